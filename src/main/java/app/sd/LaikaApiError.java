/*
 * An SdOptions error carrying a message; getRetryText returns that message, and two instances are
 * equal exactly when their texts match.
 */
package app.sd;

import kotlin.jvm.internal.Intrinsics;

public final class LaikaApiError extends SdOptions {
    public final String text;

    public LaikaApiError(String text) {
        super();
        // text must not be null, which lets hashCode call text.hashCode directly.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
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
        if (!(o instanceof LaikaApiError)) {
            return false;
        }
        LaikaApiError other = (LaikaApiError) o;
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
        return "LaikaApiError(text=" + text + ")";
    }
}
