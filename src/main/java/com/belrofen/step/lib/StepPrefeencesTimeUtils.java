/*
 * Produces step counts per time-of-day slot, stored as strings in the default SharedPreferences.
 * getTime maps the clock to a slot key, and getStepTime and setStepTime read and write the count
 * under that key. getStep starts from the stored count, or from IsTime's slot weight times 40, and
 * adds a random amount. The key "00" marks whether getStep has run before.
 */
package com.belrofen.step.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.format.Time;

import java.util.Calendar;
import java.util.Date;

public class StepPrefeencesTimeUtils {
	
	private static StepPrefeencesTimeUtils stepPrefeencesTimeUtils;
	
	public static StepPrefeencesTimeUtils getStepPrefeencesTimeUtils() {
		if (stepPrefeencesTimeUtils == null) {
			synchronized (StepPrefeencesTimeUtils.class) {
				if (stepPrefeencesTimeUtils == null) {
					stepPrefeencesTimeUtils = new StepPrefeencesTimeUtils();
				}
			}
		} 
		return stepPrefeencesTimeUtils;
	}
	
	public void setStepTime(Context context,int num){
		// Only values above half the stored count are saved: with 400 stored, 150 is dropped
		// because it is not above 200, while 250 replaces it.
		if (num>getStepTime(context)/2){
			saveValue(context,getTime(),num+"");
		}
		
	}
	
	/**
	 * Every range is tested and the last match wins. Range ends are inclusive, so at exactly 06:00
	 * the first two ranges both match and the key is "69", which is also the fallback.
	 */
	public String getTime(){
		String time="69";
		if (isCurrentInTimeScope(0,0,6,00)){
			time="06";
		}
		if (isCurrentInTimeScope(6,00,9,00)){
			time="69";
		}
		if (isCurrentInTimeScope(9,00,12,00)){
			time="912";
		}
		if (isCurrentInTimeScope(12,00,14,00)){
			time="1214";
		}
		if (isCurrentInTimeScope(14,00,18,00)){
			time="1418";
		}
		if (isCurrentInTimeScope(18,00,22,00)){
			time="1822";
		}
		if (isCurrentInTimeScope(22,00,24,00)){
			time="2224";
		}
		
		return time;
	}
	public int IsTime(){
		int Time =0;
		switch (getTime()){
			case "06":
				Time =0;
			break;
			case "69":
				if (DayWeek()){
				Time =0;
				}else {
					Time =3;
				}
			break;
			case "912":
				Time =4;
			break;
			case "1214":
				Time =6;
			break;
			case "1418":
				Time =7;
			break;
			case "1822":
				Time =10;
			break;
			case "2224":
				Time =11;
			break;
		}
		return Time;
	}

	private boolean DayWeek() {
		Date date=new Date();
		Calendar cal=Calendar.getInstance();
		cal.setTime(date);
		int w=cal.get(Calendar.DAY_OF_WEEK);
		// DAY_OF_WEEK numbers Sunday as 1, so this is true from Sunday through Thursday.
		if(w<=5){
			return true;
		}else {
			return false;
		}
	}

	public int getStepTime(Context context){
		if (TextUtils.isEmpty(getValue(context,getTime()))){
			return 0;
		}else {
			return Integer.parseInt(getValue(context,getTime()));
		}
	}

	public int getStep(Context context){
		int loop =0;
		// The very first call stores the marker and returns 66, with no random part.
		if (TextUtils.isEmpty(getValue(context,"00"))){
			saveValue(context,"00",66+"");
			loop = 66;
		}else {
			if (getStepTime(context) == 0) {
				loop =IsTime()*40;
			} else {
				loop = getStepTime(context);
			}
			// Math.random() * 35 + 1 lies in [1, 36), so the cast adds 1 to 35. With an empty
			// "912" slot, the result is 160 plus that amount, from 161 to 195.
			loop += (int) ((Math.random() * 35 + 1));
		}
		return loop;
	}

	public static void saveValue(Context context,String key,String value){
		try{
			SharedPreferences.Editor editor = PreferenceManager
					.getDefaultSharedPreferences(
							context).edit();
			editor.putString(key, value);
			editor.commit();

		}catch(Exception e){
			
		}
		
		
	}
	
	/**
	 * Returns "" both for a missing key and on failure, and callers treat either case as no value.
	 */
	public static String getValue(Context context,String key){
		
		try{
			return PreferenceManager
				.getDefaultSharedPreferences(
						context).getString(key, "");
		}catch(Exception e){
			return "";
		}
		
		
	}

	public static boolean isCurrentInTimeScope(int beginHour, int beginMin, int endHour, int endMin) {
		boolean result = false;
		final long aDayInMillis = 1000 * 60 * 60 * 24;
		final long currentTimeMillis = System.currentTimeMillis();

		Time now = new Time();
		now.set(currentTimeMillis);

		Time startTime = new Time();
		startTime.set(currentTimeMillis);
		startTime.hour = beginHour;
		startTime.minute = beginMin;

		Time endTime = new Time();
		endTime.set(currentTimeMillis);
		endTime.hour = endHour;
		endTime.minute = endMin;

		// When a range wraps midnight, such as 22:00 to 08:00, now matches if it lies between
		// yesterday's start and today's end, or at or after today's start, so 23:00 matches.
		if (!startTime.before(endTime)) {
			// 跨天的特殊情况（比如22:00-8:00）
			startTime.set(startTime.toMillis(true) - aDayInMillis);
			result = !now.before(startTime) && !now.after(endTime); // startTime <= now <= endTime
			Time startTimeInThisDay = new Time();
			startTimeInThisDay.set(startTime.toMillis(true) + aDayInMillis);
			if (!now.before(startTimeInThisDay)) {
				result = true;
			}
		} else {
			// 普通情况(比如 8:00 - 14:00)
			result = !now.before(startTime) && !now.after(endTime); // startTime <= now <= endTime
		}
		return result;
	}
}
