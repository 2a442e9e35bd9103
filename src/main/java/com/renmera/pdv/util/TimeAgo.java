/*
 * Turns the gap between now and a timestamp into a localized phrase, such as a count of minutes
 * plus an ago or from-now marker. The timeAgo and timeUntil overloads subtract the timestamp from
 * the current clock and hand the distance to time. time picks a wording band, formats it, and
 * passes it to join, which adds the prefix and suffix. Each instance keeps its own wording
 * strings, loaded from Messages when it is constructed and replaceable through the chaining
 * setters.
 */
package com.renmera.pdv.util;

import java.text.MessageFormat;
import java.util.Date;

public class TimeAgo {

	/**
	 * By default, past phrases get a leading word and no suffix, and future phrases get a trailing
	 * word and no prefix; join skips any null or empty part.
	 */
	private String prefixAgo = Messages.getString("TimeAgo.AGO");
	private String prefixFromNow = null;
	private String suffixAgo = null;
	private String suffixFromNow = Messages.getString("TimeAgo.SUFFIX_FROM_NOW");
	private String seconds = Messages.getString("TimeAgo.SECONDS");
	private String minute = Messages.getString("TimeAgo.MINUTE");
	private String minutes = Messages.getString("TimeAgo.MINUTES");
	private String hour = Messages.getString("TimeAgo.HOUR");
	private String hours = Messages.getString("TimeAgo.HOURS");
	private String day = Messages.getString("TimeAgo.DAY");
	private String days = Messages.getString("TimeAgo.DAYS");
	private String month = Messages.getString("TimeAgo.MONTH");
	private String months = Messages.getString("TimeAgo.MONTHS");
	private String year = Messages.getString("TimeAgo.YEAR");
	private String years = Messages.getString("TimeAgo.YEARS");

	public String timeUntil(Date date) {
		return timeUntil(date.getTime());
	}

	public String timeAgo(Date date) {
		return timeAgo(date.getTime());
	}

	public String timeUntil(long millis) {
		// The distance is negative for future dates. Past dates fall through to the "ago" wording.
		return time(System.currentTimeMillis() - millis, true);
	}

	/**
	 * With future wording off, a date after now gives a negative distance, which stays below 45
	 * seconds and so always gets the seconds wording with the past prefix.
	 */
	public String timeAgo(long millis) {
		return time(System.currentTimeMillis() - millis, false);
	}

	/**
	 * Bands are checked from smallest to largest, so the first threshold the distance falls under
	 * decides the wording.
	 */
	public String time(long distanceMillis, boolean allowFuture) {

		String time;
		String prefix;
		String suffix;

		// The sign is dropped only here; in the else branch a negative distance stays negative.
		if (allowFuture && distanceMillis < 0) {
			distanceMillis = Math.abs(distanceMillis);
			prefix = prefixFromNow;
			suffix = suffixFromNow;
		} else {
			prefix = prefixAgo;
			suffix = suffixAgo;
		}

		// The division is done on longs before widening, so seconds are whole: 1999 ms gives 1.0,
		// not 1.999. The larger units stay fractional.
		double seconds = distanceMillis / 1000;
		double minutes = seconds / 60;
		double hours = minutes / 60;
		double days = hours / 24;
		double years = days / 365;

		// For 100 seconds the first two checks fail, minutes is about 1.67 and below 45, so the
		// minutes pattern gets Math.round(1.67) = 2.
		if (seconds < 45) {
			time = this.seconds;
		} else if (seconds < 90) {
			time = this.minute;
		} else if (minutes < 45) {
			time = MessageFormat.format(this.minutes, Math.round(minutes));
		} else if (minutes < 90) {
			time = this.hour;
		} else if (hours < 24) {
			time = MessageFormat.format(this.hours, Math.round(hours));
		} else if (hours < 48) {
			time = this.day;
		} else if (days < 30) {
			// Days are floored rather than rounded, so 29.9 days shows 29.
			time = MessageFormat.format(this.days, Math.floor(days));
		} else if (days < 60) {
			time = this.month;
		} else if (days < 365) {
			// A month counts as 30 days: 200 days gives floor(6.67) = 6.
			time = MessageFormat.format(months, Math.floor(days / 30));
		} else if (years < 2) {
			time = this.year;
		} else {
			time = MessageFormat.format(this.years, Math.floor(years));
		}

		return join(prefix, time, suffix);
	}

	/**
	 * A space is added only next to a non-empty prefix or suffix, so no stray spaces appear when a
	 * part is missing.
	 */
	public String join(String prefix, String time, String suffix) {

		StringBuilder joined = new StringBuilder();

		if (prefix != null && prefix.length() > 0) {
			joined.append(prefix).append(' ');
		}

		joined.append(time);

		if (suffix != null && suffix.length() > 0) {
			joined.append(' ').append(suffix);
		}

		return joined.toString();
	}

	// Getters and Setters

	public String getPrefixAgo() {
		return prefixAgo;
	}

	/**
	 * Each setter returns this so wording overrides can be chained right after construction.
	 */
	public TimeAgo setPrefixAgo(String prefixAgo) {
		this.prefixAgo = prefixAgo;
		return this;
	}

	public String getPrefixFromNow() {
		return prefixFromNow;
	}

	public TimeAgo setPrefixFromNow(String prefixFromNow) {
		this.prefixFromNow = prefixFromNow;
		return this;
	}

	public String getSuffixAgo() {
		return suffixAgo;
	}

	public TimeAgo setSuffixAgo(String suffixAgo) {
		this.suffixAgo = suffixAgo;
		return this;
	}

	public String getSuffixFromNow() {
		return suffixFromNow;
	}

	public TimeAgo setSuffixFromNow(String suffixFromNow) {
		this.suffixFromNow = suffixFromNow;
		return this;
	}

	public String getSeconds() {
		return seconds;
	}

	public TimeAgo setSeconds(String seconds) {
		this.seconds = seconds;
		return this;
	}

	public String getMinute() {
		return minute;
	}

	public TimeAgo setMinute(String minute) {
		this.minute = minute;
		return this;
	}

	public String getMinutes() {
		return minutes;
	}

	public TimeAgo setMinutes(String minutes) {
		this.minutes = minutes;
		return this;
	}

	public String getHour() {
		return hour;
	}

	public TimeAgo setHour(String hour) {
		this.hour = hour;
		return this;
	}

	public String getHours() {
		return hours;
	}

	public TimeAgo setHours(String hours) {
		this.hours = hours;
		return this;
	}

	public String getDay() {
		return day;
	}

	public TimeAgo setDay(String day) {
		this.day = day;
		return this;
	}

	public String getDays() {
		return days;
	}

	public TimeAgo setDays(String days) {
		this.days = days;
		return this;
	}

	public String getMonth() {
		return month;
	}

	public TimeAgo setMonth(String month) {
		this.month = month;
		return this;
	}

	public String getMonths() {
		return months;
	}

	public TimeAgo setMonths(String months) {
		this.months = months;
		return this;
	}

	public String getYear() {
		return year;
	}

	public TimeAgo setYear(String year) {
		this.year = year;
		return this;
	}

	public String getYears() {
		return years;
	}

	public TimeAgo setYears(String years) {
		this.years = years;
		return this;
	}

}
