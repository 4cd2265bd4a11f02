/*
 * Binds a layout whose root is a ConstraintLayout with one image child and one text child. inflate
 * creates the tree and passes it to bind, which looks up both children by id and fails on the
 * first one that is absent. On success it stores the children in final fields alongside the root
 * that getRoot returns. bind also works on an already inflated tree.
 */
package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.weldeto.laika.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutProfileNoPostsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView noPostsIv;

    public final TextView noPostsTv;

    /**
     * Shortcut that inflates without a parent and leaves the result detached.
     */
    public static LayoutProfileNoPostsBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutProfileNoPostsBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // Passing false keeps the inflater from attaching. When attachToParent is true, the root
        // is added afterward, which requires parent to be non-null.
        final View root = inflater.inflate(R.layout.layout_profile_no_posts, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    private LayoutProfileNoPostsBinding(final ConstraintLayout rootView,
            final ImageView noPostsIv,
            final TextView noPostsTv) {
        this.rootView = rootView;
        this.noPostsIv = noPostsIv;
        this.noPostsTv = noPostsTv;
    }

    public static LayoutProfileNoPostsBinding bind(final View viewRoot) {
        // Each id assignment comes before its lookup so a failure reports that view's resource
        // name through getResourceName.
        int id = R.id.no_posts_iv;
        final ImageView noPostsIv = (ImageView) ViewBindings.findChildViewById(viewRoot, R.id.no_posts_iv);

        if (noPostsIv == null) {
            throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(id));
        }

        id = R.id.no_posts_tv;
        final TextView noPostsTv = (TextView) ViewBindings.findChildViewById(viewRoot, R.id.no_posts_tv);

        if (noPostsTv == null) {
            throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(id));
        }

        // The cast assumes the bound root is a ConstraintLayout. Any other root type throws
        // ClassCastException here, after both children were already found.
        return new LayoutProfileNoPostsBinding((ConstraintLayout) viewRoot,
                noPostsIv, noPostsTv);
    }
}
