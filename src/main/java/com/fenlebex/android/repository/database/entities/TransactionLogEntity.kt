/*
 * Room row for one logged transaction, keyed by its control number, with the amount stored as
 * text.
 */
package com.fenlebex.android.repository.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A second row with the same controlNumber collides on the primary key.
 */
@Entity(tableName = "transactionLogEntity")
data class TransactionLogEntity(

    @PrimaryKey
    val controlNumber: String,
    var amount:String,

    var transDate: Long,

    var transType: String,

    var movementType: String,

    var lastFourDigits: String,

    var brand: String,

    var externalId: String,

    var bin: String,

)
