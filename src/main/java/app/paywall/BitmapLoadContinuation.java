/*
 * Holds the paused state of the companion's generateStylePreview so it can be resumed later. When
 * resumed, invokeSuspend stores the result, sets the label's sign bit to mark a resumption, and
 * calls generateStylePreview again with this object.
 */
package app.paywall;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link PaywallViewModel#generateStylePreview}.
 */
public final class BitmapLoadContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public PaywallViewModel loader;
    public Object pendingArg;
    public Bitmap bitmap;

    public final PaywallViewModel host;

    public BitmapLoadContinuation(PaywallViewModel host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return PaywallViewModel.Companion.generateStylePreview(this.host, null, null, this);
    }
}
