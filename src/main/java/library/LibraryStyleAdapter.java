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

import ln.x_2;

import app.graphics.b_2;

import xn.k_2;

/**
 * Shows styles of one set. Both callbacks are checked non-null, and styles starts as x_2.b.
 */
public final class LibraryStyleAdapter extends RecyclerView.Adapter {

    public final k_2 checkStyle;

    public final k_2 goToSubscription;


    public List styles;

    public LibraryStyleAdapter(k_2 checkStyle, k_2 goToSubscription) {
        b_2.l(checkStyle, "checkStyle");
        b_2.l(goToSubscription, "goToSubscription");
        this.checkStyle = checkStyle;
        this.goToSubscription = goToSubscription;
        this.styles = x_2.b;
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
        b_2.k(imageView, "imageIv");
        AppUtils.loadImageWithStrategy(imageView, style.getImageUri(), null, 0.6f, 2);
        // Both branches set the icon because views are recycled. Setting only one would leave the
        // previous row's icon.
        if (style.getFavorite()) {
            itemRvLibraryStyleBinding.favoriteCheckIv.setImageResource(R.drawable.ic_on);
        } else {
            itemRvLibraryStyleBinding.favoriteCheckIv.setImageResource(R.drawable.ic_off);
        }
        itemRvLibraryStyleBinding.nameTv.setText(style.getName());

        if (style.getLocked()) {
            FrameLayout frameLayout = itemRvLibraryStyleBinding.lockedLayout;
            b_2.k(frameLayout, "lockedLayout");
            AppUtils.showView(frameLayout);
            itemRvLibraryStyleBinding.cardView.setOnClickListener(new StyleClickListener(this, style, 0));
            // The early return stops the unlocked setup below from overriding the locked one.
            return;
        }
        FrameLayout frameLayout2 = itemRvLibraryStyleBinding.lockedLayout;
        b_2.k(frameLayout2, "lockedLayout");
        AppUtils.hideView(frameLayout2);
        itemRvLibraryStyleBinding.cardView.setOnClickListener(new StyleClickListener(this, style, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        b_2.l(viewGroup, "parent");
        ItemRvLibraryStyleBinding inflate = ItemRvLibraryStyleBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        b_2.k(inflate, "inflate(...)");
        return new LibraryStyleViewHolder(inflate);
    }
}
