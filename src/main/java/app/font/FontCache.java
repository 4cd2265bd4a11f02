/*
 * Returns one shared FontCache per font family: obtain checks a global map under a lock and, on a
 * miss, creates and stores a HexInstanceProvider.
 */
package app.font;

import android.content.Context;

import java.util.HashMap;

import app.instance.InstanceProvider;

import app.util.hex.HexInstanceProvider;

public abstract class FontCache implements InstanceProvider {
    public static final Object lock = new Object();
    public static final HashMap cache = new HashMap();


    public static FontCache obtain(Context context, String fontFamily) {
        synchronized (lock) {
            FontCache cachedProvider = (FontCache) cache.get(fontFamily);
            if (cachedProvider == null) {
                // The first caller's context is kept; later callers for the same family get this
                // instance whatever context they pass.
                cachedProvider = new HexInstanceProvider(context, fontFamily);
                cache.put(fontFamily, cachedProvider);
            }
            return cachedProvider;
        }
    }
}
