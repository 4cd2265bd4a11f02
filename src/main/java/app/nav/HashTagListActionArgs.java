/*
 * Navigation directions to the global hashtag list destination. They pass a non-null hashtag
 * string as the "hashTag" argument. The action id is fixed in the constructor, and equality and
 * hashing depend only on the hashtag.
 */
package app.nav;

import android.os.Bundle;

import com.weldeto.laika.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class HashTagListActionArgs implements NavDirections {

    public final int actionId;
    public final String hashTag;

    public HashTagListActionArgs(String hashTag) {
        // Rejects null at construction, so hashCode and getArguments can dereference hashTag
        // without checks.
        Intrinsics.checkNotNullParameter(hashTag, "hashTag");
        this.hashTag = hashTag;
        this.actionId = R.id.action_global_listByHashTagFragment;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    public int hashCode() {
        return this.hashTag.hashCode();
    }

    public String toString() {
        return new StringBuilder("ActionGlobalListByHashTagFragment(hashTag=").append(this.hashTag).append(")").toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HashTagListActionArgs)) {
            return false;
        }

        // areEqual compares with String.equals, so the comparison is case-sensitive: "Cat" and
        // "cat" make different directions.
        if (!Intrinsics.areEqual(this.hashTag, ((HashTagListActionArgs) other).hashTag)) {
            return false;
        }

        return true;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("hashTag", this.hashTag);
        return bundle;
    }
}
