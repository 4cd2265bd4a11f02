/*
 * Coroutine body that marks the view model busy, saves the bitmap through
 * BitmapUtils.saveToTempFile, and posts the resulting file to the view model's share event when
 * one was produced. It then clears busy and runs to the end in one pass, never suspending.
 */
package ai.avatar.transfer;

import android.content.Context;
import android.graphics.Bitmap;

import app.imaging.BitmapUtils;

import kotlin.ResultKt;

import java.io.File;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Writes the bitmap to a temp file and emits that file on shareEvent.
 */
public final class SaveBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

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
        // invoke builds a fresh instance with create and runs it once, returning Unit whatever
        // invokeSuspend returns.
        SaveBitmapCoroutine coroutine = (SaveBitmapCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed Result, before busy is touched.
        ResultKt.throwOnFailure(obj);
        AiTransferViewModel viewModel = this.viewModel;
        viewModel.busy = true;
        File saveToTempFile = BitmapUtils.saveToTempFile(this.context, this.bitmap);
        // A null from saveToTempFile means no file was produced, so nothing is posted, but busy is
        // still cleared below.
        if (saveToTempFile != null) {
            viewModel.getShareEvent().postValue(saveToTempFile);
        }
        // This line runs only when saving returns normally; an exception from saveToTempFile skips
        // it.
        viewModel.busy = false;
        return Unit.INSTANCE;
    }
}
