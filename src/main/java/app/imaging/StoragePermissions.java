/*
 * Chooses the storage permissions to request by API level: READ_MEDIA_IMAGES from 33, read-only
 * external storage from 29 to 32, and both read and write at 28 and below.
 */
package app.imaging;

import android.os.Build;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class StoragePermissions {
  public static final List<String> permissions = (Build.VERSION.SDK_INT >= 33) ? CollectionsKt.listOf("android.permission.READ_MEDIA_IMAGES") : (Build.VERSION.SDK_INT > 28) ? CollectionsKt.listOf("android.permission.READ_EXTERNAL_STORAGE") : (List)CollectionsKt.listOf(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
}
