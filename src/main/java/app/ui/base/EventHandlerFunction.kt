package app.ui.base

import com.rasalexman.kdispatcher.Notification

class EventHandlerFunction(private val viewModel: MainViewModel) : Function1<Notification, Unit> {
  override fun invoke(notification: Notification) {
    // Only EVENT_ON_LOGIN notifications reload data; all others return without effect.
    if (notification.b != "EVENT_ON_LOGIN") return
    viewModel.reload()
  }
}
