/*
 * Turns nested transaction and configuration objects into JSON text, and back, so Room can keep
 * each one in a single text column. Refund types are stored as their enum constant names. Room
 * picks the right pair of methods wherever an entity field of one of these types is written or
 * read.
 */
package com.fenlebex.android.repository.database

import androidx.room.TypeConverter
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fenlebex.android.repository.database.entities.MsiConfig
import com.fenlebex.repository.io.transaction.Card
import com.fenlebex.repository.io.transaction.Total
import com.fenlebex.repository.io.transaction.refund.RefundType

class Converters {
    @TypeConverter
    fun cardFromString(value: String): Card {

        // Each call creates a new Jackson mapper with Kotlin support. Stored JSON is matched to
        // Card by property name, so old rows are decoded against Card's current fields.
        return jacksonObjectMapper().readValue(
            value,
            Card::class.java
        )

    }

    @TypeConverter
    fun stringFromCard(card: Card): String {
        return jacksonObjectMapper().writeValueAsString(card)

    }

    @TypeConverter
    fun totalFromString(value: String): Total {
        return jacksonObjectMapper().readValue(
            value,
            Total::class.java
        )
    }

    @TypeConverter
    fun stringFromTotal(total: Total): String {
        return jacksonObjectMapper().writeValueAsString(total)
    }

    @TypeConverter
    fun msiConfigFromString(value : String) : MsiConfig {
        return jacksonObjectMapper().readValue(
            value,
            MsiConfig::class.java
        )
    }

    @TypeConverter
    fun stringFromMsiConfig(msiConfig: MsiConfig) : String {
        return jacksonObjectMapper().writeValueAsString(msiConfig)
    }

    /**
     * A null value stays null in both directions. valueOf throws for any name with no matching
     * constant, so renaming a RefundType constant breaks existing rows.
     */
    @TypeConverter
    fun fromRefundType(value: RefundType?): String? = value?.name

    // Converstion al convertir de DB a Kotlin
    @TypeConverter
    fun toRefundType(value: String?): RefundType? =
        value?.let { RefundType.valueOf(it) }


}
