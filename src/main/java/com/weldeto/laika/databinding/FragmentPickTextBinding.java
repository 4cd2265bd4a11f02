/*
 * Holds direct references to the three views of the fragment_pick_text layout so callers can skip
 * repeated id lookups. Both inflate overloads inflate the layout and end in bind, and bind can
 * also be called on a root that was inflated elsewhere. bind builds an instance only when every
 * required child is found, and otherwise throws naming the first id that is missing.
 */
package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.weldeto.laika.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentPickTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button doneBt;

  @NonNull
  public final RecyclerView pickColorRv;

  @NonNull
  public final EditText textEt;

  private FragmentPickTextBinding(@NonNull ConstraintLayout rootView, @NonNull Button doneBt,
      @NonNull RecyclerView pickColorRv, @NonNull EditText textEt) {
    this.rootView = rootView;
    this.doneBt = doneBt;
    this.pickColorRv = pickColorRv;
    this.textEt = textEt;
  }

  /**
   * Passes no parent, so the root gets no container layout params and is not attached; the caller
   * must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentPickTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only supplies layout params, and attachment is left to the
    // check below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pick_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickTextBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error below can name the missing view.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id. For example,
    // if doneBt is found but pickColorRv is not, the message names pickColorRv and textEt is never
    // looked up.
    missingId: {
      id = R.id.doneBt;
      Button doneBt = ViewBindings.findChildViewById(rootView, id);
      if (doneBt == null) {
        break missingId;
      }

      id = R.id.pickColorRv;
      RecyclerView pickColorRv = ViewBindings.findChildViewById(rootView, id);
      if (pickColorRv == null) {
        break missingId;
      }

      id = R.id.textEt;
      EditText textEt = ViewBindings.findChildViewById(rootView, id);
      if (textEt == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentPickTextBinding((ConstraintLayout) rootView, doneBt, pickColorRv, textEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
