package ai.avatar.transfer;

import android.content.Context;
import android.graphics.Bitmap;

import com.weldeto.laika.data.main.datasource.local.model.AspectRatio;
import com.weldeto.laika.data.main.datasource.local.model.StyleModelInfo;

import app.imaging.BitmapUtils;

import j6.b0_2;

import java.io.File;

import kotlin.coroutines.Continuation;

import kn.j_2;
import kn.z_2;

import app.ui.render.e0_2;

import pn.a_2;

import qn.i_2;

import xn.n_2;

/**
 * Saves the bitmap to a temp file and emits it together with the 1:1 style model info.
 */
public final class StylizeImageCoroutine extends i_2 implements n_2 {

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
        StylizeImageCoroutine coroutine = (StylizeImageCoroutine) create((e0_2) obj, (Continuation) obj2);
        z_2 unit = z_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        b0_2.V0(obj);
        AiTransferViewModel viewModel = this.viewModel;
        // busy is raised for the duration of the lookup and save, then lowered afterwards.
        viewModel.busy = true;
        // The ratio is always 1:1; no other ratio is requested here.
        AspectRatio ratio = AspectRatio.RATIO_1_X_1;
        StyleModelInfo styleModelInfo = viewModel.mainRepository.getStyleModelInfo(ratio);
        File saveToTempFile = BitmapUtils.saveToTempFile(this.context, this.bitmap);
        // A null file means nothing was saved, so no request is emitted.
        if (saveToTempFile != null) {
            // Emits the saved image together with the chosen style model
            j_2 stylizeRequest = new j_2(saveToTempFile, styleModelInfo);
            viewModel.navigationFlow.k(stylizeRequest);
        }
        // Lowered on both paths, whether or not a request was emitted.
        viewModel.busy = false;
        return z_2.a;
    }
}
