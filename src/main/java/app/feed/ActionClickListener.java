package app.feed;

import android.view.View;

import app.feed.nav.FeedNavigationFactory;

import i5.f0_2;

/**
 * One listener class serves several buttons. The action field picks the behaviour for each one.
 */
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
        // Only action 0 pops back. Any other value, negatives included, builds new directions on
        // every click.
        switch (i) {
            case 0:
                vl.b_2.l(fragment, "this$0");
                // Return to the given destination on the back stack
                n9.f_2.E(fragment).s(2131428212, false);
                return;
            default:
                vl.b_2.l(fragment, "this$0");
                f0_2 directions = FeedNavigationFactory.Companion.createDirections();
                hd.a_2.d0(n9.f_2.E(fragment), directions);
                return;
        }
    }
}
