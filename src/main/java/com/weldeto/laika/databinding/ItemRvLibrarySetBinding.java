/*
 * Binds the item_rv_library_set layout to a title row (a linear layout holding texts), a more text
 * view and a nested RecyclerView for the set's styles. inflate builds the tree and hands the root
 * to bind. bind resolves the four children in order and creates the binding only when all are
 * found, otherwise throwing with the first missing id.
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

import com.weldeto.laika.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemRvLibrarySetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView moreTv;

  /**
   * A RecyclerView inside an item layout; this binding only exposes it, and nothing here sets its
   * adapter.
   */
  @NonNull
  public final RecyclerView setStylesRv;

  @NonNull
  public final TextView styleSetNameTv;

  /**
   * Typed as LinearLayout, so the layout must use that class under titleLayout or the cast in bind
   * fails.
   */
  @NonNull
  public final LinearLayout titleLayout;

  private ItemRvLibrarySetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView moreTv,
      @NonNull RecyclerView setStylesRv, @NonNull TextView styleSetNameTv,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.moreTv = moreTv;
    this.setStylesRv = setStylesRv;
    this.styleSetNameTv = styleSetNameTv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvLibrarySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvLibrarySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is a separate manual step below and requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_rv_library_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvLibrarySetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by its resource name.
    int id;
    // Order is moreTv, setStylesRv, styleSetNameTv, titleLayout; the first null breaks out with id
    // still naming it.
    missingId: {
      id = R.id.moreTv;
      TextView moreTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.setStylesRv;
      RecyclerView setStylesRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (setStylesRv == null) {
        break missingId;
      }

      id = R.id.styleSetNameTv;
      TextView styleSetNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (styleSetNameTv == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws even though all four
      // children were found.
      return new ItemRvLibrarySetBinding((ConstraintLayout) rootView, moreTv, setStylesRv,
          styleSetNameTv, titleLayout);
    }
    // Example: if setStylesRv is missing, moreTv has passed, id equals R.id.setStylesRv, and the
    // message ends with a name of the form package:id/setStylesRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
