/*
 * Holds eight independent on/off selections for log filtering, mutable and Serializable so a whole
 * selection can be passed around as one object.
 */
package com.fenlebex.android.repository.logs

import java.io.Serializable

/**
 * Every flag defaults to false, so FilterState() starts with nothing selected; data-class equality
 * compares all eight flags.
 */
data class FilterState(
    var isSelectedTransactional: Boolean = false,
    var isSelectedAplication: Boolean = false,
    var isSelectedExternal: Boolean = false,
    var isSelectedFailed: Boolean = false,
    var isSelectedRefused: Boolean = false,
    var isSelectedReverse: Boolean = false,
    var isSelectedReported: Boolean = false,
    var isSelectedNoReported: Boolean = false
) : Serializable
