package app.aspectratio;

import composable.ComposableLambdaImpl;

/**
 * Four shared content lambdas, built once at class load. Each key must stay unique and unchanged
 * so the composition can match it across recompositions.
 */
public abstract class AspectRatioComposables {
    public static final ComposableLambdaImpl firstOption;
    public static final ComposableLambdaImpl secondOption;
    public static final ComposableLambdaImpl thirdOption;
    public static final ComposableLambdaImpl fourthOption;

    static {
        SpacerItemContent first = SpacerItemContent.SPACER_4DP_A;
        firstOption = new ComposableLambdaImpl(first, false, -1261364065);
        SpacerItemContent second = SpacerItemContent.SPACER_4DP_B;
        secondOption = new ComposableLambdaImpl(second, false, -481898410);
        SpacerItemContent third = SpacerItemContent.SPACER_6DP_A;
        thirdOption = new ComposableLambdaImpl(third, false, -1039882473);
        SpacerItemContent fourth = SpacerItemContent.SPACER_6DP_B;
        fourthOption = new ComposableLambdaImpl(fourth, false, -1597866536);
    }
}
