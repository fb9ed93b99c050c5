/*
 * Turns a chart axis value, read as hours since the epoch, into a day and short month label in the
 * given locale and the device's default time zone.
 */
package app.history2;

import charts.ChartValueFormatter;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class DateAxisFormatter extends ChartValueFormatter {
    public final Locale locale;

    public DateAxisFormatter(Locale locale) {
        this.locale = locale;
    }

    @Override
    public final String getFormattedValue(float hours) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM", this.locale);
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        // The float is cut toward zero before conversion, so 49.9 becomes 49 hours, or 176,400,000
        // ms, which prints as "03 Jan" in UTC.
        String format = simpleDateFormat.format(Long.valueOf(TimeUnit.HOURS.toMillis((long) hours)));
        Intrinsics.checkNotNullExpressionValue(format, "formatter.format(TimeUni\u2026toMillis(hours.toLong()))");
        return format;
    }
}
