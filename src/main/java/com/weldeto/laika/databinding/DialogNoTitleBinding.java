/*
 * Gives typed access to the dialog_no_title layout: a description text view and two buttons, each
 * made of a FrameLayout and a TextView. inflate builds the layout and passes its root to bind.
 * bind looks up all five children by ID in a fixed order and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldeto.laika.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogNoTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final FrameLayout leftBtnLayout;

  @NonNull
  public final TextView leftBtnTv;

  @NonNull
  public final FrameLayout rightBtnLayout;

  @NonNull
  public final TextView rightBtnTv;

  private DialogNoTitleBinding(@NonNull final FrameLayout rootView,
      @NonNull final TextView descriptionTv, @NonNull final FrameLayout leftBtnLayout,
      @NonNull final TextView leftBtnTv, @NonNull final FrameLayout rightBtnLayout,
      @NonNull final TextView rightBtnTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.leftBtnLayout = leftBtnLayout;
    this.leftBtnTv = leftBtnTv;
    this.rightBtnLayout = rightBtnLayout;
    this.rightBtnTv = rightBtnTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoTitleBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoTitleBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent supplies only layout parameters here. The view is attached below only when asked,
    // and that path needs a non-null parent.
    final View root = inflater.inflate(R.layout.dialog_no_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogNoTitleBinding.bind(root);
  }

  @NonNull
  public static DialogNoTitleBinding bind(@NonNull final View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the ID just tried, so the error
    // names the first missing view in this order.
    missingId: {
      id = R.id.description_tv;
      final TextView descriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.left_btn_layout;
      final FrameLayout leftBtnLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftBtnLayout == null) {
        break missingId;
      }

      // The button layout and its text are separate lookups. A left layout that is present without
      // its text view still fails, and the error names left_btn_tv.
      id = R.id.left_btn_tv;
      final TextView leftBtnTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftBtnTv == null) {
        break missingId;
      }

      id = R.id.right_btn_layout;
      final FrameLayout rightBtnLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightBtnLayout == null) {
        break missingId;
      }

      id = R.id.right_btn_tv;
      final TextView rightBtnTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightBtnTv == null) {
        break missingId;
      }

      // This cast succeeds only if the root is a FrameLayout.
      return new DialogNoTitleBinding((FrameLayout) rootView, descriptionTv, leftBtnLayout,
          leftBtnTv, rightBtnLayout, rightBtnTv);
    }
    // The name comes from the layout's resources. For example, the error reads
    // com.weldeto.laika:id/right_btn_tv when only the right button text is absent.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
