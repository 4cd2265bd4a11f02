/*
 * Binds the feed layout to typed fields: a RecyclerView, a FeedFilterTopView, two nested bindings
 * for included layouts, and the root itself. bind looks each ID up in turn, wraps the two included
 * sub-trees by calling their own binding classes' bind methods, and throws on the first ID it
 * cannot find. The inflate methods only produce the tree and then delegate to bind.
 */
package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weldeto.laika.R;
import com.weldeto.laika.view.social.posts.feed.view.FeedFilterTopView;

import androidx.viewbinding.ViewBindings;

public final class FragmentFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView feedRv;

  @NonNull
  public final FeedFilterTopView filterView;

  /**
   * Nested binding over the included layout; its inner views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final LayoutNoPersonalFeedPostsBinding noPostsLayout;

  /**
   * Same object as rootView and getRoot(); bind takes it from the root directly rather than
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final LayoutTopPostsBarBinding topView;

  private FragmentFeedBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView feedRv,
      @NonNull FeedFilterTopView filterView, @NonNull LayoutNoPersonalFeedPostsBinding noPostsLayout,
      @NonNull ConstraintLayout rootCl, @NonNull LayoutTopPostsBarBinding topView) {
    this.rootView = rootView;
    this.feedRv = feedRv;
    this.filterView = filterView;
    this.noPostsLayout = noPostsLayout;
    this.rootCl = rootCl;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here, so the returned view is the layout root. A non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.feed_rv;
      RecyclerView feedRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (feedRv == null) {
        break missingId;
      }

      id = R.id.filter_view;
      FeedFilterTopView filterView = (FeedFilterTopView) ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.no_posts_layout;
      View noPostsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPostsLayout == null) {
        break missingId;
      }
      // The included view is wrapped by its own binding class, whose bind works inside that
      // sub-tree. It runs before top_view is searched.
      LayoutNoPersonalFeedPostsBinding binding_noPostsLayout = LayoutNoPersonalFeedPostsBinding.bind(noPostsLayout);

      // The root view is reused for this field, so no lookup or missing-ID check applies to it.
      ConstraintLayout rootCl = (ConstraintLayout) rootView;

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      LayoutTopPostsBarBinding binding_topView = LayoutTopPostsBarBinding.bind(topView);

      return new FragmentFeedBinding((ConstraintLayout) rootView, feedRv, filterView,
          binding_noPostsLayout, rootCl, binding_topView);
    }
    // id still holds the ID whose lookup returned null. For example, it is top_view if every
    // earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
