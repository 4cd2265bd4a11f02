package app.feed;

import app.flow.shared.SharedFlowCollector;

import kotlin.coroutines.Continuation;

/**
 * Continuation for SharedFlowCollector.emit. invokeSuspend stores the resumed value and passes
 * this same object back into emit.
 */
public final class FlowEmitContinuation extends qn.c_2 {
    public Object result;
    public int label;
    public final SharedFlowCollector flow;

    public FlowEmitContinuation(SharedFlowCollector sharedFlowCollector, Continuation continuation) {
        super(continuation);
        this.flow = sharedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption
        this.label |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
