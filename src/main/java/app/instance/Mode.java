/*
 * Value type wrapping an int, with five shared constants for 0 through 4. Equality requires the
 * exact Mode class and compares only the value, so new Mode(2) equals THIRD even though it is a
 * separate object, and both hash the same.
 */
package app.instance;

import java.util.Arrays;

public final class Mode {
    public static final Mode FIRST = new Mode(0);
    public static final Mode SECOND = new Mode(1);
    public static final Mode THIRD = new Mode(2);
    public static final Mode FOURTH = new Mode(3);
    public static final Mode FIFTH = new Mode(4);
    public final int value;

    public Mode(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Mode.class != obj.getClass()) {
            return false;
        }
        return this.value == ((Mode) obj).value;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.value)});
    }
}
