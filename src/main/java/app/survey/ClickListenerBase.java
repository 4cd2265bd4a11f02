/*
 * Abstract click listener that adds nothing, leaving onClick to subclasses.
 */
package app.survey;

import android.view.View;

public abstract class ClickListenerBase implements View.OnClickListener {
}
