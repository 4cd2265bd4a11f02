/*
 * Wraps the fragment_user_profile layout in a typed binding for the profile screen. It holds plain
 * views (about text, avatar image and its frame, divider, posts list, subscribe button, username)
 * and three nested bindings for the no-posts block, the count block and the top bar. inflate
 * builds the tree and hands the root to bind. bind looks up ten children in field order and wraps
 * each included layout in its own binding as soon as it is found. It calls the private constructor
 * only when all lookups succeed and otherwise throws, naming the first id it could not resolve.
 */
package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.weldeto.laika.R;
import com.weldeto.laika.view.custom.ShowMoreTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentUserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's ShowMoreTextView, so the layout must use that class under this id or the
   * cast in bind fails.
   */
  @NonNull
  public final ShowMoreTextView aboutTv;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final FrameLayout avatarLayout;

  /**
   * Kept as a plain View, so bind accepts any view class under this id without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LayoutProfileNoPostsBinding noPostsLayout;

  @NonNull
  public final RecyclerView postsRv;

  @NonNull
  public final LayoutProfileCountInfoBinding profileCountLayout;

  @NonNull
  public final Button subscribeBt;

  /**
   * Here topBar is an included layout wrapped as LayoutTopPostsBarBinding; each binding resolves
   * its ids only within its own root, so other layouts may use the same id for a different view
   * type.
   */
  @NonNull
  public final LayoutTopPostsBarBinding topBar;

  @NonNull
  public final TextView usernameTv;

  private FragmentUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShowMoreTextView aboutTv, @NonNull ImageView avatarIv,
      @NonNull FrameLayout avatarLayout, @NonNull View divider,
      @NonNull LayoutProfileNoPostsBinding noPostsLayout, @NonNull RecyclerView postsRv,
      @NonNull LayoutProfileCountInfoBinding profileCountLayout, @NonNull Button subscribeBt,
      @NonNull LayoutTopPostsBarBinding topBar, @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.aboutTv = aboutTv;
    this.avatarIv = avatarIv;
    this.avatarLayout = avatarLayout;
    this.divider = divider;
    this.noPostsLayout = noPostsLayout;
    this.postsRv = postsRv;
    this.profileCountLayout = profileCountLayout;
    this.subscribeBt = subscribeBt;
    this.topBar = topBar;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the returned root must be added to a container
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; when attachToParent is true, parent
    // must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by its resource name.
    int id;
    // Ten lookups in field order; the first null breaks out with id holding that lookup, and later
    // views are never checked.
    missingId: {
      id = R.id.aboutTv;
      // A view of the wrong class under this id raises ClassCastException here rather than the
      // missing-view message.
      ShowMoreTextView aboutTv = (ShowMoreTextView) ViewBindings.findChildViewById(rootView, id);
      if (aboutTv == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      ImageView avatarIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.avatarLayout;
      FrameLayout avatarLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.noPostsLayout;
      View noPostsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPostsLayout == null) {
        break missingId;
      }
      // The nested bind runs before postsRv is looked up, so an exception from inside
      // LayoutProfileNoPostsBinding.bind propagates before the remaining ids are checked.
      LayoutProfileNoPostsBinding bindingNoPostsLayout = LayoutProfileNoPostsBinding.bind(noPostsLayout);

      id = R.id.postsRv;
      RecyclerView postsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (postsRv == null) {
        break missingId;
      }

      id = R.id.profileCountLayout;
      View profileCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileCountLayout == null) {
        break missingId;
      }
      // Same pattern as the no-posts block: the raw included view is found, checked for null, then
      // wrapped in its own binding.
      LayoutProfileCountInfoBinding bindingProfileCountLayout = LayoutProfileCountInfoBinding.bind(profileCountLayout);

      id = R.id.subscribeBt;
      Button subscribeBt = (Button) ViewBindings.findChildViewById(rootView, id);
      if (subscribeBt == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Only the wrapped binding is stored; the raw topBar view is not kept as a field.
      LayoutTopPostsBarBinding bindingTopBar = LayoutTopPostsBarBinding.bind(topBar);

      id = R.id.usernameTv;
      TextView usernameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order, and the nested bindings are passed in place
      // of their raw included views.
      return new FragmentUserProfileBinding((ConstraintLayout) rootView, aboutTv, avatarIv,
          avatarLayout, divider, bindingNoPostsLayout, postsRv, bindingProfileCountLayout,
          subscribeBt, bindingTopBar, usernameTv);
    }
    // Example: if profileCountLayout is absent, aboutTv through postsRv have passed, id equals
    // R.id.profileCountLayout, and the message ends with a name of the form
    // package:id/profileCountLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
