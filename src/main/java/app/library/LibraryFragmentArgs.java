/*
 * Navigation arguments for the library screen, carrying one optional image file. fromBundle
 * rebuilds the arguments from a Bundle and toBundle writes them back under the same "image" key,
 * so the two round-trip. Equality and hashing depend only on the file, and a null file is a valid
 * value throughout.
 */
package app.library;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.File;
import java.io.Serializable;
import java.util.Objects;

public final class LibraryFragmentArgs implements androidx.navigation.NavArgs {
    public final File image;

    public LibraryFragmentArgs(File file) {
        this.image = file;
    }

    public static final LibraryFragmentArgs fromBundle(Bundle bundle) {
        File serializable;
        // Setting the class loader lets the serialized File value be rebuilt with the app's
        // classes before it is read.
        bundle.setClassLoader(LibraryFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("image")) {
            // java.io.File implements Serializable, so this check passes and the stored value is
            // cast straight to File; a value of another type under "image" would fail the cast.
            if (Parcelable.class.isAssignableFrom(File.class) || Serializable.class.isAssignableFrom(File.class)) {
                serializable = (File) bundle.get("image");
            } else {
                throw new UnsupportedOperationException(File.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            // A missing key gives a null image, the same result as a key stored with null.
            serializable = null;
        }
        return new LibraryFragmentArgs(serializable);
    }

    /**
     * The "image" key holds the file, or null when there is none.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("image", this.image);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LibraryFragmentArgs)) {
            return false;
        }
        // Objects.equals treats two null images as equal, so two argument objects without a file
        // compare equal.
        return Objects.equals(this.image, ((LibraryFragmentArgs) obj).image);
    }

    @Override
    public final int hashCode() {
        File file = this.image;
        // A null image hashes to 0, which keeps hashCode consistent with equals when both images
        // are null.
        if (file == null) {
            return 0;
        }
        return file.hashCode();
    }

    @Override
    public final String toString() {
        return "LibraryFragmentArgs(image=" + this.image + ")";
    }
}
