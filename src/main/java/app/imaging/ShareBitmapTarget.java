/*
 * Glide target that shares a loaded bitmap. The bitmap is saved as a temp JPEG through
 * BitmapUtils, turned into a FileProvider URI and handed to a share intent from
 * NavigationDispatcher. When the flag is set, UiHelpers first draws a watermark on the bitmap.
 */
package app.imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;

import app.service.NavigationDispatcher;
import app.ui.util.UiHelpers;

import java.io.File;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.internal.Intrinsics;

public final class ShareBitmapTarget extends CustomTarget {
  public final boolean rotateByExif;
  
  public final Context context;
  
  public ShareBitmapTarget(Context context, boolean rotateByExif) {
    this.rotateByExif = rotateByExif;
    this.context = context;
  }
  
  private void shareBitmap(Bitmap resource) {
    Uri uri;
    Context context = this.context;
    // The watermark is drawn only on this path, and any exception here is logged and drops the share.
    if (this.rotateByExif) {
      Intrinsics.checkNotNullParameter(context, "context");
      try {
        Bitmap bitmap = UiHelpers.drawWatermark(context, resource);
        File file = BitmapUtils.saveToTempFile(context, bitmap);
        Intrinsics.checkNotNull(file);
        uri = BitmapUtils.getFileUri(context, file);
      } catch (Exception exception) {
        Log.w("ShareBitmapTarget", "Failed to prepare bitmap for sharing", exception);
        uri = null;
      } 
    } else {
      File file = BitmapUtils.saveToTempFile(context, resource);
      // If saving fails, the URI is null and nothing is shared; this path logs nothing.
      uri = (file != null) ? BitmapUtils.getFileUri(context, file) : null;
    } 
    if (uri != null) {
      context.startActivity(NavigationDispatcher.createShareIntent(context, uri));
    }
  }
  
  @Override
  public void onLoadCleared(Drawable placeholder) {}
  
  @Override
  public void onResourceReady(Object resource, Transition transition) {
    // Assumes Glide delivers a Bitmap; any other resource type throws ClassCastException here.
    shareBitmap((Bitmap) resource);
  }
}
