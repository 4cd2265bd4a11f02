package app.social.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.imaging.SingleLiveEvent
import app.ui.base.MainViewModel
import com.weldeto.laika.data.main.MainRepository
import com.weldeto.laika.data.main.datasource.remote.dto.UserDetailsDto
import com.weldeto.laika.data.main.datasource.remote.response.DataResponse
import com.weldeto.laika.data.main.datasource.remote.response.ErrorResponse
import com.weldeto.laika.view.social.users.list.ListType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Another user's profile ([userId]): its details from the backend, following or unfollowing the
 * user, and the way to the user's followers and following lists.
 */
class UserProfileViewModel(
    private val repository: MainRepository,
    private val userId: Long,
) : MainViewModel(repository) {

    /** The user's details as last loaded. */
    val profile = MutableLiveData<UserDetailsDto>()

    /** Whether the current user follows this user now, after a follow or unfollow. */
    val subscribed = SingleLiveEvent<Boolean>()

    val loading = MutableLiveData<Boolean>()

    /** Where to navigate next. */
    val event = SingleLiveEvent<NavDirections>()

    /** A failed request's message. */
    val error = SingleLiveEvent<String>()

    fun fetchProfile() {
        viewModelScope.launch(Dispatchers.IO) {
            loading.postValue(true)
            when (val response = repository.getUserDetails(userId)) {
                is DataResponse -> profile.postValue(response.data)
                is ErrorResponse -> error.postValue(response.error.reason)
            }
            loading.postValue(false)
        }
    }

    /** Follows the user, or unfollows a user the current user follows (the backend toggles). */
    fun subscribe() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = repository.subscribe(userId)) {
                is DataResponse -> subscribed.postValue(response.data.subscribed)
                is ErrorResponse -> {
                    error.postValue(response.error.reason)
                    // Shows the profile as it was, the follow button included.
                    profile.value?.let { profile.postValue(it) }
                }
            }
        }
    }

    fun openList(userId: Long, listType: ListType) {
        event.value = UserProfileToUserListDirections(userId, listType)
    }
}
