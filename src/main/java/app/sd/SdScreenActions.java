/*
 * Bundles seven UI callbacks into one value with field-by-field equals, hashCode and toString.
 * Equality is only as strong as each callback's own equals. Callback objects whose class keeps
 * Object.equals compare by identity, so a holder rebuilt with new callback objects is unequal to
 * the old one.
 */
package app.sd;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import state.q1_2;

public final class SdScreenActions {
    /**
     * navigate and the three on...Changed callbacks take one argument; generatePrompt,
     * launchStylization and openMediaPicker take none.
     */
    public final Function1 navigate;
    public final Function0 generatePrompt;
    public final Function0 launchStylization;
    public final Function1 onTextToImageChanged;
    public final Function1 onImageToImageChanged;
    public final Function1 onSdModeChanged;
    public final Function0 openMediaPicker;

    /**
     * Only navigate is checked for null; the other callbacks are stored as given.
     */
    public SdScreenActions(Function1 navigate, Function0 generatePrompt, Function0 launchStylization, Function1 onTextToImageChanged, Function1 onImageToImageChanged, Function1 onSdModeChanged, Function0 openMediaPicker) {
        Intrinsics.checkNotNullParameter(navigate, "navigate");
        this.navigate = navigate;
        this.generatePrompt = generatePrompt;
        this.launchStylization = launchStylization;
        this.onTextToImageChanged = onTextToImageChanged;
        this.onImageToImageChanged = onImageToImageChanged;
        this.onSdModeChanged = onSdModeChanged;
        this.openMediaPicker = openMediaPicker;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SdScreenActions)) {
            return false;
        }
        SdScreenActions other = (SdScreenActions) o;
        Function1 otherNavigate = other.navigate;
        // Intrinsics.areEqual is a null-safe equals, so two null callbacks compare equal.
        if (!Intrinsics.areEqual(navigate, otherNavigate)) {
            return false;
        }
        if (!Intrinsics.areEqual(generatePrompt, other.generatePrompt)) {
            return false;
        }
        if (!Intrinsics.areEqual(launchStylization, other.launchStylization)) {
            return false;
        }
        if (!Intrinsics.areEqual(onTextToImageChanged, other.onTextToImageChanged)) {
            return false;
        }
        if (!Intrinsics.areEqual(onImageToImageChanged, other.onImageToImageChanged)) {
            return false;
        }
        if (!Intrinsics.areEqual(onSdModeChanged, other.onSdModeChanged)) {
            return false;
        }
        if (!Intrinsics.areEqual(openMediaPicker, other.openMediaPicker)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // navigate is known to be non-null from the constructor check, so its hashCode is called
        // directly; the five middle fields are folded through q1_2.g and q1_2.h with multiplier
        // 31.
        int navigateHash = navigate.hashCode() * 31;
        int generatePromptHash = q1_2.g(generatePrompt, navigateHash, 31);
        int launchStylizationHash = q1_2.g(launchStylization, generatePromptHash, 31);
        int textToImageHash = q1_2.h(onTextToImageChanged, launchStylizationHash, 31);
        int imageToImageHash = q1_2.h(onImageToImageChanged, textToImageHash, 31);
        int sdModeHash = q1_2.h(onSdModeChanged, imageToImageHash, 31);
        return this.openMediaPicker.hashCode() + sdModeHash;
    }

    @Override
    public final String toString() {
        // Prints each callback through its own toString.
        return "SdScreenActions(navigate=" + navigate + ", generatePrompt=" + generatePrompt + ", launchStylization=" + launchStylization
                + ", onTextToImageChanged=" + onTextToImageChanged + ", onImageToImageChanged=" + onImageToImageChanged + ", onSdModeChanged=" + onSdModeChanged
                + ", openMediaPicker=" + openMediaPicker + ")";
    }
}
