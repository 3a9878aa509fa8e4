/*
 * A Throwable that carries an optional numeric code and extra text; toThrowable builds one from an
 * ErrorResponse, leaving extra null.
 */
package com.fenlebex.android.repository.domain

import com.fenlebex.repository.io.ErrorResponse

class CustomError(
    override val message: String,
    val code: Int? = null,
    val extra: String? = null
): Throwable(message = message)

fun ErrorResponse.toThrowable(): CustomError {
    return CustomError(
        code = this.statusCode,
        message = this.message
    )
}
