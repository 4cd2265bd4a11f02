package app.home

/** The post a delete event is about, as the activity's dialogs name it. */
data class DeletedPost(val id: Long, val title: String)
