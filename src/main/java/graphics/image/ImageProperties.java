/*
 * A value type pairing an image format with a storage type; equality, hashing and the text form
 * all use only these two fields.
 */
package graphics.image;

public abstract class ImageProperties
{
    public final int imageFormat;
    public final int storageType;

    public ImageProperties(int imageFormat, int storageType)
    {
        this.imageFormat = imageFormat;
        this.storageType = storageType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any subclass is accepted, so two instances with the same two fields are equal here
        // regardless of their concrete class.
        if ((o instanceof ImageProperties)) {
            ImageProperties other = (ImageProperties) o;
            return other.imageFormat == this.imageFormat && other.storageType == this.storageType;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // XORs the format with a constant, multiplies with int overflow wrapping, then XORs in the
        // storage type, so equal field pairs always hash alike.
        return ((this.imageFormat ^ 1000003) * 1000003 ^ this.storageType);
    }

    @Override
    public final String toString() {
        // For format 1 and storage type 2, this yields MPImageProperties{imageFormat=1,
        // storageType=2}.
        StringBuilder builder = new StringBuilder();
        String label = "MPImageProperties{imageFormat=";
        builder.append(label);
        builder.append(this.imageFormat);
        label = ", storageType=";
        builder.append(label);
        builder.append(this.storageType);
        builder.append("}");
        return builder.toString();
    }
}
