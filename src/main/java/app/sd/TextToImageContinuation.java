/*
 * Carries TransferViewModel.shareImage's state across suspension. The text, aspect ratio, bitmap,
 * event logger, context and mode fields hold its values between resumptions.
 */
package app.sd;

import analytics.EventLogger;

import android.content.Context;
import android.graphics.Bitmap;

import com.weldeto.laika.data.main.datasource.local.model.AspectRatio;

import kotlin.coroutines.Continuation;

public final class TextToImageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public TransferViewModel sdViewModel;
    public String text;
    public AspectRatio aspectRatio;
    public Bitmap bitmap;
    public EventLogger eventLogger;
    public Context context;
    public StableDiffusionMode sdMode;
    public Object result;
    public int label;
    public final TransferViewModel viewModel;

    public TextToImageContinuation(TransferViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        // Re-enters shareImage with null for each of its first three arguments and this object as
        // the last, after storing the resumed value and setting label's top bit.
        return viewModel.shareImage(null, null, null, this);
    }
}
