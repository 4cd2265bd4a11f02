/*
 * Holds the comments screen's one navigation argument, the post id, and reads it from a Bundle.
 * Two instances are equal exactly when their post ids match.
 */
package comments;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class CommentsFragmentArgs implements NavArgs {
    public final long postId;

    public CommentsFragmentArgs(long postId) {
        this.postId = postId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        else if (!(obj instanceof CommentsFragmentArgs)) return false;
        else {
            CommentsFragmentArgs other = (CommentsFragmentArgs) obj;
            return this.postId == other.postId;
        }
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.postId);
    }

    @Override
    public final String toString() {
        return "CommentsFragmentArgs(postId=" + this.postId + ')';
    }

    public static final CommentsFragmentArgs fromBundle(Bundle bundle) {
        // A null bundle throws here, before any read.
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(CommentsFragmentArgs.class.getClassLoader());
        // getLong would return 0 for an absent key, so presence is checked first to keep a missing
        // argument apart from a post id of 0.
        if (!bundle.containsKey("postId")) {
            throw new IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue");
        } else {
            long postId = bundle.getLong("postId");
            return new CommentsFragmentArgs(postId);
        }
    }
}
