/*
 * A two-page pager for the library that stores the live data and callbacks its tab fragments need.
 * The fragment and both LiveData are null-checked; the three callbacks are not, so a null one is
 * only noticed where a tab uses it.
 */
package library;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import androidx.viewpager2.adapter.FragmentStateAdapter;


import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class LibraryPagerAdapter extends FragmentStateAdapter {


    public final LiveData styleSetLiveData;

    public final LiveData favoriteStylesLiveData;

    public final Function1 onOpenStyle;

    public final Function1 onOpenFavorite;

    public final Function1 onOpenSubscription;

    public LibraryPagerAdapter(Fragment fragment, LiveData styleSetLiveData, LiveData favoriteStylesLiveData, Function1 onOpenStyle, Function1 onOpenFavorite, Function1 onOpenSubscription) {
        // Java requires super first, so the null checks below run only after FragmentStateAdapter
        // has received fragment.
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(styleSetLiveData, "styleSetLiveData");
        Intrinsics.checkNotNullParameter(favoriteStylesLiveData, "favoriteStylesLiveData");

        this.styleSetLiveData = styleSetLiveData;
        this.favoriteStylesLiveData = favoriteStylesLiveData;
        this.onOpenStyle = onOpenStyle;
        this.onOpenFavorite = onOpenFavorite;
        this.onOpenSubscription = onOpenSubscription;
    }


    @Override
    public final int getItemCount() {
        // Fixed at two, matching createFragment's branches for positions 0 and 1.
        return 2;
    }

    /**
     * Position 0 is the tab of style sets, every other position the tab of favourite styles. Each
     * tab reads its live data and callbacks from this adapter.
     */
    @Override
    public final Fragment createFragment(int position) {
        if (position == 0) {
            return new LibraryArtStylesTabFragment();
        }
        return new LibraryFavoriteStylesTabFragment();
    }

}
