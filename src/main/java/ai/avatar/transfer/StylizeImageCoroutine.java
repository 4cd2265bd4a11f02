/*
 * Coroutine body that prepares a stylize request. With busy set on the view model, it fetches a
 * style model from mainRepository, saves the bitmap to a temp file, and posts the file with that
 * style model to the navigation flow. busy is cleared afterwards whether or not a file was
 * produced, and the body never suspends.
 */
package ai.avatar.transfer;

import android.content.Context;
import android.graphics.Bitmap;

import com.weldeto.laika.data.main.datasource.local.model.AspectRatio;
import com.weldeto.laika.data.main.datasource.local.model.StyleModelInfo;

import app.imaging.BitmapUtils;

import kotlin.ResultKt;

import java.io.File;

import kotlin.coroutines.Continuation;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class StylizeImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AiTransferViewModel viewModel;

    public final Context context;

    public final Bitmap bitmap;

    public StylizeImageCoroutine(AiTransferViewModel aiTransferViewModel, Context context, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.viewModel = aiTransferViewModel;
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StylizeImageCoroutine(this.viewModel, this.context, this.bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // As in the other coroutine bodies here, invoke creates a fresh instance and runs
        // invokeSuspend once, returning Unit.
        StylizeImageCoroutine coroutine = (StylizeImageCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AiTransferViewModel viewModel = this.viewModel;
        viewModel.busy = true;
        // The ratio is fixed at RATIO_1_X_1, so every request carries the style model for that one
        // ratio.
        AspectRatio ratio = AspectRatio.RATIO_1_X_1;
        // The style model is fetched before saving, so the repository is queried even when saving
        // yields no file.
        StyleModelInfo styleModelInfo = viewModel.mainRepository.getStyleModelInfo(ratio);
        File saveToTempFile = BitmapUtils.saveToTempFile(this.context, this.bitmap);
        if (saveToTempFile != null) {
            // Emits the saved image together with the chosen style model
            Pair stylizeRequest = new Pair(saveToTempFile, styleModelInfo);
            // Receivers get a kotlin Pair whose first element is the File and whose second is the
            // StyleModelInfo, in that order.
            viewModel.getNavigationFlow().postValue(stylizeRequest);
        }
        viewModel.busy = false;
        return Unit.INSTANCE;
    }
}
