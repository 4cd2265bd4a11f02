/*
 * Holds one shared composable lambda, built once at class load, that takes a ColumnScope and
 * forwards the scope, composer and change flags to CardProLabelContent.INSTANCE.
 */
package app.ui.lambda;

public abstract class Constants {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl DEFAULT = new androidx.compose.runtime.internal.ComposableLambdaImpl(1201405708, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { CardProLabelContent.INSTANCE.invoke(scope, composer, changed); return kotlin.Unit.INSTANCE; });
}
