/*
 * Base for requests that turn an image input into a result; the constructor sets inherited fields
 * b and c to a zero counter and a false flag, and a to a fresh object.
 */
package app.shared;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractRequest extends h.d_2 {
    public AbstractRequest() {
        b = new AtomicInteger(0);
        c = new AtomicBoolean(false);
        a = new c7.d_2();
    }

    public abstract Object processRequest(pg.a_2 image) throws jg.a_2;
}
