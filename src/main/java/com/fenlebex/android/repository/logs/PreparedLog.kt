package com.fenlebex.android.repository.logs

/**
 * Log procesado por el aplicativo para enviar al usuario
 *
 * @property logName       Nombre del log
 * @property controlNumber Número de control del log
 * @constructor Crea un log procesado por el aplicativo para enviar al usuario
 */
data class PreparedLog(val logName: String, val controlNumber: String)
