package app.shared;

import java.util.HashMap;
import java.util.Map;

public abstract class ValueCache {

    private final Map cache = new HashMap();

    /**
     * @param key the key to create a new instance for
     */
    public abstract Object create(Object key);

    /**
     * The lock is held during create(), so each key is created at most once, but a slow create
     * blocks all other keys. A null result is cached as well.
     */
    public Object get(Object key) {
        synchronized (cache) {
            if (cache.containsKey(key)) {
                return cache.get(key);
            }

            Object value = create(key);
            cache.put(key, value);
            return value;
        }
    }

}
