package app.feed3;

import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.w0_2;
import androidx.recyclerview.widget.x1_2;

import com.weldeto.laika.data.main.datasource.remote.dto.PostDto;
import com.weldeto.laika.databinding.ItemRvGridPostBinding;

import java.util.List;

import app.auth.ui.ClickDispatchListener;
import app.graphics.Intrinsics;
import app.remote.offers.AppUtils;
import collections.EmptyList;
import functions.Function1;

/**
 * Grid of posts. The list starts empty and is read directly for the item count and for binding, so
 * replacing it changes both.
 */
public final class GridPostAdapter extends w0_2 {
    public List posts;
    public final Function1 onPostClick;

    public GridPostAdapter(Function1 onPostClick) {
        this.onPostClick = onPostClick;
        this.posts = EmptyList.INSTANCE;
    }

    @Override
    public final int b() {
        return this.posts.size();
    }

    @Override
    public final void k(x1_2 holder, int i) {
        GridPostViewHolder gridPostViewHolder = (GridPostViewHolder) holder;
        ItemRvGridPostBinding itemRvGridPostBinding = gridPostViewHolder.binding;
        // Even and odd positions form the two grid columns and get mirrored margins
        if (i % 2 == 0) {
            CardView cardView = itemRvGridPostBinding.postCard;
            Intrinsics.checkNotNullExpressionValue(cardView, "postCard");
            // The first and third values swap between the two columns. Each column's inner 8 adds
            // up to a 16 gap between cards, which matches the 16 on the outer edges.
            AppUtils.setCardMargins(cardView, 16, 0, 8, 16);
        } else {
            CardView cardView = itemRvGridPostBinding.postCard;
            Intrinsics.checkNotNullExpressionValue(cardView, "postCard");
            AppUtils.setCardMargins(cardView, 8, 0, 16, 16);
        }
        PostDto postDto = (PostDto) this.posts.get(i);
        // The listener is rebuilt on every bind so that a recycled card reports its current post.
        itemRvGridPostBinding.postCard.setOnClickListener(new ClickDispatchListener(4, this, postDto));
        ImageView imageView = itemRvGridPostBinding.postIv;
        Intrinsics.checkNotNullExpressionValue(imageView, "postIv");
        AppUtils.loadImageWithStrategy$default(imageView, postDto.getImageUrl(), null, 0.0f, 6);
        // Counts are shown as plain integers with no formatting.
        itemRvGridPostBinding.likesTv.setText(String.valueOf(postDto.getLikesCount()));
        itemRvGridPostBinding.commentsTv.setText(String.valueOf(postDto.getCommentsCount()));
    }

    @Override
    public final x1_2 m(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToParent is false because RecyclerView adds the item view itself.
        ItemRvGridPostBinding inflate = ItemRvGridPostBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new GridPostViewHolder(inflate);
    }
}
