/*
 * Navigation directions to the global comments destination. They carry one post id as a long under
 * the key "postId". Equality and hashing use only that id, so two directions for the same post
 * compare equal.
 */
package app.nav;

import android.os.Bundle;

import com.weldeto.laika.R;

import androidx.navigation.NavDirections;

public final class CommentsActionArgs implements NavDirections {

    public final long postId;

    public CommentsActionArgs(long postId) {
        this.postId = postId;
    }

    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits, which stays consistent with equals
        // comparing postId alone.
        return Long.hashCode(this.postId);
    }

    public String toString() {
        return "ActionGlobalCommentsFragment(postId=" + this.postId + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentsActionArgs)) {
            return false;
        }

        return this.postId == ((CommentsActionArgs) other).postId;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_commentsFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("postId", this.postId);
        return bundle;
    }
}
