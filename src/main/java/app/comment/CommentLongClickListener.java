/*
 * Handles a long press on another user's comment row. It tints the row, opens a PopupMenu anchored
 * to it, and gives the subscribe item one of two titles depending on whether the author is already
 * subscribed. Two listeners are attached before show(): CommentPopupDismissListener and
 * CommentMenuItemClickListener. Both reset the tint, and the second one carries out the chosen
 * action through the adapter.
 */
package app.comment;

import android.graphics.Color;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import kotlin.jvm.internal.Intrinsics;

import com.weldeto.laika.R;
import com.weldeto.laika.data.main.datasource.remote.dto.CommentDto;

public final class CommentLongClickListener implements View.OnLongClickListener {

    public final CommentAdapter adapter;
    public final CommentViewHolder holder;
    public final CommentDto comment;

    public CommentLongClickListener(CommentDto commentDto, CommentViewHolder commentViewHolder, CommentAdapter commentAdapter) {
        this.adapter = commentAdapter;
        this.holder = commentViewHolder;
        this.comment = commentDto;
    }

    @Override
    public final boolean onLongClick(View view) {
        CommentAdapter adapter = this.adapter;

        CommentViewHolder holder = this.holder;

        CommentDto comment = this.comment;

        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(comment, "$comment");

        // The highlight stays until the popup is dismissed or an item is chosen.
        holder.binding.rootCl.setBackgroundColor(Color.parseColor("#259162E4"));

        PopupMenu popupMenu = new PopupMenu(adapter.context, holder.binding.rootCl, Gravity.END, 0, 2132148636);
        popupMenu.inflate(2131755009);

        if (comment.getAuthor().getSubscribed()) {
            Menu menu = popupMenu.getMenu();
            // The inflated menu must contain action_subscribe; otherwise findItem returns null and
            // setTitle throws.
            MenuItem menuItem = menu.findItem(R.id.action_subscribe);
            menuItem.setTitle(adapter.context.getString(2132082817));
        } else {
            Menu menu = popupMenu.getMenu();
            MenuItem menuItem = menu.findItem(R.id.action_subscribe);
            menuItem.setTitle(adapter.context.getString(2132082784));
        }

        popupMenu.setOnDismissListener(new CommentPopupDismissListener(holder));
        popupMenu.setOnMenuItemClickListener(new CommentMenuItemClickListener(comment, holder, adapter));

        popupMenu.show();

        // Returning false reports the long click as not consumed.
        return false;
    }
}
