package app

/** Comparison of values read as unsigned. */
object UnsignedMath {
  /** Compares two 64-bit values as unsigned: negative, zero or positive. */
  @JvmStatic
  fun compareLongs(first: Long, second: Long): Int = java.lang.Long.compareUnsigned(first, second)
}
