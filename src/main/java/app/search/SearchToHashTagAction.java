/*
 * Navigation action from the search screen to the hashtag list screen. It carries the chosen
 * hashtag as a String argument under the "hashTag" key. Equality and hashing depend only on that
 * hashtag, since the action id is fixed.
 */
package app.search;

import android.os.Bundle;

import com.weldeto.laika.R;

import androidx.navigation.NavDirections;

import java.util.Objects;

public final class SearchToHashTagAction implements NavDirections {
    public final String hashTag;
    public final int actionId;

    public SearchToHashTagAction(String str) {
        this.hashTag = str;
        // Every instance gets the same destination action id, which is why equals and hashCode
        // ignore it.
        this.actionId = R.id.action_searchFragment_to_listByHashTagFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchToHashTagAction)) {
            return false;
        }
        SearchToHashTagAction searchToHashTagAction = (SearchToHashTagAction) obj;
        // Objects.equals lets two actions with null hashtags compare equal.
        return Objects.equals(this.hashTag, searchToHashTagAction.hashTag);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The receiving destination reads its argument under this exact key.
        bundle.putString("hashTag", this.hashTag);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // This calls hashTag.hashCode(), so hashTag must be non-null for hashing to work.
        return this.hashTag.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionSearchFragmentToListByHashTagFragment(hashTag=" + this.hashTag + ")";
    }
}
