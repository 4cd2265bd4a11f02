/*
 * Wraps the single required navigation argument, initData, and rebuilds it from a Bundle.
 * fromBundle checks in turn that the key exists, that AiTransferInitData can travel in a Bundle as
 * Parcelable or Serializable, and that the stored value is non-null. Each failed check throws a
 * different exception, and equality and hashing delegate entirely to initData.
 */
package ai.avatar.transfer;

import android.os.Bundle;
import android.os.Parcelable;

import com.weldeto.laika.view.avatar.transfer.AiTransferInitData;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AiAvatarTransferFragmentArgs implements NavArgs {

    public final AiTransferInitData initData;

    public AiAvatarTransferFragmentArgs(AiTransferInitData aiTransferInitData) {
        this.initData = aiTransferInitData;
    }

    public static final AiAvatarTransferFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting this class loader first lets the Bundle unmarshal the app's own
        // AiTransferInitData class when the value is read below.
        bundle.setClassLoader(AiAvatarTransferFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("initData")) {
            throw new IllegalArgumentException("Required argument \"initData\" is missing and does not have an android:defaultValue");
        }
        // This checks the class itself, not the stored value, and fails with
        // UnsupportedOperationException only if AiTransferInitData implements neither interface.
        if (!Parcelable.class.isAssignableFrom(AiTransferInitData.class) && !Serializable.class.isAssignableFrom(AiTransferInitData.class)) {
            throw new UnsupportedOperationException(AiTransferInitData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A key that is present but mapped to null gets past the missing-key check and reaches the
        // non-null error in the else branch.
        AiTransferInitData aiTransferInitData = (AiTransferInitData) bundle.get("initData");
        if (aiTransferInitData != null) {
            return new AiAvatarTransferFragmentArgs(aiTransferInitData);
        } else {
            throw new IllegalArgumentException("Argument \"initData\" is marked as non-null but was passed a null value.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiAvatarTransferFragmentArgs) || !Intrinsics.areEqual(this.initData, ((AiAvatarTransferFragmentArgs) obj).initData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.initData.hashCode();
    }

    @Override
    public final String toString() {
        return "AiAvatarTransferFragmentArgs(initData=" + this.initData + ')';
    }
}
