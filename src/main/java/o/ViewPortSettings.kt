/*
 * Holds five settings values compared field by field; the no-argument constructor gives null,
 * empty-list and false defaults.
 */
package o

import java.math.BigDecimal

data class ViewPortSettings(
    val decimal: BigDecimal?,
    val longValue: Long?,
    val items: List<Int>,
    val flag: Boolean,
    val label: String?
) {
    // The argument is ignored; every property takes its default value.
    constructor(marker: Byte) : this(null, null, emptyList(), false, null)

    /**
     * Delegates through the byte constructor, so both produce equal all-default instances.
     */
    constructor() : this(0.toByte())

    override fun hashCode(): Int {
        // Null fields hash as 0, and each step multiplies by 31 before adding the next field, so
        // field order matters.
        var result = decimal?.hashCode() ?: 0
        result = result * 31 + (longValue?.hashCode() ?: 0)
        result = result * 31 + items.hashCode()
        result = result * 31 + flag.hashCode()
        result = result * 31 + (label?.hashCode() ?: 0)
        return result
    }

    /**
     * BigDecimal equality includes scale, so 1.0 and 1.00 make unequal settings.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
            (other is ViewPortSettings &&
                decimal == other.decimal &&
                longValue == other.longValue &&
                items == other.items &&
                flag == other.flag &&
                label == other.label)
}
