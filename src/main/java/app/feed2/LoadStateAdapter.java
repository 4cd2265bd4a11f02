package app.feed2;

import app.feed.FeedRetryAction;

import app.flow.v0_2;
import app.flow.w0_2;

import xn.a_2;

/**
 * Adapter for the load-state row; keeps the feed retry action as retry.
 */
public final class LoadStateAdapter extends w0_2 {

    public final a_2 retry;

    public LoadStateAdapter(FeedRetryAction feedRetryAction) {
        d = new v0_2(false);
        retry = feedRetryAction;
    }
}
