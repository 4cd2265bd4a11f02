package app.imaging;

import org.joda.time.DateTime;

public abstract class DateUtilsKt {
  public static final boolean isToday(DateTime time) {
    vl.b_2.l(time, "<this>");
    // The reference time is read fresh on each call, so the result depends on the moment of
    // calling.
    DateTime now = new DateTime();
    return (now.e() == time.e() && 
      now.b().h().b(now.c()) == time.b().h().b(time.c()));
  }
}
