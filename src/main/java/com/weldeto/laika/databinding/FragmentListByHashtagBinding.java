/*
 * Holds the views of the hashtag post list layout: a TextView, a ProgressBar, a RecyclerView and a
 * top FrameLayout under a ConstraintLayout root. Callers either inflate through inflate or wrap an
 * existing tree with bind. bind looks the four views up by ID and fails with a
 * NullPointerException naming the first one absent.
 */
package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weldeto.laika.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentListByHashtagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hashTagTv;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final RecyclerView postsRv;

  @NonNull
  public final FrameLayout topBar;

  /**
   * Private, and bind is the only caller, so no field is ever left null.
   */
  private FragmentListByHashtagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hashTagTv, @NonNull ProgressBar loadingPb, @NonNull RecyclerView postsRv,
      @NonNull FrameLayout topBar) {
    this.rootView = rootView;
    this.hashTagTv = hashTagTv;
    this.loadingPb = loadingPb;
    this.postsRv = postsRv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListByHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListByHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only provides layout parameters at this point. It must be non-null if
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_list_by_hashtag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListByHashtagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is hash_tag_tv, loading_pb, posts_rv, top_bar. If both loading_pb and top_bar
    // are absent, only loading_pb is reported, because the block exits at the first null.
    missingId: {
      id = R.id.hash_tag_tv;
      TextView hashTagTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hashTagTv == null) {
        break missingId;
      }

      id = R.id.loading_pb;
      ProgressBar loadingPb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.posts_rv;
      RecyclerView postsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (postsRv == null) {
        break missingId;
      }

      id = R.id.top_bar;
      FrameLayout topBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new FragmentListByHashtagBinding((ConstraintLayout) rootView, hashTagTv, loadingPb,
          postsRv, topBar);
    }
    // Converts the integer ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
