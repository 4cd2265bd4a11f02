/*
 * Long-click listener that does nothing and reports the event as unconsumed.
 */
package app.comment;

import android.view.View;

public final class NoOpLongClickListener implements View.OnLongClickListener {

    @Override
    public final boolean onLongClick(View view) {
        return false;
    }
}
