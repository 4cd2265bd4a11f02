/*
 * Binds a layout whose root is a LinearLayout with nine required children: six TextViews and three
 * LinearLayouts. The two inflate overloads produce the tree and pass its root to bind. bind
 * resolves the nine children by id in a fixed order, throwing at the first absent one, and then
 * calls the private constructor with all of them. Every field is final and set once, so a binding
 * stays tied to the tree it was built from. Callers reuse the same object instead of repeating id
 * lookups, and getRoot returns the container to place in a hierarchy.
 */
package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.weldeto.laika.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutProfileCountInfoBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView followersCountTv;

    public final LinearLayout followersInfoLayout;

    public final TextView followersTv;

    public final TextView followingCountTv;

    public final LinearLayout followingInfoLayout;

    public final TextView followingTv;

    public final TextView postCountTv;

    public final LinearLayout postInfoLayout;

    public final TextView postTv;

    /**
     * Uses no parent and no attachment. The root's XML layout parameters are therefore not
     * resolved, and the caller must add getRoot to a container itself.
     */
    public static LayoutProfileCountInfoBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutProfileCountInfoBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // Inflation always passes false for attaching, so the parent serves only for layout
        // parameters. A true attachToParent is honored by the addView below and requires parent to
        // be non-null.
        final View root = inflater.inflate(R.layout.layout_profile_count_info, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Private, so a binding can only come from bind, which guarantees that none of the nine
     * arguments is null.
     */
    private LayoutProfileCountInfoBinding(final LinearLayout rootView,
            final TextView followersCountTv,
            final LinearLayout followersInfoLayout,
            final TextView followersTv,
            final TextView followingCountTv,
            final LinearLayout followingInfoLayout,
            final TextView followingTv,
            final TextView postCountTv,
            final LinearLayout postInfoLayout,
            final TextView postTv) {
        this.rootView = rootView;
        this.followersCountTv = followersCountTv;
        this.followersInfoLayout = followersInfoLayout;
        this.followersTv = followersTv;
        this.followingCountTv = followingCountTv;
        this.followingInfoLayout = followingInfoLayout;
        this.followingTv = followingTv;
        this.postCountTv = postCountTv;
        this.postInfoLayout = postInfoLayout;
        this.postTv = postTv;
    }

    public static LayoutProfileCountInfoBinding bind(final View viewRoot) {
        // Each block sets id before looking up the view, so the failure message always names the
        // view that was just looked up rather than an earlier one.
        int id = R.id.followers_count_tv;
        final TextView followersCountTv = (TextView) ViewBindings.findChildViewById(viewRoot, R.id.followers_count_tv);

        // Throws on the first missing child. With followersCountTv absent, none of the other eight
        // ids is looked up.
        if (followersCountTv == null) {
            throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(id));
        }

        id = R.id.followers_info_layout;
        // findChildViewById returns a plain View. If the view with this id is not a LinearLayout,
        // the cast throws ClassCastException rather than the NullPointerException used for an
        // absent view.
        final LinearLayout followersInfoLayout = (LinearLayout) ViewBindings.findChildViewById(viewRoot, R.id.followers_info_layout);

        if (followersInfoLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(id));
        }

        id = R.id.followers_tv;
        final TextView followersTv = (TextView) ViewBindings.findChildViewById(viewRoot, R.id.followers_tv);

        if (followersTv == null) {
            throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(id));
        }

        id = R.id.following_count_tv;
        final TextView followingCountTv = (TextView) ViewBindings.findChildViewById(viewRoot, R.id.following_count_tv);

        if (followingCountTv == null) {
            throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(id));
        }

        id = R.id.following_info_layout;
        final LinearLayout followingInfoLayout = (LinearLayout) ViewBindings.findChildViewById(viewRoot, R.id.following_info_layout);

        if (followingInfoLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(id));
        }

        id = R.id.following_tv;
        final TextView followingTv = (TextView) ViewBindings.findChildViewById(viewRoot, R.id.following_tv);

        if (followingTv == null) {
            throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(id));
        }

        // The same null check repeats for every id. For example, if only post_count_tv is absent,
        // the first six lookups succeed and the exception names post_count_tv's resource.
        id = R.id.post_count_tv;
        final TextView postCountTv = (TextView) ViewBindings.findChildViewById(viewRoot, R.id.post_count_tv);

        if (postCountTv == null) {
            throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(id));
        }

        id = R.id.post_info_layout;
        final LinearLayout postInfoLayout = (LinearLayout) ViewBindings.findChildViewById(viewRoot, R.id.post_info_layout);

        if (postInfoLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(id));
        }

        id = R.id.post_tv;
        final TextView postTv = (TextView) ViewBindings.findChildViewById(viewRoot, R.id.post_tv);

        if (postTv == null) {
            throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(id));
        }

        // Reached only after all nine checks pass. The root cast assumes a LinearLayout, and a
        // different root type throws ClassCastException.
        return new LayoutProfileCountInfoBinding((LinearLayout) viewRoot, followersCountTv, followersInfoLayout, followersTv, followingCountTv, followingInfoLayout, followingTv, postCountTv, postInfoLayout, postTv);
    }
}
