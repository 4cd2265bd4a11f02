/*
 * Navigation arguments for the set-detail screen: a required StyleType and an optional image file.
 * fromBundle checks that "type" is present and non-null before it reads "image", and it throws
 * IllegalArgumentException when either check fails. toBundle writes both keys so the values
 * round-trip. Equality compares the type by identity and the file with Objects.equals.
 */
package app.library;

import android.os.Bundle;
import android.os.Parcelable;

import com.weldeto.laika.data.main.datasource.local.style.StyleType;

import java.io.File;
import java.io.Serializable;
import java.util.Objects;

public final class LibrarySetDetailFragmentArgs implements androidx.navigation.NavArgs {
    public final File image;

    public final StyleType type;

    public LibrarySetDetailFragmentArgs(StyleType styleType, File file) {
        this.type = styleType;
        this.image = file;
    }

    public static final LibrarySetDetailFragmentArgs fromBundle(Bundle bundle) {
        File serializable;
        bundle.setClassLoader(LibrarySetDetailFragmentArgs.class.getClassLoader());
        // The type has no default value, so a Bundle without the key is rejected before anything
        // else is read.
        if (!bundle.containsKey("type")) {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        // The type can only be read if StyleType is Parcelable or Serializable; otherwise this
        // throws UnsupportedOperationException even when the key is present.
        if (Parcelable.class.isAssignableFrom(StyleType.class) || Serializable.class.isAssignableFrom(StyleType.class)) {
            StyleType styleType = (StyleType) bundle.get("type");
            // A key stored with null is rejected just like a missing key, so every instance built
            // here has a non-null type.
            if (styleType == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            } else if (bundle.containsKey("image")) {
                if (Parcelable.class.isAssignableFrom(File.class) || Serializable.class.isAssignableFrom(File.class)) {
                    serializable = (File) bundle.get("image");
                } else {
                    throw new UnsupportedOperationException(File.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                serializable = null;
            }
            return new LibrarySetDetailFragmentArgs(styleType, serializable);
        } else {
            throw new UnsupportedOperationException(StyleType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    /**
     * The "type" key holds the set's type and the "image" key the file, or null when there is none.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", this.type);
        bundle.putSerializable("image", this.image);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LibrarySetDetailFragmentArgs)) {
            return false;
        }
        LibrarySetDetailFragmentArgs librarySetDetailFragmentArgs = (LibrarySetDetailFragmentArgs) obj;
        // The type is compared with ==, so two arguments are equal only when they hold the same
        // StyleType instance and equal files.
        return this.type == librarySetDetailFragmentArgs.type && Objects.equals(this.image, librarySetDetailFragmentArgs.image);
    }

    @Override
    public final int hashCode() {
        // This reads type.hashCode(), so type must be non-null here, as fromBundle ensures. For
        // example, a type hash of 2 with no image gives 2 * 31 + 0 = 62.
        int hashCode = this.type.hashCode() * 31;
        File file = this.image;
        return hashCode + (file == null ? 0 : file.hashCode());
    }

    @Override
    public final String toString() {
        return "LibrarySetDetailFragmentArgs(type=" + this.type + ", image=" + this.image + ")";
    }
}
