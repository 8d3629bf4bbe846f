/*
 * Time helpers: millisecond length constants, days in a month, parsing and formatting with
 * SimpleDateFormat, a colon-separated duration string, and whole-day differences. Each method
 * builds its own Calendar or SimpleDateFormat, so calls share no mutable state. Parsing and
 * formatting use the default locale and time zone.
 */
package com.calnolix.rapoosdk.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UtilsTime {
    /**
     * Lengths in milliseconds; DAY_LEN is 86,400,000 and WEEK_LEN seven times that.
     */
    public static final long MINUTE_LEN = 60 * 1000;
    public static final long DAY_LEN = 24 * 60 * MINUTE_LEN;
    public static final long WEEK_LEN = 7 * DAY_LEN;
    public static final long HOUR_LEN = 60 * MINUTE_LEN;
    public static final long SECOND_LEN = 1000;
    public static final long FIRST_REQUEST_FOCUS_DELAY = 300;

    /**
     * 据年分月获取最天
     */
    public static final int getDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // The day is set to 1 first so that changing year and month cannot roll over, as a 31st
        // would into the next month when the target month has 30 days. month is 1-based and is
        // converted to Calendar's 0-based index.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);

        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 匹配pattern获取yyyy-MM-dd HH:mm:ss格式时间转换
     * @param pattern e.g. yyyy-MM-dd HH:mm:ss
     * @param datetime pattern = "yyyy-MM-dd HH:mm:ss"
     */
    public static long getDate(String pattern, String datetime) {
        long date = 0;
        try {
            // Unparseable text returns 0, which the caller cannot tell apart from the epoch.
            date = new SimpleDateFormat(pattern).parse(datetime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 匹配通用yyyy-MM-dd HH:mm:ss格式时间转换
     * @param pattern e.g. yyyy-MM-dd HH:mm:ss
     */
    public static String getDateString(String pattern, Date again) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        return dateFormat.format(again);
    }

    /**
     * 匹配通用yyyy-MM-dd HH:mm:ss格式时间转换
     * @param pattern e.g. yyyy-MM-dd HH:mm:ss
     * @param time e.g. 1344326399000
     */
    public static String getDateString(String pattern, long time) {
        return getDateString(pattern, new Date(time));
    }

    /**
     * 通用时间转换
     * @param time e.g. 1344326399000
     */
    public static String getNormalDateString(long time) {
        return getDateString("yyyy-MM-dd HH:mm:ss", new Date(time));
    }

    /**
     * Formats a duration as [days:][hh:]mm:ss; each part is added with a leading colon, and the
     * first colon is removed at the end. Hours appear when non-zero or when days were shown. For
     * example, 3725000 gives "01:02:05", 65000 gives "01:05", and 90061000 gives "1:01:01:01",
     * with days unpadded.
     */
    public static String getTimeString(long timeMillis) {
        // Negative durations are shown as zero.
        if (timeMillis < 0) {
            timeMillis = 0;
        }

        StringBuilder stringBuilder = new StringBuilder();
        long temp;

        temp = timeMillis / DAY_LEN;
        if (temp > 0) {
            stringBuilder.append(":").append(temp);
        }
        timeMillis = timeMillis % DAY_LEN;

        temp = timeMillis / HOUR_LEN;
        if (temp > 0 || stringBuilder.length() > 0) {
            stringBuilder.append(":");
            if (temp < 10) {
                stringBuilder.append("0");
            }
            stringBuilder.append(temp);
        }
        timeMillis = timeMillis % HOUR_LEN;

        temp = timeMillis / MINUTE_LEN;
        stringBuilder.append(":");
        if (temp < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(temp);
        timeMillis = timeMillis % MINUTE_LEN;

        temp = timeMillis / SECOND_LEN;
        stringBuilder.append(":");
        if (temp < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(temp);

        if (stringBuilder.length() > 0) {
            stringBuilder.delete(0, 1);
        }

        return stringBuilder.toString();
    }

    public static int getDistanceNowDays(long from, long to) {
        // Integer division truncates toward zero, so 1.9 days gives 1. A negative span, where to
        // is before from, also rounds toward 0.
        long interval = (to - from) / DAY_LEN;
        return (int) (interval);
    }

}
