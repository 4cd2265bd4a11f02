/*
 * Navigation directions carrying one PostDto: each read of arguments returns a new Bundle holding
 * the post under the key "post", and equality and hashing depend only on the post's own equals and
 * hashCode.
 */
package app.nav

import android.os.Bundle
import android.os.Parcelable
import com.weldeto.laika.data.main.datasource.remote.dto.PostDto
import androidx.navigation.NavDirections as f0_2
import java.io.Serializable

class PostDetailActionArgs(val post: PostDto) : f0_2 {

    // resource id of the navigation action
    override val actionId: Int = 2131427418

    /**
     * Returns the same value as actionId.
     */
    fun a(): Int = actionId

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        // The branch follows the interfaces PostDto implements, checked by reflection; a PostDto
        // with neither makes every read of arguments throw UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(PostDto::class.java)) {
            result.putParcelable("post", this.post as android.os.Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PostDto::class.java)) {
            result.putSerializable("post", this.post as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(PostDto::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PostDetailActionArgs

        if (post != other.post) return false

        return true
    }

    override fun hashCode(): Int {
        return post.hashCode()
    }

    override fun toString(): String {
        return "ActionGlobalPostDetailFragment(post=$post)"
    }
}
