/*
 * Static helpers that read the system clock in the default time zone: hour and minute, a date-time
 * stamp, and the day of month.
 */
package com.renmera.pdv.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeDateUtils {

	
	public static String getTime() {
		Date date = new Date();
		// HH is the 24-hour clock, so half past two in the afternoon gives 14:30.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
		return simpleDateFormat.format(date);
	}
	
	public static String getTodayDate() {
		Date date = new Date();
		// Year, month and day run together with no separators before the space and the time.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
		return simpleDateFormat.format(date);
	}

	public static int getTodayDayOfMonth() {
		Calendar calendar = Calendar.getInstance();
		return calendar.get(Calendar.DAY_OF_MONTH);
	}

}
