/*
 * Keeps a pixel buffer with its dimensions and row stride, and turns them into an ImageContainer
 * on demand.
 */
package graphics.image;

import java.nio.ByteBuffer;

public final class ImageDataHolder
{
    public final ByteBuffer buffer;

    public final int rowStride;
    public final int width;
    public final int height;

    public ImageDataHolder(ByteBuffer byteBuffer, int width, int height, int rowStride)
    {
        this.buffer = byteBuffer;
        this.width = width;
        this.height = height;
        this.rowStride = rowStride;
    }

    public final ImageContainer createImageContainer()
    {
        // Each call wraps the same buffer object in a new container, so every container shares its
        // contents.
        return new ImageContainer(new ByteBufferImage(rowStride, buffer), width, height);
    }
}
