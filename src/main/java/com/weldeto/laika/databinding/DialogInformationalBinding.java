/*
 * Gives typed access to the dialog_informational layout: the root FrameLayout, a message text view
 * and an okay text view. inflate builds the layout and hands its root to bind. bind finds both
 * children by ID and fails with a NullPointerException naming the first one that is missing.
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

public final class DialogInformationalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView okayBt;

  private DialogInformationalBinding(@NonNull final FrameLayout rootView,
      @NonNull final TextView messageTv, @NonNull final TextView okayBt) {
    this.rootView = rootView;
    this.messageTv = messageTv;
    this.okayBt = okayBt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInformationalBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInformationalBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The view is created against the parent so it gets layout parameters, but it is added only
    // when attachToParent is true, which needs a non-null parent.
    final View root = inflater.inflate(R.layout.dialog_informational, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogInformationalBinding.bind(root);
  }

  @NonNull
  public static DialogInformationalBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // The lookups run in this order, so if both views are missing the error names message_tv.
      id = R.id.message_tv;
      final TextView messageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.okay_bt;
      final TextView okayBt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (okayBt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new DialogInformationalBinding((FrameLayout) rootView, messageTv, okayBt);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
