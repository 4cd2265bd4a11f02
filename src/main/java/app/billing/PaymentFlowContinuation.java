/*
 * Holds the resume state of a suspended MappingCollector.emit call and, when resumed, re-enters
 * emit with itself as the continuation.
 */
package app.billing;

import kotlin.coroutines.Continuation;

import app.flow2.MappingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector flow;

    public PaymentFlowContinuation(MappingCollector flow, Continuation var1) {
        super(var1);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object var1) {
        this.result = var1;
        // Sets the sign bit of label as a resumed flag, leaving the lower bits for the suspension
        // state.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
