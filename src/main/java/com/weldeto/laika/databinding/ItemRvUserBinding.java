/*
 * Binds a layout with a ConstraintLayout root to four typed children: two image views, a plain
 * View and a text view. Both inflate overloads end in bind, which checks the children in a fixed
 * order, builds the object only when all are present and otherwise throws naming the first missing
 * ID.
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

public final class ItemRvUserBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView avatarIv;

   /**
    * Held as a plain View, so bind does no cast and accepts any view class with this ID.
    */
   @NonNull
   public final View divider;

   /**
    * Shares resource ID 2131428295 with subscribeIv in ItemRvPostBinding; the searches are scoped
    * to different roots.
    */
   @NonNull
   public final ImageView subscribeIv;

   @NonNull
   public final TextView userNameTv;

   @NonNull
   public static ItemRvUserBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemRvUserBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent only supplies layout params; attaching is done by addView, so attachToParent
      // set to true with a null parent fails with a NullPointerException.
      View root = inflater.inflate(2131624094, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   private ItemRvUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarIv,
         @NonNull View divider, @NonNull ImageView subscribeIv, @NonNull TextView userNameTv) {
      this.rootView = rootView;
      this.avatarIv = avatarIv;
      this.divider = divider;
      this.subscribeIv = subscribeIv;
      this.userNameTv = userNameTv;
   }

   @NonNull
   public static ItemRvUserBinding bind(@NonNull View rootView) {
      // id follows the lookup in progress; for example, if avatarIv and divider are found but
      // subscribeIv is not, id is 2131428295 when the chain stops and the message names that view.
      int id = 2131427505;
      ImageView avatarIv = (ImageView)ViewBindings.findChildViewById(rootView, 2131427505);
      if (avatarIv != null) {
         id = 2131427672;
         View divider = ViewBindings.findChildViewById(rootView, 2131427672);
         if (divider != null) {
            id = 2131428295;
            ImageView subscribeIv = (ImageView)ViewBindings.findChildViewById(rootView, 2131428295);
            if (subscribeIv != null) {
               id = 2131428393;
               TextView userNameTv = (TextView)ViewBindings.findChildViewById(rootView, 2131428393);
               if (userNameTv != null) {
                  // The root is cast only after all four children were found, so a root of the
                  // wrong class throws ClassCastException instead of the missing-view error.
                  return new ItemRvUserBinding((ConstraintLayout)rootView, avatarIv, divider, subscribeIv, userNameTv);
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
