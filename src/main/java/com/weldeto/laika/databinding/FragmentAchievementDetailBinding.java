/*
 * Gives typed access to every view in the fragment_achievement_detail layout. These include
 * achieved and locked sub-layouts, a Lottie animation, a circular progress bar, two guidelines, a
 * rounded-background description text view and a frame container. inflate creates the layout and
 * hands its root to bind. bind looks up twelve children by ID in declaration order and reuses the
 * root ConstraintLayout as parentLayout. The first lookup that returns null ends the search with a
 * NullPointerException naming that ID, so a binding object exists only when all thirteen public
 * view fields are set.
 */
package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.weldeto.laika.R;
import com.weldeto.laika.view.custom.round.RoundedBgTextView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentAchievementDetailBinding implements ViewBinding {
  /**
   * The root is kept private and returned by getRoot. parentLayout points to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView achievedAnimationView;

  @NonNull
  public final ImageView achievedIv;

  @NonNull
  public final ConstraintLayout achievedLayout;

  /**
   * The binding only casts the found view to CircularProgressBar, so the layout must declare that
   * class, or a subclass of it, at this ID.
   */
  @NonNull
  public final CircularProgressBar achievementProgressBar;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final RoundedBgTextView descriptionTv;

  /**
   * Guideline instances are views in the hierarchy, which is why they can be found and bound like
   * the others.
   */
  @NonNull
  public final Guideline leftGd;

  @NonNull
  public final ImageView lockedIconIv;

  @NonNull
  public final ConstraintLayout lockedLayout;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final Guideline rightGd;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final FrameLayout viewContainer;

  private FragmentAchievementDetailBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final LottieAnimationView achievedAnimationView,
      @NonNull final ImageView achievedIv, @NonNull final ConstraintLayout achievedLayout,
      @NonNull final CircularProgressBar achievementProgressBar,
      @NonNull final ImageView cancelIv, @NonNull final RoundedBgTextView descriptionTv,
      @NonNull final Guideline leftGd, @NonNull final ImageView lockedIconIv,
      @NonNull final ConstraintLayout lockedLayout,
      @NonNull final ConstraintLayout parentLayout, @NonNull final Guideline rightGd,
      @NonNull final TextView titleTv, @NonNull final FrameLayout viewContainer) {
    this.rootView = rootView;
    this.achievedAnimationView = achievedAnimationView;
    this.achievedIv = achievedIv;
    this.achievedLayout = achievedLayout;
    this.achievementProgressBar = achievementProgressBar;
    this.cancelIv = cancelIv;
    this.descriptionTv = descriptionTv;
    this.leftGd = leftGd;
    this.lockedIconIv = lockedIconIv;
    this.lockedLayout = lockedLayout;
    this.parentLayout = parentLayout;
    this.rightGd = rightGd;
    this.titleTv = titleTv;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAchievementDetailBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAchievementDetailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent supplies only layout parameters here. The view is attached below only when
    // attachToParent is true, which needs a non-null parent.
    final View root = inflater.inflate(R.layout.fragment_achievement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentAchievementDetailBinding.bind(root);
  }

  @NonNull
  public static FragmentAchievementDetailBinding bind(@NonNull final View rootView) {
    int id;
    // The labeled block makes each missing view skip straight to the throw below, with id still
    // holding the ID that was just tried.
    missingId: {
      id = R.id.achieved_animation_view;
      final LottieAnimationView achievedAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (achievedAnimationView == null) {
        break missingId;
      }

      id = R.id.achieved_iv;
      final ImageView achievedIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (achievedIv == null) {
        break missingId;
      }

      id = R.id.achieved_layout;
      final ConstraintLayout achievedLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (achievedLayout == null) {
        break missingId;
      }

      id = R.id.achievement_progress_bar;
      final CircularProgressBar achievementProgressBar = (CircularProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (achievementProgressBar == null) {
        break missingId;
      }

      id = R.id.cancel_iv;
      final ImageView cancelIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.description_tv;
      // The cast expects RoundedBgTextView, so a plain TextView at description_tv would throw a
      // ClassCastException instead of the missing-view error.
      final RoundedBgTextView descriptionTv = (RoundedBgTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.left_gd;
      final Guideline leftGd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGd == null) {
        break missingId;
      }

      id = R.id.locked_icon_iv;
      final ImageView lockedIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockedIconIv == null) {
        break missingId;
      }

      id = R.id.locked_layout;
      final ConstraintLayout lockedLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lockedLayout == null) {
        break missingId;
      }

      // parentLayout is taken from the root by cast between the locked_layout and right_gd
      // lookups. It cannot be missing, but a root of another type throws here.
      final ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.right_gd;
      final Guideline rightGd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGd == null) {
        break missingId;
      }

      id = R.id.title_tv;
      final TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // This is the last lookup. If every view before it exists but view_container does not, id
      // still holds R.id.view_container and the error names it.
      id = R.id.view_container;
      final FrameLayout viewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // Every argument is non-null at this point, which matches the NonNull fields.
      return new FragmentAchievementDetailBinding((ConstraintLayout) rootView, achievedAnimationView,
          achievedIv, achievedLayout, achievementProgressBar, cancelIv, descriptionTv, leftGd,
          lockedIconIv, lockedLayout, parentLayout, rightGd, titleTv, viewContainer);
    }
    // For example, a layout without the right guideline is reported as
    // com.weldeto.laika:id/right_gd.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
