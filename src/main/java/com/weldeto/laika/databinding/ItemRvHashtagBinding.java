/*
 * Binds the item_rv_hashtag layout to a divider, a hashtag icon and two text views. Either inflate
 * overload builds the tree and passes the root to bind. bind resolves the four children in order
 * and returns a filled binding, or throws naming the first id it could not find.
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

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemRvHashtagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view class under this id without casting.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView hashTagIv;

  @NonNull
  public final TextView postCountTv;

  @NonNull
  public final TextView textTv;

  private ItemRvHashtagBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView hashTagIv, @NonNull TextView postCountTv, @NonNull TextView textTv) {
    this.rootView = rootView;
    this.divider = divider;
    this.hashTagIv = hashTagIv;
    this.postCountTv = postCountTv;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_rv_hashtag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvHashtagBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by its resource name.
    int id;
    // Order is divider, hashTagIv, postCountTv, textTv; a null exits the block with id still
    // naming that view.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hashTagIv;
      ImageView hashTagIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hashTagIv == null) {
        break missingId;
      }

      id = R.id.postCountTv;
      TextView postCountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (postCountTv == null) {
        break missingId;
      }

      id = R.id.textTv;
      TextView textTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so another root class fails with ClassCastException
      // after the lookups succeed.
      return new ItemRvHashtagBinding((ConstraintLayout) rootView, divider, hashTagIv, postCountTv,
          textTv);
    }
    // Example: if postCountTv is missing, the first two lookups pass, id equals R.id.postCountTv,
    // and textTv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
