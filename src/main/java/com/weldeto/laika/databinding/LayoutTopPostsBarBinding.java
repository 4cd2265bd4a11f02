/*
 * Binds a layout whose root is a ConstraintLayout containing three ImageView children. Inflation
 * and binding are separate steps: inflate produces the view tree, and bind resolves the three
 * children by id, rejecting the tree with a NullPointerException naming the first absent id. The
 * finished object exposes the children as final fields and the root through getRoot for use as a
 * content or child view.
 */
package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.weldeto.laika.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutTopPostsBarBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView backToPickIv;

    public final ImageView logoIv;

    public final ImageView searchIv;

    /**
     * Delegates with a null parent and no attachment, leaving the root detached.
     */
    public static LayoutTopPostsBarBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutTopPostsBarBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // attachToParent is never passed to the inflater. The root is added manually instead,
        // which needs a non-null parent whenever attachToParent is true.
        final View root = inflater.inflate(R.layout.layout_top_posts_bar, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    private LayoutTopPostsBarBinding(final ConstraintLayout rootView,
            final ImageView backToPickIv,
            final ImageView logoIv,
            final ImageView searchIv) {
        this.rootView = rootView;
        this.backToPickIv = backToPickIv;
        this.logoIv = logoIv;
        this.searchIv = searchIv;
    }

    public static LayoutTopPostsBarBinding bind(final View viewRoot) {
        // Keeping id in step with each lookup lets the exception report exactly which of the three
        // views was absent.
        int id = R.id.back_to_pick_iv;
        final ImageView backToPickIv = (ImageView) ViewBindings.findChildViewById(viewRoot, R.id.back_to_pick_iv);

        if (backToPickIv == null) {
            throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(id));
        }

        id = R.id.logo_iv;
        final ImageView logoIv = (ImageView) ViewBindings.findChildViewById(viewRoot, R.id.logo_iv);

        if (logoIv == null) {
            throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(id));
        }

        id = R.id.search_iv;
        final ImageView searchIv = (ImageView) ViewBindings.findChildViewById(viewRoot, R.id.search_iv);

        if (searchIv == null) {
            throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(id));
        }

        // All three lookups have succeeded by this point. The root cast throws ClassCastException
        // if viewRoot is not a ConstraintLayout.
        return new LayoutTopPostsBarBinding((ConstraintLayout) viewRoot,
                backToPickIv, logoIv, searchIv);
    }
}
