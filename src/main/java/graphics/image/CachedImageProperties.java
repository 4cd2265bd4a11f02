/*
 * Adds a lazily computed, cached hash code to ImageProperties and uses it to reject unequal
 * objects quickly in equals.
 */
package graphics.image;

public final class CachedImageProperties extends ImageProperties
{
    public transient volatile int cachedHashCode;
    public transient volatile boolean hashCodeCached;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Different hashes prove that the fields differ, so super.equals is reached only for
        // likely matches; another ImageProperties subclass with the same fields still compares
        // unequal.
        if (!(other instanceof CachedImageProperties) || this.hashCode() != other.hashCode()) {
            return false;
        }
        return super.equals(other);
    }

    @Override
    public final int hashCode() {
        if (!hashCodeCached) {
            // Double-checked so the hash is computed once; it cannot go stale because both fields
            // it reads are final.
            synchronized (this) {
                if (!hashCodeCached) {
                    cachedHashCode = super.hashCode();
                    hashCodeCached = true;
                }
            }
        }
        return this.cachedHashCode;
    }


    public CachedImageProperties(int imageFormat, int storageType) {
        super(imageFormat, storageType);
    }
}
