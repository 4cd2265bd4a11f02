/*
 * Holds one image keyed by its properties, together with its width and height, and closes it when
 * a reference count falls to zero.
 */
package graphics.image;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;

public final class ImageContainer implements Closeable {
  public final HashMap<ImageProperties, Image> images;
  public final int width;
  public final int height;

  public int refCount;

  public ImageContainer(Image image, int width, int height) {
    this.images = new HashMap<ImageProperties, Image>();
    this.images.put(image.getProperties(), image);
    this.width = width;
    this.height = height;
    this.refCount = 1;
  }

  /** Closes the image container and underlying images. */
  @Override
  public final synchronized void close() {
    // The count starts at 1, so the first close releases the images; later calls drive the count
    // negative and close nothing.
    this.refCount--;
    if (this.refCount == 0) {
      for (Image image : images.values()) {
        image.close();
      }
    }
  }

  public final Image getImage(int storageType) {
    for (Map.Entry<ImageProperties, Image> imageEntry : images.entrySet()) {
      // Returns the first image whose properties have the given storage type, or null when none
      // match.
      if (imageEntry.getKey().storageType == storageType) {
        return imageEntry.getValue();
      }
    }
    return null;
  }
}
