/*
 * The contract for a view that can draw a circular reveal, with its cache, overlay drawable and
 * reveal info set from outside.
 */
package ui.reveal;

import android.graphics.drawable.Drawable;

public interface CircularRevealWidget
{
    void buildCircularRevealCache();

    void destroyCircularRevealCache();

    ImageToImageParams getRevealInfo();

    void setCircularRevealOverlayDrawable(Drawable paramDrawable);

    void setRevealInfo(ImageToImageParams revealInfo);
}
