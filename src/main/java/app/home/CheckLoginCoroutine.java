package app.home;

import j6.b0_2;

import java.util.List;

import kn.z_2;

import kotlin.coroutines.Continuation;

import app.ui.render.e0_2;

import xn.n_2;

/**
 * Recomputes resultLiveData from the login state and the current destination.
 */
public final class CheckLoginCoroutine extends qn.i_2 implements n_2 {
    public final HomeViewModel viewModel;

    public CheckLoginCoroutine(HomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CheckLoginCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CheckLoginCoroutine coroutine = (CheckLoginCoroutine) create((e0_2) scope, (Continuation) continuation);
        z_2 unit = z_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        pn.a_2 suspended = pn.a_2.COROUTINE_SUSPENDED;
        b0_2.V0(result);
        HomeViewModel viewModel = this.viewModel;
        // Visible (0) only for a logged-in user on an allowed destination, gone (8) otherwise.
        if (viewModel.repository.isLogin()) {
            // The destination list is consulted only for a logged-in user.
            List allowedDestinationIds = viewModel.allowedDestinationIds;
            int currentDestinationId = viewModel.currentDestinationId;
            // Matches by Integer value against the id last stored by the destination listener.
            // Before any change that id is 0, which no listed id equals.
            if (allowedDestinationIds.contains(new Integer(currentDestinationId))) {
                viewModel.resultLiveData.k(new Integer(0));
                return z_2.a;
            }
        }
        viewModel.resultLiveData.k(new Integer(8));
        return z_2.a;
    }
}
