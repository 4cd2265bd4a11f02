/*
 * Wraps a ByteBuffer as an Image whose properties are built from the row stride and a fixed second
 * value of 2.
 */
package graphics.image;

import java.nio.ByteBuffer;

import app.support.ValueBuilder;

public final class ByteBufferImage implements Image
{
    public final ByteBuffer buffer;
    public final CachedImageProperties properties;

    public ByteBufferImage(int rowStride, ByteBuffer byteBuffer)
    {
        this.buffer = byteBuffer;

        ValueBuilder builder = new ValueBuilder(25);

        builder.second = 2;
        builder.first = rowStride;

        this.properties = builder.build();
    }

    @Override
    public final CachedImageProperties getProperties()
    {
        return this.properties;
    }

    /**
     * Closing leaves the buffer untouched, and whoever supplied it keeps ownership.
     */
    @Override
    public final void close() {
    }
}
