/*
 * Binds a list of CommentDto items into RecyclerView rows. onCreateViewHolder inflates an
 * ItemRvCommentBinding wrapped in a CommentViewHolder, and onBindViewHolder fills the avatar,
 * name, relative date and text from the comment at that position. Rows for comments by other users
 * get a CommentLongClickListener that opens an action popup. The action the user picks goes back
 * through the onAction callback held here, which the popup and dialog classes read from this
 * adapter. The comments list is a public field that callers replace, and this class does not
 * notify RecyclerView itself when it changes.
 */
package app.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.imaging.RelativeTimeFormatter;
import app.remote.offers.AppUtils;
import kotlin.collections.EmptyList;

import com.weldeto.laika.data.main.datasource.remote.dto.CommentDto;
import com.weldeto.laika.databinding.ItemRvCommentBinding;

import kotlin.jvm.functions.Function2;

import java.util.List;

public final class CommentAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final Function2 onAction;
    /**
     * Starts as Kotlin's immutable empty list, so the item count is 0 until a list is assigned.
     */
    public List<CommentDto> comments;
    public final RelativeTimeFormatter dateFormatter;

    public CommentAdapter(Context context, Function2 actionFunction) {
        this.context = context;
        this.onAction = actionFunction;

        this.comments = EmptyList.INSTANCE;

        // Built once per adapter from the same context and reused for every bound row.
        this.dateFormatter = new RelativeTimeFormatter(this.context);
    }

    @Override
    public final int getItemCount() {
        return this.comments.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CommentViewHolder instances.
        CommentViewHolder viewHolder = (CommentViewHolder) holder;

        CommentDto comment = (CommentDto) this.comments.get(position);

        ItemRvCommentBinding binding = viewHolder.binding;

        ImageView avatarIv = binding.avatarIv;

        Intrinsics.checkNotNullExpressionValue(avatarIv, "avatarIv");
        AppUtils.loadPlaceholderImage(avatarIv, comment.getAuthor().getAvatarUrl());

        binding.nameTv.setText(comment.getAuthor().getUserName());

        binding.dateTv.setText(this.dateFormatter.formatRelativeTime(comment.getCreatedDateTimestamp()));

        binding.commentTv.setText(comment.getText());

        // A listener is set on every bind, in both branches, because holders are recycled. Without
        // the else branch, a reused row could keep the previous comment's popup listener.
        if (!comment.getAuthor().getMyProfile()) {
            binding.rootCl.setOnLongClickListener(new CommentLongClickListener(comment, viewHolder, this));
        } else {
            binding.rootCl.setOnLongClickListener(new NoOpLongClickListener());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ItemRvCommentBinding inflate = ItemRvCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");

        return new CommentViewHolder(inflate);
    }
}
