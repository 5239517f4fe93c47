/*
 * Forwards primary and secondary string values, null included, to the holder's values object.
 */
package common

fun setPrimaryValue(holder: ValueHolder, value: String?) {
    holder.values().setPrimary(value)
}

fun setSecondaryValue(holder: ValueHolder, value: String?) {
    holder.values().setSecondary(value)
}
