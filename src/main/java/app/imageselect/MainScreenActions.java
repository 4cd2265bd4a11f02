package app.imageselect;

import app.graphics.Checks;

import app.main.DispatchLambda;

import functions.Action;
import functions.ValueCallback;

import gallery.OpenGalleryAction;

import navigation.AiAvatarsNavigator;

import state.HashCodes;

/**
 * Value holder for the main screen's callbacks. Equality and hashing compare the callbacks
 * themselves, so two holders match only when all eight callbacks are equal.
 */
public final class MainScreenActions {

    public final ValueCallback navigate;
    public final ValueCallback navigateCrop;

    public final ValueCallback setFilesPermissionForeverDenied;
    public final Action makePhotoNavigateCrop;

    public final Action openGalleryNavigateCrop;
    public final Action refreshImagesData;

    public final Action navigateAiAvatars;
    public final Action setTapTargetTutorialComplete;

    /**
     * The parameters have concrete handler types, but the fields keep the wider interface types.
     */
    public MainScreenActions(ValueCallback navigate, ValueCallback navigateCrop,
                             ScreenNavigationHandler setFilesPermissionForeverDenied,
                             DispatchLambda makePhotoNavigateCrop,
                             OpenGalleryAction openGalleryNavigateCrop,
                             ViewModelActionRef refreshImagesData,
                             AiAvatarsNavigator navigateAiAvatars,
                             ViewModelActionRef setTapTargetTutorialComplete) {

        // Only these two parameters are null-checked. hashCode also calls
        // setTapTargetTutorialComplete.hashCode directly.
        Checks.checkParameter(navigate, "navigate");
        Checks.checkParameter(navigateCrop, "navigateCrop");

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
        // Fields are compared in the same order they are hashed, so objects that are equal here
        // produce equal hash codes.
        if (!Checks.areEqual(navigate, that.navigate)) return false;
        if (!Checks.areEqual(navigateCrop, that.navigateCrop)) return false;

        if (!Checks.areEqual(setFilesPermissionForeverDenied, that.setFilesPermissionForeverDenied)) return false;
        if (!Checks.areEqual(makePhotoNavigateCrop, that.makePhotoNavigateCrop)) return false;

        if (!Checks.areEqual(openGalleryNavigateCrop, that.openGalleryNavigateCrop)) return false;
        if (!Checks.areEqual(refreshImagesData, that.refreshImagesData)) return false;

        if (!Checks.areEqual(navigateAiAvatars, that.navigateAiAvatars)) return false;
        return Checks.areEqual(setTapTargetTutorialComplete, that.setTapTargetTutorialComplete);
    }

    @Override
    public final int hashCode() {

        // The running result is multiplied by 31 before each next field, and the last field is
        // added without a multiply. Reordering the fields changes every hash value.
        int result = navigate.hashCode() * 31;
        result = HashCodes.hashCallback(navigateCrop, result, 31);

        result = HashCodes.hashCallback(setFilesPermissionForeverDenied, result, 31);
        result = HashCodes.hashAction(makePhotoNavigateCrop, result, 31);

        result = HashCodes.hashAction(openGalleryNavigateCrop, result, 31);
        result = HashCodes.hashAction(refreshImagesData, result, 31);

        result = HashCodes.hashAction(navigateAiAvatars, result, 31);
        return setTapTargetTutorialComplete.hashCode() + result;
    }

    @Override
    public final String toString() {
        // All eight fields are listed, in declaration order.
        return "MainScreenActions(navigate=" + navigate + ", navigateCrop=" + navigateCrop + ", setFilesPermissionForeverDenied=" + setFilesPermissionForeverDenied + ", makePhotoNavigateCrop=" + makePhotoNavigateCrop + ", openGalleryNavigateCrop=" + openGalleryNavigateCrop + ", refreshImagesData=" + refreshImagesData + ", navigateAiAvatars=" + navigateAiAvatars + ", setTapTargetTutorialComplete=" + setTapTargetTutorialComplete + ")";
    }
}
