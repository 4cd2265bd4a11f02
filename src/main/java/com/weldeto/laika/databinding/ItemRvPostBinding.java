/*
 * Binds a row layout with a FrameLayout root to 26 typed child views of several kinds: image
 * views, text views, linear layouts, frame layouts, constraint layouts, a BlurView and the app's
 * ShowMoreTextView. Callers get an instance from one of the inflate overloads or from bind on a
 * view they inflated themselves; both inflate overloads end in bind. bind searches the children
 * one by one in a fixed order and builds the object only after every search succeeds, otherwise it
 * throws naming the first ID it could not find. All fields are final and set once in the private
 * constructor, so the binding always reflects the tree passed to bind.
 */
package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldeto.laika.view.custom.ShowMoreTextView;

import androidx.viewbinding.ViewBinding;

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBindings;

public final class ItemRvPostBinding implements ViewBinding {
   /**
    * Kept private and exposed through getRoot; it is the view bind received, cast to FrameLayout,
    * and every public field below is found under it.
    */
   @NonNull
   private final FrameLayout rootView;

   /**
    * Uses the same resource ID as avatarIv in ItemRvProfileActionBinding and ItemRvUserBinding;
    * each bind searches only under its own root, so the shared ID does not mix views from
    * different rows.
    */
   @NonNull
   public final ImageView avatarIv;

   /**
    * Typed as LinearLayout, so the layout must declare that class or a subclass for this ID, or
    * the cast in bind throws ClassCastException.
    */
   @NonNull
   public final LinearLayout commentBt;

   @NonNull
   public final ImageView commentIv;

   @NonNull
   public final TextView commentTv;

   /**
    * Typed as the blurview library's BlurView, so bind casts the found view to that class and
    * fails with ClassCastException if the layout declares anything else for this ID.
    */
   @NonNull
   public final BlurView inappropriateBv;

   @NonNull
   public final TextView inappropriateDescriptionTv;

   @NonNull
   public final ImageView inappropriateIv;

   @NonNull
   public final TextView inappropriateTitleTv;

   @NonNull
   public final LinearLayout likeBt;

   @NonNull
   public final ImageView likeIv;

   @NonNull
   public final TextView likeTv;

   @NonNull
   public final ImageView moreIv;

   @NonNull
   public final FrameLayout moreLayout;

   /**
    * Uses the same resource ID, 2131428010, as nameTv in ItemRvLibraryStyleBinding; the lookups
    * are scoped to different roots, so the shared ID is harmless.
    */
   @NonNull
   public final TextView nameTv;

   @NonNull
   public final TextView postDateTv;

   @NonNull
   public final ConstraintLayout postImageCl;

   @NonNull
   public final ImageView postIv;

   /**
    * Typed as the app's ShowMoreTextView, so the layout must declare that class for this ID; a
    * plain TextView there would fail the cast in bind.
    */
   @NonNull
   public final ShowMoreTextView postTextTv;

   @NonNull
   public final ConstraintLayout profileLayout;

   @NonNull
   public final FrameLayout seePostFl;

   @NonNull
   public final TextView seePostTv;

   @NonNull
   public final LinearLayout shareBt;

   @NonNull
   public final ImageView shareIv;

   @NonNull
   public final TextView shareTv;

   /**
    * Shares its resource ID, 2131428295, with subscribeIv in ItemRvUserBinding.
    */
   @NonNull
   public final ImageView subscribeIv;

   @NonNull
   public final FrameLayout subscribeLayout;

   /**
    * Inflates with no parent, so the root gets no parent layout params and is not attached
    * anywhere.
    */
   @NonNull
   public static ItemRvPostBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemRvPostBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed only to create layout params; attaching is left to the explicit
      // addView below, which throws a NullPointerException if attachToParent is true while parent
      // is null.
      View root = inflater.inflate(2131624092, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * Private, so instances come only from bind after every argument was checked non-null; the 27
    * parameters must stay in the same order as the call in bind, because many share a type and a
    * swapped pair would still compile.
    */
   private ItemRvPostBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatarIv,
         @NonNull LinearLayout commentBt, @NonNull ImageView commentIv, @NonNull TextView commentTv,
         @NonNull BlurView inappropriateBv, @NonNull TextView inappropriateDescriptionTv,
         @NonNull ImageView inappropriateIv, @NonNull TextView inappropriateTitleTv,
         @NonNull LinearLayout likeBt, @NonNull ImageView likeIv, @NonNull TextView likeTv,
         @NonNull ImageView moreIv, @NonNull FrameLayout moreLayout, @NonNull TextView nameTv,
         @NonNull TextView postDateTv, @NonNull ConstraintLayout postImageCl, @NonNull ImageView postIv,
         @NonNull ShowMoreTextView postTextTv, @NonNull ConstraintLayout profileLayout,
         @NonNull FrameLayout seePostFl, @NonNull TextView seePostTv, @NonNull LinearLayout shareBt,
         @NonNull ImageView shareIv, @NonNull TextView shareTv, @NonNull ImageView subscribeIv,
         @NonNull FrameLayout subscribeLayout) {
      this.rootView = rootView;
      this.avatarIv = avatarIv;
      this.commentBt = commentBt;
      this.commentIv = commentIv;
      this.commentTv = commentTv;
      this.inappropriateBv = inappropriateBv;
      this.inappropriateDescriptionTv = inappropriateDescriptionTv;
      this.inappropriateIv = inappropriateIv;
      this.inappropriateTitleTv = inappropriateTitleTv;
      this.likeBt = likeBt;
      this.likeIv = likeIv;
      this.likeTv = likeTv;
      this.moreIv = moreIv;
      this.moreLayout = moreLayout;
      this.nameTv = nameTv;
      this.postDateTv = postDateTv;
      this.postImageCl = postImageCl;
      this.postIv = postIv;
      this.postTextTv = postTextTv;
      this.profileLayout = profileLayout;
      this.seePostFl = seePostFl;
      this.seePostTv = seePostTv;
      this.shareBt = shareBt;
      this.shareIv = shareIv;
      this.shareTv = shareTv;
      this.subscribeIv = subscribeIv;
      this.subscribeLayout = subscribeLayout;
   }

   @NonNull
   public static ItemRvPostBinding bind(@NonNull View rootView) {
      // id holds the ID of the lookup in progress; for example, if avatarIv and commentBt are
      // found but commentIv is not, id is 2131427600 when the chain stops, so the message names
      // that view.
      int id = 2131427505;
      ImageView avatarIv = (ImageView)ViewBindings.findChildViewById(rootView, 2131427505);
      // Each nested if lets the next lookup run only after the previous one succeeded; if a layout
      // lacks several views, only the first one in this order is reported, and the lookups run in
      // ascending ID order, from 2131427505 to 2131428296.
      if (avatarIv != null) {
         id = 2131427598;
         LinearLayout commentBt = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131427598);
         if (commentBt != null) {
            id = 2131427600;
            ImageView commentIv = (ImageView)ViewBindings.findChildViewById(rootView, 2131427600);
            if (commentIv != null) {
               id = 2131427602;
               TextView commentTv = (TextView)ViewBindings.findChildViewById(rootView, 2131427602);
               if (commentTv != null) {
                  id = 2131427839;
                  // The found view is cast to BlurView before the null check, so a view of the
                  // wrong class throws ClassCastException here instead of the missing-view error.
                  BlurView inappropriateBv = (BlurView)ViewBindings.findChildViewById(rootView, 2131427839);
                  if (inappropriateBv != null) {
                     id = 2131427840;
                     TextView inappropriateDescriptionTv = (TextView)ViewBindings.findChildViewById(rootView, 2131427840);
                     if (inappropriateDescriptionTv != null) {
                        id = 2131427841;
                        ImageView inappropriateIv = (ImageView)ViewBindings.findChildViewById(rootView, 2131427841);
                        if (inappropriateIv != null) {
                           id = 2131427842;
                           TextView inappropriateTitleTv = (TextView)ViewBindings.findChildViewById(rootView, 2131427842);
                           if (inappropriateTitleTv != null) {
                              id = 2131427907;
                              LinearLayout likeBt = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131427907);
                              if (likeBt != null) {
                                 id = 2131427908;
                                 ImageView likeIv = (ImageView)ViewBindings.findChildViewById(rootView, 2131427908);
                                 if (likeIv != null) {
                                    id = 2131427910;
                                    TextView likeTv = (TextView)ViewBindings.findChildViewById(rootView, 2131427910);
                                    if (likeTv != null) {
                                       id = 2131427978;
                                       ImageView moreIv = (ImageView)ViewBindings.findChildViewById(rootView, 2131427978);
                                       if (moreIv != null) {
                                          id = 2131427979;
                                          FrameLayout moreLayout = (FrameLayout)ViewBindings.findChildViewById(rootView, 2131427979);
                                          if (moreLayout != null) {
                                             id = 2131428010;
                                             TextView nameTv = (TextView)ViewBindings.findChildViewById(rootView, 2131428010);
                                             if (nameTv != null) {
                                                id = 2131428104;
                                                TextView postDateTv = (TextView)ViewBindings.findChildViewById(rootView, 2131428104);
                                                if (postDateTv != null) {
                                                   id = 2131428107;
                                                   ConstraintLayout postImageCl = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131428107);
                                                   if (postImageCl != null) {
                                                      id = 2131428109;
                                                      ImageView postIv = (ImageView)ViewBindings.findChildViewById(rootView, 2131428109);
                                                      if (postIv != null) {
                                                         id = 2131428111;
                                                         // Cast to the app's own ShowMoreTextView; as with
                                                         // every lookup, a wrong class fails at the cast and
                                                         // a missing view fails at the null check.
                                                         ShowMoreTextView postTextTv = (ShowMoreTextView)ViewBindings.findChildViewById(rootView, 2131428111);
                                                         if (postTextTv != null) {
                                                            id = 2131428120;
                                                            ConstraintLayout profileLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131428120);
                                                            if (profileLayout != null) {
                                                               id = 2131428209;
                                                               FrameLayout seePostFl = (FrameLayout)ViewBindings.findChildViewById(rootView, 2131428209);
                                                               if (seePostFl != null) {
                                                                  id = 2131428210;
                                                                  TextView seePostTv = (TextView)ViewBindings.findChildViewById(rootView, 2131428210);
                                                                  if (seePostTv != null) {
                                                                     id = 2131428222;
                                                                     LinearLayout shareBt = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131428222);
                                                                     if (shareBt != null) {
                                                                        id = 2131428224;
                                                                        ImageView shareIv = (ImageView)ViewBindings.findChildViewById(rootView, 2131428224);
                                                                        if (shareIv != null) {
                                                                           id = 2131428227;
                                                                           TextView shareTv = (TextView)ViewBindings.findChildViewById(rootView, 2131428227);
                                                                           if (shareTv != null) {
                                                                              id = 2131428295;
                                                                              ImageView subscribeIv = (ImageView)ViewBindings.findChildViewById(rootView, 2131428295);
                                                                              if (subscribeIv != null) {
                                                                                 id = 2131428296;
                                                                                 FrameLayout subscribeLayout = (FrameLayout)ViewBindings.findChildViewById(rootView, 2131428296);
                                                                                 if (subscribeLayout != null) {
                                                                                    // The root is cast only here, after all 26 children
                                                                                    // were found, so a root that is not a FrameLayout
                                                                                    // throws ClassCastException, not the missing-view
                                                                                    // error.
                                                                                    return new ItemRvPostBinding((FrameLayout)rootView, avatarIv, commentBt, commentIv, commentTv, inappropriateBv, inappropriateDescriptionTv, inappropriateIv, inappropriateTitleTv, likeBt, likeIv, likeTv, moreIv, moreLayout, nameTv, postDateTv, postImageCl, postIv, postTextTv, profileLayout, seePostFl, seePostTv, shareBt, shareIv, shareTv, subscribeIv, subscribeLayout);
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached whenever any lookup returned null; getResourceName turns the ID left in id into
      // its resource name, and the NullPointerException means no partially filled binding can
      // escape.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
