package app.home;

import androidx.lifecycle.p1_2;

import com.weldeto.laika.data.main.MainRepository;
import com.weldeto.laika.data.main.datasource.remote.dto.ProfileDto;
import com.weldeto.laika.data.main.datasource.remote.response.BaseResponse;
import com.weldeto.laika.data.main.datasource.remote.response.DataResponse;
import com.weldeto.laika.data.main.datasource.remote.response.ErrorResponse;

import j6.b0_2;

import kn.z_2;

import kotlin.coroutines.Continuation;

import app.ui.render.e0_2;
import app.ui.render.p0_2;

import sq.p_2;

import xn.n_2;

/**
 * Authorizes with the repository after sign-in and reports progress through loginResult.
 */
public final class AuthorizeCoroutine extends qn.i_2 implements n_2 {
    public final HomeViewModel viewModel;

    public AuthorizeCoroutine(HomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AuthorizeCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AuthorizeCoroutine coroutine = (AuthorizeCoroutine) create((e0_2) scope, (Continuation) continuation);
        z_2 unit = z_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        pn.a_2 suspended = pn.a_2.COROUTINE_SUSPENDED;
        b0_2.V0(result);
        HomeViewModel viewModel = this.viewModel;
        // TRUE is set before the request and FALSE after it on every path, so the flag always
        // resets.
        viewModel.loginResult.k(Boolean.TRUE);
        MainRepository repository = viewModel.repository;
        BaseResponse<ProfileDto> response = repository.authorize();
        // Only DataResponse counts as success. ErrorResponse signals eventQueue, and any other
        // response type does neither.
        boolean success = response instanceof DataResponse;
        z_2 unit = z_2.a;
        if (success) {
            repository.saveProfileToLocaleUser((ProfileDto) ((DataResponse) response).getData());
            repository.synchronizeAchievements();
            tq.e_2 defaultDispatcher = p0_2.a;
            // The login event runs in its own scope, not the view model's.
            qg.d_2.f0(jd.f_2.j(p_2.a), null, null, new LoginEventCoroutine(2, null), 3);
        } else if (response instanceof ErrorResponse) {
            viewModel.eventQueue.k(unit);
        }
        viewModel.loginResult.k(Boolean.FALSE);
        // Login state is checked again now that authorization has finished.
        qg.d_2.f0(p1_2.e(viewModel), p0_2.b, null, new CheckLoginCoroutine(viewModel, null), 2);
        return unit;
    }
}
