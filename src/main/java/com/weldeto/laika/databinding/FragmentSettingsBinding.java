/*
 * Binds the fragment_settings layout to a ScrollView root and exposes its twenty-six required
 * child views. These are buttons, row layouts used as buttons, cards, text and image views, and a
 * watermark switch. The inflate overloads inflate the layout and always end in bind, which can
 * also be called on a root inflated elsewhere. bind looks up each child by id in declaration order
 * and returns a complete instance only when all of them are found. At the first miss it leaves the
 * labeled block with that id still recorded and throws a NullPointerException naming it. Adding or
 * removing a view means changing the field, the constructor parameter, the lookup and the argument
 * together.
 */
package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.weldeto.laika.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ScrollView, so callers can scroll the whole settings screen
   * without casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout achievementsBt;

  @NonNull
  public final ImageView bgIv;

  /**
   * Declared as a plain View, so the lookup accepts a view of any class under this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView dogIv;

  @NonNull
  public final LinearLayout featuresLl;

  /**
   * The subscription card and the FrameLayout inside it are separate required views and are bound
   * independently.
   */
  @NonNull
  public final CardView getSubscriptionCv;

  @NonNull
  public final FrameLayout getSubscriptionFl;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView instagramTv;

  @NonNull
  public final LinearLayout laikaInstagramBt;

  @NonNull
  public final LinearLayout laikaProTv;

  /**
   * The login and logout buttons are both required; bind fails if either one is missing from the
   * layout.
   */
  @NonNull
  public final Button loginBt;

  @NonNull
  public final Button logoutBt;

  @NonNull
  public final LinearLayout manageSubscriptionLayout;

  @NonNull
  public final LinearLayout rateBt;

  @NonNull
  public final TextView refDescription;

  @NonNull
  public final ImageView refIv;

  @NonNull
  public final TextView refTitle;

  @NonNull
  public final CardView referralCv;

  @NonNull
  public final LinearLayout restorePurchaseBt;

  @NonNull
  public final LinearLayout searchTypesLayout;

  @NonNull
  public final LinearLayout shareWithFriendsBt;

  @NonNull
  public final TextView subcriptionDescriptionTv;

  @NonNull
  public final TextView subcriptionTitleTv;

  /**
   * Typed as android.widget.Switch, so the layout must use that class under this id.
   */
  @NonNull
  public final Switch watermarkSwitch;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each parameter's
   * position must match the argument order used there.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout achievementsBt, @NonNull ImageView bgIv, @NonNull View divider,
      @NonNull ImageView dogIv, @NonNull LinearLayout featuresLl,
      @NonNull CardView getSubscriptionCv, @NonNull FrameLayout getSubscriptionFl,
      @NonNull ImageView imageView, @NonNull ImageView imageView3, @NonNull TextView instagramTv,
      @NonNull LinearLayout laikaInstagramBt, @NonNull LinearLayout laikaProTv,
      @NonNull Button loginBt, @NonNull Button logoutBt,
      @NonNull LinearLayout manageSubscriptionLayout, @NonNull LinearLayout rateBt,
      @NonNull TextView refDescription, @NonNull ImageView refIv, @NonNull TextView refTitle,
      @NonNull CardView referralCv, @NonNull LinearLayout restorePurchaseBt,
      @NonNull LinearLayout searchTypesLayout, @NonNull LinearLayout shareWithFriendsBt,
      @NonNull TextView subcriptionDescriptionTv, @NonNull TextView subcriptionTitleTv,
      @NonNull Switch watermarkSwitch) {
    this.rootView = rootView;
    this.achievementsBt = achievementsBt;
    this.bgIv = bgIv;
    this.divider = divider;
    this.dogIv = dogIv;
    this.featuresLl = featuresLl;
    this.getSubscriptionCv = getSubscriptionCv;
    this.getSubscriptionFl = getSubscriptionFl;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.instagramTv = instagramTv;
    this.laikaInstagramBt = laikaInstagramBt;
    this.laikaProTv = laikaProTv;
    this.loginBt = loginBt;
    this.logoutBt = logoutBt;
    this.manageSubscriptionLayout = manageSubscriptionLayout;
    this.rateBt = rateBt;
    this.refDescription = refDescription;
    this.refIv = refIv;
    this.refTitle = refTitle;
    this.referralCv = referralCv;
    this.restorePurchaseBt = restorePurchaseBt;
    this.searchTypesLayout = searchTypesLayout;
    this.shareWithFriendsBt = shareWithFriendsBt;
    this.subcriptionDescriptionTv = subcriptionDescriptionTv;
    this.subcriptionTitleTv = subcriptionTitleTv;
    this.watermarkSwitch = watermarkSwitch;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; the view is attached below only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error below can name the missing view.
    int id;
    // If, say, bgIv is present but divider is not, the block is left with id set to divider, so
    // the exception names divider and none of the later views are searched.
    missingId: {
      id = R.id.achievementsBt;
      // The assignment checks the type as well: a view under this id that is not a LinearLayout
      // throws ClassCastException before the null check.
      LinearLayout achievementsBt = ViewBindings.findChildViewById(rootView, id);
      if (achievementsBt == null) {
        break missingId;
      }

      id = R.id.bgIv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dogIv;
      ImageView dogIv = ViewBindings.findChildViewById(rootView, id);
      if (dogIv == null) {
        break missingId;
      }

      id = R.id.featuresLl;
      LinearLayout featuresLl = ViewBindings.findChildViewById(rootView, id);
      if (featuresLl == null) {
        break missingId;
      }

      id = R.id.getSubscriptionCv;
      // The card views must be androidx CardView instances under these ids.
      CardView getSubscriptionCv = ViewBindings.findChildViewById(rootView, id);
      if (getSubscriptionCv == null) {
        break missingId;
      }

      id = R.id.getSubscriptionFl;
      FrameLayout getSubscriptionFl = ViewBindings.findChildViewById(rootView, id);
      if (getSubscriptionFl == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.instagramTv;
      TextView instagramTv = ViewBindings.findChildViewById(rootView, id);
      if (instagramTv == null) {
        break missingId;
      }

      id = R.id.laikaInstagramBt;
      LinearLayout laikaInstagramBt = ViewBindings.findChildViewById(rootView, id);
      if (laikaInstagramBt == null) {
        break missingId;
      }

      id = R.id.laikaProTv;
      LinearLayout laikaProTv = ViewBindings.findChildViewById(rootView, id);
      if (laikaProTv == null) {
        break missingId;
      }

      id = R.id.loginBt;
      // Both buttons are looked up even though callers may show only one at a time; each must
      // exist in the layout.
      Button loginBt = ViewBindings.findChildViewById(rootView, id);
      if (loginBt == null) {
        break missingId;
      }

      id = R.id.logoutBt;
      Button logoutBt = ViewBindings.findChildViewById(rootView, id);
      if (logoutBt == null) {
        break missingId;
      }

      id = R.id.manageSubscriptionLayout;
      LinearLayout manageSubscriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptionLayout == null) {
        break missingId;
      }

      id = R.id.rateBt;
      LinearLayout rateBt = ViewBindings.findChildViewById(rootView, id);
      if (rateBt == null) {
        break missingId;
      }

      id = R.id.refDescription;
      TextView refDescription = ViewBindings.findChildViewById(rootView, id);
      if (refDescription == null) {
        break missingId;
      }

      id = R.id.refIv;
      ImageView refIv = ViewBindings.findChildViewById(rootView, id);
      if (refIv == null) {
        break missingId;
      }

      id = R.id.refTitle;
      TextView refTitle = ViewBindings.findChildViewById(rootView, id);
      if (refTitle == null) {
        break missingId;
      }

      id = R.id.referralCv;
      CardView referralCv = ViewBindings.findChildViewById(rootView, id);
      if (referralCv == null) {
        break missingId;
      }

      id = R.id.restorePurchaseBt;
      LinearLayout restorePurchaseBt = ViewBindings.findChildViewById(rootView, id);
      if (restorePurchaseBt == null) {
        break missingId;
      }

      id = R.id.searchTypesLayout;
      LinearLayout searchTypesLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTypesLayout == null) {
        break missingId;
      }

      id = R.id.shareWithFriendsBt;
      LinearLayout shareWithFriendsBt = ViewBindings.findChildViewById(rootView, id);
      if (shareWithFriendsBt == null) {
        break missingId;
      }

      id = R.id.subcriptionDescriptionTv;
      TextView subcriptionDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (subcriptionDescriptionTv == null) {
        break missingId;
      }

      id = R.id.subcriptionTitleTv;
      TextView subcriptionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subcriptionTitleTv == null) {
        break missingId;
      }

      id = R.id.watermarkSwitch;
      // Must be an android.widget.Switch; a SwitchCompat under this id would fail the assignment
      // with ClassCastException, since it does not extend Switch.
      Switch watermarkSwitch = ViewBindings.findChildViewById(rootView, id);
      if (watermarkSwitch == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast, and the twenty-six views must be passed in
      // the constructor's parameter order.
      return new FragmentSettingsBinding((ScrollView) rootView, achievementsBt, bgIv, divider,
          dogIv, featuresLl, getSubscriptionCv, getSubscriptionFl, imageView, imageView3, instagramTv,
          laikaInstagramBt, laikaProTv, loginBt, logoutBt, manageSubscriptionLayout, rateBt,
          refDescription, refIv, refTitle, referralCv, restorePurchaseBt, searchTypesLayout,
          shareWithFriendsBt, subcriptionDescriptionTv, subcriptionTitleTv, watermarkSwitch);
    }
    // getResourceName turns the recorded id into a package:type/entry string for the message; only
    // the first missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
