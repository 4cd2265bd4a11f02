package app.home

import com.rasalexman.kdispatcher.Notification

/**
 * An event of the app's event bus (KDispatcher) as its listeners receive it: the event's name and
 * what was sent with it.
 */
typealias AppEvent = Notification<Any>
