/*
 * Reads the hashtag list screen's required string from a Bundle. The field is named hashtag, but
 * the bundle key is "hashTag" with a capital T.
 */
package hashtag;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The hashtag list screen's argument: the hashtag whose posts it shows (key "hashTag").
 */
public final class ListByHashtagFragmentArgs implements NavArgs {
    public final String hashtag;

    public ListByHashtagFragmentArgs(String hashtag) {
        this.hashtag = hashtag;
    }

    public final String getHashtag() {
        return this.hashtag;
    }

    public static ListByHashtagFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ListByHashtagFragmentArgs.class.getClassLoader());
        String hashtag = bundle.getString("hashTag");
        // getString returns null both for an absent key and for a stored null, so both cases end
        // in this exception.
        if (hashtag == null) {
            throw new IllegalArgumentException("Required argument \"hashTag\" is missing and does not have an android:defaultValue");
        }
        return new ListByHashtagFragmentArgs(hashtag);
    }
}
