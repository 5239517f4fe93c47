package app

/** Capacity helpers for the open-addressing hash tables whose control bytes are read in groups of eight. */
object HashTableUtils {
  /**
   * Control bytes of a table with no slots: the end sentinel (0xFF) in the first byte, every other
   * byte empty (0x80).
   */
  @JvmField
  val EMPTY_GROUP: LongArray = longArrayOf(-0x7f7f7f7f7f7f7f01L, -1L)

  /** The capacity a table is sized with so that it can hold [entries] entries. */
  @JvmStatic
  fun capacityFor(entries: Int): Int = if (entries == 7) 8 else entries + (entries - 1) / 7

  /** [n] rounded up to the next capacity of the form 2^k - 1. */
  @JvmStatic
  fun normalizeCapacity(n: Int): Int = if (n > 0) -1 ushr Integer.numberOfLeadingZeros(n) else 0

  /** The number of entries a table of [capacity] slots holds before it must grow (7/8 load). */
  @JvmStatic
  fun maxLoad(capacity: Int): Int = if (capacity == 7) 6 else capacity - capacity / 8

  /** The capacity a table of [capacity] slots grows to. */
  @JvmStatic
  fun nextCapacity(capacity: Int): Int = if (capacity == 0) 6 else capacity * 2 + 1
}
