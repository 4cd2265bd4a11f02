/*
 * Holds typed references to the views of the edit-profile layout so callers need not look them up
 * by ID. Callers get an instance from an inflate method, which builds the tree from
 * R.layout.fragment_edit_profile and hands it to bind, or they call bind on a tree that is already
 * inflated. bind resolves thirteen child views by ID, stops at the first one it cannot find, and
 * otherwise passes them with the root to the private constructor. getRoot then returns that root.
 */
package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weldeto.laika.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the view passed to bind, cast to ConstraintLayout, so bind
   * throws a ClassCastException if the layout's top view is any other type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the constructor, so a binding always points at the
   * views of the tree it was built from; a re-inflated layout needs a new binding.
   */
  @NonNull
  public final EditText aboutEt;

  @NonNull
  public final TextView aboutTv;

  @NonNull
  public final TextView accountTitleTv;

  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final Switch commentSwitch;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final Switch followSwitch;

  @NonNull
  public final Switch likeSwitch;

  @NonNull
  public final TextView notificationTitleTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final EditText userNameEt;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private so that instances come only through bind, which has already checked that every
   * argument was found in the tree.
   */
  private FragmentEditProfileBinding(@NonNull ConstraintLayout rootView, @NonNull EditText aboutEt,
      @NonNull TextView aboutTv, @NonNull TextView accountTitleTv, @NonNull ConstraintLayout appBar,
      @NonNull Switch commentSwitch, @NonNull ScrollView contentScrollView,
      @NonNull ImageView editIv, @NonNull Switch followSwitch, @NonNull Switch likeSwitch,
      @NonNull TextView notificationTitleTv, @NonNull TextView titleTv, @NonNull EditText userNameEt,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.aboutEt = aboutEt;
    this.aboutTv = aboutTv;
    this.accountTitleTv = accountTitleTv;
    this.appBar = appBar;
    this.commentSwitch = commentSwitch;
    this.contentScrollView = contentScrollView;
    this.editIv = editIv;
    this.followSwitch = followSwitch;
    this.likeSwitch = likeSwitch;
    this.notificationTitleTv = notificationTitleTv;
    this.titleTv = titleTv;
    this.userNameEt = userNameEt;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and inflate
    // returns the layout's own root rather than the parent. Attaching is done separately by
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so a null result breaks out of this
    // labelled block with id naming the absent view, skipping the constructor. Lookups run in the
    // listed order and only the first gap is reported: if about_et exists but about_tv does not,
    // the message names about_tv and nothing after it is checked.
    missingId: {
      id = R.id.about_et;
      // The cast relies on the layout's declared type; a view with this ID but an unrelated class
      // raises ClassCastException rather than the missing-ID error.
      EditText aboutEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (aboutEt == null) {
        break missingId;
      }

      id = R.id.about_tv;
      TextView aboutTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (aboutTv == null) {
        break missingId;
      }

      id = R.id.account_title_tv;
      TextView accountTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountTitleTv == null) {
        break missingId;
      }

      id = R.id.app_bar;
      ConstraintLayout appBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.comment_switch;
      Switch commentSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (commentSwitch == null) {
        break missingId;
      }

      id = R.id.content_scroll_view;
      ScrollView contentScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.edit_iv;
      ImageView editIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.follow_switch;
      Switch followSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (followSwitch == null) {
        break missingId;
      }

      id = R.id.like_switch;
      Switch likeSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (likeSwitch == null) {
        break missingId;
      }

      id = R.id.notification_title_tv;
      TextView notificationTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.user_name_et;
      EditText userNameEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (userNameEt == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new FragmentEditProfileBinding((ConstraintLayout) rootView, aboutEt, aboutTv,
          accountTitleTv, appBar, commentSwitch, contentScrollView, editIv, followSwitch,
          likeSwitch, notificationTitleTv, titleTv, userNameEt, userNameTv);
    }
    // getResourceName turns the integer ID back into its package:type/entry name for the message.
    // The exception type is NullPointerException even though nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
