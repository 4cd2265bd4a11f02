/*
 * Immutable bundle of eight main-screen callbacks, passed around as one value. Equality, hashing
 * and toString each cover every callback in declaration order, so two bundles are equal only when
 * all eight pairs match.
 */
package app.imageselect;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;



import state.HashCodes;

public final class MainScreenActions {

    public final Function1<MainScreenNavAction, Unit> navigate;
    public final Function1<Uri, Unit> navigateCrop;

    public final Function1<Boolean, Unit> setFilesPermissionForeverDenied;
    public final Function0<Unit> makePhotoNavigateCrop;

    public final Function0<Unit> openGalleryNavigateCrop;
    public final Function0<Unit> refreshImagesData;

    public final Function0<Unit> navigateAiAvatars;
    public final Function0<Unit> setTapTargetTutorialComplete;

    public MainScreenActions(Function1<MainScreenNavAction, Unit> navigate, Function1<Uri, Unit> navigateCrop,
                             Function1<Boolean, Unit> setFilesPermissionForeverDenied,
                             Function0<Unit> makePhotoNavigateCrop,
                             Function0<Unit> openGalleryNavigateCrop,
                             Function0<Unit> refreshImagesData,
                             Function0<Unit> navigateAiAvatars,
                             Function0<Unit> setTapTargetTutorialComplete) {

        // Only these two are checked for null; the other six callbacks are stored as given.
        Intrinsics.checkNotNullParameter(navigate, "navigate");
        Intrinsics.checkNotNullParameter(navigateCrop, "navigateCrop");

        this.navigate = navigate;
        this.navigateCrop = navigateCrop;

        this.setFilesPermissionForeverDenied = setFilesPermissionForeverDenied;
        this.makePhotoNavigateCrop = makePhotoNavigateCrop;

        this.openGalleryNavigateCrop = openGalleryNavigateCrop;
        this.refreshImagesData = refreshImagesData;

        this.navigateAiAvatars = navigateAiAvatars;
        this.setTapTargetTutorialComplete = setTapTargetTutorialComplete;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) return true;
        if (!(obj instanceof MainScreenActions)) return false;

        final MainScreenActions that = (MainScreenActions) obj;
        // areEqual treats two nulls as equal and otherwise defers to the first value's equals.
        if (!Intrinsics.areEqual(navigate, that.navigate)) return false;
        if (!Intrinsics.areEqual(navigateCrop, that.navigateCrop)) return false;

        if (!Intrinsics.areEqual(setFilesPermissionForeverDenied, that.setFilesPermissionForeverDenied)) return false;
        if (!Intrinsics.areEqual(makePhotoNavigateCrop, that.makePhotoNavigateCrop)) return false;

        if (!Intrinsics.areEqual(openGalleryNavigateCrop, that.openGalleryNavigateCrop)) return false;
        if (!Intrinsics.areEqual(refreshImagesData, that.refreshImagesData)) return false;

        if (!Intrinsics.areEqual(navigateAiAvatars, that.navigateAiAvatars)) return false;
        return Intrinsics.areEqual(setTapTargetTutorialComplete, that.setTapTargetTutorialComplete);
    }

    @Override
    public final int hashCode() {

        // Starts from navigate, which the constructor has checked is not null. Each later callback
        // is folded in by a HashCodes helper with the multiplier 31, in the same order that equals
        // uses.
        int result = navigate.hashCode() * 31;
        result = HashCodes.hashCallback(navigateCrop, result, 31);

        result = HashCodes.hashCallback(setFilesPermissionForeverDenied, result, 31);
        result = HashCodes.hashAction(makePhotoNavigateCrop, result, 31);

        result = HashCodes.hashAction(openGalleryNavigateCrop, result, 31);
        result = HashCodes.hashAction(refreshImagesData, result, 31);

        result = HashCodes.hashAction(navigateAiAvatars, result, 31);
        // The last callback is added without a trailing multiply by 31.
        return setTapTargetTutorialComplete.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Relies on each callback's own toString, so the text shows the callback objects and not
        // what they do.
        return "MainScreenActions(navigate=" + navigate + ", navigateCrop=" + navigateCrop + ", setFilesPermissionForeverDenied=" + setFilesPermissionForeverDenied + ", makePhotoNavigateCrop=" + makePhotoNavigateCrop + ", openGalleryNavigateCrop=" + openGalleryNavigateCrop + ", refreshImagesData=" + refreshImagesData + ", navigateAiAvatars=" + navigateAiAvatars + ", setTapTargetTutorialComplete=" + setTapTargetTutorialComplete + ")";
    }
}
