/*
 * Wraps an Android Bitmap as an Image whose properties are built once, in the constructor, from
 * the bitmap's pixel config.
 */
package graphics.image;

import android.graphics.Bitmap;

import app.support.ValueBuilder;

public final class BitmapImage implements Image
{
    public final Bitmap bitmap;
    public final CachedImageProperties properties;

    public BitmapImage(Bitmap bitmap)
    {
        this.bitmap = bitmap;

        ValueBuilder builder = new ValueBuilder(25);

        Bitmap.Config config = bitmap.getConfig();

        // A null config, or any config other than ALPHA_8 or ARGB_8888 such as RGB_565, gives 0;
        // the builder's second value is 1 here and 2 in ByteBufferImage.
        if (config == null) {
            builder.first = 0;
        } else switch (config) {
            case ALPHA_8:
                builder.first = 8;
                break;
            case ARGB_8888:
                builder.first = 1;
                break;
            default:
                builder.first = 0;
                break;
        }

        builder.second = 1;
        this.properties = builder.build();
    }

    @Override
    public final CachedImageProperties getProperties()
    {
        return this.properties;
    }

    @Override
    public final void close()
    {
        // Recycles the bitmap, so it must not be drawn or read after close.
        this.bitmap.recycle();
    }
}
