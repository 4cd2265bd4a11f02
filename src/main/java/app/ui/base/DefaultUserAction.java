/*
 * A stateless UiEvent with one shared instance, posted when loading profile actions fails.
 */
package app.ui.base;

public final class DefaultUserAction implements UiEvent {
    public static final DefaultUserAction instance = new DefaultUserAction();
}
