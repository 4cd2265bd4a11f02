/*
 * Maps the my-profile layout onto typed fields, including a ShowMoreTextView, avatar views, an
 * edit Button, a posts RecyclerView and three nested bindings for included layouts. inflate builds
 * the tree from R.layout.fragment_my_profile and calls bind. bind finds each view by ID in order,
 * hands the three included sub-trees to their own binding classes, and builds the instance through
 * the private constructor. Any absent ID stops the process with a NullPointerException that names
 * it.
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
import androidx.viewbinding.ViewBinding;

import com.weldeto.laika.R;
import com.weldeto.laika.view.custom.ShowMoreTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentMyProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A custom view class from this app. bind casts to it, so the layout must declare this class or
   * a subclass at about_tv.
   */
  @NonNull
  public final ShowMoreTextView aboutTv;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final FrameLayout avatarLayout;

  /**
   * Kept as a plain View, so no cast is applied and any view class at this ID satisfies the
   * lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Button editProfileBt;

  /**
   * Nested binding; the views of the included layout are reached through it.
   */
  @NonNull
  public final LayoutProfileNoPostsBinding noPostsLayout;

  @NonNull
  public final RecyclerView postsRv;

  @NonNull
  public final LayoutProfileCountInfoBinding profileCountLayout;

  /**
   * Same binding class as the feed screen's topView, here bound to this layout's top_bar view.
   */
  @NonNull
  public final LayoutTopPostsBarBinding topBar;

  @NonNull
  public final TextView usernameTv;

  private FragmentMyProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShowMoreTextView aboutTv, @NonNull ImageView addIv, @NonNull ImageView avatarIv,
      @NonNull FrameLayout avatarLayout, @NonNull View divider, @NonNull Button editProfileBt,
      @NonNull LayoutProfileNoPostsBinding noPostsLayout, @NonNull RecyclerView postsRv,
      @NonNull LayoutProfileCountInfoBinding profileCountLayout,
      @NonNull LayoutTopPostsBarBinding topBar, @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.aboutTv = aboutTv;
    this.addIv = addIv;
    this.avatarIv = avatarIv;
    this.avatarLayout = avatarLayout;
    this.divider = divider;
    this.editProfileBt = editProfileBt;
    this.noPostsLayout = noPostsLayout;
    this.postsRv = postsRv;
    this.profileCountLayout = profileCountLayout;
    this.topBar = topBar;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so bind gets the layout root. A non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. The first null leaves its ID in id and breaks to the error
    // report below, skipping every later check.
    missingId: {
      id = R.id.about_tv;
      ShowMoreTextView aboutTv = (ShowMoreTextView) ViewBindings.findChildViewById(rootView, id);
      if (aboutTv == null) {
        break missingId;
      }

      id = R.id.add_iv;
      ImageView addIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      ImageView avatarIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.avatar_layout;
      FrameLayout avatarLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_profile_bt;
      Button editProfileBt = (Button) ViewBindings.findChildViewById(rootView, id);
      if (editProfileBt == null) {
        break missingId;
      }

      id = R.id.no_posts_layout;
      View noPostsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPostsLayout == null) {
        break missingId;
      }
      // The nested bind runs immediately, so whatever checks it makes on the included layout
      // happen before posts_rv is looked up.
      LayoutProfileNoPostsBinding binding_noPostsLayout = LayoutProfileNoPostsBinding.bind(noPostsLayout);

      id = R.id.posts_rv;
      RecyclerView postsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (postsRv == null) {
        break missingId;
      }

      id = R.id.profile_count_layout;
      View profileCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileCountLayout == null) {
        break missingId;
      }
      // As with no_posts_layout, the included view goes to its own binding class before the next
      // lookup starts.
      LayoutProfileCountInfoBinding binding_profileCountLayout = LayoutProfileCountInfoBinding.bind(profileCountLayout);

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      LayoutTopPostsBarBinding binding_topBar = LayoutTopPostsBarBinding.bind(topBar);

      id = R.id.username_tv;
      TextView usernameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The three nested bindings are passed in
      // place of their raw views.
      return new FragmentMyProfileBinding((ConstraintLayout) rootView, aboutTv, addIv, avatarIv,
          avatarLayout, divider, editProfileBt, binding_noPostsLayout, postsRv,
          binding_profileCountLayout, binding_topBar, usernameTv);
    }
    // If username_tv is the only absent view, id holds its ID here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
