/*
 * Holds a shared default hashtag style built from the values 4 and 0.
 */
package app.postdetail;

import app.hashtag.ui.HashtagStyle;

public abstract class Defaults {

    public static final HashtagStyle DEFAULT_STYLE = new HashtagStyle(4, 0);

}
