package library;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeto.laika.data.main.datasource.local.style.StyleSet;
import com.weldeto.laika.databinding.ItemRvLibrarySetBinding;

import app.auth.ui.ClickDispatchListener;

import java.util.List;

import ln.v_2;
import ln.x_2;

import app.graphics.b_2;

import xn.k_2;

public final class LibrarySetAdapter extends RecyclerView.Adapter {

    public final k_2 checkStyle;

    public final k_2 onSetClick;

    public final k_2 goToSubscription;


    public List styleSets;

    public LibrarySetAdapter(k_2 checkStyle, k_2 onSetClick, k_2 goToSubscription) {
        this.checkStyle = checkStyle;
        this.onSetClick = onSetClick;
        this.goToSubscription = goToSubscription;
        this.styleSets = x_2.b;
    }

    @Override
    public int getItemCount() {
        return this.styleSets.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StyleSet styleSet = (StyleSet) styleSets.get(position);

        LibrarySetViewHolder librarySetViewHolder = (LibrarySetViewHolder) holder;
        ItemRvLibrarySetBinding itemRvLibrarySetBinding = librarySetViewHolder.binding;
        itemRvLibrarySetBinding.styleSetNameTv.setText(styleSet.getType().getVisibleName());
        // A title tap passes this set to ClickDispatchListener with kind 11.
        itemRvLibrarySetBinding.titleLayout.setOnClickListener(new ClickDispatchListener(11, this, styleSet));

        // A new nested adapter is built on every bind, so a recycled row never keeps the previous
        // set's styles.
        LibraryStyleAdapter libraryStyleAdapter = new LibraryStyleAdapter(checkStyle, goToSubscription);
        libraryStyleAdapter.styles = v_2.z1(styleSet.getStyles(), 6);
        // The adapter is filled before being attached, so the nested list shows its styles on
        // first layout.
        libraryStyleAdapter.notifyDataSetChanged();
        librarySetViewHolder.binding.setStylesRv.setAdapter(libraryStyleAdapter);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        b_2.l(viewGroup, "parent");
        ItemRvLibrarySetBinding inflate = ItemRvLibrarySetBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        b_2.k(inflate, "inflate(...)");
        return new LibrarySetViewHolder(inflate);
    }
}
