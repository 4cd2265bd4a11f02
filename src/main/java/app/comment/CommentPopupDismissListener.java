/*
 * Removes the row highlight when the comment popup closes by setting the row background back to
 * transparent. This also covers closing the popup without picking an item, which the item click
 * listener never sees.
 */
package app.comment;

import android.widget.PopupMenu;

import kotlin.jvm.internal.Intrinsics;

public final class CommentPopupDismissListener implements PopupMenu.OnDismissListener {
    public final CommentViewHolder holder;

    public CommentPopupDismissListener(CommentViewHolder commentViewHolder) {
        this.holder = commentViewHolder;
    }

    @Override
    public final void onDismiss(PopupMenu popupMenu) {
        CommentViewHolder holder = this.holder;

        Intrinsics.checkNotNullParameter(holder, "$holder");

        holder.binding.rootCl.setBackgroundResource(android.R.color.transparent);
    }
}
