/*
 * Binds the rate-us dialog layout, which holds four text views, a button, a card, a ScaleRatingBar
 * and two images. inflate creates the layout and passes its root to bind. bind checks nine
 * children by id in declaration order and throws naming the first one absent, so a returned
 * binding has every field non-null. The root must be a ConstraintLayout.
 */
package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldeto.laika.R;
import com.willy.ratingbar.ScaleRatingBar;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentDialogRateUsBinding implements ViewBinding {

  /**
   * No parent and no attachment; the caller adds the returned root to a hierarchy itself.
   */
  public static FragmentDialogRateUsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent only contributes layout params during inflation; when attachToParent is true the
   * root is added afterwards, which requires a non-null inflateParent.
   */
  public static FragmentDialogRateUsBinding inflate(LayoutInflater inflater, ViewGroup inflateParent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_rate_us, inflateParent, false);

    if(attachToParent) {
        inflateParent.addView(root);
    }
    return bind(root);
  }
  /**
   * Returned by getRoot; the same view bind received, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;
  public final TextView bestRateTv;
  public final TextView descriptionTv;
  public final ImageView imageView2;
  public final TextView laterTv;
  public final Button rateBt;
  public final CardView rateCv;
  /**
   * A rating widget from an external library; its value and listeners are handled through that
   * library's API, not through this class.
   */
  public final ScaleRatingBar rateUsRb;
  public final ImageView ratingDogIv;
  public final TextView titleTv;
  private FragmentDialogRateUsBinding(ConstraintLayout rootView, TextView bestRateTv,
      TextView descriptionTv, ImageView imageView2, TextView laterTv, Button rateBt,
      CardView rateCv, ScaleRatingBar rateUsRb, ImageView ratingDogIv, TextView titleTv) {
    this.rootView = rootView;
    this.bestRateTv = bestRateTv;
    this.descriptionTv = descriptionTv;
    this.imageView2 = imageView2;
    this.laterTv = laterTv;
    this.rateBt = rateBt;
    this.rateCv = rateCv;
    this.rateUsRb = rateUsRb;
    this.ratingDogIv = ratingDogIv;
    this.titleTv = titleTv;
  }

  /**
   * id is reassigned before each lookup so a break carries the failing id out of the block.
   * Example: with laterTv absent, bestRateTv, descriptionTv and imageView2 resolve, the fourth
   * lookup returns null, and the message names laterTv.
   */
  public static FragmentDialogRateUsBinding bind(View rootView) {
    // On the first required view that is missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.bestRateTv;
      TextView bestRateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bestRateTv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.laterTv;
      TextView laterTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (laterTv == null) {
        break missingId;
      }

      id = R.id.rateBt;
      Button rateBt = (Button) ViewBindings.findChildViewById(rootView, id);
      if (rateBt == null) {
        break missingId;
      }

      id = R.id.rateCv;
      CardView rateCv = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (rateCv == null) {
        break missingId;
      }

      id = R.id.rateUsRb;
      // The cast needs the layout's rateUsRb to be a ScaleRatingBar; another type throws
      // ClassCastException instead of the missing-view exception.
      ScaleRatingBar rateUsRb = (ScaleRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (rateUsRb == null) {
        break missingId;
      }

      id = R.id.ratingDogIv;
      ImageView ratingDogIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ratingDogIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their views; the root cast throws if the layout
      // root is not a ConstraintLayout.
      return new FragmentDialogRateUsBinding((ConstraintLayout) rootView, bestRateTv,
          descriptionTv, imageView2, laterTv, rateBt, rateCv, rateUsRb, ratingDogIv, titleTv);
    }
    // Only reached by a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
