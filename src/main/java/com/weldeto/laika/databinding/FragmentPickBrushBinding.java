/*
 * Binds the brush picker layout, whose root is a LinearLayout, to typed fields: two SeekBars with
 * their TextViews, a color label, a colors RecyclerView and a pick ImageView. The inflate methods
 * produce the tree from R.layout.fragment_pick_brush and pass it to bind. bind resolves the seven
 * views by ID, fails on the first absent one, and otherwise calls the private constructor.
 */
package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weldeto.laika.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPickBrushBinding implements ViewBinding {
  /**
   * This root is a LinearLayout, not a ConstraintLayout, and getRoot returns that narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds only the reference. Range, progress and listeners are left to the code that uses the
   * binding.
   */
  @NonNull
  public final SeekBar brushSizeSb;

  @NonNull
  public final TextView brushSizeTv;

  @NonNull
  public final TextView colorTv;

  @NonNull
  public final RecyclerView colorsRv;

  @NonNull
  public final SeekBar opacitySb;

  @NonNull
  public final TextView opacityTv;

  @NonNull
  public final ImageView pickIv;

  /**
   * Private; bind supplies every argument after a successful lookup.
   */
  private FragmentPickBrushBinding(@NonNull LinearLayout rootView, @NonNull SeekBar brushSizeSb,
      @NonNull TextView brushSizeTv, @NonNull TextView colorTv, @NonNull RecyclerView colorsRv,
      @NonNull SeekBar opacitySb, @NonNull TextView opacityTv, @NonNull ImageView pickIv) {
    this.rootView = rootView;
    this.brushSizeSb = brushSizeSb;
    this.brushSizeTv = brushSizeTv;
    this.colorTv = colorTv;
    this.colorsRv = colorsRv;
    this.opacitySb = opacitySb;
    this.opacityTv = opacityTv;
    this.pickIv = pickIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickBrushBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself. addView then attaches it
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pick_brush, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickBrushBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // brush_size_sb is checked first and pick_iv last. A layout missing both opacity_sb and
    // pick_iv reports opacity_sb only.
    missingId: {
      id = R.id.brush_size_sb;
      SeekBar brushSizeSb = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (brushSizeSb == null) {
        break missingId;
      }

      id = R.id.brush_size_tv;
      TextView brushSizeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brushSizeTv == null) {
        break missingId;
      }

      id = R.id.color_tv;
      TextView colorTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (colorTv == null) {
        break missingId;
      }

      id = R.id.colors_rv;
      RecyclerView colorsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (colorsRv == null) {
        break missingId;
      }

      id = R.id.opacity_sb;
      SeekBar opacitySb = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (opacitySb == null) {
        break missingId;
      }

      id = R.id.opacity_tv;
      TextView opacityTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (opacityTv == null) {
        break missingId;
      }

      id = R.id.pick_iv;
      ImageView pickIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pickIv == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups have passed. It fails with
      // ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentPickBrushBinding((LinearLayout) rootView, brushSizeSb, brushSizeTv,
          colorTv, colorsRv, opacitySb, opacityTv, pickIv);
    }
    // id holds the failed lookup's ID, which is turned into a resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
