/*
 * The contract for images that expose cached properties and release their resources on close.
 */
package graphics.image;

public interface Image
{
    CachedImageProperties getProperties();

    void close();
}
