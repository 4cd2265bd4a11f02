package app.feed2;

import android.view.View;

/**
 * A click listener that does nothing: set on the profile area of the user's own posts, so a recycled
 * row keeps no profile click from another post.
 */
public final class StoreValueState implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
    }
}
