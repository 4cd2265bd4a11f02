/*
 * Holds typed references to the views of the activity_app layout: the root ConstraintLayout, a
 * fragment container and a BottomNavigationViewExtended. The inflate methods create the layout and
 * pass its root to bind. bind looks up each required child by ID and throws a NullPointerException
 * naming the first ID it cannot find.
 */
package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.weldeto.laika.R;
import com.weldeto.laika.view.custom.BottomNavigationViewExtended;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView appNavigation;

  @NonNull
  public final BottomNavigationViewExtended bottomNavView;

  @NonNull
  public final ConstraintLayout parentCl;

  private ActivityAppBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final FragmentContainerView appNavigation,
      @NonNull final BottomNavigationViewExtended bottomNavView,
      @NonNull final ConstraintLayout parentCl) {
    this.rootView = rootView;
    this.appNavigation = appNavigation;
    this.bottomNavView = bottomNavView;
    this.parentCl = parentCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater use the parent for layout
    // parameters without adding the view. When attachToParent is true, parent must not be null, or
    // addView throws.
    final View root = inflater.inflate(R.layout.activity_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityAppBinding.bind(root);
  }

  @NonNull
  public static ActivityAppBinding bind(@NonNull final View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return to the throw below, with id
    // still holding the ID that failed.
    missingId: {
      id = R.id.app_navigation;
      final FragmentContainerView appNavigation = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (appNavigation == null) {
        break missingId;
      }

      id = R.id.bottom_nav_view;
      final BottomNavigationViewExtended bottomNavView = (BottomNavigationViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      // The parentCl field is the root view itself, taken by cast rather than by lookup. A root
      // that is not a ConstraintLayout fails here with a ClassCastException.
      final ConstraintLayout parentCl = (ConstraintLayout) rootView;

      return new ActivityAppBinding((ConstraintLayout) rootView, appNavigation, bottomNavView,
          parentCl);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing bottom
    // navigation view is reported as com.weldeto.laika:id/bottom_nav_view.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
