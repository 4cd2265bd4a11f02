/*
 * Holds the state of a suspended getRegisteredSubscribers call on a FirebaseSessionsDependencies
 * object: the map, iterator, current subscriber name, mutex and result map are kept in fields
 * between suspension points. On resumption invokeSuspend stores the result and calls that function
 * again with this object as its continuation.
 */
package sessions;

import com.google.firebase.sessions.api.FirebaseSessionsDependencies;
import com.google.firebase.sessions.api.SessionSubscriber;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class SubscribersContinuation extends ContinuationImpl {
    public Map subscriberMap;
    public Iterator iterator;
    public SessionSubscriber.Name subscriberName;
    public Mutex mutex;
    public Map resultMap;
    public Object savedValue;
    public final FirebaseSessionsDependencies dependencies;
    /**
     * Selects the suspension point the function resumes from.
     */
    public int label;
    public Object result;

    public SubscribersContinuation(FirebaseSessionsDependencies dependencies, Continuation continuation) {
        super(continuation);
        this.dependencies = dependencies;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the value or failure the resumed function reads.
        this.result = obj;
        // Marks the continuation as resumed so the suspend function picks up its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.dependencies.getRegisteredSubscribers$com_google_firebase_firebase_sessions((Continuation) this);
    }
}
