/*
 * Binds the item_rv_emoji layout, a FrameLayout root with one text view, to a typed holder.
 * inflate builds the tree and bind performs the single lookup, throwing at once if that lookup
 * fails.
 */
package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldeto.laika.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemRvEmojiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emojiTv;

  private ItemRvEmojiBinding(@NonNull FrameLayout rootView, @NonNull TextView emojiTv) {
    this.rootView = rootView;
    this.emojiTv = emojiTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvEmojiBinding bind(@NonNull View rootView) {
    int id = R.id.emojiTv;
    TextView emojiTv = (TextView) ViewBindings.findChildViewById(rootView, id);
    // With a single child there is no labeled block; the resource name comes straight from
    // R.id.emojiTv.
    if (emojiTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.emojiTv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException even though emojiTv
    // was found.
    return new ItemRvEmojiBinding((FrameLayout) rootView, emojiTv);
  }
}
