/*
 * Click handler for a feed fragment. An integer action code fixed at construction decides what a
 * click does: code 0 pops the fragment's navigation back stack, and any other code navigates to
 * the directions built by FeedNavigationFactory.
 */
package app.feed;

import android.view.View;

import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import app.feed.nav.FeedNavigationFactory;
import app.service.NavigationDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {

    public final int action;
    public final AbstractFeedFragment fragment;

    public ActionClickListener(AbstractFeedFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int i = this.action;
        AbstractFeedFragment fragment = this.fragment;
        // Only 0 is special; every other value, negatives included, takes the default branch.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Return to the given destination on the back stack
                NavHostFragment.findNavController(fragment).popBackStack(2131428212, false);
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavDirections directions = FeedNavigationFactory.Companion.createDirections();
                NavigationDispatcher.navigate(NavHostFragment.findNavController(fragment), directions);
                return;
        }
    }
}
