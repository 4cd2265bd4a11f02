/*
 * Binds a layout whose root is a LinearLayout holding seven CardView children, each looked up by
 * its own id. inflate builds the tree and delegates to bind. bind checks the ids one after
 * another, throws NullPointerException with the resource name at the first absent view, and
 * otherwise passes all seven views to the private constructor. The resulting fields are final and
 * non-null, so callers can attach listeners to them without checks.
 */
package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.weldeto.laika.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutRatioButtonsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final CardView bt16x9ratio;

    public final CardView bt1x1ratio;

    public final CardView bt3x4ratio;

    public final CardView bt4x3ratio;

    public final CardView bt4x5ratio;

    public final CardView bt5x4ratio;

    public final CardView bt9x16ratio;

    /**
     * Convenience overload: no parent, no attachment, so the caller must add the returned root to
     * a hierarchy itself.
     */
    public static LayoutRatioButtonsBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutRatioButtonsBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // Always inflated unattached, with parent used only to resolve layout parameters. The
        // explicit addView below then attaches when asked, so a null parent with attachToParent
        // true fails there.
        final View root = inflater.inflate(R.layout.layout_ratio_buttons, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Private so instances come only from bind, after every child has passed its null check.
     */
    private LayoutRatioButtonsBinding(final LinearLayout rootView,
            final CardView bt16x9ratio,
            final CardView bt1x1ratio,
            final CardView bt3x4ratio,
            final CardView bt4x3ratio,
            final CardView bt4x5ratio,
            final CardView bt5x4ratio,
            final CardView bt9x16ratio) {
        this.rootView = rootView;
        this.bt16x9ratio = bt16x9ratio;
        this.bt1x1ratio = bt1x1ratio;
        this.bt3x4ratio = bt3x4ratio;
        this.bt4x3ratio = bt4x3ratio;
        this.bt4x5ratio = bt4x5ratio;
        this.bt5x4ratio = bt5x4ratio;
        this.bt9x16ratio = bt9x16ratio;
    }

    public static LayoutRatioButtonsBinding bind(final View viewRoot) {
        // Lookups run in the same order as the constructor parameters. The first missing id
        // throws, and the views after it are never looked up.
        int id = R.id.bt_16x9_ratio;
        final CardView bt16x9ratio = (CardView) ViewBindings.findChildViewById(viewRoot, R.id.bt_16x9_ratio);

        // A null result means no view with this id exists under viewRoot. The message resolves the
        // id to its resource name so the absent view can be identified.
        if (bt16x9ratio == null) {
            throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(id));
        }

        id = R.id.bt_1x1_ratio;
        final CardView bt1x1ratio = (CardView) ViewBindings.findChildViewById(viewRoot, R.id.bt_1x1_ratio);

        if (bt1x1ratio == null) {
            throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(id));
        }

        id = R.id.bt_3x4_ratio;
        final CardView bt3x4ratio = (CardView) ViewBindings.findChildViewById(viewRoot, R.id.bt_3x4_ratio);

        if (bt3x4ratio == null) {
            throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(id));
        }

        id = R.id.bt_4x3_ratio;
        final CardView bt4x3ratio = (CardView) ViewBindings.findChildViewById(viewRoot, R.id.bt_4x3_ratio);

        if (bt4x3ratio == null) {
            throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(id));
        }

        id = R.id.bt_4x5_ratio;
        final CardView bt4x5ratio = (CardView) ViewBindings.findChildViewById(viewRoot, R.id.bt_4x5_ratio);

        if (bt4x5ratio == null) {
            throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(id));
        }

        id = R.id.bt_5x4_ratio;
        final CardView bt5x4ratio = (CardView) ViewBindings.findChildViewById(viewRoot, R.id.bt_5x4_ratio);

        if (bt5x4ratio == null) {
            throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(id));
        }

        id = R.id.bt_9x16_ratio;
        final CardView bt9x16ratio = (CardView) ViewBindings.findChildViewById(viewRoot, R.id.bt_9x16_ratio);

        if (bt9x16ratio == null) {
            throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(id));
        }

        // Casting viewRoot to LinearLayout throws ClassCastException if bind is given a tree with
        // a different root type, even when all seven children were found.
        return new LayoutRatioButtonsBinding((LinearLayout) viewRoot,
                bt16x9ratio, bt1x1ratio, bt3x4ratio, bt4x3ratio, bt4x5ratio, bt5x4ratio, bt9x16ratio);
    }
}
