/*
 * Carries TransferViewModel.runTextToImage's state across suspension; the view model and params
 * fields hold its values between resumptions.
 */
package app.sd;

import kotlin.coroutines.Continuation;
import sd.TextToImageParams;

public final class SdStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public TransferViewModel sdViewModel;
    public TextToImageParams params;
    public Object result;
    public int label;
    public final TransferViewModel viewModel;

    public SdStateContinuation(TransferViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set and the resumed value stored, then runTextToImage is
        // re-entered with this object.
        label |= 0x80000000;
        return viewModel.runTextToImage(this);
    }
}
