package app.ui.users

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.imaging.SingleLiveEvent
import app.ui.base.DefaultUserAction
import app.ui.base.MainViewModel
import com.weldeto.laika.data.main.MainRepository
import com.weldeto.laika.data.main.datasource.remote.dto.UserDto
import com.weldeto.laika.data.main.datasource.remote.response.DataResponse
import com.weldeto.laika.data.main.datasource.remote.response.ErrorResponse
import com.weldeto.laika.view.social.users.list.ListType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A user's followers or following list ([listType] of the user [userId]) from the backend, with
 * following or unfollowing a listed user and opening a listed user's profile.
 */
class UserListViewModel(
    private val repository: MainRepository,
    private val userId: Long,
    private val listType: ListType,
) : MainViewModel(repository) {

    val users = MutableLiveData<List<UserDto>>()

    /** True when the list is empty. */
    val state = MutableLiveData<Boolean>()

    /** Where to navigate next. */
    val event = SingleLiveEvent<NavDirections>()

    fun fetchUsers() {
        viewModelScope.launch(Dispatchers.IO) {
            loginResult.postValue(true)
            val response = when (listType) {
                ListType.FOLLOWERS -> repository.getFollowers(userId)
                ListType.FOLLOWING -> repository.getFollowing(userId)
            }
            when (response) {
                is DataResponse -> {
                    users.postValue(response.data)
                    state.postValue(response.data.isEmpty())
                }
                is ErrorResponse -> eventQueue.postValue(DefaultUserAction.instance)
            }
            loginResult.postValue(false)
        }
    }

    fun openProfile(user: UserDto) {
        event.value = ActionUserListToUserProfile(user)
    }

    /** Follows or unfollows [user]; the list then shows the user as the backend answers. */
    fun toggleSubscription(user: UserDto) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = repository.subscribe(user.id)) {
                is DataResponse -> users.postValue(
                    users.value.orEmpty().map { if (it.id == response.data.id) response.data else it },
                )
                is ErrorResponse -> {
                    eventQueue.postValue(DefaultUserAction.instance)
                    // Shows the list as it was, the tapped row's follow icon included.
                    users.value?.let { users.postValue(it) }
                }
            }
        }
    }
}
