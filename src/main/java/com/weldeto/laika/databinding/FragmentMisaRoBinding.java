/*
 * Holds typed references to the views of the fragment_style_transfer layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up four required children
 * by id in a fixed order, then returns an instance holding them or throws, naming the first id it
 * could not find.
 */
package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldeto.laika.R;

public final class FragmentMisaRoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView finalSharePreviewIv;

  @NonNull
  public final Guideline previewLeftGd;

  @NonNull
  public final Guideline previewRightGd;

  @NonNull
  public final ComposeView rootComposeView;

  /**
   * Refers to the same object as rootView, so getRoot and this field yield one view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private FragmentMisaRoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView finalSharePreviewIv, @NonNull Guideline previewLeftGd,
      @NonNull Guideline previewRightGd, @NonNull ComposeView rootComposeView,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.finalSharePreviewIv = finalSharePreviewIv;
    this.previewLeftGd = previewLeftGd;
    this.previewRightGd = previewRightGd;
    this.rootComposeView = rootComposeView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMisaRoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMisaRoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to supply layout params. The root is attached by hand
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_style_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMisaRoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id that failed, and the
    // code after the block turns that id into the error message.
    missingId: {
      id = R.id.final_share_preview_iv;
      ImageView finalSharePreviewIv = ViewBindings.findChildViewById(rootView, id);
      if (finalSharePreviewIv == null) {
        break missingId;
      }

      id = R.id.preview_left_gd;
      Guideline previewLeftGd = ViewBindings.findChildViewById(rootView, id);
      if (previewLeftGd == null) {
        break missingId;
      }

      id = R.id.preview_right_gd;
      Guideline previewRightGd = ViewBindings.findChildViewById(rootView, id);
      if (previewRightGd == null) {
        break missingId;
      }

      id = R.id.root_compose_view;
      ComposeView rootComposeView = ViewBindings.findChildViewById(rootView, id);
      if (rootComposeView == null) {
        break missingId;
      }

      // The root view itself is the root layout
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException even after every child was found.
      return new FragmentMisaRoBinding((ConstraintLayout) rootView, finalSharePreviewIv,
          previewLeftGd, previewRightGd, rootComposeView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
