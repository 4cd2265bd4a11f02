/*
 * Creates the shared defaultOptions once at class load from ButtonComposable.instance.
 */
package app.editor;

public abstract class EditImageDefaults {
    public static final u0.c_2 defaultOptions;

    static {
        ButtonComposable buttonComposable = ButtonComposable.instance;
        defaultOptions = new u0.c_2(buttonComposable, false, 1849752707);
    }
}
