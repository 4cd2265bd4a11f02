/*
 * Binds the item_rv_grid_achievement layout to an icon image, a third-party circular progress bar
 * view and a title text view. Either inflate overload builds the tree and calls bind. bind
 * resolves the three children in order and builds the binding only when all are found, otherwise
 * throwing with the first missing id.
 */
package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldeto.laika.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemRvGridAchievementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView achievementIconIv;

  /**
   * Typed as CircularProgressBar, so the layout must use that library class under this id or the
   * cast in bind fails.
   */
  @NonNull
  public final CircularProgressBar achievementProgressBar;

  @NonNull
  public final TextView achievementTitleTv;

  private ItemRvGridAchievementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView achievementIconIv,
      @NonNull CircularProgressBar achievementProgressBar,
      @NonNull TextView achievementTitleTv) {
    this.rootView = rootView;
    this.achievementIconIv = achievementIconIv;
    this.achievementProgressBar = achievementProgressBar;
    this.achievementTitleTv = achievementTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvGridAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller is responsible for placing getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGridAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate step that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_rv_grid_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvGridAchievementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by its resource name.
    int id;
    // Lookups run icon, progress bar, title; the first null ends the block with id set to that
    // lookup.
    missingId: {
      id = R.id.achievementIconIv;
      ImageView achievementIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (achievementIconIv == null) {
        break missingId;
      }

      id = R.id.achievementProgressBar;
      CircularProgressBar achievementProgressBar = (CircularProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (achievementProgressBar == null) {
        break missingId;
      }

      id = R.id.achievementTitleTv;
      TextView achievementTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (achievementTitleTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root class fails here after all
      // lookups pass.
      return new ItemRvGridAchievementBinding((ConstraintLayout) rootView, achievementIconIv,
          achievementProgressBar, achievementTitleTv);
    }
    // Example: if achievementProgressBar is missing, id equals R.id.achievementProgressBar and
    // achievementTitleTv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
