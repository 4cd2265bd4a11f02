// Stand-in for MediaPipe's MPImageProperties builder (MediaPipe is not served), under the merged name
// graphics/image's containers call: new ValueBuilder(25), first (image format), second (storage type), build().
package app.support;

import graphics.image.CachedImageProperties;

/** Builds the properties of a MediaPipe image container. */
public final class ValueBuilder {
    public final int kind;
    public int first;
    public int second;

    public ValueBuilder(int kind) {
        this.kind = kind;
    }

    /** The image properties of format first and storage type second. */
    public CachedImageProperties build() {
        return new CachedImageProperties(first, second);
    }
}
