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

public final class FragmentTabArtStylesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView librarySetsRv;

  private FragmentTabArtStylesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView librarySetsRv) {
    this.rootView = rootView;
    this.librarySetsRv = librarySetsRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabArtStylesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabArtStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so a null parent is allowed only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_tab_art_styles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabArtStylesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.library_sets_rv;
      RecyclerView librarySetsRv = ViewBindings.findChildViewById(rootView, id);
      // With a single lookup, a null here always means library_sets_rv is the id reported.
      if (librarySetsRv == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new FragmentTabArtStylesBinding((FrameLayout) rootView, librarySetsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
