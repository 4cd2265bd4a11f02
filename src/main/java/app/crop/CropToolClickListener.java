/*
 * One click-listener class serves every crop-screen button, and the action code chosen at
 * construction decides what a click does. Codes 0 to 6 select an aspect ratio in the view model, 7
 * navigates up, 8 crops and saves, 9 resets the rotation to zero, and any other code rotates by 90
 * degrees. Every branch reads cropImageView at click time and does nothing when it is null.
 */
package app.crop;

import android.graphics.Bitmap;
import android.view.View;

import com.weldeto.laika.data.main.datasource.local.model.AspectRatio;
import com.weldeto.laika.view.crop.CropFragment;
import com.yalantis.ucrop.view.CropImageView;
import com.yalantis.ucrop.view.TransformImageView;

import kotlin.jvm.internal.Intrinsics;
import app.navigation.NavigationHelper;

public final class CropToolClickListener implements View.OnClickListener {

    /**
     * Fixed per instance; every code outside 0 to 9 falls to the default quarter-turn branch.
     */
    public final int action;

    public final CropFragment fragment;

    public CropToolClickListener(CropFragment cropFragment, int i) {
        this.action = i;
        this.fragment = cropFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = CropFragment.NO_FLAGS;
        CropFragment cropFragment = this.fragment;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(cropFragment, "this$0");
                // setAspectRatio looks up the StyleModelInfo for this ratio and posts it;
                // CropResultCallback reads that value later when it navigates.
                cropFragment.getState().setAspectRatio(AspectRatio.RATIO_1_X_1);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(cropFragment, "this$0");
                cropFragment.getState().setAspectRatio(AspectRatio.RATIO_5_X_4);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(cropFragment, "this$0");
                cropFragment.getState().setAspectRatio(AspectRatio.RATIO_4_X_5);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(cropFragment, "this$0");
                cropFragment.getState().setAspectRatio(AspectRatio.RATIO_16_X_9);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(cropFragment, "this$0");
                cropFragment.getState().setAspectRatio(AspectRatio.RATIO_9_X_16);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(cropFragment, "this$0");
                cropFragment.getState().setAspectRatio(AspectRatio.RATIO_4_X_3);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(cropFragment, "this$0");
                cropFragment.getState().setAspectRatio(AspectRatio.RATIO_3_X_4);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(cropFragment, "this$0");
                // Code 7 leaves the screen without saving anything.
                NavigationHelper.getNavController(cropFragment).navigateUp();
                return;
            case 8:
                Intrinsics.checkNotNullParameter(cropFragment, "this$0");
                // The loading state is shown before saving starts; the outcome arrives through
                // CropResultCallback, which either navigates on or shows an error.
                cropFragment.setLoading(true);
                CropImageView cropImageView = cropFragment.cropImageView;
                if (cropImageView != null) {
                    // Saves as JPEG at quality 100, the highest value the encoder accepts.
                    cropImageView.cropAndSaveImage(Bitmap.CompressFormat.JPEG, 100, new CropResultCallback(cropFragment));
                    return;
                }
                return;
            case 9:
                Intrinsics.checkNotNullParameter(cropFragment, "this$0");
                TransformImageView transformImageView = cropFragment.cropImageView;
                if (transformImageView != null) {
                    // Rotating by the negated current angle brings the image back to 0 degrees,
                    // e.g. at 37.5° it posts -37.5°.
                    float currentAngle = -transformImageView.getCurrentAngle();
                    CropImageView cropImageView2 = cropFragment.cropImageView;
                    if (cropImageView2 != null) {
                        cropImageView2.postRotate(currentAngle);
                        // After the rotation, the image is refitted so that it still covers the
                        // crop frame.
                        cropImageView2.setImageToWrapCropBounds();
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(cropFragment, "this$0");
                CropImageView cropImageView3 = cropFragment.cropImageView;
                if (cropImageView3 != null) {
                    // Adds 90 degrees to the current angle, e.g. 30° becomes 120°, then refits the
                    // image to the crop bounds.
                    cropImageView3.postRotate(90.0f);
                    cropImageView3.setImageToWrapCropBounds();
                    return;
                }
                return;
        }
    }
}
