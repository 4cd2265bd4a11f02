/*
 * Pairs a downloaded model avatar file with an optional background image file as a value object.
 * The only constructor fills modelAvatarFile and always leaves backgroundImageFile null.
 */
package ai.avatar.transfer;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadResult {

    public final File modelAvatarFile;
    public final File backgroundImageFile;

    public DownloadResult(File file) {
        this.modelAvatarFile = file;
        this.backgroundImageFile = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadResult)) {
            return false;
        }
        DownloadResult other = (DownloadResult) o;
        if (!Intrinsics.areEqual(modelAvatarFile, other.modelAvatarFile)) {
            return false;
        }
        if (!Intrinsics.areEqual(backgroundImageFile, other.backgroundImageFile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With backgroundImageFile null the second term is 0, so the hash is just
        // modelAvatarFile.hashCode() times 31; for example, a file hashing to 5 yields 155.
        int result = modelAvatarFile.hashCode() * 31;
        File backgroundImageFile = this.backgroundImageFile;
        return result + (backgroundImageFile == null ? 0 : backgroundImageFile.hashCode());
    }

    @Override
    public final String toString() {
        return "DownloadResult(modelAvatarFile=" + modelAvatarFile + ", backgroundImageFile=" + backgroundImageFile
                + ")";
    }
}
