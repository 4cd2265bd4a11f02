/*
 * Describes the navigation from the hashtag list to a post's detail screen, carrying one PostDto
 * under the "post" key. Equality and hash code follow the post alone, so two actions for equal
 * posts compare equal.
 */
package app.hashtag.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.weldeto.laika.R
import com.weldeto.laika.data.main.datasource.remote.dto.PostDto
import java.io.Serializable

class ToPostDetailAction(private val post: PostDto) : NavDirections {

    override val actionId: Int = R.id.action_listByHashTagFragment_to_postDetailFragment

    /**
     * A fresh Bundle is built on each read: the post is stored as Parcelable when PostDto
     * implements it, otherwise as Serializable, and a PostDto with neither makes every read throw
     * UnsupportedOperationException.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(PostDto::class.java)) {
                result.putParcelable("post", post as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PostDto::class.java)) {
                result.putSerializable("post", post as Serializable)
            } else {
                throw UnsupportedOperationException(PostDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun hashCode(): Int = post.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToPostDetailAction) return false
        if (post != other.post) return false
        return true
    }

    override fun toString(): String = "ActionListByHashTagFragmentToPostDetailFragment(post=$post)"
}
