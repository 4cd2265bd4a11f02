/*
 * Gives typed access to the library screen's views: two FrameLayouts, a native-ad TemplateView, a
 * back ImageView, a TabLayout and a ViewPager2 under a ConstraintLayout root. inflate builds the
 * tree from R.layout.fragment_library and passes it to bind. bind finds the six views by ID in a
 * fixed order and stops at the first missing one with a NullPointerException naming it; otherwise
 * it fills the private constructor.
 */
package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.tabs.TabLayout;
import com.weldeto.laika.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentLibraryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout addFl;

  /**
   * Type comes from the Google Mobile Ads native templates library. The cast in bind requires the
   * layout to declare this class or a subclass at add_template_view.
   */
  @NonNull
  public final TemplateView addTemplateView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, after checking that each view exists.
   */
  private FragmentLibraryBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout addFl,
      @NonNull TemplateView addTemplateView, @NonNull ImageView backIv,
      @NonNull TabLayout tabLayout, @NonNull FrameLayout topBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.addFl = addFl;
    this.addTemplateView = addTemplateView;
    this.backIv = backIv;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_library, parent, false);
    // addView happens after inflation with attachment off, so bind always gets the layout root.
    // Passing attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets one error path serve all six lookups. A null result breaks out with
    // id still set; for example, id is tab_layout if add_fl, add_template_view and back_iv were
    // found.
    missingId: {
      id = R.id.add_fl;
      FrameLayout addFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (addFl == null) {
        break missingId;
      }

      id = R.id.add_template_view;
      TemplateView addTemplateView = (TemplateView) ViewBindings.findChildViewById(rootView, id);
      if (addTemplateView == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      FrameLayout topBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentLibraryBinding((ConstraintLayout) rootView, addFl, addTemplateView, backIv,
          tabLayout, topBar, viewPager);
    }
    // The message carries the resource name of the missing ID, looked up through the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
