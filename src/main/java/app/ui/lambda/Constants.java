package app.ui.lambda;

/**
 * Holds one shared constant so every use gets the same instance.
 */
public abstract class Constants {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl DEFAULT = new androidx.compose.runtime.internal.ComposableLambdaImpl(1201405708, false, CardProLabelContent.INSTANCE);
}
