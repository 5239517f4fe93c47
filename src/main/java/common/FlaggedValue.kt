/*
 * Pairs a string value with a private flag; generated equality compares both.
 */
package common

data class FlaggedValue(private val enabled: Boolean, val value: String)
