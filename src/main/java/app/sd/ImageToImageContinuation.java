/*
 * Carries TransferViewModel.runImageToImage's state across suspension; the view model, params and
 * payload fields hold its values between resumptions.
 */
package app.sd;

import okhttp3.MultipartBody.Part;

import kotlin.coroutines.Continuation;
import sd.ImageToImageParams;

public final class ImageToImageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public TransferViewModel sdViewModel;
    public ImageToImageParams params;
    public Part payload;
    public Object result;
    public int label;
    public final TransferViewModel viewModel;

    public ImageToImageContinuation(TransferViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set and the resumed value stored before runImageToImage is
        // re-entered with this object.
        label |= 0x80000000;
        return viewModel.runImageToImage(this);
    }
}
