/*
 * Holds two mutable weak references, which the collector may clear.
 */
package app.editor2;

import java.lang.ref.WeakReference;

public final class WeakBitmapHolder {

    public WeakReference originalRef;

    public WeakReference styledRef;
}
