package app.sd;

import er.c0_2;

import kotlin.coroutines.Continuation;

/**
 * Keeps runImageToImage's locals across a suspension.
 */
public final class ImageToImageContinuation extends qn.c_2 {
    public SdViewModel sdViewModel;
    public ImageToImageParams params;
    public c0_2 payload;
    public Object result;
    public int label;
    public final SdViewModel viewModel;

    public ImageToImageContinuation(SdViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this object as resuming, so runImageToImage continues from label
        // instead of starting over.
        label |= 0x80000000;
        return SdViewModel.runImageToImage(viewModel, this);
    }
}
