package app.sd;

import state.q1_2;

/**
 * Bundles the screen's seven callbacks so they travel as one value. equals and hashCode both cover
 * all seven.
 */
public final class SdScreenActions {
    public final xn.k_2 navigate;
    public final xn.a_2 generatePrompt;
    public final xn.a_2 launchStylization;
    public final xn.k_2 onTextToImageChanged;
    public final xn.k_2 onImageToImageChanged;
    public final xn.k_2 onSdModeChanged;
    public final xn.a_2 openMediaPicker;

    /**
     * Parameter types are narrower than the field types, so callers must pass these specific
     * callback classes.
     */
    public SdScreenActions(xn.k_2 navigate, ViewModelLaunchReference generatePrompt, LaunchLambda launchStylization, ViewModelChangeReference onTextToImageChanged, ViewModelChangeReference onImageToImageChanged, ViewModelChangeReference onSdModeChanged, MultiLambda openMediaPicker) {
        vl.b_2.l(navigate, "navigate");
        this.navigate = navigate;
        this.generatePrompt = generatePrompt;
        this.launchStylization = launchStylization;
        this.onTextToImageChanged = onTextToImageChanged;
        this.onImageToImageChanged = onImageToImageChanged;
        this.onSdModeChanged = onSdModeChanged;
        this.openMediaPicker = openMediaPicker;
    }

    /**
     * Compares the callbacks in declaration order, each with its own equals. Two instances are
     * equal only if every callback matches.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SdScreenActions)) {
            return false;
        }
        SdScreenActions other = (SdScreenActions) o;
        xn.k_2 otherNavigate = other.navigate;
        if (!vl.b_2.c(navigate, otherNavigate)) {
            return false;
        }
        if (!vl.b_2.c(generatePrompt, other.generatePrompt)) {
            return false;
        }
        if (!vl.b_2.c(launchStylization, other.launchStylization)) {
            return false;
        }
        if (!vl.b_2.c(onTextToImageChanged, other.onTextToImageChanged)) {
            return false;
        }
        if (!vl.b_2.c(onImageToImageChanged, other.onImageToImageChanged)) {
            return false;
        }
        if (!vl.b_2.c(onSdModeChanged, other.onSdModeChanged)) {
            return false;
        }
        if (!vl.b_2.c(openMediaPicker, other.openMediaPicker)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // navigate and openMediaPicker are hashed directly and the other five through q1_2
        // helpers, with factor 31 between fields.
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
        return "SdScreenActions(navigate=" + navigate + ", generatePrompt=" + generatePrompt + ", launchStylization=" + launchStylization
                + ", onTextToImageChanged=" + onTextToImageChanged + ", onImageToImageChanged=" + onImageToImageChanged + ", onSdModeChanged=" + onSdModeChanged
                + ", openMediaPicker=" + openMediaPicker + ")";
    }
}
