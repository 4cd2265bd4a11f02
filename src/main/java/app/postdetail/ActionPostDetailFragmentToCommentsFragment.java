/*
 * Describes the navigation action from the post detail screen to the comments screen. It carries
 * only the post id, packs that id into an arguments Bundle under the key "postId", and bases
 * equality, hashing and text on the id alone.
 */
package app.postdetail;

import android.os.Bundle;

import com.weldeto.laika.R;

import androidx.navigation.NavDirections;

public final class ActionPostDetailFragmentToCommentsFragment implements NavDirections {
    public final long postId;

    public ActionPostDetailFragmentToCommentsFragment(long postId) {
        this.postId = postId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ActionPostDetailFragmentToCommentsFragment) && this.postId == ((ActionPostDetailFragmentToCommentsFragment) obj).postId;
    }

    @Override
    public final int getActionId() {
        // The navigation library looks this id up among the actions declared from the current
        // destination.
        return R.id.action_postDetailFragment_to_commentsFragment;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.postId);
    }

    @Override
    public final String toString() {
        return "ActionPostDetailFragmentToCommentsFragment(postId=" + this.postId + ')';
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key must match the argument name the destination declares, or the destination will
        // not find the id.
        bundle.putLong("postId", this.postId);
        return bundle;
    }
}
