/*
 * Wraps the achievement-list screen's layout so callers reach its views through typed fields
 * instead of repeated id lookups. Either inflate overload inflates the layout and passes the new
 * root to bind. bind looks up each required child by id in a fixed order, then either builds the
 * binding or throws naming the first absent view. The root must be a CoordinatorLayout, and it is
 * exposed both through getRoot and as coordinatorLayout. All references are final and set once in
 * the private constructor.
 */
package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.weldeto.laika.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentAchievementListBinding implements ViewBinding {

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  public static FragmentAchievementListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so inflateParent only supplies layout params, then adds the
   * root by hand when asked; attachToParent true therefore needs a non-null inflateParent, since
   * addView is called on it.
   */
  public static FragmentAchievementListBinding inflate(LayoutInflater inflater, ViewGroup inflateParent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_achievement_list, inflateParent, false);

    if(attachToParent) {
        inflateParent.addView(root);
    }
    return bind(root);
  }
  /**
   * Same object as coordinatorLayout; getRoot returns it typed as the layout's top-level
   * container.
   */
  private final CoordinatorLayout rootView;
  public final TextView achievementsInfoTv;
  public final RecyclerView achievementsRv;
  public final AppBarLayout appBarLayout;
  public final CoordinatorLayout coordinatorLayout;
  public final ProgressBar loadingPb;
  public final Toolbar toolbar;
  public final CollapsingToolbarLayout toolbarLayout;
  public final TextView totalAchievementsTv;
  private FragmentAchievementListBinding(CoordinatorLayout rootView, TextView achievementsInfoTv,
      RecyclerView achievementsRv, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
      ProgressBar loadingPb, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout,
      TextView totalAchievementsTv) {
    this.rootView = rootView;
    this.achievementsInfoTv = achievementsInfoTv;
    this.achievementsRv = achievementsRv;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.loadingPb = loadingPb;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.totalAchievementsTv = totalAchievementsTv;
  }

  /**
   * Looks up each required child of rootView by id in the order below, and id is reassigned before
   * every lookup so that after a break it holds the id that failed. For example, if
   * achievements_rv is absent, the achievements_info_tv check passes, id becomes
   * R.id.achievements_rv, that lookup returns null, and the exception message ends with that id's
   * resource name.
   */
  public static FragmentAchievementListBinding bind(View rootView) {
    // On the first required view that is missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.achievements_info_tv;
      TextView achievementsInfoTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (achievementsInfoTv == null) {
        break missingId;
      }

      id = R.id.achievements_rv;
      RecyclerView achievementsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (achievementsRv == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // No lookup here because the root itself is the coordinator layout; the cast throws
      // ClassCastException if the layout's root is of another type.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.loading_pb;
      ProgressBar loadingPb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.total_achievements_tv;
      TextView totalAchievementsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalAchievementsTv == null) {
        break missingId;
      }

      return new FragmentAchievementListBinding((CoordinatorLayout) rootView, achievementsInfoTv,
          achievementsRv, appBarLayout, coordinatorLayout, loadingPb, toolbar, toolbarLayout,
          totalAchievementsTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
