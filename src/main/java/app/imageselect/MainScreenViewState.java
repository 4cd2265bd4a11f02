/*
 * Immutable snapshot of what the main screen shows: five flags or choices plus the loaded
 * ImagesData. Snapshots compare by value across all six fields, so an observer can tell whether a
 * new snapshot differs from the old one.
 */
package app.imageselect;

import com.weldeto.laika.data.billing.config.DesignVariant;
import com.weldeto.laika.data.main.datasource.local.file.ImagesData;

import state.HashCodes;

import kotlin.jvm.internal.Intrinsics;

public final class MainScreenViewState {

    public final boolean filesPermissionForeverDenied;
    public final boolean aiInfoModalShowed;

    public final boolean sdBannerVisible;
    public final DesignVariant galleryIconDesignVariant;

    public final boolean showTapTargetTutorial;
    public final ImagesData imagesData;

    public MainScreenViewState(boolean filesPermissionForeverDenied,
                               boolean aiInfoModalShowed,
                               boolean sdBannerVisible,
                               DesignVariant galleryIconDesignVariant,
                               boolean showTapTargetTutorial,
                               ImagesData imagesData) {

        // The booleans are assigned before the null checks, but a failed check still aborts
        // construction, so no half-built object escapes.
        this.filesPermissionForeverDenied = filesPermissionForeverDenied;
        this.aiInfoModalShowed = aiInfoModalShowed;
        this.sdBannerVisible = sdBannerVisible;

        Intrinsics.checkNotNullParameter(galleryIconDesignVariant, "galleryIconDesignVariant");

        this.galleryIconDesignVariant = galleryIconDesignVariant;
        this.showTapTargetTutorial = showTapTargetTutorial;

        Intrinsics.checkNotNullParameter(imagesData, "imagesData");
        this.imagesData = imagesData;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) return true;
        if (!(obj instanceof MainScreenViewState)) return false;

        final MainScreenViewState that = (MainScreenViewState) obj;
        if (filesPermissionForeverDenied != that.filesPermissionForeverDenied) return false;

        if (aiInfoModalShowed != that.aiInfoModalShowed) return false;
        if (sdBannerVisible != that.sdBannerVisible) return false;

        // Enum constants are singletons, so reference comparison is exact here.
        if (galleryIconDesignVariant != that.galleryIconDesignVariant) return false;
        if (showTapTargetTutorial != that.showTapTargetTutorial) return false;

        // Cannot be null, because the constructor rejects a null imagesData.
        return imagesData.equals(that.imagesData);
    }

    @Override
    public final int hashCode() {

        // Worked example: Boolean.hashCode(false) is 1237, so a false flag starts the hash at 1237
        // × 31 = 38347; true gives 1231 × 31 = 38161.
        int result = Boolean.hashCode(filesPermissionForeverDenied) * 31;
        result = HashCodes.hashBoolean(aiInfoModalShowed, result, 31);

        result = HashCodes.hashBoolean(sdBannerVisible, result, 31);

        // Enum.hashCode is identity-based, so this hash can differ between process runs and is fit
        // only for in-memory use.
        result = (galleryIconDesignVariant.hashCode() + result) * 31;
        result = HashCodes.hashBoolean(showTapTargetTutorial, result, 31);

        // ImagesData is added last, with no further multiply.
        result = imagesData.hashCode() + result;
        return result;
    }

    @Override
    public final String toString() {
        return "MainScreenViewState(filesPermissionForeverDenied=" + filesPermissionForeverDenied + ", aiInfoModalShowed=" + aiInfoModalShowed + ", sdBannerVisible=" + sdBannerVisible + ", galleryIconDesignVariant=" + galleryIconDesignVariant + ", showTapTargetTutorial=" + showTapTargetTutorial + ", imagesData=" + imagesData + ")";
    }
}
