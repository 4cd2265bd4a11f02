/*
 * Holds weak references to a view and a bitmap; both start null.
 */
package app.editor2;

import java.lang.ref.WeakReference;

public final class BitmapDelegate {

    public WeakReference viewRef;
    public WeakReference bitmapRef;
}
