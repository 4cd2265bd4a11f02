/*
 * Continuation frame for IndexingCollector.emit. It keeps the result it was resumed with and a
 * state label, and invokeSuspend re-enters emit with this frame.
 */
package app.feed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final IndexingCollector collector;

    public EmitContinuation(IndexingCollector indexingCollector, Continuation continuation) {
        super(continuation);
        this.collector = indexingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
