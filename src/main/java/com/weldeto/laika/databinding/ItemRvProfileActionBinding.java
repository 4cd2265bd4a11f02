/*
 * Binds a layout with a ConstraintLayout root to four typed children: two image views, a text view
 * and a plain View. Both inflate overloads end in bind, which needs all four children, checks them
 * in a fixed order and throws naming the first one missing. Fields are final and set once by the
 * private constructor.
 */
package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemRvProfileActionBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView avatarIv;

   @NonNull
   public final TextView contentTv;

   /**
    * Held as a plain View, so bind applies no cast and any view class with this ID is accepted.
    */
   @NonNull
   public final View divider;

   /**
    * bind treats this view as required like the others, so a layout without it fails with the
    * missing-view exception.
    */
   @NonNull
   public final ImageView optionalImageIv;

   @NonNull
   public static ItemRvProfileActionBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemRvProfileActionBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent only supplies layout params; addView does the attaching, so attachToParent set
      // to true with a null parent throws a NullPointerException.
      View root = inflater.inflate(2131624093, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   private ItemRvProfileActionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarIv,
         @NonNull TextView contentTv, @NonNull View divider, @NonNull ImageView optionalImageIv) {
      this.rootView = rootView;
      this.avatarIv = avatarIv;
      this.contentTv = contentTv;
      this.divider = divider;
      this.optionalImageIv = optionalImageIv;
   }

   @NonNull
   public static ItemRvProfileActionBinding bind(@NonNull View rootView) {
      // The avatar ID 2131427505 and the divider ID 2131427672 are also used by ItemRvUserBinding;
      // each search stays under its own root, so they do not clash.
      int id = 2131427505;
      ImageView avatarIv = (ImageView)ViewBindings.findChildViewById(rootView, 2131427505);
      if (avatarIv != null) {
         id = 2131427619;
         TextView contentTv = (TextView)ViewBindings.findChildViewById(rootView, 2131427619);
         if (contentTv != null) {
            id = 2131427672;
            View divider = ViewBindings.findChildViewById(rootView, 2131427672);
            if (divider != null) {
               id = 2131428070;
               ImageView optionalImageIv = (ImageView)ViewBindings.findChildViewById(rootView, 2131428070);
               if (optionalImageIv != null) {
                  // The root cast happens after all four lookups succeeded, so a root of another
                  // class throws ClassCastException here.
                  return new ItemRvProfileActionBinding((ConstraintLayout)rootView, avatarIv, contentTv, divider, optionalImageIv);
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
