// Stand-in for KDispatcher (com.rasalexman.kdispatcher:kdispatcher, not served here): the app's event bus, with
// the members the app calls. Own code: listeners per event name, called in descending priority.
package com.rasalexman.kdispatcher

/** One event as a listener receives it: its name and what was sent with it. */
data class Notification<T : Any>(var data: T? = null, var eventName: String? = null)

/** The bus: event name -> listeners (each a `(Notification<T>) -> Unit`), and each listener's priority. */
object KDispatcher {
    @JvmField
    val subscribers: HashMap<String, MutableList<Any>> = HashMap()

    @JvmField
    val priorities: HashMap<Any, Int> = HashMap()

    /** Sends [event] (with [data]) to its listeners, highest priority first. */
    @JvmStatic
    @JvmOverloads
    fun call(event: String, data: Any? = null) {
        val listeners = synchronized(this) { subscribers[event]?.toList() } ?: return
        val notification = Notification(data, event)
        for (listener in listeners) {
            @Suppress("UNCHECKED_CAST")
            (listener as (Notification<Any>) -> Unit).invoke(notification)
        }
    }
}

/** Adds [listener] for [event] once; listeners with a higher [priority] hear the event first. */
fun <T : Any> KDispatcher.subscribe(event: String, priority: Int? = null, listener: (Notification<T>) -> Unit) {
    synchronized(this) {
        val listeners = subscribers.getOrPut(event) { ArrayList() }
        if (listeners.contains(listener)) return
        listeners.add(listener)
        if (priority != null) priorities[listener] = priority
        listeners.sortByDescending { priorities[it] ?: 0 }
    }
}

/** Removes every listener of [event]. */
fun KDispatcher.unsubscribeAll(event: String) {
    synchronized(this) { subscribers.remove(event)?.forEach { priorities.remove(it) } }
}
