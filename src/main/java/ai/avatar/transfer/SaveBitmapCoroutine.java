package ai.avatar.transfer;

import android.content.Context;
import android.graphics.Bitmap;

import app.imaging.BitmapUtils;

import j6.b0_2;

import java.io.File;

import kotlin.coroutines.Continuation;

import kn.z_2;

import app.ui.render.e0_2;

import pn.a_2;

import qn.i_2;

import xn.n_2;

/**
 * Writes the bitmap to a temp file and emits that file on eventFlow.
 */
public final class SaveBitmapCoroutine extends i_2 implements n_2 {

    public final AiTransferViewModel viewModel;

    public final Context context;

    public final Bitmap bitmap;

    public SaveBitmapCoroutine(AiTransferViewModel aiTransferViewModel, Context context, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.viewModel = aiTransferViewModel;
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveBitmapCoroutine(this.viewModel, this.context, this.bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveBitmapCoroutine coroutine = (SaveBitmapCoroutine) create((e0_2) obj, (Continuation) obj2);
        z_2 unit = z_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        b0_2.V0(obj);
        AiTransferViewModel viewModel = this.viewModel;
        // busy stays true for the whole save and is cleared afterwards, whether or not a file was
        // produced.
        viewModel.busy = true;
        File saveToTempFile = BitmapUtils.saveToTempFile(this.context, this.bitmap);
        // A null file emits nothing, so listeners get no event when nothing was saved.
        if (saveToTempFile != null) {
            viewModel.eventFlow.k(saveToTempFile);
        }
        viewModel.busy = false;
        return z_2.a;
    }
}
