/*
 * Suspension state for restoreFace on AiTransferViewModel: result receives the value delivered on
 * resumption, and invokeSuspend re-enters restoreFace with this object.
 */
package ai.avatar.transfer;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessImageContinuation extends ContinuationImpl {

    public java.lang.Object result;

    public int label;

    public final AiTransferViewModel viewModel;

    public ProcessImageContinuation(AiTransferViewModel aiTransferViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = aiTransferViewModel;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        // The same null first argument is passed on every resumption, and restoreFace receives
        // this object as its continuation.
        return this.viewModel.restoreFace(null, this);
    }
}
