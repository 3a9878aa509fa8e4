/*
 * Lists the transactional movement kinds and parses a name into one, defaulting to UNKNOWN.
 */
package com.fenlebex.android.repository.logs

/**
 * Tipo de movimiento de los logs transaccionales
 */
enum class MovementType {
    REVERSE,
    REFUSED,
    FAILED,
    UNKNOWN;

    companion object {
        fun fromString(value: String): MovementType {
            for (movementType in values()) {
                // Case must match exactly: "REVERSE" matches, while "Reverse" falls through to
                // UNKNOWN.
                if (value == movementType.name) return movementType
            }

            return UNKNOWN
        }
    }
}
