package com.fenlebex.android.repository.logs

import java.io.Serializable
import java.util.Date

/**
 * Configuración auxiliar utilizada para implementar el seleccionador de fecha para los logs
 * de Movimientos
 *
 * @property minDateCalendar    Fecha mínima para la cual existen logs
 * @property maxDateCalendar    Fecha máxima para la cual existen logs
 * @property minDateSelected    Fecha mínima seleccionada por el usuario
 * @property maxDateSelected    Fecha máxima seleccionada por el usuario
 * @constructor Crea el objeto con la configuración de las fechas para el seleccionador
 */
data class LogDateConfiguration(
    val minDateCalendar: Date,
    val maxDateCalendar: Date,
    var minDateSelected: Date,
    var maxDateSelected: Date
) : Serializable
