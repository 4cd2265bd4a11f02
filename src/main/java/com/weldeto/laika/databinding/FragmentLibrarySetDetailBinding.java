/*
 * Wraps the library set detail layout, giving typed fields for its back ImageView, the tabStylesRv
 * RecyclerView and the top FrameLayout bar under a ConstraintLayout root. bind resolves those
 * three by ID and constructs the binding, or throws naming the first ID it cannot find. The
 * inflate overloads create the tree first and then call bind.
 */
package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weldeto.laika.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentLibrarySetDetailBinding implements ViewBinding {
  /**
   * The ConstraintLayout root returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView tabStylesRv;

  @NonNull
  public final FrameLayout topBar;

  private FragmentLibrarySetDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull RecyclerView tabStylesRv, @NonNull FrameLayout topBar) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.tabStylesRv = tabStylesRv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibrarySetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibrarySetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by inflate, so bind receives the layout root
    // and not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_library_set_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibrarySetDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks back_iv, tab_styles_rv and top_bar in that order. The first null breaks out, and the
    // ID left in id is the one reported.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.tab_styles_rv;
      RecyclerView tabStylesRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tabStylesRv == null) {
        break missingId;
      }

      id = R.id.top_bar;
      FrameLayout topBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new FragmentLibrarySetDetailBinding((ConstraintLayout) rootView, backIv, tabStylesRv,
          topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
