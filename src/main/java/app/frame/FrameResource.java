/*
 * A Closeable that a lifecycle owner closes on ON_DESTROY once it is registered as the owner's
 * observer.
 */
package app.frame;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Lifecycle;

import java.io.Closeable;

public interface FrameResource extends Closeable, LifecycleObserver {

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
