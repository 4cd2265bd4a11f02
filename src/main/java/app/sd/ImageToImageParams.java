/*
 * Immutable input for an image-to-image request: source bitmap, strength, prompt, negative prompt
 * and style preset. copy builds a changed instance from a bitmask. equals and hashCode cover all
 * five fields, and isValid reports whether the required values are present.
 */
package app.sd;

import android.graphics.Bitmap;

import com.weldeto.laika.data.main.datasource.remote.dto.StylePresetDTO;

public final class ImageToImageParams extends vl.b_2 {
    public final Bitmap originalImage;
    public final double imageStrength;
    public final String prompt;
    public final String negativePrompt;
    public final StylePresetDTO stylePreset;

    public ImageToImageParams(Bitmap originalImage, double imageStrength, String prompt, String negativePrompt, StylePresetDTO stylePreset) {
        super();
        vl.b_2.l(prompt, "prompt");
        vl.b_2.l(negativePrompt, "negativePrompt");
        this.originalImage = originalImage;
        this.imageStrength = imageStrength;
        this.prompt = prompt;
        this.negativePrompt = negativePrompt;
        this.stylePreset = stylePreset;
    }

    /**
     * Each set mask bit keeps the existing field and ignores the argument: 1 image, 2 strength, 4
     * prompt, 8 negative prompt, 0x10 preset. Example: mask 29 (1+4+8+16) changes only the
     * strength, so copy(p, null, 0.5, null, null, null, 29) returns p's values with strength 0.5.
     */
    public static ImageToImageParams copy(ImageToImageParams params, Bitmap bitmap, double strength, String newPrompt, String newNegativePrompt, StylePresetDTO preset, int mask) {
        Bitmap copiedImage = (mask & 1) != 0 ? params.originalImage : bitmap;
        double copiedStrength = (mask & 2) != 0 ? params.imageStrength : strength;
        String copiedPrompt = (mask & 4) != 0 ? params.prompt : newPrompt;
        String copiedNegativePrompt = (mask & 8) != 0 ? params.negativePrompt : newNegativePrompt;
        StylePresetDTO copiedPreset = (mask & 0x10) != 0 ? params.stylePreset : preset;
        params.getClass();
        vl.b_2.l(copiedPrompt, "prompt");
        vl.b_2.l(copiedNegativePrompt, "negativePrompt");
        return new ImageToImageParams(copiedImage, copiedStrength, copiedPrompt, copiedNegativePrompt, copiedPreset);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageToImageParams)) {
            return false;
        }
        ImageToImageParams other = (ImageToImageParams) o;
        Bitmap otherImage = other.originalImage;
        if (!vl.b_2.c(this.originalImage, otherImage)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(imageStrength, other.imageStrength) != 0) {
            return false;
        }
        if (!vl.b_2.c(prompt, other.prompt)) {
            return false;
        }
        if (!vl.b_2.c(negativePrompt, other.negativePrompt)) {
            return false;
        }
        if (!vl.b_2.c(stylePreset, other.stylePreset)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Bitmap originalImage = this.originalImage;
        // A null bitmap or preset contributes 0. The five field hashes are folded in order with
        // multiplier 31, and the preset is added last without a further multiply.
        int imageHash = (originalImage == null ? 0 : originalImage.hashCode()) * 31;
        int strengthHash = (Double.hashCode(imageStrength) + imageHash) * 31;
        int promptHash = d9.u_2.h(prompt, strengthHash, 31);
        int negativePromptHash = d9.u_2.h(negativePrompt, promptHash, 31);
        StylePresetDTO stylePreset = this.stylePreset;
        return negativePromptHash + (stylePreset != null ? stylePreset.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ImageToImageParams(originalImage=" + originalImage + ", imageStrength=" + imageStrength + ", prompt=" + prompt + ", negativePrompt="
                + negativePrompt + ", stylePreset=" + stylePreset + ")";
    }

    @Override
    public final boolean isValid() {
        // negativePrompt may be empty and imageStrength isn't checked; a prompt of "" makes the
        // params invalid even with an image and a preset set.
        return stylePreset != null && originalImage != null && prompt.length() > 0;
    }
}
