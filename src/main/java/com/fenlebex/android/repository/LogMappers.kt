/*
 * Declares an empty class with no members, state or behavior.
 */
package com.fenlebex.android.repository

class LogMappers
