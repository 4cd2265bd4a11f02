/*
 * Binds the fragment_profile_actions layout to a ConstraintLayout root that holds a list, an info
 * block with a title and a description, a swipe refresh container and an included top bar. The
 * inflate overloads inflate the layout and hand the root to bind. bind looks up the six children
 * in a fixed order, wraps the included bar in its own binding, and either returns a complete
 * instance or throws naming the first child it could not find.
 */
package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldeto.laika.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentProfileActionsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView actionsRv;

  @NonNull
  public final TextView infoDescriptionTv;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView infoTitleTv;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Holds the binding of the included top bar layout rather than a single view, so the bar's
   * children are reached through it.
   */
  @NonNull
  public final LayoutTopPostsBarBinding topBar;

  private FragmentProfileActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView actionsRv, @NonNull TextView infoDescriptionTv,
      @NonNull LinearLayout infoLayout, @NonNull TextView infoTitleTv,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull LayoutTopPostsBarBinding topBar) {
    this.rootView = rootView;
    this.actionsRv = actionsRv;
    this.infoDescriptionTv = infoDescriptionTv;
    this.infoLayout = infoLayout;
    this.infoTitleTv = infoTitleTv;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentProfileActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileActionsBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error below can name the missing view.
    int id;
    // Lookups run in declaration order and stop at the first miss. If both infoLayout and
    // refreshLayout are absent, id still holds infoLayout when the block is left, so only that
    // name appears in the exception.
    missingId: {
      id = R.id.actionsRv;
      RecyclerView actionsRv = ViewBindings.findChildViewById(rootView, id);
      if (actionsRv == null) {
        break missingId;
      }

      id = R.id.infoDescriptionTv;
      TextView infoDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (infoDescriptionTv == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      // The view under this id must be a LinearLayout, or the assignment throws ClassCastException
      // before the null check is reached.
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.infoTitleTv;
      TextView infoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      // The include is found as a plain View and handed to LayoutTopPostsBarBinding.bind; any
      // exception from that call propagates directly.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      LayoutTopPostsBarBinding binding_topBar = LayoutTopPostsBarBinding.bind(topBar);

      // The cast requires a ConstraintLayout root, and the arguments must follow the constructor's
      // parameter order.
      return new FragmentProfileActionsBinding((ConstraintLayout) rootView, actionsRv,
          infoDescriptionTv, infoLayout, infoTitleTv, refreshLayout, binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
