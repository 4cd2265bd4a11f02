package app.feed2;

import androidx.recyclerview.widget.w_2;

public final class PostDiffCallback extends w_2 {
    /**
     * Single shared instance; the class holds no state of its own.
     */
    public static final PostDiffCallback diffCallback = new PostDiffCallback();

}
