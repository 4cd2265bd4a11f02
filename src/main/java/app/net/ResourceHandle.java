/*
 * Wraps either an HttpURLConnection or a ThreadGuard in a Closeable so either can be released by
 * try-with-resources. For a connection, close disconnects and errorMessage turns a non-2xx
 * response into readable text. For a guard, construction records the current thread as owner and
 * close clears the owner and calls onReleased.
 */
package app.net;

import com.google.android.gms.common.internal.r_2;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicReference;

import logging.Logger;

import sync.ThreadGuard;

public final class ResourceHandle implements Closeable {

    public final Object resource;
    public final int kind;

    public ResourceHandle(ThreadGuard lock) {
        kind = 1;
        this.resource = lock;
        // Swaps the current thread into the guard's owner slot and passes to r_2.L whether the
        // slot was empty before.
        Thread thread = (Thread) ((AtomicReference) lock.owner).getAndSet(Thread.currentThread());
        r_2.L(thread == null);
    }

    public ResourceHandle(HttpURLConnection connection) {
        kind = 0;
        resource = connection;
    }

    @Override
    public final void close() {
        // Kind 0 disconnects; any other kind is treated as a guard, whose owner is cleared before
        // onReleased runs.
        switch (kind) {
            case 0:
                ((HttpURLConnection) resource).disconnect();
                break;
            default:
                ThreadGuard lock = (ThreadGuard) resource;
                ((AtomicReference) lock.owner).set(null);
                lock.onReleased();
                break;
        }
    }

    /**
     * Gives null for any 2xx status, since code/100 == 2 also holds for 204; an IOException while
     * checking falls through to building the message.
     */
    public final String errorMessage() {
        HttpURLConnection urlConnection = (HttpURLConnection) resource;
        try {
            if (urlConnection.getResponseCode() / 100 == 2) {
                return null;
            }
        } catch (IOException e) {
        }
        BufferedReader reader = null;
        try {
            StringBuilder sb = new StringBuilder();
            // A 404 gives "Unable to fetch <url>. Failed with 404" followed by each line of the
            // error body.
            sb.append("Unable to fetch ").append(urlConnection.getURL()).append(". Failed with ").append(urlConnection.getResponseCode()).append("\n");
            InputStream errorStream = urlConnection.getErrorStream();
            // With no error stream only the status line is returned.
            if (errorStream == null) {
                return sb.toString();
            }
            reader = new BufferedReader(new InputStreamReader(errorStream));
            StringBuilder out = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                out.append(line);
                out.append('\n');
            }
            try {
                reader.close();
            } catch (Exception e) {
            }
            return sb.append(out.toString()).toString();
        } catch (IOException e) {
            // A read failure is logged and its message is returned in place of the error text.
            Logger.warning("get error failed ", e);
            return e.getMessage();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                }
            }
        }
    }
}
