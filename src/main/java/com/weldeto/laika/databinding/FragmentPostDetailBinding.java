/*
 * Binds the fragment_post_detail layout: a ScrollView root that holds a progress bar and an
 * included post layout, which is wrapped in its own ItemRvPostBinding. The inflate overloads
 * inflate the layout and pass the root to bind. bind looks up both children in order and throws an
 * exception naming the first one that is absent.
 */
package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldeto.laika.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentPostDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final ItemRvPostBinding postLayout;

  private FragmentPostDetailBinding(@NonNull ScrollView rootView, @NonNull ProgressBar loadingPb,
      @NonNull ItemRvPostBinding postLayout) {
    this.rootView = rootView;
    this.loadingPb = loadingPb;
    this.postLayout = postLayout;
  }

  @NonNull
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sets layout params here; the view is attached just below, and
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error below can name the missing view.
    int id;
    // Leaving this block early keeps in id the lookup that failed, so the code after it can name
    // that view.
    missingId: {
      id = R.id.loadingPb;
      ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.postLayout;
      // The include is fetched as a plain View and wrapped by ItemRvPostBinding.bind, so the field
      // exposes that layout's own views; an exception from that call propagates as is, not through
      // the missing-id message below.
      View postLayout = ViewBindings.findChildViewById(rootView, id);
      if (postLayout == null) {
        break missingId;
      }
      ItemRvPostBinding binding_postLayout = ItemRvPostBinding.bind(postLayout);

      // Throws ClassCastException unless the inflated root is a ScrollView.
      return new FragmentPostDetailBinding((ScrollView) rootView, loadingPb, binding_postLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
