package library;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeto.laika.data.main.datasource.local.style.StyleSet;
import com.weldeto.laika.databinding.ItemRvLibrarySetBinding;


import java.util.List;

import kotlin.collections.CollectionsKt;


import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class LibrarySetAdapter extends RecyclerView.Adapter {

    public final Function1 checkStyle;

    public final Function1 onSetClick;

    public final Function1 goToSubscription;


    public List styleSets;

    public LibrarySetAdapter(Function1 checkStyle, Function1 onSetClick, Function1 goToSubscription) {
        this.checkStyle = checkStyle;
        this.onSetClick = onSetClick;
        this.goToSubscription = goToSubscription;
        this.styleSets = CollectionsKt.emptyList();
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
        // A title tap passes this set's type to onSetClick.
        itemRvLibrarySetBinding.titleLayout.setOnClickListener(view -> onSetClick.invoke(styleSet.getType()));

        // A fresh inner adapter on each bind means a recycled row never keeps the previous set's
        // styles.
        LibraryStyleAdapter libraryStyleAdapter = new LibraryStyleAdapter(checkStyle, goToSubscription);
        // take caps the preview: a set of 10 styles shows its first 6, and a set of 3 shows all 3.
        libraryStyleAdapter.styles = CollectionsKt.take(styleSet.getStyles(), 6);
        libraryStyleAdapter.notifyDataSetChanged();
        librarySetViewHolder.binding.setStylesRv.setAdapter(libraryStyleAdapter);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemRvLibrarySetBinding inflate = ItemRvLibrarySetBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new LibrarySetViewHolder(inflate);
    }
}
