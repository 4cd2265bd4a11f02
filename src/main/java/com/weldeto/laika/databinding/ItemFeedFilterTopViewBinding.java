/*
 * Binds the item_feed_filter_top_view layout to four typed fields: a divider view and three text
 * views. Either inflate overload builds the tree and calls bind. bind resolves the children in a
 * fixed order and returns a filled binding, or throws naming the first id it could not find.
 */
package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldeto.laika.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemFeedFilterTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the resource id divider_view, so an error for this view shows that resource name,
   * not the field name.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView filterTv;

  @NonNull
  public final TextView firstTypeTv;

  @NonNull
  public final TextView secondTypeTv;

  private ItemFeedFilterTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull TextView filterTv, @NonNull TextView firstTypeTv,
      @NonNull TextView secondTypeTv) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.filterTv = filterTv;
    this.firstTypeTv = firstTypeTv;
    this.secondTypeTv = secondTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedFilterTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedFilterTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens below only when requested, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_feed_filter_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedFilterTopViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by its resource name.
    int id;
    // Order is divider_view, filterTv, firstTypeTv, secondTypeTv; when the block breaks, id holds
    // the first one found missing.
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.filterTv;
      TextView filterTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterTv == null) {
        break missingId;
      }

      id = R.id.firstTypeTv;
      TextView firstTypeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTypeTv == null) {
        break missingId;
      }

      id = R.id.secondTypeTv;
      TextView secondTypeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTypeTv == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout must also hold, or bind throws ClassCastException after
      // all four lookups pass.
      return new ItemFeedFilterTopViewBinding((ConstraintLayout) rootView, dividerView, filterTv,
          firstTypeTv, secondTypeTv);
    }
    // Example: if only secondTypeTv is missing, the first three lookups succeed, id equals
    // R.id.secondTypeTv at the break, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
