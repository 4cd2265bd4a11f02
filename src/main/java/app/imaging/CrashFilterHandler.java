/*
 * Uncaught-exception handler that drops any crash whose stack trace contains a frame from
 * KickoffActivity and passes every other crash to the handler given at construction.
 */
package app.imaging;

import com.firebase.ui.auth.KickoffActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CrashFilterHandler implements Thread.UncaughtExceptionHandler {
  public final Thread.UncaughtExceptionHandler defaultHandler;
  
  public CrashFilterHandler(Thread.UncaughtExceptionHandler defaultHandler) {
    this.defaultHandler = defaultHandler;
  }
  
  // Swallows crashes thrown from KickoffActivity; everything else goes to the previous handler.
  @Override
  public void uncaughtException(Thread thread, Throwable throwable) {
    Intrinsics.checkNotNullParameter(thread, "thread");
    Intrinsics.checkNotNullParameter(throwable, "throwable");
    // Matches the exact class name, so frames from its nested or anonymous classes, whose names
    // contain $, do not count.
    for (StackTraceElement element : throwable.getStackTrace()) {
      if (Intrinsics.areEqual(element.getClassName(), KickoffActivity.class.getName()))
        return; 
    } 
    Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
    // If the previous handler is null, crashes that do not match are dropped silently too.
    if (uncaughtExceptionHandler != null)
      uncaughtExceptionHandler.uncaughtException(thread, throwable); 
  }
}
