/*
 * Names the application a log comes from and parses text into it, defaulting to UNKNOWN.
 */
package com.fenlebex.android.repository.logs

/**
 * Tipo de Aplicación
 */
enum class TypeApplication {
    FENLEBEX,
    EXTERNAL,
    UNKNOWN;

    companion object {
        fun fromString(value: String): TypeApplication {
            for (type in values()) {
                if (value == type.name) return type
            }

            // Reached for empty or unmatched input.
            return UNKNOWN
        }
    }
}
