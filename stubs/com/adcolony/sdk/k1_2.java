// Stand-in for AdColony's remote-log entry: time, level, config and message.
package com.adcolony.sdk;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class k1_2 {
    public static final DateFormat e = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
    static { e.setTimeZone(TimeZone.getTimeZone("UTC")); }
    public Date a;
    public int b;
    public h0_2 c;
    public String d;

    public String a() { return new String[] {"Debug", "Info", "Warn"}[b]; }
}
