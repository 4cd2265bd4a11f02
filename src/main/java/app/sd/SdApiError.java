/*
 * An SdOptions error with no message of its own. text is fixed by the constructor, so every
 * instance equals every other, hashes alike and returns the same retry text.
 */
package app.sd;

import kotlin.jvm.internal.Intrinsics;

public final class SdApiError extends SdOptions {
    public final String text;

    public SdApiError() {
        text = "";
    }

    @Override
    public final String getRetryText() {
        return text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SdApiError)) {
            return false;
        }
        SdApiError other = (SdApiError) o;
        if (!Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }

    @Override
    public final String toString() {
        return "SdApiError(text=" + text + ")";
    }
}
