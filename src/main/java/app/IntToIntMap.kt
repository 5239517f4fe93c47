package app

/**
 * Storage shared by the open-addressing `Int` to `Int` maps: the control bytes packed eight to a
 * long, the slot arrays, the capacity (a mask of the form 2^n - 1) and the number of entries.
 */
public abstract class IntToIntMap(@Suppress("UNUSED_PARAMETER") marker: Byte) {
  @JvmField
  public var control: LongArray = HashTableUtils.EMPTY_GROUP

  @JvmField
  public var keys: IntArray = IntArray(0)

  @JvmField
  public var values: IntArray = IntArray(0)

  @JvmField
  public var capacity: Int = 0

  @JvmField
  public var size: Int = 0

  /** The number of slots in the table. */
  public fun getCapacity(): Int = capacity
}
