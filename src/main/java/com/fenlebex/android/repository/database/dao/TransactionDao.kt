/*
 * Room DAO for the TransactionEntity table that checks whether it has any rows, clears it, upserts
 * lists of rows, runs a filtered date-range query, counts rows and prunes rows outside a range.
 * The date bounds are passed as String, so SQLite compares them as text, and every range check
 * here needs a date format whose text order matches time order.
 */
package com.fenlebex.android.repository.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

import com.fenlebex.android.repository.database.entities.TransactionEntity

@Dao
interface TransactionDao {

    //DATA QUERY
    @Query("SELECT EXISTS(SELECT 1 FROM TransactionEntity)")
    suspend fun hasData(): Int

    /**
     * Returns the number of rows removed, which is 0 on an empty table.
     */
    @Query("DELETE FROM TransactionEntity")
    suspend fun deleteAllTransactions(): Int

    /**
     * Inserts rows whose primary key is new and updates rows whose key already exists; an empty
     * list writes nothing.
     */
    @Upsert
    suspend fun saveTransaction(transactionList: List<TransactionEntity>)

    /**
     * An empty string or a size of 0 turns its filter off, so each size must equal its list's
     * size, since a size of 0 ignores a non-empty list. Text matching is a case-insensitive
     * substring match, and NULL columns become '' first: a search for "12" matches a description
     * "Order 12" or card digits "1234".
     */
    @Query("""
        SELECT * 
        FROM TransactionEntity 
        WHERE date BETWEEN :from AND :to

        -------------------------------------------------
        -- SEARCH: description/cardLastFourDigits
        -------------------------------------------------
        AND (
            :searchString = '' OR
            LOWER(COALESCE(description, '')) LIKE '%' || LOWER(:searchString) || '%'
            OR LOWER(COALESCE(cardLastFourDigits, '')) LIKE '%' || LOWER(:searchString) || '%'
        )

        -------------------------------------------------
        -- TRANS STATUS (list)
        -------------------------------------------------
        AND (
            :transStatusSize = 0 OR transStatus IN (:transStatus)
        )

        -------------------------------------------------
        -- TRANS TYPE (list)
        -------------------------------------------------
        AND (
            :transTypeSize = 0 OR transType IN (:transType)
        )

        -------------------------------------------------
        -- CARD PRODUCT TYPE (list)
        -------------------------------------------------
        AND (
            :cardProductTypeSize = 0 OR cardProductType IN (:cardProductType)
        )

        -------------------------------------------------
        -- PAYMENT METHOD string search
        -------------------------------------------------
        AND (
            :paymentMethod = '' OR
            LOWER(COALESCE(paymentMethod, '')) LIKE '%' || LOWER(:paymentMethod) || '%'
        )

        ORDER BY date DESC
    """)
    /**
     * Results come back newest first, and both date bounds are inclusive.
     */
    suspend fun getTransaction(
        from: String,
        to: String,
        searchString: String,
        cardProductType: List<String>,
        cardProductTypeSize: Int,
        transStatus: List<String>,
        transStatusSize: Int,
        transType: List<String>,
        transTypeSize: Int,
        paymentMethod: String
    ): List<TransactionEntity>

    /**
     * Counts rows in the same inclusive date range, with none of the other filters that
     * getTransaction applies.
     */
    @Query("""
        SELECT COUNT(*) FROM TransactionEntity
        WHERE date BETWEEN :from AND :to
    """)
    suspend fun getTransactionCount(from: String, to: String): Int

    @Query("""
        DELETE FROM TransactionEntity
        WHERE date < :fromDate
        OR date > :toDate
    """)
    /**
     * Removes only rows strictly before fromDate or after toDate, so rows on either bound stay,
     * matching the inclusive BETWEEN used by the queries.
     */
    suspend fun deleteTransactionsOutsideRange(fromDate: String, toDate: String): Int

}
