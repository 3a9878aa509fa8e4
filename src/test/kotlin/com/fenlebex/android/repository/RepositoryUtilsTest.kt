/*
 * RepositoryUtils' device, id, date, month-name and money helpers, and MsiConfig's eligibility
 * rules.
 */
package com.fenlebex.android.repository

import android.content.Context
import com.fenlebex.android.repository.database.entities.MsiConfig
import java.util.Calendar
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class RepositoryUtilsTest {

    /**
     * Robolectric gives each test a fresh application, so the preference written in one test is
     * not seen by another.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun deviceNameDropsARepeatedManufacturer() {
        // A model that starts with the manufacturer is shown alone with each word capitalized
        // ("acme x1" becomes "Acme X1"). Otherwise the capitalized manufacturer is prefixed to the
        // unchanged model ("z9" becomes "Acme z9").
        ShadowBuild.setManufacturer("acme")
        ShadowBuild.setModel("acme x1")
        assertEquals("Acme X1", RepositoryUtils.getDeviceName())
        ShadowBuild.setModel("z9")
        assertEquals("Acme z9", RepositoryUtils.getDeviceName())
    }

    @Test
    fun controlNumberAndSavedUserId() {
        // The control number is the date's epoch millis followed by the given suffix.
        assertEquals("1539500000000T7", RepositoryUtils.getControlNumber(java.util.Date(1_539_500_000_000), "T7"))
        assertEquals(0, RepositoryUtils.getUserId(app))
        // commit writes synchronously, so the next read sees 42; before that, the missing key
        // reads as 0.
        app.getSharedPreferences("fenlebex.login", Context.MODE_PRIVATE).edit().putInt("fenlebex.login.userId", 42).commit()
        assertEquals(42, RepositoryUtils.getUserId(app))
    }

    @Test
    fun dateAndHourHelpers() {
        val calendar = GregorianCalendar(2024, Calendar.MARCH, 1, 13, 5, 7)
        // 2024 is a leap year, so one day before March 1 is February 29; zero days yields null
        // rather than the same date.
        assertEquals(GregorianCalendar(2024, Calendar.FEBRUARY, 29, 13, 5, 7).time, RepositoryUtils.substractDays(calendar.time, 1))
        assertNull(RepositoryUtils.substractDays(calendar.time, 0))
        // Hour, minute and second are not zero-padded, and 13 becomes 1 on the 12-hour clock.
        assertEquals("13:5:7" to "1:5:7", RepositoryUtils.getCurrentHourOfTheDay24hrs(calendar) to RepositoryUtils.getCurrentHourOfTheDay12hrs(calendar))
        // getMonth returns Calendar's zero-based month, so March is 2.
        assertEquals(listOf(2024, 2, 1), listOf(RepositoryUtils.getYear(calendar.time), RepositoryUtils.getMonth(calendar.time), RepositoryUtils.getDay(calendar.time)))
        // The pattern produces day, month and year, then 24-hour hours and minutes.
        assertEquals("01/03/2024 13:05", RepositoryUtils.getDateString(calendar.time, RepositoryUtils.datePattern_yyyyMMdd_hh_mm))
        assertEquals(10, RepositoryUtils.getCurrentDate(RepositoryUtils.datePattern_yyyyMMdd).length)
    }

    @Test
    fun monthNamesRunFromOneToTwelve() {
        assertEquals(listOf("January", "February", "March", "April", "May", "June", "July", "August", "September",
            "October", "November", "December"), (1..12).map { RepositoryUtils.getMonthName(it, app) })
        // Numbers outside 1 to 12 give an empty string instead of throwing.
        assertEquals("" to "", RepositoryUtils.getMonthName(0, app) to RepositoryUtils.getMonthName(13, app))
    }

    @Test
    fun coinFormatGroupsAndRoundsHalfUp() {
        // Grouping adds the comma and .567 rounds to .57; the next line shows that empty or null
        // input gives an empty string.
        assertEquals("$1,234.57", RepositoryUtils.coinFormat("1234.567"))
        assertEquals("" to "", RepositoryUtils.coinFormat("") to RepositoryUtils.coinFormat(null))
    }

    @Test
    fun msiCandidateNeedsAnEnabledTermAndItsMinimumAmount() {
        // With defaults the threshold is 300.0, so the default config must enable some term, and
        // 299.99 falls below its minimum.
        assertTrue(MsiConfig().isAmountMsiCandidate(300.0))
        assertFalse(MsiConfig().isAmountMsiCandidate(299.99))
        // With only the 12-month term on, the minimum becomes 1200.0.
        val only12 = MsiConfig(is3MonthsEnable = false, is12MonthsEnable = true)
        assertFalse(only12.isAmountMsiCandidate(1199.0))
        assertTrue(only12.isAmountMsiCandidate(1200.0))
        assertTrue(only12.hasAnyMonthEnable())
        // Turning off the 3-month term leaves no term on, so it is the only term enabled by
        // default.
        assertFalse(MsiConfig(is3MonthsEnable = false).hasAnyMonthEnable())
    }
}
