// Stand-in for the framewidget library's AbDateUtil: date formatting, shifting and weekday helpers.
package com.framewidget.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AbDateUtil {
    public static String getStringByFormat(Date d, String format) {
        return new SimpleDateFormat(format).format(d);
    }

    public static String getCurrentDate(String format) {
        return getStringByFormat(new Date(), format);
    }

    public static boolean isSameDate(Date a, Date b) {
        return getStringByFormat(a, "yyyyMMdd").equals(getStringByFormat(b, "yyyyMMdd"));
    }

    public static Date getDateByOffset(Date d, int calendarField, int offset) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.add(calendarField, offset);
        return c.getTime();
    }

    public static String getWeekNumber(String date, String format) {
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new SimpleDateFormat(format).parse(date));
        } catch (ParseException e) {
            return "";
        }
        return "星期" + "日一二三四五六".charAt(c.get(Calendar.DAY_OF_WEEK) - 1);
    }
}
