package ai.avatar.transfer;

import kotlin.coroutines.Continuation;

import qn.c_2;

import face.detection.a_2;

/**
 * Continuation state for AiTransferViewModel.hasFace. Each resumption calls hasFace again with
 * null and this object.
 */
public final class LoadModelContinuation extends c_2 {

    /**
     * Keeps a value alive across the suspension point.
     */
    public a_2 savedLocal;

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
        return AiTransferViewModel.hasFace(this.viewModel, null, this);
    }
}
