/*
 * Handles the result of saving a crop. On success it pairs the saved file with the currently
 * posted StyleModelInfo and navigates with a CropToMisaRoAction; on failure it shows the error in
 * the fragment.
 */
package app.crop;

import android.net.Uri;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.weldeto.laika.data.main.datasource.local.model.StyleModelInfo;
import com.weldeto.laika.view.crop.CropFragment;
import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.net.UriKt;
import app.navigation.NavigationHelper;
import app.service.NavigationDispatcher;

public final class CropResultCallback implements BitmapCropCallback {

    public final CropFragment fragment;

    public CropResultCallback(CropFragment cropFragment) {
        this.fragment = cropFragment;
    }

    @Override
    public final void onBitmapCropped(Uri uri, int i3, int i4) {
        CropFragment cropFragment = this.fragment;
        Intrinsics.checkNotNullParameter(uri, "resultUri");
        try {
            int i5 = CropFragment.NO_FLAGS;
            // The style info comes from CropViewModel.setAspectRatio; if it is still null,
            // checkNotNull throws and the catch below records the exception instead of navigating.
            StyleModelInfo info = (StyleModelInfo) cropFragment.getState().styleModelData.getValue();
            Intrinsics.checkNotNull(info);
            // toFile throws for a URI whose scheme is not file, and that exception also ends in
            // the catch.
            File file = UriKt.toFile(uri);
            CropToMisaRoAction action = new CropToMisaRoAction(file, info);
            NavigationDispatcher.dispatch(NavigationHelper.getNavController(cropFragment), action);
        } catch (Exception throwable) {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
    }

    @Override
    public final void onCropFailure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "t");
        int i = CropFragment.NO_FLAGS;
        this.fragment.showError(th);
    }
}
