package app.instance;

/**
 * Abstract with no members; its only effect comes from the static initializer below.
 */
public abstract class Bootstrap {
    static {
        // Reads the setup marker so the component setup class gets initialized.
        Object marker = core.ComponentSetup.marker;
    }
}
