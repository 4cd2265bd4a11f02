/*
 * Suspension state used when resuming hasFace on AiTransferViewModel: on resumption it records the
 * delivered value and calls hasFace again with itself.
 */
package ai.avatar.transfer;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.mlkit.vision.face.FaceDetector;

public final class LoadModelContinuation extends ContinuationImpl {

    /**
     * Slot for a FaceDetector, kept on this object between suspension and resumption.
     */
    public FaceDetector savedLocal;

    public java.lang.Object result;

    public int label;

    public final AiTransferViewModel viewModel;

    public LoadModelContinuation(AiTransferViewModel aiTransferViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = aiTransferViewModel;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.hasFace(null, this);
    }
}
