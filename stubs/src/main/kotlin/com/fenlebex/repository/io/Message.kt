/*
 * Stand-in for the backend client library's response envelope: the payload of a successful call
 * travels in data.
 */
package com.fenlebex.repository.io

data class Message<T>(
    val data: T? = null,
    val message: String? = null
)
