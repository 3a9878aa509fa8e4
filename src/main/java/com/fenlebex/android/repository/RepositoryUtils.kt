/*
 * Static helpers, reached through the companion object, that describe the device and app, read the
 * stored user id, build control numbers, and format dates, times, month names and currency
 * amounts. The helpers keep no shared state. Date helpers build a fresh Calendar or
 * SimpleDateFormat on every call, in the default time zone. Formatters fix Locale.ENGLISH, so
 * month and day names ignore the device language. getMonth returns zero-based months while
 * getMonthName expects one-based ones, so a value must be shifted between them.
 */
package com.fenlebex.android.repository

import android.content.Context
import android.os.Build
import android.text.TextUtils
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class RepositoryUtils {

    companion object {
        const val datePattern_yyyyMMdd = "yyyy-MM-dd"
        /**
         * Day first with a 24-hour clock time, e.g. 14/10/2018 09:05.
         */
        const val datePattern_yyyyMMdd_hh_mm = "dd/MM/yyyy HH:mm"
        const val datePattern_ddMMyyyy = "dd-MM-yyyy" //14-10-2018

        /**
         * The manufacturer is dropped when the model already starts with it, and this check is
         * case-sensitive. For example, "acme" with "acme x1" gives "Acme X1", while "acme" with
         * "z9" gives "Acme z9", because that branch leaves the model as it is.
         */
        fun getDeviceName(): String {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            return if (model.startsWith(manufacturer))
                capitalize(model)
            else
                capitalize(manufacturer) + " " + model
        }

        fun getVersionOS(): String = Build.VERSION.RELEASE

        fun getVersionApp(context: Context): String =
            context.packageManager.getPackageInfo(context.packageName, 0).versionName

        /**
         * Formats the moment of the call with the given SimpleDateFormat pattern; an invalid
         * pattern throws IllegalArgumentException.
         */
        fun getCurrentDateWithFormat(pattern: String): String {
            val date = Date()
            val formatter = SimpleDateFormat(pattern, Locale.ENGLISH)
            return formatter.format(date)

        }

        fun getCurrentDate(pattern: String): String {
            val date = Date()
            val formatter = SimpleDateFormat(pattern, Locale.ENGLISH)
            return formatter.format(date)

        }

        fun getCurrentHour24Hrs(calendar: Calendar): Int =
            calendar.get(Calendar.HOUR_OF_DAY)


        /**
         * Calendar.HOUR runs from 0 to 11, so both noon and midnight yield 0.
         */
        fun getCurrentHour12Hrs(calendar: Calendar): Int =
            calendar.get(Calendar.HOUR)


        fun getCurrentMinute(calendar: Calendar): Int = calendar.get(Calendar.MINUTE)

        fun getCurrentSecond(calendar: Calendar): Int = calendar.get(Calendar.SECOND)

        /**
         * Parts are not zero-padded, so 09:05:07 becomes "9:5:7".
         */
        fun getCurrentHourOfTheDay24hrs(calendar: Calendar): String =
            getCurrentHour24Hrs(calendar).toString() + ":" + getCurrentMinute(calendar).toString() +
                    ":" + getCurrentSecond(calendar).toString()

        /**
         * Uses the 0 to 11 hour with no AM/PM marker, so 13:05:07 and 01:05:07 both give "1:5:7".
         */
        fun getCurrentHourOfTheDay12hrs(calendar: Calendar): String =
            getCurrentHour12Hrs(calendar).toString() + ":" + getCurrentMinute(calendar).toString() +
                    ":" + getCurrentSecond(calendar).toString()

        /**
         * Concatenates epoch milliseconds and the terminal id with no separator, e.g.
         * 1539500000000 and "T7" give "1539500000000T7".
         */
        fun getControlNumber(date: Date, terminalId: String): String {
            val currentTime = date.time
            return currentTime.toString() + terminalId
        }

        /**
         * Reads the id from the private fenlebex.login preferences; 0 means no id has been stored.
         */
        fun getUserId(context: Context): Int {
            val sPreferences =
                context.getSharedPreferences("fenlebex.login", Context.MODE_PRIVATE)
            return sPreferences.getInt("fenlebex.login.userId", 0)
        }

        /**
         * Returns null for zero or negative days rather than the given date. Calendar.add rolls
         * across month and year bounds, so 1 March minus 1 day gives the last day of February.
         */
        fun substractDays(date: Date, days: Int): Date? {
            if (days < 1) {
                return null
            }
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.add(Calendar.DAY_OF_MONTH, -days) // Subtract the given number of days from the date.
            return calendar.time
        }

        /**
         * Uppercases the first letter of each whitespace-separated word and leaves every other
         * character as it is. Non-letters at a word's start keep the flag set, so "abc 2de"
         * becomes "Abc 2De". Empty text comes back unchanged.
         */
        private fun capitalize(text: String): String {
            if (TextUtils.isEmpty(text)) {
                return text
            } else {
                val c = text.toCharArray()
                var nextTitleCase = true
                val builder = StringBuilder()

                for (ch in c) {

                    if (nextTitleCase && Character.isLetter(ch)) {
                        builder.append(Character.toUpperCase(ch))
                        nextTitleCase = false
                    } else {
                        if (Character.isWhitespace(ch)) nextTitleCase =
                            true // Cambia a verdadero y pone a upper la sig. letra

                        builder.append(ch)
                    }
                }
                return builder.toString()
            }
        }

        fun getYear(date: Date): Int {
            val calendar = Calendar.getInstance()
            calendar.time = date
            return calendar.get(Calendar.YEAR);
        }

        fun getMonth(date: Date): Int {
            val calendar = Calendar.getInstance()
            calendar.time = date
            // Calendar.MONTH is zero-based, so January returns 0; add 1 before passing the result
            // to getMonthName.
            return calendar.get(Calendar.MONTH);
        }

        fun getDay(date: Date): Int {
            val calendar = Calendar.getInstance()
            calendar.time = date
            return calendar.get(Calendar.DAY_OF_MONTH);
        }



        /**
         * SimpleDateFormat.format accepts the epoch milliseconds as a Number, giving the same text
         * as formatting the Date itself.
         */
        fun getDateString(date: Date, pattern: String): String {
            val sdf = SimpleDateFormat(pattern, Locale.ENGLISH)
            return sdf.format(date.time)
        }


        // Months are numbered 1 (January) to 12 (December).
        fun getMonthName(month: Int, context: Context): String {

            // Any value outside 1 to 12, including a zero-based 0 for January, yields an empty
            // string.
            return when (month) {
                1 -> context.getString(R.string.january_Repository)
                2 ->  context.getString(R.string.february_Repository)
                3 ->  context.getString(R.string.march_Repository)
                4 ->  context.getString(R.string.april_Repository)
                5 ->  context.getString(R.string.may_Repository)
                6 ->  context.getString(R.string.june_Repository)
                7 ->  context.getString(R.string.july_Repository)
                8 ->  context.getString(R.string.august_Repository)
                9 ->  context.getString(R.string.september_Repository)
                10 ->  context.getString(R.string.october_Repository)
                11 ->  context.getString(R.string.november_Repository)
                12 ->  context.getString(R.string.december_Repository)
                else -> ""
            }

        }

        /**
         * Null or empty input gives an empty string; otherwise the text must parse as a
         * BigDecimal, or a NumberFormatException escapes. The format adds a dollar sign, digit
         * grouping and two decimals rounded half up, e.g. "1234.567" gives "$1,234.57" under an
         * English default locale.
         */
        fun coinFormat(value: String?): String {
            value?.let {
                if (it.isNotEmpty()) {
                    val bigDecimalValue = BigDecimal(it)
                    return String.format("$%,.2f", bigDecimalValue)
                } else return String()
            }
            return String()
        }

    }

}
