/*
 * Binds the item_rv_color_pick layout, whose root is a CardView, to a check icon found by id and
 * to the root card itself. inflate builds the tree and bind does the single lookup. With one
 * required child, the error is raised in place and no labeled block is needed.
 */
package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.weldeto.laika.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemRvColorPickBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView checkIv;

  /**
   * Holds the same object as rootView, so changes made through colorCard and through getRoot()
   * affect one view.
   */
  @NonNull
  public final CardView colorCard;

  private ItemRvColorPickBinding(@NonNull CardView rootView, @NonNull ImageView checkIv,
      @NonNull CardView colorCard) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.colorCard = colorCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvColorPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvColorPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_color_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvColorPickBinding bind(@NonNull View rootView) {
    int id = R.id.checkIv;
    ImageView checkIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
    // The failure is handled right here, and the name is taken from R.id.checkIv directly instead
    // of from a tracked id.
    if (checkIv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.checkIv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Taken from the root by cast rather than by lookup, so it needs no null check; a non-CardView
    // root fails with ClassCastException.
    CardView colorCard = (CardView)rootView;

    return new ItemRvColorPickBinding((CardView) rootView, checkIv, colorCard);
  }
}
