/*
 * Binds the item_rv_grid_post layout to six typed views: comment and like icons with their counts,
 * a post card and a post image. inflate builds the tree and bind resolves the six children in a
 * fixed order, creating the binding only when every lookup succeeds. Otherwise bind throws with
 * the resource name of the first missing id.
 */
package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldeto.laika.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemRvGridPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commentsIv;

  @NonNull
  public final TextView commentsTv;

  @NonNull
  public final ImageView likesIv;

  @NonNull
  public final TextView likesTv;

  /**
   * A CardView found among the layout's children, separate from the ConstraintLayout root returned
   * by getRoot().
   */
  @NonNull
  public final CardView postCard;

  @NonNull
  public final ImageView postIv;

  private ItemRvGridPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commentsIv, @NonNull TextView commentsTv, @NonNull ImageView likesIv,
      @NonNull TextView likesTv, @NonNull CardView postCard, @NonNull ImageView postIv) {
    this.rootView = rootView;
    this.commentsIv = commentsIv;
    this.commentsTv = commentsTv;
    this.likesIv = likesIv;
    this.likesTv = likesTv;
    this.postCard = postCard;
    this.postIv = postIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvGridPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGridPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the manual addView below runs only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_rv_grid_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvGridPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by its resource name.
    int id;
    // Six lookups in field order; the first null exits with id set to it, so later views are not
    // checked.
    missingId: {
      // Several ids here differ in spelling from their fields, such as comments_iv for commentsIv,
      // and error messages show the resource spelling.
      id = R.id.comments_iv;
      ImageView commentsIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (commentsIv == null) {
        break missingId;
      }

      id = R.id.comments_tv;
      TextView commentsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentsTv == null) {
        break missingId;
      }

      id = R.id.likesIv;
      ImageView likesIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (likesIv == null) {
        break missingId;
      }

      id = R.id.likesTv;
      TextView likesTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (likesTv == null) {
        break missingId;
      }

      id = R.id.post_card;
      // If the view under post_card is not a CardView, this cast throws ClassCastException rather
      // than the missing-view error.
      CardView postCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (postCard == null) {
        break missingId;
      }

      id = R.id.post_iv;
      ImageView postIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (postIv == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the root cast to ConstraintLayout must hold as
      // well.
      return new ItemRvGridPostBinding((ConstraintLayout) rootView, commentsIv, commentsTv, likesIv,
          likesTv, postCard, postIv);
    }
    // Example: if likesTv is missing, the two comment views and likesIv have passed, id equals
    // R.id.likesTv, and the message ends with a name of the form package:id/likesTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
