/*
 * Gives static access to the cached text of BigDecimal zero.
 */
package o

import java.math.BigDecimal

object AmountDefaults {
    /** Cached `BigDecimal.ZERO.toString()`. */
    private val ZERO_TEXT: String = BigDecimal.ZERO.toString()

    @JvmStatic
    fun zeroText(): String = ZERO_TEXT
}
