/*
 * Works out BigDecimal.ZERO's string form once and returns it statically.
 */
package o

import java.math.BigDecimal

object DecimalZero {
  private val zeroText: String = BigDecimal.ZERO.toString()

  @JvmStatic
  fun zeroString(): String = zeroText
}
