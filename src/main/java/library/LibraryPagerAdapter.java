package library;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.s0_2;

import g6.d_2;

import app.library.LibraryFragmentHandler;

import app.graphics.b_2;

import xn.k_2;

/**
 * Pager holding the style-set and favourite live data plus three callbacks. The live data
 * arguments are checked non-null.
 */
public final class LibraryPagerAdapter extends d_2 {


    public final s0_2 styleSetLiveData;

    public final s0_2 favoriteStylesLiveData;

    public final k_2 onOpenStyle;

    public final k_2 onOpenFavorite;

    public final k_2 onOpenSubscription;

    public LibraryPagerAdapter(Fragment fragment, s0_2 styleSetLiveData, s0_2 favoriteStylesLiveData, LibraryFragmentHandler onOpenStyle, LibraryFragmentHandler onOpenFavorite, LibraryFragmentHandler onOpenSubscription) {
        super(fragment);
        // Java requires super first, so these checks run after super(fragment).
        b_2.l(fragment, "fragment");
        b_2.l(styleSetLiveData, "styleSetLiveData");
        b_2.l(favoriteStylesLiveData, "favoriteStylesLiveData");

        this.styleSetLiveData = styleSetLiveData;
        this.favoriteStylesLiveData = favoriteStylesLiveData;
        this.onOpenStyle = onOpenStyle;
        this.onOpenFavorite = onOpenFavorite;
        this.onOpenSubscription = onOpenSubscription;
    }


    @Override
    public final int b() {
        return 2;
    }

}
