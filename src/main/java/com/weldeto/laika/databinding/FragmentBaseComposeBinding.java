/*
 * Binds a layout whose only view is a ComposeView, so no child lookups are needed: bind casts the
 * root and stores it twice, once as the private root and once as rootComposeView.
 */
package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.weldeto.laika.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentBaseComposeBinding implements ViewBinding {

  public static FragmentBaseComposeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public ComposeView getRoot() {
    return rootView;
  }

  public static FragmentBaseComposeBinding inflate(LayoutInflater inflater, ViewGroup inflateParent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_compose, inflateParent, false);

    if(attachToParent) {
        inflateParent.addView(root);
    }
    return bind(root);
  }
  private final ComposeView rootView;
  public final ComposeView rootComposeView;
  private FragmentBaseComposeBinding(ComposeView rootView, ComposeView rootComposeView) {
    this.rootView = rootView;
    this.rootComposeView = rootComposeView;
  }

  /**
   * Checks for null explicitly because, with no lookups, nothing else here would reject a null
   * root. A root of any other type fails at the cast with ClassCastException.
   */
  public static FragmentBaseComposeBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ComposeView rootComposeView = (ComposeView) rootView;

    return new FragmentBaseComposeBinding((ComposeView) rootView, rootComposeView);
  }
}
