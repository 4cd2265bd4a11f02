/*
 * Binds the comments screen layout: an input field, a send icon, the current user's avatar, a
 * pull-to-refresh container around the comment list, and an included empty-state layout. inflate
 * creates the root and passes it to bind, which resolves each child by id and throws on the first
 * one absent. The included layout is looked up as a plain View and wrapped by
 * LayoutNoCommentsBinding.bind, so callers reach its children through noCommentsLayout.
 */
package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldeto.laika.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentCommentsBinding implements ViewBinding {

  public static FragmentCommentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToRoot is false so the parent only provides layout params, and attachToParent then adds
   * the root by hand, which needs a non-null inflateParent.
   */
  public static FragmentCommentsBinding inflate(LayoutInflater inflater, ViewGroup inflateParent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_comments, inflateParent, false);

    if(attachToParent) {
        inflateParent.addView(root);
    }
    return bind(root);
  }
  private final ConstraintLayout rootView;
  public final EditText commentEt;
  public final SwipeRefreshLayout commentsRefreshLayout;
  public final RecyclerView commentsRv;
  public final ImageView currentUserAvatarIv;
  /**
   * A nested binding rather than a view; its root is the view found under R.id.noCommentsLayout.
   */
  public final LayoutNoCommentsBinding noCommentsLayout;
  public final ImageView sendCommentIv;
  private FragmentCommentsBinding(ConstraintLayout rootView, EditText commentEt,
      SwipeRefreshLayout commentsRefreshLayout, RecyclerView commentsRv,
      ImageView currentUserAvatarIv, LayoutNoCommentsBinding noCommentsLayout,
      ImageView sendCommentIv) {
    this.rootView = rootView;
    this.commentEt = commentEt;
    this.commentsRefreshLayout = commentsRefreshLayout;
    this.commentsRv = commentsRv;
    this.currentUserAvatarIv = currentUserAvatarIv;
    this.noCommentsLayout = noCommentsLayout;
    this.sendCommentIv = sendCommentIv;
  }

  /**
   * Lookups run in the order below and stop at the first null; id always holds the id of the
   * lookup just made, so the thrown message names that view.
   */
  public static FragmentCommentsBinding bind(View rootView) {
    // On the first required view that is missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.commentEt;
      EditText commentEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.commentsRefreshLayout;
      SwipeRefreshLayout commentsRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentsRefreshLayout == null) {
        break missingId;
      }

      id = R.id.commentsRv;
      RecyclerView commentsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (commentsRv == null) {
        break missingId;
      }

      id = R.id.currentUserAvatarIv;
      ImageView currentUserAvatarIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (currentUserAvatarIv == null) {
        break missingId;
      }

      id = R.id.noCommentsLayout;
      // Fetched as a plain View because the included layout is wrapped in its own binding next.
      View noCommentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noCommentsLayout == null) {
        break missingId;
      }
      // Runs before sendCommentIv is looked up, so any exception from the nested bind surfaces
      // before a missing send icon would be reported.
      LayoutNoCommentsBinding binding_noCommentsLayout = LayoutNoCommentsBinding.bind(noCommentsLayout);

      id = R.id.sendCommentIv;
      ImageView sendCommentIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sendCommentIv == null) {
        break missingId;
      }

      return new FragmentCommentsBinding((ConstraintLayout) rootView, commentEt,
          commentsRefreshLayout, commentsRv, currentUserAvatarIv, binding_noCommentsLayout,
          sendCommentIv);
    }
    // Only reached by a break; getResourceName gives a readable package:type/name form of the id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
