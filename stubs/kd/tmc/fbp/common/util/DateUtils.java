// Stand-in for the treasury base's date helpers.
package kd.tmc.fbp.common.util;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    public static int getYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    /** 1 January of the year, 00:00. */
    public static Date getYearFirst(int year) {
        return dayOf(year, Calendar.JANUARY, 1);
    }

    /** 31 December of the year, 00:00. */
    public static Date getYearLast(int year) {
        return dayOf(year, Calendar.DECEMBER, 31);
    }

    /** The same moment n years earlier. */
    public static Date getLastYear(Date date, int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, -years);
        return calendar.getTime();
    }

    private static Date dayOf(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTime();
    }
}
