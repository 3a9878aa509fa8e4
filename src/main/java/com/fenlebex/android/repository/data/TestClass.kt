/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.fenlebex.android.repository.data

class TestClass
