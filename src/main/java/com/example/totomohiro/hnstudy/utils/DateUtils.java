package com.example.totomohiro.hnstudy.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates from epoch milliseconds, and durations in milliseconds as minutes or hours.
 */
public class DateUtils {

    /**
     * Live start time, e.g. "03-05 19:30".
     */
    public static String getMillisecondDate(long millisecond) {
        return format("MM-dd HH:mm", new Date(millisecond));
    }

    /**
     * List and certificate dates, e.g. "2020-03-05".
     */
    public static String getMillisecondDate2(long millisecond) {
        return format("yyyy-MM-dd", new Date(millisecond));
    }

    /**
     * Chart day label, e.g. "03-05"; the same format as the entries of test(n).
     */
    public static String getMillisecondDate3(long millisecond) {
        return format("MM-dd", new Date(millisecond));
    }

    /**
     * The date the given number of days ago, e.g. "2020-03-05".
     */
    public static String getPastDate(int past) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -past);
        return format("yyyy-MM-dd", calendar.getTime());
    }

    /**
     * The last n days up to today as chart day labels ("MM-dd"), oldest first.
     */
    public static ArrayList<String> test(int n) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = n - 1; i >= 0; i--) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_YEAR, -i);
            list.add(format("MM-dd", calendar.getTime()));
        }
        return list;
    }

    /**
     * Whole minutes as a number string, e.g. 150000 gives "2".
     */
    public static String generateTime(long millisecond) {
        return String.valueOf(millisecond / 60000);
    }

    /**
     * Whole minutes.
     */
    public static int generateTime1(long millisecond) {
        return (int) (millisecond / 60000);
    }

    /**
     * Whole hours as a number string, e.g. 9000000 gives "2".
     */
    public static String generateTime2(long millisecond) {
        return String.valueOf(millisecond / 3600000);
    }

    /**
     * Hours and remaining minutes as "H,M", e.g. 5400000 gives "1,30".
     */
    public static String MillisecondForHour(long millisecond) {
        long minutes = millisecond / 60000;
        return minutes / 60 + "," + minutes % 60;
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
