package com.weldeto.laika.view.social.users.list

/**
 * Which users a user list shows: who follows the user, or whom the user follows. Each type gives
 * the list's heading and the message shown when the list is empty.
 */
enum class ListType(val title: String, val emptyMessage: String) {
    FOLLOWERS("Followers", "No followers yet"),
    FOLLOWING("Following", "Not following anyone yet"),
}
