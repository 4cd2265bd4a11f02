/*
 * Holds a single static map that every user of this class shares.
 */
package app.instance;

import java.util.HashMap;

public abstract class InstanceRegistry {
    public static final HashMap entries = new HashMap();
}
