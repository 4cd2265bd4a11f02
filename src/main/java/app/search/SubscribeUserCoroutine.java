/*
 * Subscribes the current user to another user and reflects the result in the search results list.
 * It calls the repository with the target's id. On success, it copies the returned subscribed flag
 * onto every matching UserDto in the current results and reposts the list so observers refresh. On
 * failure, it queues a DefaultUserAction event on the view model.
 */
package app.search;

import app.ui.base.DefaultUserAction;
import com.weldeto.laika.data.main.datasource.remote.dto.UserDto;
import com.weldeto.laika.data.main.datasource.remote.response.BaseResponse;
import com.weldeto.laika.data.main.datasource.remote.response.DataResponse;
import com.weldeto.laika.data.main.datasource.remote.response.ErrorResponse;

import kotlin.ResultKt;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Subscribes to a user and updates the matching entries in [results].
 */
public final class SubscribeUserCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel viewModel;
    public final UserDto dto;

    public SubscribeUserCoroutine(SearchViewModel searchViewModel, UserDto userDto, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchViewModel;
        this.dto = userDto;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the target user and view model and binds the new continuation.
        return new SubscribeUserCoroutine(this.viewModel, this.dto, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((SubscribeUserCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before the repository is called.
        ResultKt.throwOnFailure(obj);

        // Only the id of the given dto is sent; the response carries the updated user whose
        // subscribed flag is copied below.
        BaseResponse<UserDto> callback = this.viewModel.repository.subscribe(this.dto.getId());
        if (callback instanceof DataResponse) {
            UserDto userDto = (UserDto) ((DataResponse) callback).getData();
            // results can hold items other than UserDto, such as hashtag results, so the loop
            // below checks each item's type before touching it.
            List<?> list = (List) this.viewModel.results.getValue();
            if (list != null) {
                for (Object obj2 : list) {
                    // Matching is by id, so every UserDto in the list with the subscribed user's
                    // id gets the new flag, not only the object that was passed in.
                    if (obj2 instanceof UserDto && dto.getId() == ((UserDto) obj2).getId()) {
                        ((UserDto) obj2).setSubscribed(userDto.getSubscribed());
                    }
                }
                // The same list object, changed in place, is posted again so observers are
                // notified. If results has no value yet, nothing is updated or posted.
                this.viewModel.results.postValue(list);
            }
        } else if (callback instanceof ErrorResponse) {
            // A failed subscribe leaves results unchanged and only queues the error event.
            this.viewModel.eventQueue.postValue(DefaultUserAction.instance);
        }
        return Unit.INSTANCE;
    }
}
