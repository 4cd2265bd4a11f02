/*
 * Binds the image-crop screen layout, which hosts a uCrop UCropView and that library's
 * HorizontalProgressWheelView alongside two CardViews, several FrameLayouts, a progress bar, an
 * image and a text view. inflate builds the root and hands it to bind. bind looks up thirteen
 * views by id in a fixed order, plus an included layout under ratio_buttons that it wraps in
 * LayoutRatioButtonsBinding, and throws naming the first one absent. The root must be a
 * ConstraintLayout, and all fields are final and set once in the private constructor.
 */
package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldeto.laika.R;
import com.yalantis.ucrop.view.UCropView;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentCropBinding implements ViewBinding {

  /**
   * No parent and no attachment; the caller must add getRoot() to a hierarchy.
   */
  public static FragmentCropBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent, if any, supplies layout params only; when attachToParent is true the root is added
   * after inflation, so inflateParent must then be non-null.
   */
  public static FragmentCropBinding inflate(LayoutInflater inflater, ViewGroup inflateParent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_crop, inflateParent, false);

    if(attachToParent) {
        inflateParent.addView(root);
    }
    return bind(root);
  }
  private final ConstraintLayout rootView;
  /**
   * Typed as CardView rather than Button, so only View- and CardView-level APIs are available on
   * it; the same holds for selectBt.
   */
  public final CardView backBt;
  public final FrameLayout controlsLayout;
  public final ImageView hintIv;
  public final FrameLayout loadingLayout;
  public final ProgressBar loadingPb;
  /**
   * A nested binding; its root is the view with id ratio_buttons, and its own children are reached
   * through it.
   */
  public final LayoutRatioButtonsBinding ratioButtons;
  public final FrameLayout resetRotateLayout;
  public final FrameLayout rotateByAngleLayout;
  /**
   * A ConstraintLayout nested inside the root, distinct from getRoot().
   */
  public final ConstraintLayout rotateLayout;
  public final HorizontalProgressWheelView rotateWheel;
  public final CardView selectBt;
  public final TextView tvRotate;
  public final FrameLayout uCropFrame;
  public final UCropView uCropView;
  private FragmentCropBinding(ConstraintLayout rootView, CardView backBt,
      FrameLayout controlsLayout, ImageView hintIv, FrameLayout loadingLayout, ProgressBar loadingPb,
      LayoutRatioButtonsBinding ratioButtons, FrameLayout resetRotateLayout,
      FrameLayout rotateByAngleLayout, ConstraintLayout rotateLayout,
      HorizontalProgressWheelView rotateWheel, CardView selectBt, TextView tvRotate,
      FrameLayout uCropFrame, UCropView uCropView) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.controlsLayout = controlsLayout;
    this.hintIv = hintIv;
    this.loadingLayout = loadingLayout;
    this.loadingPb = loadingPb;
    this.ratioButtons = ratioButtons;
    this.resetRotateLayout = resetRotateLayout;
    this.rotateByAngleLayout = rotateByAngleLayout;
    this.rotateLayout = rotateLayout;
    this.rotateWheel = rotateWheel;
    this.selectBt = selectBt;
    this.tvRotate = tvRotate;
    this.uCropFrame = uCropFrame;
    this.uCropView = uCropView;
  }

  /**
   * Runs the lookups below in order, and id is set before each one, so after a break it identifies
   * the failing view. Example: if the layout lacks rotate_wheel, the nine earlier lookups succeed,
   * the tenth returns null, and the exception names rotate_wheel.
   */
  public static FragmentCropBinding bind(View rootView) {
    // On the first required view that is missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.backBt;
      CardView backBt = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.controls_layout;
      FrameLayout controlsLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = R.id.hintIv;
      ImageView hintIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hintIv == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      FrameLayout loadingLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_pb;
      ProgressBar loadingPb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.ratio_buttons;
      // Looked up as a plain View since it is the root of an included layout, bound next.
      View ratioButtons = ViewBindings.findChildViewById(rootView, id);
      if (ratioButtons == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates out before the later lookups run, so a
      // broken included layout is reported ahead of any view missing further down.
      LayoutRatioButtonsBinding binding_ratioButtons = LayoutRatioButtonsBinding.bind(ratioButtons);

      id = R.id.reset_rotate_layout;
      FrameLayout resetRotateLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (resetRotateLayout == null) {
        break missingId;
      }

      id = R.id.rotate_by_angle_layout;
      FrameLayout rotateByAngleLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rotateByAngleLayout == null) {
        break missingId;
      }

      id = R.id.rotate_layout;
      ConstraintLayout rotateLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rotateLayout == null) {
        break missingId;
      }

      id = R.id.rotate_wheel;
      // The cast requires the view in the layout to be this wheel class or a subclass; any other
      // type throws ClassCastException rather than the missing-view error.
      HorizontalProgressWheelView rotateWheel = (HorizontalProgressWheelView) ViewBindings.findChildViewById(rootView, id);
      if (rotateWheel == null) {
        break missingId;
      }

      id = R.id.selectBt;
      CardView selectBt = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (selectBt == null) {
        break missingId;
      }

      id = R.id.tv_rotate;
      TextView tvRotate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRotate == null) {
        break missingId;
      }

      id = R.id.uCropFrame;
      FrameLayout uCropFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (uCropFrame == null) {
        break missingId;
      }

      id = R.id.uCropView;
      UCropView uCropView = (UCropView) ViewBindings.findChildViewById(rootView, id);
      if (uCropView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast throws if the layout root is not a
      // ConstraintLayout.
      return new FragmentCropBinding((ConstraintLayout) rootView, backBt, controlsLayout, hintIv,
          loadingLayout, loadingPb, binding_ratioButtons, resetRotateLayout, rotateByAngleLayout,
          rotateLayout, rotateWheel, selectBt, tvRotate, uCropFrame, uCropView);
    }
    // Entered only through break; getResourceName converts the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
