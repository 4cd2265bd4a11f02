/*
 * Gives typed access to the dialog_retry layout: a root FrameLayout, a CardView, and title,
 * message and retry text views. inflate builds the layout and passes its root to bind. bind looks
 * up four children by ID and throws a NullPointerException naming the first one that is missing.
 */
package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.weldeto.laika.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogRetryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final CardView rootCv;

  @NonNull
  public final TextView titleTv;

  private DialogRetryBinding(@NonNull final FrameLayout rootView,
      @NonNull final TextView messageTv, @NonNull final TextView retryBtn,
      @NonNull final CardView rootCv, @NonNull final TextView titleTv) {
    this.rootView = rootView;
    this.messageTv = messageTv;
    this.retryBtn = retryBtn;
    this.rootCv = rootCv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRetryBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRetryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The view is inflated against the parent but not attached to it. The addView below runs only
    // for attachToParent true, which needs a non-null parent.
    final View root = inflater.inflate(R.layout.dialog_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogRetryBinding.bind(root);
  }

  @NonNull
  public static DialogRetryBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // The lookups go message, retry button, card, title, and this order decides which ID the
      // error names when several views are absent.
      id = R.id.message_tv;
      final TextView messageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      final TextView retryBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.root_cv;
      // rootCv is looked up by ID, unlike the root FrameLayout, which is only cast.
      final CardView rootCv = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (rootCv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      final TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogRetryBinding((FrameLayout) rootView, messageTv, retryBtn, rootCv, titleTv);
    }
    // If only the title is missing, this reports com.weldeto.laika:id/title_tv.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
