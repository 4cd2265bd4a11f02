package hashtag;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeto.laika.R;
import com.weldeto.laika.data.main.datasource.remote.dto.HashTagDto;
import com.weldeto.laika.databinding.ItemRvHashtagBinding;

import app.auth.ui.ClickDispatchListener;
import app.search.SearchResultsHandler;

import ln.x_2;

import java.util.List;
import java.util.Locale;

import app.graphics.b_2;

import xn.k_2;

/**
 * items starts as x_2.b and must hold HashTagDto, otherwise the cast in onBindViewHolder fails.
 */
public final class HashtagAdapter extends RecyclerView.Adapter {

    public final k_2 listener;

    public List items;

    public HashtagAdapter(SearchResultsHandler searchResultsHandler) {
        listener = searchResultsHandler;
        this.items = x_2.b;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HashTagDto hashTagDto = (HashTagDto) items.get(position);
        ItemRvHashtagBinding itemRvHashtagBinding = ((HashtagViewHolder) holder).binding;
        itemRvHashtagBinding.textTv.setText(hashTagDto.getHashTagText());

        View itemView = holder.itemView;

        String string = itemView.getContext().getString(R.string.post_count);
        b_2.k(string, "getString(...)");
        // The label is lowercased with the device locale and the count is appended after a space.
        // For example, "Posts" and 12 give "posts 12".
        Locale locale = Locale.getDefault();
        b_2.k(locale, "getDefault(...)");
        String lowerCase = string.toLowerCase(locale);
        b_2.k(lowerCase, "toLowerCase(...)");

        String result = lowerCase + " " + hashTagDto.getPostCount();

        itemRvHashtagBinding.postCountTv.setText(result);
        // A tap passes this row's dto to ClickDispatchListener with kind 7.
        itemView.setOnClickListener(new ClickDispatchListener(7, this, hashTagDto));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        b_2.l(viewGroup, "parent");
        // attachToParent is false because RecyclerView attaches item views itself.
        ItemRvHashtagBinding inflate = ItemRvHashtagBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        b_2.k(inflate, "inflate(...)");
        return new HashtagViewHolder(inflate);
    }
}
