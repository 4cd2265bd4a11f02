package app.sd;

import kotlin.coroutines.Continuation;

public final class SdStateContinuation extends qn.c_2 {
    public SdViewModel sdViewModel;
    public TextToImageParams params;
    public Object result;
    public int label;
    public final SdViewModel viewModel;

    public SdStateContinuation(SdViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resume before re-entering runTextToImage with this continuation.
        label |= 0x80000000;
        return SdViewModel.runTextToImage(viewModel, this);
    }
}
