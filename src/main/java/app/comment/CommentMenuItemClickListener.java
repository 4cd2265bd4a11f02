/*
 * Runs the action picked from a comment's popup menu, clearing the row tint first for every item.
 * Block, report and delete each show a NoTitleDialog with a message string, and their action runs
 * only from its onConfirm callback. Subscribe skips the dialog and calls the adapter's onAction
 * with CommentAction.SUBSCRIBE and the comment straight away. The held adapter supplies both the
 * context for strings and dialogs and the callback.
 */
package app.comment;

import android.view.MenuItem;
import android.widget.PopupMenu;

import kotlin.jvm.internal.Intrinsics;

import com.weldeto.laika.R;
import com.weldeto.laika.data.main.datasource.remote.dto.CommentDto;

import app.sd.MultiLambda;
import dialog.NoTitleDialog;

public final class CommentMenuItemClickListener implements MenuItem.OnMenuItemClickListener, PopupMenu.OnMenuItemClickListener {

    public final CommentViewHolder holder;
    public final CommentAdapter adapter;
    public final CommentDto comment;

    public CommentMenuItemClickListener(CommentDto commentDto, CommentViewHolder commentViewHolder, CommentAdapter commentAdapter) {
        this.holder = commentViewHolder;
        this.adapter = commentAdapter;
        this.comment = commentDto;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        CommentAdapter adapter;
        CommentDto comment;
        Intrinsics.checkNotNullParameter(menuItem, "item");

        CommentViewHolder holder = this.holder;
        // Cleared before the switch so the highlight goes away even for an unrecognised item.
        holder.binding.rootCl.setBackgroundResource(android.R.color.transparent);

        boolean handled = true;

        switch (menuItem.getItemId()) {
            case R.id.action_block:
                adapter = this.adapter;

                comment = this.comment;

            {
                String string = adapter.context.getString(2132082776);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                NoTitleDialog dialog = new NoTitleDialog(string);

                {
                    // Block and report share BlockCommentAction and differ only in the last
                    // argument: 0 here, 1 for report.
                    dialog.onConfirm = new BlockCommentAction(adapter, comment, holder, 0);
                }

                dialog.show(adapter.context);
            }
            break;
            case R.id.action_subscribe:
                adapter = this.adapter;

                comment = this.comment;

                // Subscribe has no confirmation step and goes straight to the adapter's callback.
                adapter.onAction.invoke(CommentAction.SUBSCRIBE, comment);

                break;
            case R.id.action_report:
                adapter = this.adapter;

                comment = this.comment;

            {
                String string2 = adapter.context.getString(2132082810);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");

                NoTitleDialog dialog2 = new NoTitleDialog(string2);

                {
                    dialog2.onConfirm = new BlockCommentAction(adapter, comment, holder, 1);
                }

                dialog2.show(adapter.context);
            }
            break;
            case R.id.action_delete:
                adapter = this.adapter;

                comment = this.comment;

            {
                String string3 = adapter.context.getString(2132082807);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                NoTitleDialog dialog3 = new NoTitleDialog(string3);

                {
                    // Delete confirmation uses MultiLambda instead of BlockCommentAction, passing
                    // it the adapter and the comment.
                    dialog3.onConfirm = new MultiLambda(5, adapter, comment);
                }

                dialog3.show(adapter.context);
            }

            break;
            default:
                // Unknown ids return false, marking the click as not handled.
                handled = false;

                break;
        }
        return handled;

    }
}
