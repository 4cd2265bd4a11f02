/*
 * Binds a layout with a FrameLayout root that holds a ProgressBar and a Button to typed fields.
 * Both inflate overloads end in bind, which needs both children and throws, naming the first one
 * missing, if either is absent.
 */
package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemRvLoadStateBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final ProgressBar loadingPb;

   @NonNull
   public final Button retryBt;

   @NonNull
   public static ItemRvLoadStateBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemRvLoadStateBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent only supplies layout params; attaching happens through addView, which needs a
      // non-null parent when attachToParent is true.
      View root = inflater.inflate(2131624090, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   private ItemRvLoadStateBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar loadingPb,
         @NonNull Button retryBt) {
      this.rootView = rootView;
      this.loadingPb = loadingPb;
      this.retryBt = retryBt;
   }

   @NonNull
   public static ItemRvLoadStateBinding bind(@NonNull View rootView) {
      // The progress bar is looked up first; if it is absent the button is never searched, and id
      // still names the progress bar in the exception.
      int id = 2131427921;
      ProgressBar loadingPb = (ProgressBar)ViewBindings.findChildViewById(rootView, 2131427921);
      if (loadingPb != null) {
         id = 2131428150;
         Button retryBt = (Button)ViewBindings.findChildViewById(rootView, 2131428150);
         if (retryBt != null) {
            // The root is cast only after both children were found, so a root that is not a
            // FrameLayout throws ClassCastException rather than the missing-view error.
            return new ItemRvLoadStateBinding((FrameLayout)rootView, loadingPb, retryBt);
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
