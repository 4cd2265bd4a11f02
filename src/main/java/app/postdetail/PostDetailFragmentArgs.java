/*
 * Reads the required post argument of the post detail screen from a navigation Bundle and wraps
 * it. Equality, hashing and text form all depend on that post. fromBundle throws
 * IllegalArgumentException when the key is missing or holds null, and
 * UnsupportedOperationException when PostDto is neither Parcelable nor Serializable.
 */
package app.postdetail;

import android.os.Bundle;
import android.os.Parcelable;

import com.weldeto.laika.data.main.datasource.remote.dto.PostDto;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class PostDetailFragmentArgs implements NavArgs {
    public final PostDto post;

    public PostDetailFragmentArgs(PostDto post) {
        this.post = post;
    }

    public static final PostDetailFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set first so the Bundle can rebuild a PostDto when get unparcels it.
        bundle.setClassLoader(PostDetailFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("post")) {
            throw new IllegalArgumentException("Required argument \"post\" is missing and does not have an android:defaultValue");
        }
        // Both Parcelable and Serializable values come out of the Bundle through the same untyped
        // get, so one cast serves either case.
        if (Parcelable.class.isAssignableFrom(PostDto.class) || Serializable.class.isAssignableFrom(PostDto.class)) {
            PostDto postDto = (PostDto) bundle.get("post");
            if (postDto != null) {
                return new PostDetailFragmentArgs(postDto);
            }
            throw new IllegalArgumentException("Argument \"post\" is marked as non-null but was passed a null value.");
        }
        throw new UnsupportedOperationException(PostDto.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PostDetailFragmentArgs) && Intrinsics.areEqual(this.post, ((PostDetailFragmentArgs) obj).post);
    }

    @Override
    public final int hashCode() {
        return this.post.hashCode();
    }

    @Override
    public final String toString() {
        return "PostDetailFragmentArgs(post=" + this.post + ')';
    }
}
