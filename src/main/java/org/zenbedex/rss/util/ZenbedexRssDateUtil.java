/*
 * Converts between Date and the two date text forms RSS feeds carry. RFC 822 text is parsed and
 * written with English-locale SimpleDateFormat patterns. W3C-DTF text is matched by a regex whose
 * groups fill a strict UTC Calendar, and then the zone offset is subtracted. A parse failure in
 * either form surfaces as IOException carrying the input text, and formatting writes GMT whatever
 * the JVM's default zone.
 */
package org.zenbedex.rss.util;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * RSSで使われる日付文字列とDateとの変換を行います。
 */
public class ZenbedexRssDateUtil {
    /**
     * W3C-DTF: YYYY, YYYY-MM, YYYY-MM-DD, YYYY-MM-DDThh:mm(:ss(.s)?)?TZD
     */
    private static final Pattern W3CDTF = Pattern
            .compile("(\\d{4})(?:-(\\d{2})(?:-(\\d{2})(?:T(\\d{2}):(\\d{2})(?::(\\d{2})(?:\\.(\\d+))?)?(Z|([+-])(\\d{2}):(\\d{2})))?)?)?");

    /**
     * RFC 822形式のフォーマットを作ります。曜日と月は環境のロケールによらず英語です。
     */
    private static SimpleDateFormat rfc822Format(String pattern) {
        // A new formatter is built on each call, so no formatter state is carried from one call to
        // the next.
        return new SimpleDateFormat(pattern, Locale.ENGLISH);
    }

    /**
     * RFC 822形式の文字列 (例: Sat, 07 Sep 2002 00:00:01 GMT) をDateに変換します。
     * 
     * @param value
     *            日付文字列。前後の空白は無視します。
     * @return 日付
     * @throws IOException
     *             解析できない場合
     */
    public static Date rfc822String2Date(String value) throws IOException {
        try {
            // When parsing, the Z pattern accepts a numeric offset such as +0900 and a zone name
            // such as GMT. DateFormat.parse(String) may stop before the end of the text, so
            // trailing characters after the zone are not rejected.
            return rfc822Format("EEE, dd MMM yyyy HH:mm:ss Z").parse(value.trim());
        } catch (ParseException e) {
            throw new IOException("Fail to parse RFC 822 date: " + value, e);
        }
    }

    /**
     * W3C-DTF形式の文字列 (例: 2002-09-07T09:00:01+09:00) をDateに変換します。
     * 時刻のない形式はUTCの0時とします。
     * 
     * @param value
     *            日付文字列。前後の空白は無視します。
     * @return 日付
     * @throws IOException
     *             解析できない場合
     */
    public static Date w3cdtfString2Date(String value) throws IOException {
        // matches() requires the whole trimmed string to fit the pattern. Once a time is present
        // the zone designator is mandatory, so "2002-09-07T09:00" without Z or an offset fails
        // here.
        Matcher m = W3CDTF.matcher(value.trim());
        if (!m.matches()) {
            throw new IOException("Fail to parse W3C-DTF date: " + value);
        }
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.ENGLISH);
        // With leniency off, out-of-range fields such as month 13 or hour 25 make getTimeInMillis
        // throw IllegalArgumentException instead of rolling over; the catch below turns that into
        // IOException.
        cal.setLenient(false);
        // Clearing first leaves no field from the current time behind. Missing parts then take the
        // defaults passed to number(): month and day 1, time fields 0. For example, "2002" becomes
        // 2002-01-01T00:00:00Z.
        cal.clear();
        // Calendar months are zero-based, hence the minus one.
        cal.set(Integer.parseInt(m.group(1)), number(m.group(2), 1) - 1, number(m.group(3), 1),
                number(m.group(4), 0), number(m.group(5), 0), number(m.group(6), 0));
        // 小数部はミリ秒までを使います
        cal.set(Calendar.MILLISECOND, m.group(7) == null ? 0
                : Integer.parseInt((m.group(7) + "00").substring(0, 3)));
        // UTCからの差 (Zなら0)
        long offset = 0;
        if (m.group(9) != null) {
            // The offset is in milliseconds: "+09:00" gives (9*60+0)*60000 = 32,400,000.
            // Subtracting it from the wall time read as UTC yields the true instant, so
            // 09:00:01+09:00 becomes 00:00:01Z.
            offset = (Integer.parseInt(m.group(10)) * 60 + Integer.parseInt(m.group(11))) * 60000L;
            if ("-".equals(m.group(9))) {
                offset = -offset;
            }
        }
        try {
            // getTimeInMillis is where the non-lenient calendar validates its fields.
            return new Date(cal.getTimeInMillis() - offset);
        } catch (IllegalArgumentException e) {
            throw new IOException("Fail to parse W3C-DTF date: " + value, e);
        }
    }

    private static int number(String digits, int defaultValue) {
        // Optional groups that did not match come back from Matcher.group as null and take the
        // default.
        return digits == null ? defaultValue : Integer.parseInt(digits);
    }

    /**
     * DateをRFC 822形式の文字列に変換します。環境のタイムゾーンによらずGMTで書きます。
     * 
     * @param date
     *            日付
     * @return RFC 822形式の文字列
     */
    public static String date2Rfc822String(Date date) {
        // The zone is written as the literal text GMT. The formatter's zone is also set to GMT, so
        // the digits agree with that label whatever the JVM's default zone.
        SimpleDateFormat format = rfc822Format("EEE, dd MMM yyyy HH:mm:ss 'GMT'");
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(date);
    }
}
