/*
 * Holds a private name and an optional value, compared by data-class equality.
 */
package domain

data class ValueElement(
    private val name: String,
    private val value: Any?,
)
