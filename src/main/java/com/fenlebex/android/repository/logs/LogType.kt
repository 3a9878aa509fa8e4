/*
 * Defines the log categories and parses a name into one, defaulting to UNKNOWN.
 */
package com.fenlebex.android.repository.logs

/**
 * Tipo de logs
 */
enum class LogType {
    TRANSACTIONAL,
    APPLICATION,
    EXTERNAL,
    UNKNOWN;

    companion object {
        fun fromString(value: String): LogType {
            for (log in values()) {
                // Exact, case-sensitive match, so "transactional" yields UNKNOWN.
                if (value == log.name) return log
            }

            return UNKNOWN
        }
    }

}
