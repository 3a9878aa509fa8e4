/*
 * Defines a closed set of log row models: transactional, app and external log entries, plus an
 * empty-state placeholder. The three entry types share control number, creation time, reported and
 * selection flags, name and a numeric sortDate. createdAt, reportedLog and isSelected are vars, so
 * an existing instance can be updated in place.
 */
package com.fenlebex.android.repository.logs

/**
 * Because the class is sealed, a when over LogDataItem can cover all four cases without an else
 * branch.
 */
sealed class LogDataItem {

    /**
     * Only this variant carries card and payment fields: last four digits, movement type, amount,
     * brand and typeApplication.
     */
    data class TransactionalLogItem(
        val controlNumber: String,
        var createdAt: String,
        var reportedLog: Boolean,
        val lastFourDigits: String,
        val movementType: String,
        val amount: String,
        var isSelected: Boolean,
        val logName: String,
        val brand: String,
        val sortDate: Long,
        val typeApplication: String
    ) : LogDataItem()

    /**
     * AppLogItem and ExternalLogItem have identical fields, so only the class tells them apart.
     */
    data class AppLogItem(
        val controlNumber: String,
        var createdAt: String,
        var reportedLog: Boolean,
        val error: String,
        var isSelected: Boolean,
        val logName: String,
        val sortDate: Long
    ) : LogDataItem()

    data class ExternalLogItem(
        val controlNumber: String,
        var createdAt: String,
        var reportedLog: Boolean,
        val error: String,
        var isSelected: Boolean,
        val logName: String,
        val sortDate: Long
    ) : LogDataItem()

    /**
     * Holds only a message and none of the shared log fields, so code reading those fields must
     * first rule out this case.
     */
    data class EmptyStateLogItem(
        val message: String
    ) : LogDataItem()

}
