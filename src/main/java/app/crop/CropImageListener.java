/*
 * Relays image-load and transform events from the crop view to the owning CropFragment. A finished
 * load re-emits the view model's stored CropState and clears the loading state, a failure is shown
 * as an error, and each rotation refreshes the angle label.
 */
package app.crop;

import android.widget.TextView;

import com.weldeto.laika.databinding.FragmentCropBinding;
import com.weldeto.laika.view.crop.CropFragment;
import com.yalantis.ucrop.view.TransformImageView;


import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class CropImageListener implements TransformImageView.TransformImageListener {

    public final CropFragment fragment;

    public CropImageListener(CropFragment cropFragment) {
        this.fragment = cropFragment;
    }

    @Override
    public final void onLoadComplete() {
        int flags = CropFragment.NO_FLAGS;
        CropViewModel viewModel = this.fragment.getState();
        // Re-emits the stored CropState through stateFlow once the image has loaded.
        viewModel.stateFlow.postValue(viewModel.currentState);
        this.fragment.setLoading(false);
    }

    @Override
    public final void onLoadFailure(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        int flags = CropFragment.NO_FLAGS;
        this.fragment.showError(e);
    }

    @Override
    public final void onRotate(float f) {
        Object binding = this.fragment.getBinding();
        TextView tvRotate = null;
        // getBinding can return null, and in that case the label update is skipped.
        if (binding != null) {
            tvRotate = ((FragmentCropBinding)binding).tvRotate;
        }
        if (tvRotate != null) {
            Locale locale = Locale.getDefault();
            // Shows one decimal plus a degree sign, e.g. 12.34f shows as 12.3°, using the default
            // locale's decimal separator.
            tvRotate.setText(String.format(locale, "%.1f\u00b0", Float.valueOf(f)));
        }
    }

    @Override
    public final void onScale(float f) {
    }
}
