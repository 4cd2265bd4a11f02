/*
 * Base view model that loads the local user on the IO dispatcher when created, and again after
 * each EVENT_ON_LOGIN notification. It registers an EventHandlerFunction straight into
 * KDispatcher's subscriber and priority maps for that event and removes it in onCleared. UI
 * actions go out through events, a state flow that rests on DefaultUserAction.instance between
 * actions.
 */
package app.ui.base

import app.imageselect.ShowSubscriptionOffer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldeto.laika.data.main.MainRepository
import com.weldeto.laika.data.main.datasource.local.room.entity.LocalUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.imaging.SingleLiveEvent
import com.rasalexman.kdispatcher.KDispatcher

abstract class MainViewModel(@JvmField val mainRepository: MainRepository) : ViewModel() {

  companion object {
    @JvmStatic
    fun requestLogin() {
      KDispatcher.call("EVENT_REQUEST_LOGIN")
    }
  }

  @JvmField val events = MutableStateFlow<Any>(DefaultUserAction.instance)
  @JvmField val loginResult = MutableLiveData<Boolean>()
  @JvmField val localUser = MutableLiveData<LocalUser>()
  @JvmField val loggedIn = MutableLiveData<Boolean>()

  @JvmField val eventQueue = SingleLiveEvent<DefaultUserAction?>()
  val eventFlow = events

  private val loginHandler = EventHandlerFunction(this)

  init {
    loadData()
    // Subscribe to login events with priority 1.
    val handler = loginHandler
    val priority = 1
    val subscribers = KDispatcher.subscribers
    // The handler is added at most once, since indexOf guards against duplicates, and it is stored
    // with priority 1. The list is then re-sorted so higher priorities come first, and entries
    // with no priority count as 1.
    val handlers = subscribers.getOrPut("EVENT_ON_LOGIN") { ArrayList<Any>() } as MutableList<Any>
    if (handlers.indexOf(handler) < 0) {
      handlers.add(handler)
      if (priority > 0) {
        KDispatcher.priorities[handler] = priority
        if (handlers.size > 1) {
          handlers.sortWith(Comparator { first, second ->
            (KDispatcher.priorities[second] as? Int ?: priority).compareTo(KDispatcher.priorities[first] as? Int ?: priority)
          })
        }
      }
    }
  }

  open fun reload() {
    loadData()
  }

  /**
   * Resetting after 250 ms lets a later equal action still count as a change, since a state flow
   * drops values equal to its current one.
   */
  suspend fun emitWithDelay(action: ShowSubscriptionOffer) {
    events.emit(action)
    delay(250)
    events.emit(DefaultUserAction.instance)
  }

  fun loadData() {
    viewModelScope.launch(Dispatchers.IO) {
      LoadLocalUserRoutine(this@MainViewModel, null).invokeSuspend(Unit)
    }
  }

  override fun onCleared() {
    (KDispatcher.subscribers["EVENT_ON_LOGIN"] as? MutableList<Any>)?.remove(loginHandler)
    KDispatcher.priorities.remove(loginHandler)
    loginResult.value = false
  }
}
