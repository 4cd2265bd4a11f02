package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldeto.laika.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView before31SplashIv;

  /**
   * A different object from rootView: the lookup for this id begins at the root's children, so the
   * root's own id cannot satisfy it.
   */
  @NonNull
  public final FrameLayout parent;

  private FragmentSplashBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView before31SplashIv, @NonNull FrameLayout parent) {
    this.rootView = rootView;
    this.before31SplashIv = before31SplashIv;
    this.parent = parent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.before_31_splash_iv;
      ImageView before31SplashIv = ViewBindings.findChildViewById(rootView, id);
      if (before31SplashIv == null) {
        break missingId;
      }

      id = R.id.parent;
      FrameLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout, else ClassCastException.
      return new FragmentSplashBinding((FrameLayout) rootView, before31SplashIv, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout missing either id fails here rather than later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
