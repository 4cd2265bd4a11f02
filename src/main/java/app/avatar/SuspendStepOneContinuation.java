/*
 * Continuation for AvatarSelectViewModel.loadCategories that keeps the step label, a saved view
 * model reference and the resumed result. On resuming it stores the result, sets label's sign bit
 * to mark the resumption and calls loadCategories again with itself.
 */
package app.avatar;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendStepOneContinuation extends ContinuationImpl {
    public int label;
    public AvatarSelectViewModel L$0;
    public Object result;
    public final AvatarSelectViewModel this$0;

    public SuspendStepOneContinuation(AvatarSelectViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadCategories(this);
    }
}
