/*
 * Compares two k_2 keys by the Integer priorities held in the shared CallbackRegistry.priorities
 * map. A key with no entry falls back to defaultValue, and that default is written into the map,
 * so sorting with this comparator also registers every unseen key. The result comes from b0_2.q
 * applied to the two priorities.
 */
package app.home;

import callbacks.CallbackRegistry;

import j6.b0_2;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

import xn.k_2;

/* Orders callbacks by their registered priority, registering the default one for callbacks not yet known. */
public final class ValueComparator implements Comparator {
    public final int variant;
    public final Integer defaultValue;
    public final List items;

    public ValueComparator(Integer defaultValue, List items, int variant) {
        LinkedHashMap callbacks = CallbackRegistry.callbacks;
        this.variant = variant;
        this.defaultValue = defaultValue;
        this.items = items;
    }

    @Override
    public final int compare(Object left, Object right) {
        LinkedHashMap callbacks = CallbackRegistry.callbacks;
        int variant = this.variant;
        // fallback starts as defaultValue and is reused for the second key, replaced by that key's
        // own priority when it has one.
        Object fallback = this.defaultValue;
        switch (variant) {
            case 0:
                {
                    k_2 first = (k_2) left;
                    LinkedHashMap priorities = CallbackRegistry.priorities;
                    Object firstValue = priorities.get(first);
                    // Example: with defaultValue 0, left mapped to 5 and right absent, right is
                    // stored as 0 and b0_2.q receives 5 and 0.
                    if (firstValue == null) {
                        priorities.put(first, fallback);
                        firstValue = fallback;
                    }
                    Integer firstPriority = (Integer) firstValue;
                    k_2 second = (k_2) right;
                    Object secondValue = priorities.get(second);
                    // Writing the default changes shared state, so later comparisons or other
                    // sorts see this key as registered with defaultValue.
                    if (secondValue == null) {
                        priorities.put(second, fallback);
                    } else {
                        fallback = secondValue;
                    }
                    return b0_2.q(firstPriority, (Integer) fallback);
                }
            default:
                {
                    k_2 first = (k_2) left;
                    LinkedHashMap priorities = CallbackRegistry.priorities;
                    Object firstValue = priorities.get(first);
                    if (firstValue == null) {
                        priorities.put(first, fallback);
                        firstValue = fallback;
                    }
                    Integer firstPriority = (Integer) firstValue;
                    k_2 second = (k_2) right;
                    Object secondValue = priorities.get(second);
                    if (secondValue == null) {
                        priorities.put(second, fallback);
                    } else {
                        fallback = secondValue;
                    }
                    return b0_2.q(firstPriority, (Integer) fallback);
                }
        }
    }
}
