/*
 * Shows a list of posts as a two-column grid of cards. The posts list starts empty and is read by
 * position in getItemCount and onBindViewHolder, so whoever replaces it must notify the adapter.
 * Each bound card shows its post's image, like count and comment count, and a tap on the card
 * passes that post to onPostClick.
 */
package app.feed3;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.weldeto.laika.data.main.datasource.remote.dto.PostDto;
import com.weldeto.laika.databinding.ItemRvGridPostBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.remote.offers.AppUtils;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class GridPostAdapter extends RecyclerView.Adapter {
    public List posts;
    public final Function1 onPostClick;

    public GridPostAdapter(Function1 onPostClick) {
        this.onPostClick = onPostClick;
        this.posts = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return this.posts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        GridPostViewHolder gridPostViewHolder = (GridPostViewHolder) holder;
        ItemRvGridPostBinding itemRvGridPostBinding = gridPostViewHolder.binding;
        // Even and odd positions form the two grid columns and get mirrored margins
        if (i % 2 == 0) {
            CardView cardView = itemRvGridPostBinding.postCard;
            Intrinsics.checkNotNullExpressionValue(cardView, "postCard");
            AppUtils.setCardMargins(cardView, 16, 0, 8, 16);
        } else {
            CardView cardView = itemRvGridPostBinding.postCard;
            Intrinsics.checkNotNullExpressionValue(cardView, "postCard");
            AppUtils.setCardMargins(cardView, 8, 0, 16, 16);
        }
        PostDto postDto = (PostDto) this.posts.get(i);
        // The listener is set again on every bind, so a recycled card reports the post now at its
        // position and not the one it showed before.
        itemRvGridPostBinding.postCard.setOnClickListener(view -> onPostClick.invoke(postDto));
        ImageView imageView = itemRvGridPostBinding.postIv;
        Intrinsics.checkNotNullExpressionValue(imageView, "postIv");
        AppUtils.loadImageWithStrategy(imageView, postDto.getImageUrl(), null, 0.0f);
        // Counts go through String.valueOf because passing an int straight to setText would be
        // read as a string resource id.
        itemRvGridPostBinding.likesTv.setText(String.valueOf(postDto.getLikesCount()));
        itemRvGridPostBinding.commentsTv.setText(String.valueOf(postDto.getCommentsCount()));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        ItemRvGridPostBinding inflate = ItemRvGridPostBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new GridPostViewHolder(inflate);
    }
}
