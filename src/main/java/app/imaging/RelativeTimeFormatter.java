/*
 * Turns a past epoch-millisecond timestamp into a rough relative phrase built from string
 * resources. Older times fall back to a dd MMM yyyy date in the device's first locale.
 */
package app.imaging;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class RelativeTimeFormatter {
  public final Context context;
  
  public final SimpleDateFormat dateFormat;
  
  public RelativeTimeFormatter(Context context) {
    this.context = context;
    Locale locale = context.getResources().getConfiguration().getLocales().get(0);
    this.dateFormat = new SimpleDateFormat("dd MMM yyyy", locale);
  }
  
  public final String formatRelativeTime(long timestamp) {
    Date date = Calendar.getInstance().getTime();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(date, "getTime(...)");
    long currentTime = date.getTime();
    // Zero, negative and future timestamps all return the literal "in the future".
    if (timestamp > currentTime || timestamp <= 0L)
      return "in the future"; 
    long diffInMillis = currentTime - timestamp;
    // Bands are checked from smallest up: under 1 minute, under 2 minutes, whole minutes under an
    // hour, under 2 hours, whole hours under a day, under 2 days, whole days under 3 days, then
    // the formatted date. Counts are truncated, so 150000 ms gives 150000/60000 = 2 followed by
    // the minutes suffix.
    return (diffInMillis < 60000L) ? (String)this.context.getString(2132083486) : ((diffInMillis < 120000L) ? (String)this.context.getString(2132083484) : ((diffInMillis < 3600000L) ? ((diffInMillis / 60000) + " " + this.context.getString(2132083485)) : ((diffInMillis < 7200000L) ? (String)this.context.getString(2132083482) : ((diffInMillis < 86400000L) ? ((diffInMillis / 3600000) + " " + this.context.getString(2132083483)) : ((diffInMillis < 172800000L) ? (String)this.context.getString(2132083487) : ((diffInMillis < 259200000L) ? ((diffInMillis / 86400000) + " " + this.context.getString(2132083481)) : (String)this.dateFormat.format(new Date(timestamp))))))));
  }
}
