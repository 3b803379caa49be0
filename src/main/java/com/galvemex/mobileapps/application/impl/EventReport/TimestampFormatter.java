/*
 * Formats dates with one of three fixed patterns: HTTP style, round trip with milliseconds and
 * offset, and the bare offset. Each call builds a new SimpleDateFormat in Locale.US, so the shared
 * static instances keep no formatter state between threads.
 */
package com.galvemex.mobileapps.application.impl.EventReport;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class TimestampFormatter {
    public static final TimestampFormatter httpFormat = new TimestampFormatter("EEE, dd MMM yyyy HH:mm:ss 'GMT'");
    public static final TimestampFormatter roundTrip = new TimestampFormatter("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
    public static final TimestampFormatter timeZone = new TimestampFormatter("XXX");

    private final String pattern;

    private TimestampFormatter(String pattern) {
        this.pattern = pattern;
    }

    public String Format(Date date) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    public String Now() {
        return Format(new Date());
    }

    /**
     * Only this method forces UTC, while Format and Now use the default zone. For example,
     * timeZone.UtcNow() yields "Z", but timeZone.Now() yields the local offset such as "+01:00".
     */
    public String UtcNow() {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
