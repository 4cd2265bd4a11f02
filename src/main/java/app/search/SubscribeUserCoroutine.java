package app.search;

import com.weldeto.laika.data.main.datasource.remote.dto.UserDto;
import com.weldeto.laika.data.main.datasource.remote.response.BaseResponse;
import com.weldeto.laika.data.main.datasource.remote.response.DataResponse;
import com.weldeto.laika.data.main.datasource.remote.response.ErrorResponse;

import j6.b0_2;

import java.util.List;

import kn.z_2;

import kotlin.coroutines.Continuation;

import qn.i_2;

import xn.n_2;

/**
 * Subscribes to a user and updates the matching entries in [results].
 */
public final class SubscribeUserCoroutine extends i_2 implements n_2 {
    public final SearchViewModel viewModel;
    public final UserDto dto;

    public SubscribeUserCoroutine(SearchViewModel searchViewModel, UserDto userDto, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchViewModel;
        this.dto = userDto;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubscribeUserCoroutine(this.viewModel, this.dto, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((SubscribeUserCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(z_2.a);
        return z_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        pn.a_2 coroutineSingletons = pn.a_2.COROUTINE_SUSPENDED;
        b0_2.V0(obj);

        // The request uses the id of the tapped dto; the returned user supplies only the new
        // subscribed flag.
        BaseResponse<UserDto> callback = this.viewModel.repository.subscribe(this.dto.getId());
        if (callback instanceof DataResponse) {
            UserDto userDto = (UserDto) ((DataResponse) callback).getData();
            List<?> list = (List) this.viewModel.results.d();
            // With no current results, nothing is updated or re-emitted, even though the
            // subscription succeeded.
            if (list != null) {
                for (Object obj2 : list) {
                    // Every UserDto with this id is updated in place; entries of other types are
                    // skipped.
                    if (obj2 instanceof UserDto && dto.getId() == ((UserDto) obj2).getId()) {
                        ((UserDto) obj2).setSubscribed(userDto.getSubscribed());
                    }
                }
                // The same list instance is posted again so observers see the changed flags.
                this.viewModel.results.k(list);
            }
        } else if (callback instanceof ErrorResponse) {
            // On error, the results keep their old subscribed flags.
            this.viewModel.eventQueue.k(z_2.a);
        }
        return z_2.a;
    }
}
