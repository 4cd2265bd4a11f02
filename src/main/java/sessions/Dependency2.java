/*
 * Pairs a coroutine Mutex with a session subscriber that starts null and, the field being mutable,
 * can be assigned later. Equality, hashing and toString all read both fields, so an instance's
 * hash changes once subscriber is set.
 */
package sessions;

import com.google.firebase.sessions.api.SessionSubscriber;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.sync.Mutex;

public final class Dependency2 {
    public final Mutex mutex;
    public SessionSubscriber subscriber;

    public Dependency2(Mutex mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dependency2)) {
            return false;
        }
        Dependency2 other = (Dependency2) obj;
        return Intrinsics.areEqual(this.mutex, other.mutex) && Intrinsics.areEqual(this.subscriber, other.subscriber);
    }

    @Override
    public final int hashCode() {
        // Combines the mutex hash times 31 with the subscriber hash, or 0 while no subscriber is
        // set.
        int result = this.mutex.hashCode() * 31;
        SessionSubscriber subscriber = this.subscriber;
        return result + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
    }
}
