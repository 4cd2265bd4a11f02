/*
 * Immutable input for a text-to-image request: prompt, negative prompt, optional style preset and
 * aspect ratio. It has a bitmask copy, field-by-field equals and hashCode, and an isValid check on
 * the required values.
 */
package app.sd;

import com.weldeto.laika.data.main.datasource.local.model.AspectRatio;
import com.weldeto.laika.data.main.datasource.remote.dto.StylePresetDTO;

public final class TextToImageParams extends vl.b_2 {
    public final String prompt;
    public final String negativePrompt;
    public final StylePresetDTO stylePreset;
    public final AspectRatio aspectRatio;

    public TextToImageParams(String prompt, String negativePrompt, StylePresetDTO stylePreset, AspectRatio aspectRatio) {
        super();
        vl.b_2.l(prompt, "prompt");
        vl.b_2.l(negativePrompt, "negativePrompt");
        vl.b_2.l(aspectRatio, "aspectRatio");
        this.prompt = prompt;
        this.negativePrompt = negativePrompt;
        this.stylePreset = stylePreset;
        this.aspectRatio = aspectRatio;
    }

    /**
     * Each set mask bit keeps the current field and drops the argument: 1 prompt, 2 negative
     * prompt, 4 preset, 8 aspect ratio. Example: mask 7 keeps the prompt, negative prompt and
     * preset and takes the given ratio, so copy(p, null, null, null, r, 7) swaps only the ratio.
     */
    public static TextToImageParams copy(TextToImageParams params, String newPrompt, String newNegativePrompt, StylePresetDTO preset, AspectRatio ratio, int mask) {
        if ((mask & 1) != 0) {
            newPrompt = params.prompt;
        }
        if ((mask & 2) != 0) {
            newNegativePrompt = params.negativePrompt;
        }
        if ((mask & 4) != 0) {
            preset = params.stylePreset;
        }
        if ((mask & 8) != 0) {
            ratio = params.aspectRatio;
        }
        params.getClass();
        vl.b_2.l(newPrompt, "prompt");
        vl.b_2.l(newNegativePrompt, "negativePrompt");
        vl.b_2.l(ratio, "aspectRatio");
        return new TextToImageParams(newPrompt, newNegativePrompt, preset, ratio);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextToImageParams)) {
            return false;
        }
        TextToImageParams other = (TextToImageParams) o;
        String otherPrompt = other.prompt;
        if (!vl.b_2.c(this.prompt, otherPrompt)) {
            return false;
        }
        if (!vl.b_2.c(negativePrompt, other.negativePrompt)) {
            return false;
        }
        if (!vl.b_2.c(stylePreset, other.stylePreset)) {
            return false;
        }
        // Aspect ratios are compared by reference.
        return aspectRatio == other.aspectRatio;
    }

    @Override
    public final int hashCode() {
        int promptHash = prompt.hashCode() * 31;
        int negativePromptHash = d9.u_2.h(negativePrompt, promptHash, 31);
        StylePresetDTO stylePreset = this.stylePreset;
        // A null preset contributes 0, and aspectRatio's hash is added last without a further
        // multiply by 31.
        int presetHash = (negativePromptHash + (stylePreset == null ? 0 : stylePreset.hashCode())) * 31;
        return aspectRatio.hashCode() + presetHash;
    }

    @Override
    public final String toString() {
        return "TextToImageParams(prompt=" + prompt + ", negativePrompt=" + negativePrompt + ", stylePreset=" + stylePreset + ", aspectRatio=" + aspectRatio
                + ")";
    }

    @Override
    public final boolean isValid() {
        // aspectRatio and negativePrompt aren't checked. A prompt of "" fails even with a preset,
        // and a non-empty prompt with a null preset fails too.
        return stylePreset != null && prompt.length() > 0;
    }
}
