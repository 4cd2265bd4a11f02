package library;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeto.laika.R;
import com.weldeto.laika.data.main.datasource.local.style.Style;
import com.weldeto.laika.databinding.ItemRvLibraryStyleBinding;

import app.remote.offers.AppUtils;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class LibraryStyleAdapter extends RecyclerView.Adapter {

    public final Function1 checkStyle;

    public final Function1 goToSubscription;


    public List styles;

    public LibraryStyleAdapter(Function1 checkStyle, Function1 goToSubscription) {
        Intrinsics.checkNotNullParameter(checkStyle, "checkStyle");
        Intrinsics.checkNotNullParameter(goToSubscription, "goToSubscription");
        this.checkStyle = checkStyle;
        this.goToSubscription = goToSubscription;
        this.styles = CollectionsKt.emptyList();
    }

    @Override
    public int getItemCount() {
        return this.styles.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Style style = (Style) styles.get(position);
        ItemRvLibraryStyleBinding itemRvLibraryStyleBinding = ((LibraryStyleViewHolder) holder).binding;
        ImageView imageView = itemRvLibraryStyleBinding.imageIv;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageIv");
        // The image is loaded through AppUtils from the style's URI, turned into a string.
        AppUtils.loadImageWithStrategy(imageView, style.getImageUri().toString(), null, 0.6f);
        // Both icons are set explicitly so that a recycled card does not keep the previous style's
        // favourite state.
        if (style.getFavorite()) {
            itemRvLibraryStyleBinding.favoriteCheckIv.setImageResource(R.drawable.ic_on);
        } else {
            itemRvLibraryStyleBinding.favoriteCheckIv.setImageResource(R.drawable.ic_off);
        }
        itemRvLibraryStyleBinding.nameTv.setText(style.getName());

        // Overlay visibility and the click target are set in both branches, because a holder shown
        // for a locked style may be rebound to an unlocked one. Kind 0 routes the tap to
        // goToSubscription, and the return skips the unlocked setup.
        if (style.getLocked()) {
            FrameLayout frameLayout = itemRvLibraryStyleBinding.lockedLayout;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "lockedLayout");
            AppUtils.showView(frameLayout);
            itemRvLibraryStyleBinding.cardView.setOnClickListener(new StyleClickListener(this, style, 0));
            return;
        }
        FrameLayout frameLayout2 = itemRvLibraryStyleBinding.lockedLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "lockedLayout");
        AppUtils.hideView(frameLayout2);
        itemRvLibraryStyleBinding.cardView.setOnClickListener(new StyleClickListener(this, style, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemRvLibraryStyleBinding inflate = ItemRvLibraryStyleBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new LibraryStyleViewHolder(inflate);
    }
}
