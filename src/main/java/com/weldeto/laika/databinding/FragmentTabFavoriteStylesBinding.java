package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldeto.laika.R;

public final class FragmentTabFavoriteStylesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView favoriteStylesRv;

  private FragmentTabFavoriteStylesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView favoriteStylesRv) {
    this.rootView = rootView;
    this.favoriteStylesRv = favoriteStylesRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabFavoriteStylesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabFavoriteStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_favorite_styles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabFavoriteStylesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.favorite_styles_rv;
      // The search starts at the root's children, so a root carrying this id would not count and
      // the lookup would return null.
      RecyclerView favoriteStylesRv = ViewBindings.findChildViewById(rootView, id);
      if (favoriteStylesRv == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a FrameLayout.
      return new FragmentTabFavoriteStylesBinding((FrameLayout) rootView, favoriteStylesRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
