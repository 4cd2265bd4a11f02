/*
 * Binds the item_rv_comment layout to an avatar image, three text views and a rootCl field.
 * inflate builds the tree and bind resolves the four children in order before creating the
 * binding. rootCl and getRoot() return the same ConstraintLayout.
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

public final class ItemRvCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView nameTv;

  /**
   * Points at the same ConstraintLayout as rootView; this public field gives direct access to it,
   * while rootView is reached only through getRoot().
   */
  @NonNull
  public final ConstraintLayout rootCl;

  private ItemRvCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarIv,
      @NonNull TextView commentTv, @NonNull TextView dateTv, @NonNull TextView nameTv,
      @NonNull ConstraintLayout rootCl) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.commentTv = commentTv;
    this.dateTv = dateTv;
    this.nameTv = nameTv;
    this.rootCl = rootCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; a caller that displays it must add getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by its resource name.
    int id;
    // Four lookups in field order; a null breaks out with id naming the view that failed.
    missingId: {
      id = R.id.avatarIv;
      ImageView avatarIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.commentTv;
      TextView commentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // rootCl is the root cast again, not a looked-up child, so it cannot be missing and is not
      // checked.
      ConstraintLayout rootCl = (ConstraintLayout) rootView;

      return new ItemRvCommentBinding((ConstraintLayout) rootView, avatarIv, commentTv, dateTv,
          nameTv, rootCl);
    }
    // Example: if dateTv is missing, avatarIv and commentTv have passed, id equals R.id.dateTv,
    // and nameTv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
