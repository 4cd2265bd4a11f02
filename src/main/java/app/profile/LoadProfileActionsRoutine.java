package app.profile;

import com.weldeto.laika.data.main.datasource.remote.dto.UserActionDto;
import com.weldeto.laika.data.main.datasource.remote.response.BaseResponse;
import com.weldeto.laika.data.main.datasource.remote.response.DataResponse;
import com.weldeto.laika.data.main.datasource.remote.response.ErrorResponse;

import j6.b0_2;

import java.util.List;

import kn.z_2;

import kotlin.coroutines.Continuation;

import pn.a_2;

import qn.i_2;

import xn.n_2;

public final class LoadProfileActionsRoutine extends i_2 implements n_2 {
    public final ProfileActionsViewModel viewModel;

    public LoadProfileActionsRoutine(ProfileActionsViewModel profileActionsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileActionsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadProfileActionsRoutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadProfileActionsRoutine loadProfileActionsRoutine = (LoadProfileActionsRoutine) create(scope, (Continuation) continuation);
        z_2 unit = z_2.a;
        loadProfileActionsRoutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        b0_2.V0(obj);
        ProfileActionsViewModel profileActionsViewModel = this.viewModel;
        // loginResult brackets the fetch: TRUE before it, FALSE after it, on both the data and the
        // error path.
        profileActionsViewModel.loginResult.k(Boolean.TRUE);
        BaseResponse<List<UserActionDto>> profileActions = profileActionsViewModel.repository.getProfileActions();
        if (profileActions instanceof DataResponse) {
            profileActionsViewModel.profileActions.k(((DataResponse) profileActions).getData());
        } else if (profileActions instanceof ErrorResponse) {
            profileActionsViewModel.eventQueue.k(z_2.a);
        }
        // A response that is neither data nor error just toggles the flag. If getProfileActions
        // throws, this line is not reached.
        profileActionsViewModel.loginResult.k(Boolean.FALSE);
        return z_2.a;
    }
}
