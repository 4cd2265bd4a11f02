/*
 * Binds the fragment_search layout: a ConstraintLayout root with a search field, a results list,
 * loading and info containers, and two search-type toggles, each with its own container and icon.
 * The inflate overloads inflate the layout and pass the root to bind. bind resolves twelve
 * children by id in a fixed order. Only when all of them exist does it build the instance;
 * otherwise the labeled block is left early and a NullPointerException names the id that failed.
 * All fields are final, so one instance stays tied to one inflated view tree.
 */
package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.weldeto.laika.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoDescriptionTv;

  @NonNull
  public final FrameLayout infoLayout;

  @NonNull
  public final TextView infoTitleTv;

  @NonNull
  public final RecyclerView itemsRv;

  @NonNull
  public final FrameLayout loadingLayout;

  /**
   * The hashtag and user toggles are each split into a FrameLayout container and an ImageView
   * icon, and all four are required views.
   */
  @NonNull
  public final ImageView searchTypeHashtagsIv;

  @NonNull
  public final FrameLayout searchTypeHashtagsLayout;

  @NonNull
  public final ImageView searchTypeUsersIv;

  @NonNull
  public final FrameLayout searchTypeUsersLayout;

  /**
   * Parent of the two search-type containers, kept so callers can address the toggle row as a
   * whole.
   */
  @NonNull
  public final LinearLayout searchTypesLayout;

  @NonNull
  public final SearchView searchView;

  /**
   * Here topBar is a plain FrameLayout found by id, whereas the profile actions binding wraps an
   * included layout under the same id name.
   */
  @NonNull
  public final FrameLayout topBar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each argument
   * therefore arrives non-null.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView infoDescriptionTv, @NonNull FrameLayout infoLayout,
      @NonNull TextView infoTitleTv, @NonNull RecyclerView itemsRv,
      @NonNull FrameLayout loadingLayout, @NonNull ImageView searchTypeHashtagsIv,
      @NonNull FrameLayout searchTypeHashtagsLayout, @NonNull ImageView searchTypeUsersIv,
      @NonNull FrameLayout searchTypeUsersLayout, @NonNull LinearLayout searchTypesLayout,
      @NonNull SearchView searchView, @NonNull FrameLayout topBar) {
    this.rootView = rootView;
    this.infoDescriptionTv = infoDescriptionTv;
    this.infoLayout = infoLayout;
    this.infoTitleTv = infoTitleTv;
    this.itemsRv = itemsRv;
    this.loadingLayout = loadingLayout;
    this.searchTypeHashtagsIv = searchTypeHashtagsIv;
    this.searchTypeHashtagsLayout = searchTypeHashtagsLayout;
    this.searchTypeUsersIv = searchTypeUsersIv;
    this.searchTypeUsersLayout = searchTypeUsersLayout;
    this.searchTypesLayout = searchTypesLayout;
    this.searchView = searchView;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view explicitly lets a given parent supply layout
    // params while attachment follows attachToParent alone; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error below can name the missing view.
    int id;
    // Each step records the id before looking it up. Breaking out leaves the failing id in place,
    // and the views that follow are never searched.
    missingId: {
      id = R.id.infoDescriptionTv;
      // findChildViewById returns whatever type the variable declares; if the view under this id
      // is not a TextView, the assignment throws ClassCastException instead of taking the
      // missing-id path.
      TextView infoDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (infoDescriptionTv == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      FrameLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.infoTitleTv;
      TextView infoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleTv == null) {
        break missingId;
      }

      id = R.id.itemsRv;
      RecyclerView itemsRv = ViewBindings.findChildViewById(rootView, id);
      if (itemsRv == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.searchTypeHashtagsIv;
      ImageView searchTypeHashtagsIv = ViewBindings.findChildViewById(rootView, id);
      if (searchTypeHashtagsIv == null) {
        break missingId;
      }

      id = R.id.searchTypeHashtagsLayout;
      FrameLayout searchTypeHashtagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTypeHashtagsLayout == null) {
        break missingId;
      }

      id = R.id.searchTypeUsersIv;
      ImageView searchTypeUsersIv = ViewBindings.findChildViewById(rootView, id);
      if (searchTypeUsersIv == null) {
        break missingId;
      }

      id = R.id.searchTypeUsersLayout;
      FrameLayout searchTypeUsersLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTypeUsersLayout == null) {
        break missingId;
      }

      id = R.id.searchTypesLayout;
      LinearLayout searchTypesLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTypesLayout == null) {
        break missingId;
      }

      id = R.id.searchView;
      // This must be android.widget.SearchView; an androidx SearchView under this id would fail
      // the assignment.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.topBar;
      FrameLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, and the arguments must match the
      // constructor's parameter order position by position.
      return new FragmentSearchBinding((ConstraintLayout) rootView, infoDescriptionTv, infoLayout,
          infoTitleTv, itemsRv, loadingLayout, searchTypeHashtagsIv, searchTypeHashtagsLayout,
          searchTypeUsersIv, searchTypeUsersLayout, searchTypesLayout, searchView, topBar);
    }
    // getResourceName gives a string of the form package:type/entry, so the message shows the id
    // as declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
