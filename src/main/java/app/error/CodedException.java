package app.error;

import com.google.android.gms.common.internal.Preconditions;

/**
 * An exception class that holds an extra integer code that describes the error.
 */
public final class CodedException extends Exception {

    /**
     * Any int is accepted, including zero and negative values.
     */
    public final int code;

    /**
     * Creates an exception with an extra code and a message.
     *
     * @param message a description of the exception
     * @param code an extra code value that describes the error
     */
    public CodedException(String message, int code) {
        super(message);
        // This runs after super, so a null or empty message throws here instead of yielding an
        // instance.
        Preconditions.checkNotEmpty(message, "Provided message must not be empty.");
        this.code = code;
    }

    /**
     * Creates an exception with an extra code and a message. Also
     * holds underlying cause of the exception.
     *
     * @param message a description of the exception.
     * @param code an extra code value that describes the error.
     * @param cause the cause of the exception.
     */
    public CodedException(String message, int code, Exception cause) {
        super(message, cause);
        Preconditions.checkNotEmpty(message, "Provided message must not be empty.");
        this.code = code;
    }

}
