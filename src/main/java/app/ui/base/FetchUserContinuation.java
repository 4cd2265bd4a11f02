/*
 * Holds the suspension state of MainViewModel.emitWithDelay, and a resume re-enters that method
 * with this object.
 */
package app.ui.base;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchUserContinuation extends ContinuationImpl {
    public MainViewModel userViewModel;
    public Object result;
    public int resumeState;
    public final MainViewModel owner;

    public FetchUserContinuation(MainViewModel mainViewModel, Continuation continuation) {
        super(continuation);
        this.owner = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored in result before emitWithDelay is re-entered with a null
        // first argument.
        this.result = obj;
        // Sign bit marks this continuation as being resumed
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.emitWithDelay(null, this);
    }
}
