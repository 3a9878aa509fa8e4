package com.fenlebex.android.repository.logs

import com.fenlebex.repository.io.logs.LogParams

/**
 * Objeto que contiene la información requerida para extraer los logs de la base de datos
 *
 * @property controlNumber     Id de la transacción
 * @property logName           Tipo de logs a cargar
 * @property logParams         Opciones a las cuales se limitan los logs
 * @constructor Crea el objeto con la información requerida para extraer los logs de la base de datos
 */
data class LogToSend constructor(
    val controlNumber: String,
    val logName: String,
    val logParams: LogParams
)
