/*
 * Turns drags on the horizontal rotation wheel into image rotation. A scroll start stops running
 * image animations, each scroll step rotates by a fraction of the wheel delta, and the end of the
 * scroll refits the image into the crop frame. Each callback first checks that the crop view
 * exists and has a matrix, and exceptions thrown inside are caught and passed to AppLogger.
 */
package app.crop;

import android.view.View;

import com.weldeto.laika.view.crop.CropFragment;
import com.yalantis.ucrop.view.CropImageView;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

import logging.AppLogHolder;
import logging.AppLogger;

public final class WheelScrollListener implements HorizontalProgressWheelView.ScrollingListener {

    public final CropFragment fragment;

    public WheelScrollListener(CropFragment cropFragment) {
        this.fragment = cropFragment;
    }

    @Override
    public final void onScroll(float f, float f2) {
        CropFragment cropFragment = this.fragment;
        try {
            Object matrix = cropFragment.cropImageView;
            if ((matrix != null ? ((View) matrix).getMatrix() : null) != null) {
                CropImageView cropImageView = cropFragment.cropImageView;
                if (cropImageView != null) {
                    // Divides the wheel delta by 42 to get degrees, e.g. a delta of 84 rotates the
                    // image by 2 degrees.
                    cropImageView.postRotate(f / 42);
                }
            }
        } catch (Exception e) {
            AppLogger appLogger = AppLogHolder.logger;
            e.toString();
            appLogger.getClass();
            AppLogger.log(new Object[0]);
        }
    }

    @Override
    public final void onScrollEnd() {
        CropFragment cropFragment = this.fragment;
        try {
            Object matrix = cropFragment.cropImageView;
            if ((matrix != null ? ((View) matrix).getMatrix() : null) != null) {
                CropImageView cropImageView = cropFragment.cropImageView;
                if (cropImageView != null) {
                    // The refit happens only once the gesture ends, so the image is not snapped
                    // back after every small step.
                    cropImageView.setImageToWrapCropBounds();
                }
            }
        } catch (Exception e) {
            AppLogger appLogger = AppLogHolder.logger;
            e.toString();
            appLogger.getClass();
            AppLogger.log(new Object[0]);
        }
    }

    @Override
    public final void onScrollStart() {
        CropFragment cropFragment = this.fragment;
        try {
            Object matrix = cropFragment.cropImageView;
            if ((matrix != null ? ((View) matrix).getMatrix() : null) != null) {
                CropImageView cropImageView = cropFragment.cropImageView;
                if (cropImageView != null) {
                    // Stops any running animation first, so that it does not keep moving the image
                    // while the user rotates it.
                    cropImageView.cancelAllAnimations();
                }
            }
        } catch (Exception e) {
            AppLogger appLogger = AppLogHolder.logger;
            e.toString();
            appLogger.getClass();
            AppLogger.log(new Object[0]);
        }
    }
}
