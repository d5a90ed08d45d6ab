/*
 * Helpers for ad scheduling: a percentage roll, and a check of whether the current time lies
 * between two time strings. isNowInTimeRange parses the bounds and the current time with one
 * formatter and passes the dates to isBetween, which counts both endpoints as inside; any
 * exception is printed and gives false.
 */
package com.alratec.ad.schedule;

import com.alratec.ad.schedule.log.AdLogger;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeRangeUtil {
    /**
     * 随机数落在设定范围内
     *
     * @param total 设定范围[0,total]
     * @return true 范围内  false 范围外
     */
    public static boolean rollPercent(int total) {
        // Math.random() is in [0,1), so the cast gives 1 to 100; for example 0.295 gives 30.5,
        // cast to 30, which passes for total 30. A total of 0 or less never passes, and 100 or
        // more always does.
        int roll = (int) ((Math.random() * 100) + 1);
        // roll in [1,100]
        return roll <= total;
    }

    /**
     * 当前时间是否在指定时间范围内
     *
     * @param startTimeStr 开始时间
     * @param endTimeStr   结束时间
     * @return true or false
     */
    public static boolean isNowInTimeRange(String startTimeStr, String endTimeStr) {

        try {
            SimpleDateFormat df = new SimpleDateFormat("", Locale.getDefault());
            // Formatting now and parsing it back with the same formatter keeps only the fields the
            // pattern holds, so now is compared at the same precision as the parsed bounds.
            Date nowTime = df.parse(df.format(new Date()));

            Date inputStayStatrTime = df.parse(startTimeStr);
            Date inputStayEndTime = df.parse(endTimeStr);

            boolean isRange = isBetween(nowTime, inputStayStatrTime, inputStayEndTime);
            if (isRange) {
                AdLogger.log("channels:", "当前时间在时间段内[" + startTimeStr + "," + endTimeStr + "]");
            } else {
                AdLogger.log("channels:", "当前时间不再时间段内[" + startTimeStr + "," + endTimeStr + "]");
            }
            return isRange;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断当前时间是否在指定的日期范围内
     * 判断规则：
     * 1. 边界时间点算作范围内
     * 2. 闭区间模式[startTimeStr,endTimeStr]
     *
     * @param datenow      当前时间
     * @param startTimeStr 开始时间
     * @param endTimeStr   结束时间
     * @return true 范围内  false 范围外
     */
    public static boolean isBetween(Date datenow, Date startTimeStr, Date endTimeStr) {
        boolean isRange = false;
        // 边界处理 边界时间点算作范围内 [startTimeStr,endTimeStr]
        if (datenow.getTime() == startTimeStr.getTime() || datenow.getTime() == endTimeStr.getTime()) {
            return true;
        }
        Calendar current = Calendar.getInstance();
        current.setTime(datenow);

        Calendar left = Calendar.getInstance();
        left.setTime(startTimeStr);

        Calendar right = Calendar.getInstance();
        right.setTime(endTimeStr);

        if (current.after(left) && current.before(right)) {
            isRange = true;
        }

        return isRange;
    }
}
