/*
 * Static helpers that move images between Bitmaps and other forms: a direct buffer of normalized
 * RGB floats, a float array turned back into a Bitmap, JPEG bytes for a multipart upload, and JPEG
 * files in a cache subdirectory shared through a FileProvider URI. Loading a file applies its EXIF
 * orientation through orientationToMatrix. createBitmapSafely does the allocation for
 * fromFloatArray and toCircle. saveToTempFile takes its folder from getTempDir, and its result
 * feeds getFileUri. The class holds no state, so the calls can come in any order.
 */
package app.imaging;

import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.google.firebase.ktx.Firebase;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogHolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

import androidx.exifinterface.media.ExifInterface;

public final class BitmapUtils {
  /**
   * Reads only the top-left targetWidth×targetHeight pixels and does no scaling, so the bitmap
   * must be at least that size. Each pixel becomes three native-order floats, red then green then
   * blue, each divided by 255 so that 0..255 maps to 0..1 (128 gives about 0.502), and alpha is
   * dropped. A 224×224 target yields 224*224*3 = 150528 floats, or 602112 bytes.
   */
  public static final ByteBuffer toNormalizedBuffer(Bitmap bitmap, int targetHeight, int targetWidth) {
    Intrinsics.checkNotNullParameter(bitmap, "bitmap");
    int floatCount = targetWidth * targetHeight * 3;
    ByteBuffer buffer = ByteBuffer.allocateDirect(floatCount * 4);
    buffer.order(ByteOrder.nativeOrder());
    buffer.rewind();
    int[] pixels = new int[targetWidth * targetHeight];
    // The stride equals targetWidth, so rows are packed one after another in pixels and pixelIndex
    // can simply count up.
    bitmap.getPixels(pixels, 0, targetWidth, 0, 0, targetWidth, targetHeight);
    int pixelIndex = 0;
    for (int y = 0; y < targetHeight; y++) {
      for (int x = 0; x < targetWidth; x++) {
        int pixel = pixels[pixelIndex];
        float r = ((pixel >> 16 & 0xFF) - 0.0F) / 255.0F;
        float g = ((pixel >> 8 & 0xFF) - 0.0F) / 255.0F;
        float b = ((pixel & 0xFF) - 0.0F) / 255.0F;
        buffer.putFloat(r);
        buffer.putFloat(g);
        buffer.putFloat(b);
        pixelIndex++;
      } 
    } 
    buffer.rewind();
    // The floats are copied into a second direct buffer, and that copy is returned. The first
    // buffer is only scratch space and goes to the cleaner below.
    ByteBuffer result = ByteBuffer.allocateDirect(floatCount * 4);
    result.order(ByteOrder.nativeOrder());
    result.put(buffer);
    result.rewind();
    AppLogHolder.logger.log(new Object[0]);
    // Invokes the buffer's hidden cleaner through reflection, where it is reachable.
    if (buffer.isDirect())
      try {
        Method cleanerMethod = buffer.getClass().getMethod("cleaner");
        cleanerMethod.setAccessible(true);
        Object cleaner = cleanerMethod.invoke(buffer);
        if (cleaner != null) {
          Method cleanMethod = cleaner.getClass().getMethod("clean");
          if (cleanMethod != null)
            cleanMethod.invoke(cleaner); 
        } 
        AppLogHolder.logger.log(new Object[0]);
      } catch (Exception e) {
        // If the cleaner cannot be reached, that is only logged, and the result is returned either
        // way.
        AppLogHolder.logger.log(new Object[0]);
      }  
    return result;
  }
  
  /**
   * Encodes at JPEG quality 100 entirely in memory, then wraps the bytes as form field "image"
   * with file name image.jpg and type image/jpeg.
   */
  public static final MultipartBody.Part toUploadPart(Bitmap bitmap) {
    Intrinsics.checkNotNullParameter(bitmap, "bitmap");
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
    byte[] byteArray = bos.toByteArray();
    Intrinsics.checkNotNull(byteArray);
    return MultipartBody.Part.createFormData("image", "image.jpg", RequestBody.create(byteArray, MediaType.get("image/jpeg")));
  }
  
  /**
   * Writes a quality-100 JPEG to a new random-UUID file in getTempDir, so names do not collide in
   * practice. A null bitmap still leaves an empty file, which is returned. An IOException prints
   * the stack trace and returns null, so callers must check for null.
   */
  public static final File saveToTempFile(Context context, Bitmap bitmap) {
    Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(compressFormat, "compressFormat");
    try {
      File tempDir = getTempDir(context);
      File tempFile = new File(tempDir, UUID.randomUUID() + ".jpg");
      OutputStream out = new FileOutputStream(tempFile);
      try {
        if (bitmap != null)
          bitmap.compress(compressFormat, 100, out); 
        out.flush();
      } finally {
        // The finally block closes the stream even when compress or flush throws.
        out.close();
      }
      return tempFile;
    } catch (IOException e) {
      e.printStackTrace();
      return null;
    } 
  }
  
  /**
   * Builds MediaStore column values for a JPEG. date_added is in seconds since the epoch, while
   * datetaken, set only on API 29 and up, is in milliseconds.
   */
  public static final ContentValues createImageValues(String filename) {
    ContentValues values = new ContentValues();
    values.put("_display_name", filename);
    values.put("mime_type", "image/jpeg");
    values.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000L));
    if (Build.VERSION.SDK_INT >= 29)
      values.put("datetaken", Long.valueOf(System.currentTimeMillis())); 
    return values;
  }
  
  /**
   * Reads batch entry 0 of a [1][rows][cols][3] array. The loop bounds come from the array, not
   * from width and height, so its rows and columns must not exceed them. Channels are expected in
   * 0..1 and are truncated after scaling, so 0.5 gives 127.
   */
  public static final Bitmap fromFloatArray(float[][][][] output, int width, int height) {
    Bitmap bitmap = createBitmapSafely(width, height, Bitmap.Config.ARGB_8888);
    for (int y = 0, k = output[0].length; y < k; y++) {
      for (int x = 0, j = output[0][0].length; x < j; x++) {
        float red = output[0][y][x][0];
        float green = output[0][y][x][1];
        float blue = output[0][y][x][2];
        bitmap.setPixel(x, y, Color.rgb((int)(red * 255), (int)(green * 255), (int)(blue * 255)));
      } 
    } 
    return bitmap;
  }
  
  /**
   * On an exception or out-of-memory error, requests garbage collection and retries once; a second
   * failure propagates.
   */
  public static final Bitmap createBitmapSafely(int width, int height, Bitmap.Config config) {
    Bitmap bitmap;
    try {
      Bitmap bitmap1 = Bitmap.createBitmap(width, height, config);
      Intrinsics.checkNotNull(bitmap1);
      return bitmap1;
    } catch (Exception | OutOfMemoryError e) {
      System.gc();
      Runtime.getRuntime().gc();
      bitmap = Bitmap.createBitmap(width, height, config);
      Intrinsics.checkNotNull(bitmap);
    } 
    return bitmap;
  }
  
  /**
   * Returns the decoded file turned upright by its EXIF orientation, or null on any exception,
   * which is logged and sent to Crashlytics. A missing tag counts as normal. An unknown code such
   * as 9 makes orientationToMatrix throw, so it also yields null.
   */
  public static final Bitmap loadOrientedBitmap(File file) {
    Intrinsics.checkNotNullParameter(file, "file");
    try {
      ExifInterface exif = new ExifInterface(file.getAbsolutePath());
      int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
      Matrix matrix = orientationToMatrix(orientation);
      Bitmap unoriented = BitmapFactory.decodeFile(file.getAbsolutePath());
      // The first decode only supplies the full dimensions. The file is decoded again as the
      // source, and filter=true smooths the transformed pixels.
      Bitmap rotated = Bitmap.createBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()), 0, 0, unoriented.getWidth(), unoriented.getHeight(), matrix, true);
      return rotated;
    } catch (Exception e) {
      AppLogHolder.logger.log(new Object[0]);
      FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(e);
      return null;
    } 
  }
  
  /**
   * Maps EXIF orientation codes to the transform that shows the image upright. 0 (undefined) and 1
   * give identity; 2 to 4 give a mirror or a 180° turn; 5 to 8 give a quarter turn, with a mirror
   * added for 5 and 7. Any other value throws IllegalArgumentException.
   */
  public static final Matrix orientationToMatrix(int orientation) {
    Matrix matrix = new Matrix();
    switch (orientation) {
      case 0:
      case 1:
        break;
      case 2:
        matrix.postScale(-1.0F, 1.0F);
        break;
      case 3:
        matrix.postRotate(180.0F);
        break;
      case 4:
        matrix.postScale(1.0F, -1.0F);
        break;
      case 5:
        // The mirror is posted before the rotation, so it applies first; swapping the two calls
        // changes the result.
        matrix.postScale(-1.0F, 1.0F);
        matrix.postRotate(270.0F);
        break;
      case 6:
        matrix.postRotate(90.0F);
        break;
      case 7:
        matrix.postScale(-1.0F, 1.0F);
        matrix.postRotate(90.0F);
        break;
      case 8:
        matrix.postRotate(270.0F);
        break;
      default:
        throw new IllegalArgumentException("Invalid orientation: " + orientation);
    } 
    return matrix;
  }
  
  /**
   * Creates the subdirectory under the app cache on first use and reuses it afterwards. The mkdirs
   * result is not checked; if creation fails, the FileOutputStream in saveToTempFile throws and
   * that method returns null.
   */
  public static final File getTempDir(Context context) {
    File cacheDir = (new ContextWrapper(context)).getCacheDir();
    File tempDir = new File(cacheDir.getPath() + File.separator + "laika_edit_tmp");
    if (!tempDir.exists())
      tempDir.mkdirs(); 
    return tempDir;
  }
  
  public static final Uri getFileUri(Context context, File file) {
    Intrinsics.checkNotNullParameter(context, "context");
    // The authority must match a FileProvider declared in the manifest, and the file must lie
    // within that provider's configured paths; otherwise getUriForFile throws
    // IllegalArgumentException.
    String authority = context.getApplicationContext().getPackageName() + ".provider";
    Uri uri = FileProvider.getUriForFile(context, authority, file);
    Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
    return uri;
  }
  
  /**
   * When the size already matches, the same instance is returned, so callers must not recycle the
   * input assuming they got a copy. FILL scales each axis on its own: 200×100 to 100×100 uses 0.5
   * horizontally and 1 vertically, which distorts the aspect ratio.
   */
  public static final Bitmap resizeBitmap(Bitmap targetBmp, int width, int height) {
    Intrinsics.checkNotNullParameter(targetBmp, "targetBmp");
    if (targetBmp.getHeight() == height && targetBmp.getWidth() == width)
      return targetBmp; 
    Matrix matrix = new Matrix();
    matrix.setRectToRect(new RectF(0.0F, 0.0F, targetBmp.getWidth(), targetBmp.getHeight()), new RectF(0.0F, 0.0F, width, height), Matrix.ScaleToFit.FILL);
    Bitmap bitmap = Bitmap.createBitmap(targetBmp, 0, 0, targetBmp.getWidth(), targetBmp
        .getHeight(), matrix, true);
    Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
    return bitmap;
  }
  
  /**
   * The oval fills the whole bitmap rectangle, so only square input gives a circle; any other
   * shape gives an ellipse.
   */
  public static final Bitmap toCircle(Bitmap bitmap, boolean recycleSource) {
    Bitmap output = createBitmapSafely(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(output);
    Paint paint = new Paint();
    Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    RectF rectF = new RectF(rect);
    paint.setAntiAlias(true);
    // The output starts fully transparent, so the corners outside the oval stay transparent.
    canvas.drawARGB(0, 0, 0, 0);
    paint.setColor(-65536);
    canvas.drawOval(rectF, paint);
    // SRC_IN keeps the bitmap's pixels only where the oval already covers the output, so the oval
    // works as a mask and only its coverage matters, not its colour.
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    canvas.drawBitmap(bitmap, rect, rect, paint);
    // After recycling, the caller must not use the input bitmap again; the returned bitmap is
    // separate from it.
    if (recycleSource)
      bitmap.recycle(); 
    return output;
  }
}
