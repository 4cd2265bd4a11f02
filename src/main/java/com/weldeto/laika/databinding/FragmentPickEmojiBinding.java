/*
 * Gives typed access to the emoji picker layout: a RecyclerView and a pick ImageView under a
 * LinearLayout root. inflate creates the tree, and bind looks both views up by ID, throwing a
 * NullPointerException that names the first one not found.
 */
package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weldeto.laika.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPickEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView emojiRv;

  @NonNull
  public final ImageView pickIv;

  /**
   * Reached only from bind, so both views are known to exist.
   */
  private FragmentPickEmojiBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView emojiRv,
      @NonNull ImageView pickIv) {
    this.rootView = rootView;
    this.emojiRv = emojiRv;
    this.pickIv = pickIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the returned view as the layout root. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_pick_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickEmojiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // emoji_rv is checked before pick_iv, so if both are absent the message names emoji_rv.
    missingId: {
      id = R.id.emoji_rv;
      RecyclerView emojiRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (emojiRv == null) {
        break missingId;
      }

      id = R.id.pick_iv;
      ImageView pickIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pickIv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise a ClassCastException
      // is thrown here.
      return new FragmentPickEmojiBinding((LinearLayout) rootView, emojiRv, pickIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
