/*
 * Builds three shared composable lambdas once in the static initializer, each from a
 * SpacerItemContent constant, a false flag and its own integer, so every read of a field returns
 * the same instance.
 */
package app.billing.ui;

import composable.ComposableLambdaImpl;

public abstract class SubscriptionComposables {
    public static final ComposableLambdaImpl firstOption;
    public static final ComposableLambdaImpl secondOption;
    public static final ComposableLambdaImpl thirdOption;

    static {
        SpacerItemContent first = SpacerItemContent.SPACER_4DP_A;
        firstOption = new ComposableLambdaImpl(first, false, -1130888805);
        SpacerItemContent second = SpacerItemContent.SPACER_4DP_B;
        secondOption = new ComposableLambdaImpl(second, false, -403246382);
        SpacerItemContent third = SpacerItemContent.SPACER_6DP_A;
        thirdOption = new ComposableLambdaImpl(third, false, -727254765);
    }
}
