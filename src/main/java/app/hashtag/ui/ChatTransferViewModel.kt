package app.hashtag.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.imaging.SingleLiveEvent
import app.ui.base.MainViewModel
import com.weldeto.laika.data.main.MainRepository
import com.weldeto.laika.data.main.datasource.remote.dto.PostDto
import com.weldeto.laika.data.main.datasource.remote.response.DataResponse
import com.weldeto.laika.data.main.datasource.remote.response.ErrorResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The hashtag list screen's state: the posts that carry [hashtag], loaded when the screen opens
 * and again on retry.
 */
class ChatTransferViewModel(
    val repository: MainRepository,
    val hashtag: String,
) : MainViewModel(repository) {

    val posts = MutableLiveData<List<PostDto>>()
    val loading = MutableLiveData<Boolean>()
    /** A load failed; the screen offers to retry. */
    val loadError = SingleLiveEvent<Unit>()

    init {
        viewModelScope.launch(Dispatchers.IO) { loadPosts() }
    }

    /** Loads the hashtag's posts; blocks on the request, so it runs off the main thread. */
    fun loadPosts() {
        loading.postValue(true)
        when (val response = repository.getPostsByHashTag(hashtag)) {
            is DataResponse -> posts.postValue(response.data)
            is ErrorResponse -> loadError.postValue(Unit)
        }
        loading.postValue(false)
    }
}
