/*
 * Tells whether a Joda DateTime falls on today's calendar day, by comparing year and day-of-year.
 */
package app.imaging;

import org.joda.time.DateTime;

public abstract class DateUtilsKt {
  public static final boolean isToday(DateTime time) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(time, "<this>");
    DateTime now = new DateTime();
    return (now.getYear() == time.getYear() && 
      now.getDayOfYear() == time.getDayOfYear());
  }
}
