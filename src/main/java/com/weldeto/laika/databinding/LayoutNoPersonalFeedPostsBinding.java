/*
 * Binds a layout with a ConstraintLayout root to one ImageView and one TextView. Both inflate
 * overloads end in bind, which requires both children, searching the image first, and throws
 * naming the first one it cannot find.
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

public final class LayoutNoPersonalFeedPostsBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView noPostsIv;

   @NonNull
   public final TextView noPostsTv;

   @NonNull
   public static LayoutNoPersonalFeedPostsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static LayoutNoPersonalFeedPostsBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is used only for layout params; addView below attaches the root, so
      // attachToParent set to true with a null parent throws a NullPointerException.
      View root = inflater.inflate(2131624098, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   private LayoutNoPersonalFeedPostsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView noPostsIv,
         @NonNull TextView noPostsTv) {
      this.rootView = rootView;
      this.noPostsIv = noPostsIv;
      this.noPostsTv = noPostsTv;
   }

   @NonNull
   public static LayoutNoPersonalFeedPostsBinding bind(@NonNull View rootView) {
      // If the image view is missing, the text view is never searched and id still holds
      // 2131428031, so the exception names the image view even if both are absent.
      int id = 2131428031;
      ImageView noPostsIv = (ImageView)ViewBindings.findChildViewById(rootView, 2131428031);
      if (noPostsIv != null) {
         id = 2131428033;
         TextView noPostsTv = (TextView)ViewBindings.findChildViewById(rootView, 2131428033);
         if (noPostsTv != null) {
            // The root cast comes after both lookups, so a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new LayoutNoPersonalFeedPostsBinding((ConstraintLayout)rootView, noPostsIv, noPostsTv);
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
