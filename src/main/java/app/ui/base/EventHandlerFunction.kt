/*
 * Listener that reloads the given MainViewModel on EVENT_ON_LOGIN notifications and ignores every
 * other event name.
 */
package app.ui.base

import com.rasalexman.kdispatcher.Notification

class EventHandlerFunction(private val viewModel: MainViewModel) : Function1<Notification<Any>, Unit> {
  override fun invoke(notification: Notification<Any>) {
    if (notification.eventName != "EVENT_ON_LOGIN") return
    viewModel.reload()
  }
}
