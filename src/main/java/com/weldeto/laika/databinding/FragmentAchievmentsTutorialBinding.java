/*
 * Binds the three-step achievements tutorial layout, giving typed access to two guidelines, a next
 * button, and an image, an arrow image and a text for each of steps 1 to 3. inflate creates the
 * layout and hands its root to bind. bind resolves all twelve children by id in declaration order
 * and throws on the first one missing, so a constructed binding has every field non-null. The root
 * must be a ConstraintLayout.
 */
package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.weldeto.laika.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentAchievmentsTutorialBinding implements ViewBinding {

  /**
   * Convenience overload with no parent and no attachment; the caller must add the returned root
   * to a view hierarchy.
   */
  public static FragmentAchievmentsTutorialBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is passed to inflate only for layout params (attachToRoot false), and the explicit
   * addView runs afterwards, so bind sees the finished root either way. attachToParent true with a
   * null inflateParent fails at addView.
   */
  public static FragmentAchievmentsTutorialBinding inflate(LayoutInflater inflater, ViewGroup inflateParent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_achievments_tutorial, inflateParent, false);

    if(attachToParent) {
        inflateParent.addView(root);
    }
    return bind(root);
  }
  /**
   * Kept private and returned through getRoot, typed as the layout's ConstraintLayout root.
   */
  private final ConstraintLayout rootView;
  /**
   * Guidelines only position other views, yet they are bound like any other child, so a missing
   * one still aborts bind.
   */
  public final Guideline middleHorizonalGd;
  public final Guideline middleVerticalGd;
  public final Button nextBt;
  public final ImageView step1ArrowIv;
  public final ImageView step1Iv;
  public final TextView step1Tv;
  public final ImageView step2ArrowIv;
  public final ImageView step2Iv;
  public final TextView step2Tv;
  public final ImageView step3ArrowIv;
  public final ImageView step3Iv;
  public final TextView step3Tv;
  private FragmentAchievmentsTutorialBinding(ConstraintLayout rootView, Guideline middleHorizonalGd,
      Guideline middleVerticalGd, Button nextBt, ImageView step1ArrowIv, ImageView step1Iv,
      TextView step1Tv, ImageView step2ArrowIv, ImageView step2Iv, TextView step2Tv,
      ImageView step3ArrowIv, ImageView step3Iv, TextView step3Tv) {
    this.rootView = rootView;
    this.middleHorizonalGd = middleHorizonalGd;
    this.middleVerticalGd = middleVerticalGd;
    this.nextBt = nextBt;
    this.step1ArrowIv = step1ArrowIv;
    this.step1Iv = step1Iv;
    this.step1Tv = step1Tv;
    this.step2ArrowIv = step2ArrowIv;
    this.step2Iv = step2Iv;
    this.step2Tv = step2Tv;
    this.step3ArrowIv = step3ArrowIv;
    this.step3Iv = step3Iv;
    this.step3Tv = step3Tv;
  }

  /**
   * Each step reassigns id before its lookup, so the variable names the view being checked and a
   * null result breaks out carrying that id. Ids mix camelCase and snake_case (step1Iv versus
   * step1_tv), and each lookup must use the id exactly as the layout declares it. Example: if only
   * step2_tv is absent, the first eight lookups succeed, the ninth returns null, and the exception
   * names step2_tv.
   */
  public static FragmentAchievmentsTutorialBinding bind(View rootView) {
    // On the first required view that is missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.middleHorizonalGd;
      Guideline middleHorizonalGd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (middleHorizonalGd == null) {
        break missingId;
      }

      id = R.id.middleVerticalGd;
      Guideline middleVerticalGd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (middleVerticalGd == null) {
        break missingId;
      }

      id = R.id.nextBt;
      Button nextBt = (Button) ViewBindings.findChildViewById(rootView, id);
      if (nextBt == null) {
        break missingId;
      }

      id = R.id.step1ArrowIv;
      ImageView step1ArrowIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (step1ArrowIv == null) {
        break missingId;
      }

      id = R.id.step1Iv;
      ImageView step1Iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (step1Iv == null) {
        break missingId;
      }

      id = R.id.step1_tv;
      TextView step1Tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (step1Tv == null) {
        break missingId;
      }

      id = R.id.step2ArrowIv;
      ImageView step2ArrowIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (step2ArrowIv == null) {
        break missingId;
      }

      id = R.id.step2Iv;
      ImageView step2Iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (step2Iv == null) {
        break missingId;
      }

      id = R.id.step2_tv;
      TextView step2Tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (step2Tv == null) {
        break missingId;
      }

      id = R.id.step3ArrowIv;
      ImageView step3ArrowIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (step3ArrowIv == null) {
        break missingId;
      }

      id = R.id.step3Iv;
      ImageView step3Iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (step3Iv == null) {
        break missingId;
      }

      id = R.id.step3_tv;
      TextView step3Tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (step3Tv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast of rootView throws if the
      // layout root is not a ConstraintLayout.
      return new FragmentAchievmentsTutorialBinding((ConstraintLayout) rootView,
          middleHorizonalGd, middleVerticalGd, nextBt, step1ArrowIv, step1Iv, step1Tv,
          step2ArrowIv, step2Iv, step2Tv, step3ArrowIv, step3Iv, step3Tv);
    }
    // The labeled block falls through to here only via break, with id still holding the failed
    // lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
