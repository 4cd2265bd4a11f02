/*
 * Binds a layout with a FrameLayout root that contains a CardView and a TemplateView from the
 * native ad templates library to typed fields. Both inflate overloads end in bind, which needs
 * both children and throws with the name of the first one it cannot find.
 */
package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.ads.nativetemplates.TemplateView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemRvNativeAddBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final CardView addCv;

   @NonNull
   public final TemplateView addTemplateView;

   @NonNull
   public static ItemRvNativeAddBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemRvNativeAddBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent only supplies layout params; attaching happens through addView, so
      // attachToParent set to true with a null parent throws a NullPointerException.
      View root = inflater.inflate(2131624091, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   private ItemRvNativeAddBinding(@NonNull FrameLayout rootView, @NonNull CardView addCv,
         @NonNull TemplateView addTemplateView) {
      this.rootView = rootView;
      this.addCv = addCv;
      this.addTemplateView = addTemplateView;
   }

   @NonNull
   public static ItemRvNativeAddBinding bind(@NonNull View rootView) {
      // The card is looked up before the template, so if both are absent the error names the card,
      // and the template lookup never runs.
      int id = 2131427474;
      CardView addCv = (CardView)ViewBindings.findChildViewById(rootView, 2131427474);
      if (addCv != null) {
         id = 2131427477;
         TemplateView addTemplateView = (TemplateView)ViewBindings.findChildViewById(rootView, 2131427477);
         if (addTemplateView != null) {
            // The root is cast last; a root of another class throws ClassCastException even though
            // both children were found.
            return new ItemRvNativeAddBinding((FrameLayout)rootView, addCv, addTemplateView);
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
