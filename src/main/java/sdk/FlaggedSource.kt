/*
 * Pairs a Source with a Boolean flag as one data-class value.
 */
package sdk

data class FlaggedSource(val source: Source, val flag: Boolean)
