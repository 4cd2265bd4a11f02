/*
 * Builds four shared composable lambdas once in the static initializer, each wrapping one
 * SpacerItemContent constant, so every read of a field returns the same instance.
 */
package app.aspectratio;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AspectRatioComposables {
    public static final ComposableLambdaImpl firstOption;
    public static final ComposableLambdaImpl secondOption;
    public static final ComposableLambdaImpl thirdOption;
    public static final ComposableLambdaImpl fourthOption;

    static {
        SpacerItemContent first = SpacerItemContent.SPACER_4DP_A;
        // The arguments are the group key, which differs across the four fields, the tracking flag
        // (off) and the content block.
        firstOption = new ComposableLambdaImpl(-1261364065, false, first);
        SpacerItemContent second = SpacerItemContent.SPACER_4DP_B;
        secondOption = new ComposableLambdaImpl(-481898410, false, second);
        SpacerItemContent third = SpacerItemContent.SPACER_6DP_A;
        thirdOption = new ComposableLambdaImpl(-1039882473, false, third);
        SpacerItemContent fourth = SpacerItemContent.SPACER_6DP_B;
        fourthOption = new ComposableLambdaImpl(-1597866536, false, fourth);
    }
}
