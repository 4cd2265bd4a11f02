/*
 * Wraps an inflated layout whose root is a ConstraintLayout holding one image view and one text
 * view. Both inflate overloads build the view tree and hand its root to bind, which finds each
 * child by id and returns the binding. bind can also wrap a view tree inflated elsewhere. Callers
 * then reach the children through the final fields and the root through getRoot.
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

public final class LayoutNoUsersBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView noUsersIv;

    public final TextView noUsersTv;

    /**
     * Inflates with no parent, so the root element's XML layout parameters are not applied against
     * any container and the view is left detached.
     */
    public static LayoutNoUsersBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutNoUsersBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // The inflater is never asked to attach. Attaching happens by hand below, so passing
        // attachToParent as true with a null parent throws.
        final View root = inflater.inflate(R.layout.layout_no_users, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    private LayoutNoUsersBinding(final ConstraintLayout rootView,
            final ImageView noUsersIv,
            final TextView noUsersTv) {
        this.rootView = rootView;
        this.noUsersIv = noUsersIv;
        this.noUsersTv = noUsersTv;
    }

    public static LayoutNoUsersBinding bind(final View viewRoot) {
        // id is updated before each lookup so that, if that view is absent, the exception message
        // names its resource.
        int id = R.id.no_users_iv;
        final ImageView noUsersIv = (ImageView) ViewBindings.findChildViewById(viewRoot, R.id.no_users_iv);

        if (noUsersIv == null) {
            throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(id));
        }

        id = R.id.no_users_tv;
        final TextView noUsersTv = (TextView) ViewBindings.findChildViewById(viewRoot, R.id.no_users_tv);

        if (noUsersTv == null) {
            throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(id));
        }

        // Reached only when both lookups succeed, so neither field is ever null.
        return new LayoutNoUsersBinding((ConstraintLayout) viewRoot,
                noUsersIv, noUsersTv);
    }
}
