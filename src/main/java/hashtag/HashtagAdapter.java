/*
 * Lists hashtag results: each row shows the tag text and a post count label. A tap hands that
 * row's HashTagDto to the listener supplied as SearchResultsHandler. items starts empty and is
 * replaced from outside, and getItemCount reads its current size.
 */
package hashtag;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeto.laika.R;
import com.weldeto.laika.data.main.datasource.remote.dto.HashTagDto;
import com.weldeto.laika.databinding.ItemRvHashtagBinding;

import app.search.SearchResultsHandler;

import kotlin.collections.EmptyList;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class HashtagAdapter extends RecyclerView.Adapter {

    public final Function1 listener;

    public List items;

    public HashtagAdapter(SearchResultsHandler searchResultsHandler) {
        listener = searchResultsHandler;
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // items must hold HashTagDto objects, or this cast fails.
        HashTagDto hashTagDto = (HashTagDto) items.get(position);
        ItemRvHashtagBinding itemRvHashtagBinding = ((HashtagViewHolder) holder).binding;
        itemRvHashtagBinding.textTv.setText(hashTagDto.getHashTagText());

        View itemView = holder.itemView;

        String string = itemView.getContext().getString(R.string.post_count);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        // The label is lower-cased in the device's default locale and joined to the count with a
        // space. For example, a post_count string of "Posts" and a count of 12 give "posts 12".
        String lowerCase = string.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");

        String result = lowerCase + " " + hashTagDto.getPostCount();

        itemRvHashtagBinding.postCountTv.setText(result);
        // Set on every bind so that a recycled row reports the tag it now shows, not the one it
        // was created for.
        itemView.setOnClickListener(view -> listener.invoke(hashTagDto));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemRvHashtagBinding inflate = ItemRvHashtagBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new HashtagViewHolder(inflate);
    }
}
