package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.weldeto.laika.R;

/**
 * Every public field is non-null once an instance exists, because the private constructor is
 * called only from bind, which returns only after all lookups succeeded.
 */
public final class FragmentShareBinding implements ViewBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout cardCl;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final CardView finalPreviewCv;

  @NonNull
  public final ImageView finalPreviewIv;

  @NonNull
  public final RadioButton hdPlusRb;

  @NonNull
  public final RadioButton hdRb;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final ImageView moreBt;

  @NonNull
  public final ImageView saveBt;

  @NonNull
  public final RadioGroup saveModeRg;

  @NonNull
  public final ImageView shareToLaikaBt;

  @NonNull
  public final LinearLayout shareVariantsLl;

  @NonNull
  public final ImageView social1Bt;

  @NonNull
  public final ImageView social2Bt;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView watermarkIv;

  private FragmentShareBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout cardCl,
      @NonNull TextView descriptionTv, @NonNull CardView finalPreviewCv,
      @NonNull ImageView finalPreviewIv, @NonNull RadioButton hdPlusRb, @NonNull RadioButton hdRb,
      @NonNull FrameLayout loadingLayout, @NonNull ImageView moreBt, @NonNull ImageView saveBt,
      @NonNull RadioGroup saveModeRg, @NonNull ImageView shareToLaikaBt,
      @NonNull LinearLayout shareVariantsLl, @NonNull ImageView social1Bt,
      @NonNull ImageView social2Bt, @NonNull TextView titleTv, @NonNull ImageView watermarkIv) {
    this.rootView = rootView;
    this.adView = adView;
    this.animationView = animationView;
    this.cardCl = cardCl;
    this.descriptionTv = descriptionTv;
    this.finalPreviewCv = finalPreviewCv;
    this.finalPreviewIv = finalPreviewIv;
    this.hdPlusRb = hdPlusRb;
    this.hdRb = hdRb;
    this.loadingLayout = loadingLayout;
    this.moreBt = moreBt;
    this.saveBt = saveBt;
    this.saveModeRg = saveModeRg;
    this.shareToLaikaBt = shareToLaikaBt;
    this.shareVariantsLl = shareVariantsLl;
    this.social1Bt = social1Bt;
    this.social2Bt = social2Bt;
    this.titleTv = titleTv;
    this.watermarkIv = watermarkIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Declared after the methods, but as a final field it is still assigned once in the constructor
   * before any method can read it.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to generate layout params from, and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly and the root is added afterwards, so attachToParent true
    // with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first null. For example, if both hd_rb and
    // save_bt are absent, id is left holding hd_rb, so only that one is reported; once it is
    // restored, the next bind reports save_bt.
    missingId: {
      id = R.id.ad_view;
      // findChildViewById searches beneath rootView starting with its children, and returns null
      // when rootView is not a ViewGroup. In that case this first check already fails and ad_view
      // is reported.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.animation_view;
      // Each lookup's generic result takes the declared type of its variable. A view with the
      // right id but an incompatible class therefore throws ClassCastException instead of breaking
      // out.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.card_cl;
      ConstraintLayout cardCl = ViewBindings.findChildViewById(rootView, id);
      if (cardCl == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.final_preview_cv;
      CardView finalPreviewCv = ViewBindings.findChildViewById(rootView, id);
      if (finalPreviewCv == null) {
        break missingId;
      }

      id = R.id.final_preview_iv;
      ImageView finalPreviewIv = ViewBindings.findChildViewById(rootView, id);
      if (finalPreviewIv == null) {
        break missingId;
      }

      id = R.id.hd_plus_rb;
      RadioButton hdPlusRb = ViewBindings.findChildViewById(rootView, id);
      if (hdPlusRb == null) {
        break missingId;
      }

      id = R.id.hd_rb;
      RadioButton hdRb = ViewBindings.findChildViewById(rootView, id);
      if (hdRb == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.more_bt;
      ImageView moreBt = ViewBindings.findChildViewById(rootView, id);
      if (moreBt == null) {
        break missingId;
      }

      id = R.id.save_bt;
      ImageView saveBt = ViewBindings.findChildViewById(rootView, id);
      if (saveBt == null) {
        break missingId;
      }

      id = R.id.save_mode_rg;
      RadioGroup saveModeRg = ViewBindings.findChildViewById(rootView, id);
      if (saveModeRg == null) {
        break missingId;
      }

      id = R.id.share_to_laika_bt;
      ImageView shareToLaikaBt = ViewBindings.findChildViewById(rootView, id);
      if (shareToLaikaBt == null) {
        break missingId;
      }

      id = R.id.share_variants_ll;
      LinearLayout shareVariantsLl = ViewBindings.findChildViewById(rootView, id);
      if (shareVariantsLl == null) {
        break missingId;
      }

      id = R.id.social1_bt;
      ImageView social1Bt = ViewBindings.findChildViewById(rootView, id);
      if (social1Bt == null) {
        break missingId;
      }

      id = R.id.social2_bt;
      ImageView social2Bt = ViewBindings.findChildViewById(rootView, id);
      if (social2Bt == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.watermark_iv;
      ImageView watermarkIv = ViewBindings.findChildViewById(rootView, id);
      if (watermarkIv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. A different root type throws ClassCastException here
      // rather than the missing-view error.
      return new FragmentShareBinding((ConstraintLayout) rootView, adView, animationView, cardCl,
          descriptionTv, finalPreviewCv, finalPreviewIv, hdPlusRb, hdRb, loadingLayout, moreBt,
          saveBt, saveModeRg, shareToLaikaBt, shareVariantsLl, social1Bt, social2Bt, titleTv,
          watermarkIv);
    }
    // Turns the numeric id into its full resource name, e.g. "com.weldeto.laika:id/save_bt", so
    // the message names the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so a layout lacking any required id fails at bind time
    // instead of leaving a null field for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
