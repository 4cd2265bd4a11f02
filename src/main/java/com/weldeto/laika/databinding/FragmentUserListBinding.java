/*
 * Turns the fragment_user_list layout into a typed holder for its views. Either inflate overload
 * builds the view tree and passes its root to bind. bind finds each required child by id, casts it
 * to its field type, and wraps the nested empty-state layout in its own binding. The private
 * constructor is reached only when every lookup succeeds, so a caller gets either a fully filled
 * binding or an exception naming the first id that could not be found.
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

import com.weldeto.laika.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView listTypeTv;

  @NonNull
  public final ProgressBar loadingPb;

  /**
   * The included empty-state layout is exposed through its own binding object rather than as a raw
   * view, so its children are reached as noUsersLayout's fields.
   */
  @NonNull
  public final LayoutNoUsersBinding noUsersLayout;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final RecyclerView usersRv;

  private FragmentUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView listTypeTv, @NonNull ProgressBar loadingPb,
      @NonNull LayoutNoUsersBinding noUsersLayout, @NonNull FrameLayout topBar,
      @NonNull RecyclerView usersRv) {
    this.rootView = rootView;
    this.listTypeTv = listTypeTv;
    this.loadingPb = loadingPb;
    this.noUsersLayout = noUsersLayout;
    this.topBar = topBar;
    this.usersRv = usersRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached and without parent layout
    // params; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done by hand
    // below, so attachToParent true requires a non-null parent or addView is called on null.
    View root = inflater.inflate(R.layout.fragment_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by its resource name.
    int id;
    // Lookups run in field order, and the first null exits the block with id still set to that
    // lookup; if several views are absent, only the first is reported.
    missingId: {
      id = R.id.listTypeTv;
      TextView listTypeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listTypeTv == null) {
        break missingId;
      }

      id = R.id.loadingPb;
      ProgressBar loadingPb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.noUsersLayout;
      View noUsersLayout = ViewBindings.findChildViewById(rootView, id);
      if (noUsersLayout == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found; if the nested bind throws, the
      // exception propagates from here before topBar and usersRv are checked.
      LayoutNoUsersBinding bindingNoUsersLayout = LayoutNoUsersBinding.bind(noUsersLayout);

      id = R.id.topBar;
      FrameLayout topBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.usersRv;
      RecyclerView usersRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (usersRv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree whose root is another class fails with
      // ClassCastException even when every child is present.
      return new FragmentUserListBinding((ConstraintLayout) rootView, listTypeTv, loadingPb,
          bindingNoUsersLayout, topBar, usersRv);
    }
    // Example: if loadingPb is absent, listTypeTv has already passed, id still equals
    // R.id.loadingPb, and the message ends with a name of the form package:id/loadingPb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
