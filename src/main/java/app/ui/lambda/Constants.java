package app.ui.lambda;

/**
 * Holds one shared constant so every use gets the same instance.
 */
public abstract class Constants {
    public static final u0.c_2 DEFAULT = new u0.c_2(CardProLabelContent.INSTANCE, false, 1201405708);
}
