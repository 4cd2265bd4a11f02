package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldeto.laika.R;
import com.jsibbold.zoomage.ZoomageView;

public final class FragmentShareToAppBinding implements ViewBinding {
  @NonNull
  public final ImageView commentsIv;

  @NonNull
  public final TextView commentsTv;

  /**
   * Typed as the zoomage library's ZoomageView, so the layout element with id image_iv must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final ZoomageView imageIv;

  @NonNull
  public final Guideline imageLeftGd;

  @NonNull
  public final Guideline imageRightGd;

  @NonNull
  public final ImageView likesIv;

  @NonNull
  public final TextView likesTv;

  @NonNull
  public final EditText postEt;

  @NonNull
  public final ImageView sendBt;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final ImageView userIv;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private FragmentShareToAppBinding(@NonNull ScrollView rootView, @NonNull ImageView commentsIv,
      @NonNull TextView commentsTv, @NonNull ZoomageView imageIv, @NonNull Guideline imageLeftGd,
      @NonNull Guideline imageRightGd, @NonNull ImageView likesIv, @NonNull TextView likesTv,
      @NonNull EditText postEt, @NonNull ImageView sendBt, @NonNull ImageView shareIv,
      @NonNull TextView shareTv, @NonNull ImageView userIv) {
    this.rootView = rootView;
    this.commentsIv = commentsIv;
    this.commentsTv = commentsTv;
    this.imageIv = imageIv;
    this.imageLeftGd = imageLeftGd;
    this.imageRightGd = imageRightGd;
    this.likesIv = likesIv;
    this.likesTv = likesTv;
    this.postEt = postEt;
    this.sendBt = sendBt;
    this.shareIv = shareIv;
    this.shareTv = shareTv;
    this.userIv = userIv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Typed as ScrollView, which lets getRoot return the narrower type without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public static FragmentShareToAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating without a parent: no layout params come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareToAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added with parent.addView
    // after inflation.
    View root = inflater.inflate(R.layout.fragment_share_to_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareToAppBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the resource id whose lookup returned null. Lookups run from
    // comments_iv to user_iv, so the earliest absent one is the one reported.
    missingId: {
      id = R.id.comments_iv;
      ImageView commentsIv = ViewBindings.findChildViewById(rootView, id);
      if (commentsIv == null) {
        break missingId;
      }

      id = R.id.comments_tv;
      TextView commentsTv = ViewBindings.findChildViewById(rootView, id);
      if (commentsTv == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ZoomageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.image_left_gd;
      Guideline imageLeftGd = ViewBindings.findChildViewById(rootView, id);
      if (imageLeftGd == null) {
        break missingId;
      }

      id = R.id.image_right_gd;
      Guideline imageRightGd = ViewBindings.findChildViewById(rootView, id);
      if (imageRightGd == null) {
        break missingId;
      }

      id = R.id.likes_iv;
      ImageView likesIv = ViewBindings.findChildViewById(rootView, id);
      if (likesIv == null) {
        break missingId;
      }

      id = R.id.likes_tv;
      TextView likesTv = ViewBindings.findChildViewById(rootView, id);
      if (likesTv == null) {
        break missingId;
      }

      id = R.id.post_et;
      EditText postEt = ViewBindings.findChildViewById(rootView, id);
      if (postEt == null) {
        break missingId;
      }

      id = R.id.send_bt;
      ImageView sendBt = ViewBindings.findChildViewById(rootView, id);
      if (sendBt == null) {
        break missingId;
      }

      id = R.id.share_iv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.user_iv;
      ImageView userIv = ViewBindings.findChildViewById(rootView, id);
      if (userIv == null) {
        break missingId;
      }

      // A root that is not a ScrollView makes this cast throw ClassCastException instead of the
      // missing-view error.
      return new FragmentShareToAppBinding((ScrollView) rootView, commentsIv, commentsTv, imageIv,
          imageLeftGd, imageRightGd, likesIv, likesTv, postEt, sendBt, shareIv, shareTv, userIv);
    }
    // getResourceName gives the package-qualified name of the failing id, so the message
    // identifies which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
