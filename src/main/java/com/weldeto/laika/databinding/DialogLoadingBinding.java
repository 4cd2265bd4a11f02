/*
 * Gives typed access to the dialog_loading layout: a Lottie animation view and the root
 * FrameLayout, which is exposed a second time as backgroundLayout. inflate builds the layout and
 * passes its root to bind, which needs only the animation view to be found by ID.
 */
package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.weldeto.laika.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout backgroundLayout;

  private DialogLoadingBinding(@NonNull final FrameLayout rootView,
      @NonNull final LottieAnimationView animationView,
      @NonNull final FrameLayout backgroundLayout) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.backgroundLayout = backgroundLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only supplies layout parameters.
    // addView below attaches it, and a null parent with attachToParent true throws.
    final View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogLoadingBinding.bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // The animation view is the one child looked up. If it is absent, id still holds its ID and
      // the code after the block throws an error naming animation_view.
      id = R.id.animation_view;
      final LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // backgroundLayout and rootView are the same object, taken by cast, so no lookup can fail
      // for this field.
      final FrameLayout backgroundLayout = (FrameLayout) rootView;

      return new DialogLoadingBinding((FrameLayout) rootView, animationView, backgroundLayout);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
