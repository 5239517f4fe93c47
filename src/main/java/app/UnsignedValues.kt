package app

/** Unsigned values kept in their raw bits. */
object UnsignedValues {
  /** The raw bits of the unsigned 64-bit value built from [value]. */
  @JvmStatic
  fun fromLong(value: Long): Long = value
}
