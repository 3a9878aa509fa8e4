/*
 * Decides, from per-term enable flags and fixed minimum amounts, whether an amount qualifies for
 * at least one enabled installment term.
 */
package com.fenlebex.android.repository.database.entities

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class MsiConfig(
    var is3MonthsEnable: Boolean = true,
    var is6MonthsEnable: Boolean = false,
    var is9MonthsEnable: Boolean = false,
    var is12MonthsEnable: Boolean = false,
    var is18MonthsEnable: Boolean = false
) {
    /**
     * Minimum amounts per term, each compared inclusively with >=.
     */
    private val MIN_AMOUNT_3_MSI_PROMOTION: Int = 300
    private val MIN_AMOUNT_6_MSI_PROMOTION: Int = 600
    private val MIN_AMOUNT_9_MSI_PROMOTION: Int = 900
    private val MIN_AMOUNT_12_MSI_PROMOTION: Int = 1200
    private val MIN_AMOUNT_18_MSI_PROMOTION: Int = 1800
    private val MIN_AMOUNT_24_MSI_PROMOTION: Int = -1

    /**
     * True if any enabled term's minimum is met; e.g. with only 6 and 12 enabled, 700 passes
     * through 6 while 500 fails, even though 500 meets the minimum for 3.
     */
    fun isAmountMsiCandidate(amount: Double): Boolean {
        return (is3MonthsEnable && amount >= MIN_AMOUNT_3_MSI_PROMOTION
                || is6MonthsEnable && amount >= MIN_AMOUNT_6_MSI_PROMOTION
                || is9MonthsEnable && amount >= MIN_AMOUNT_9_MSI_PROMOTION
                || is12MonthsEnable && amount >= MIN_AMOUNT_12_MSI_PROMOTION
                || is18MonthsEnable && amount >= MIN_AMOUNT_18_MSI_PROMOTION)
    }

    /**
     * True when at least one term flag is set, whatever the amount.
     */
    fun hasAnyMonthEnable(): Boolean {
        return (is3MonthsEnable || is6MonthsEnable || is9MonthsEnable || is12MonthsEnable || is18MonthsEnable);
    }
}
