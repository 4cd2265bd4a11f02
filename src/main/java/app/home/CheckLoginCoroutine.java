/*
 * Recomputes the visibility value in the view model's resultLiveData from the repository's login
 * state and the current destination id. It posts the value, so it can run on any thread.
 * DestinationChangedListener and AuthorizeCoroutine each launch a fresh instance.
 */
package app.home;

import kotlin.ResultKt;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class CheckLoginCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public CheckLoginCoroutine(HomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Ignores value and builds a new instance for the same view model.
        return new CheckLoginCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CheckLoginCoroutine coroutine = (CheckLoginCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        HomeViewModel viewModel = this.viewModel;
        // Visible (0) only for a logged-in user on an allowed destination, gone (8) otherwise.
        if (viewModel.repository.isLogin()) {
            List allowedDestinationIds = viewModel.allowedDestinationIds;
            int currentDestinationId = viewModel.currentDestinationId;
            // Example: logged in with currentDestinationId 2131428090, which is in the list, posts
            // 0; logged in on 2131428212, which isn't, posts 8.
            if (allowedDestinationIds.contains(new Integer(currentDestinationId))) {
                viewModel.resultLiveData.postValue(new Integer(0));
                return Unit.INSTANCE;
            }
        }
        // Also reached while currentDestinationId still holds its default 0, which isn't among the
        // allowed ids.
        viewModel.resultLiveData.postValue(new Integer(8));
        return Unit.INSTANCE;
    }
}
