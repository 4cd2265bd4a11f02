/*
 * Holds the single profile argument passed to the edit-profile screen through a navigation Bundle.
 * fromBundle is the entry point: it checks that the "profile" key exists, that ProfileDto can be
 * carried in a Bundle, and that the stored value is non-null, throwing otherwise. The resulting
 * object then compares, hashes and prints by that profile alone.
 */
package app.ui.editprofile;

import android.os.Bundle;
import android.os.Parcelable;

import com.weldeto.laika.data.main.datasource.remote.dto.ProfileDto;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class EditProfileFragmentArgs implements NavArgs {
    public final ProfileDto profile;

    public EditProfileFragmentArgs(ProfileDto profile) {
        this.profile = profile;
    }

    public static final EditProfileFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader before reading lets the Bundle unmarshal ProfileDto, a class
        // from this app, when its value is fetched below.
        bundle.setClassLoader(EditProfileFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("profile")) {
            throw new IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue");
        }
        // The check is on the class, not the stored value, so it gives the same answer on every
        // call, and when it fails no lookup is made.
        if (Parcelable.class.isAssignableFrom(ProfileDto.class) || Serializable.class.isAssignableFrom(ProfileDto.class)) {
            EditProfileFragmentArgs editProfileFragmentArgs = new EditProfileFragmentArgs((ProfileDto) bundle.get("profile"));
            // A key that is present but maps to null still fails here, so a returned instance
            // always holds a non-null profile.
            if (editProfileFragmentArgs.profile != null) {
                return editProfileFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
        }
        throw new UnsupportedOperationException(ProfileDto.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required rather than instanceof; two instances are equal when
        // both profiles are null or the first profile's equals accepts the second.
        if (obj != null && EditProfileFragmentArgs.class == obj.getClass()) {
            EditProfileFragmentArgs editProfileFragmentArgs = (EditProfileFragmentArgs) obj;
            if (this.profile != null) {
                if (this.profile.equals(editProfileFragmentArgs.profile)) {
                    return true;
                }
            } else if (editProfileFragmentArgs.profile == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.profile.hashCode();
    }

    @Override
    public final String toString() {
        return "EditProfileFragmentArgs(profile=" + this.profile + ")";
    }
}
