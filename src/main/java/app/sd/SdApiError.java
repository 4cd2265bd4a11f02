package app.sd;

/**
 * An error without a message of its own. text is fixed in the constructor, so all instances are
 * equal and share one hash code.
 */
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
        if (!vl.b_2.c(text, other.text)) {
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
        return a.b_2.l(new StringBuilder("SdApiError(text="), text, ")");
    }
}
