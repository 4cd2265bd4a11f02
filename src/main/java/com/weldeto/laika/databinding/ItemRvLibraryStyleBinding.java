/*
 * Holds typed references to the views of one inflated layout whose root is a CardView. Callers
 * either inflate the layout with one of the two inflate methods or pass an already inflated view
 * to bind, and both paths end in bind. bind looks up each required child by resource ID and throws
 * if one is absent. The object keeps only final references that are never reassigned, so it
 * matches the view tree it was built from.
 */
package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemRvLibraryStyleBinding implements ViewBinding {
   /**
    * Same object as cardView, because bind casts the one root view for both.
    */
   @NonNull
   private final CardView rootView;

   @NonNull
   public final View backgroundView;

   @NonNull
   public final CardView cardView;

   @NonNull
   public final ImageView favoriteCheckIv;

   @NonNull
   public final ImageView imageIv;

   @NonNull
   public final ImageView lockIv;

   @NonNull
   public final FrameLayout lockedLayout;

   @NonNull
   public final FrameLayout nameBgLayout;

   @NonNull
   public final TextView nameTv;

   /**
    * Inflates with no parent, so the root gets no layout params from a parent and is not attached
    * anywhere.
    */
   @NonNull
   public static ItemRvLibraryStyleBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @Override
   @NonNull
   public CardView getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemRvLibraryStyleBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed only so the root gets matching layout params; attaching is left to
      // the explicit addView below, so a true attachToParent with a null parent fails there with a
      // NullPointerException.
      View root = inflater.inflate(2131624089, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   private ItemRvLibraryStyleBinding(@NonNull CardView rootView, @NonNull View backgroundView,
         @NonNull CardView cardView, @NonNull ImageView favoriteCheckIv, @NonNull ImageView imageIv,
         @NonNull ImageView lockIv, @NonNull FrameLayout lockedLayout, @NonNull FrameLayout nameBgLayout,
         @NonNull TextView nameTv) {
      this.rootView = rootView;
      this.backgroundView = backgroundView;
      this.cardView = cardView;
      this.favoriteCheckIv = favoriteCheckIv;
      this.imageIv = imageIv;
      this.lockIv = lockIv;
      this.lockedLayout = lockedLayout;
      this.nameBgLayout = nameBgLayout;
      this.nameTv = nameTv;
   }

   @NonNull
   public static ItemRvLibraryStyleBinding bind(@NonNull View rootView) {
      // id holds the ID of the lookup in progress, so after the first null result the message
      // below names exactly that view; for example, if favoriteCheckIv is missing, id is
      // 2131427717 when the chain stops.
      int id = 2131427512;
      View backgroundView = ViewBindings.findChildViewById(rootView, 2131427512);
      if (backgroundView != null) {
         // The card view is the root itself, not a child, so it is taken by a cast instead of a
         // lookup; a root of any other class throws ClassCastException here.
         CardView cardView = (CardView)rootView;
         id = 2131427717;
         ImageView favoriteCheckIv = (ImageView)ViewBindings.findChildViewById(rootView, 2131427717);
         if (favoriteCheckIv != null) {
            id = 2131427825;
            ImageView imageIv = (ImageView)ViewBindings.findChildViewById(rootView, 2131427825);
            if (imageIv != null) {
               id = 2131427923;
               ImageView lockIv = (ImageView)ViewBindings.findChildViewById(rootView, 2131427923);
               if (lockIv != null) {
                  id = 2131427925;
                  FrameLayout lockedLayout = (FrameLayout)ViewBindings.findChildViewById(rootView, 2131427925);
                  if (lockedLayout != null) {
                     id = 2131428009;
                     FrameLayout nameBgLayout = (FrameLayout)ViewBindings.findChildViewById(rootView, 2131428009);
                     if (nameBgLayout != null) {
                        id = 2131428010;
                        TextView nameTv = (TextView)ViewBindings.findChildViewById(rootView, 2131428010);
                        if (nameTv != null) {
                           return new ItemRvLibraryStyleBinding((CardView)rootView, backgroundView, cardView, favoriteCheckIv, imageIv, lockIv, lockedLayout, nameBgLayout, nameTv);
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null, and no partial binding is ever returned.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
