/*
 * Stores Int-to-Int entries by open addressing: each key's mixed hash gives a probe start and a
 * seven-bit tag, and eight control bytes are tested at once as one Long. put relies on findSlot,
 * which returns the slot already holding the key or claims a free one, writing the tag into the
 * slot's byte and its mirror byte. When growthLeft reaches zero, rehashIfNeeded either turns
 * deleted bytes back into empty ones or resizes and reinserts every live entry.
 */
package app

import domain.UnsignedMath

private const val HASH_MULTIPLIER = -862048943
/**
 * Multiplying a seven-bit tag by this pattern copies it into every byte, so one xor compares it
 * against eight control bytes.
 */
private const val BITMASK_LSB = 0x0101010101010101L
// 0x80 in every byte: a group of empty slots
private const val BITMASK_MSB = -9187201950435737472L

/**
 * Open-addressing map from `Int` keys to `Int` values. Every slot has a control byte in `control`:
 * 0x80 marks an empty slot, 0xFE a deleted one, 0xFF the end sentinel, and any other value holds
 * the low seven bits of the key's hash.
 */
public class IntToIntHashMap : IntToIntMap {
  /**
   * Creates a map sized for six entries.
   */
  public constructor() : this(0.toByte())

  public constructor(marker: Byte) : this(6)

  /**
   * The requested capacity is ignored; storage is always sized for six entries.
   */
  public constructor(capacity: Int) : super(0.toByte()) {
    allocate(HashTableUtils.capacityFor(6))
  }

  /**
   * Empty slots that may still be claimed: set to maxLoad minus size on each allocation, lowered
   * only when an insert takes an empty slot, raised by convertDeletedToEmpty.
   */
  private var growthLeft: Int = 0

  private fun allocate(capacity: Int) {
    val cap = if (capacity > 0) maxOf(7, HashTableUtils.normalizeCapacity(capacity)) else 0
    this.capacity = cap
    initControl(cap)
    keys = IntArray(cap)
    values = IntArray(cap)
  }

  private fun initControl(capacity: Int) {
    control = if (capacity == 0) HashTableUtils.EMPTY_GROUP else
        LongArray(((capacity + 15) and 7.inv()) shr 3).also {
      it.fill(BITMASK_MSB)
    }
    val index = capacity shr 3
    val shift = (capacity and 7) shl 3
    // The byte after the last slot is the end sentinel (0xFF).
    control[index] = control[index] and (0xFFL shl shift).inv() or (0xFFL shl shift)
    updateGrowthLeft()
  }

  private fun updateGrowthLeft() {
    growthLeft = HashTableUtils.maxLoad(getCapacity()) - size
  }

  public fun put(key: Int, value: Int) {
    // A negative result marks a newly claimed slot and is inverted back to its index; either way
    // the key and value are written in place.
    val slot = findSlot(key).let { if (it < 0) it.inv() else it }

    keys[slot] = key
    values[slot] = value
  }

  /**
   * Returns the slot holding [key], or the inverted index of a newly claimed slot.
   */
  private fun findSlot(key: Int): Int {
    val hash = key.hashCode()
    // The tag is the low seven bits, so it is always below 0x80 and never looks like an empty,
    // deleted or sentinel byte.
    val dispersed = hash * HASH_MULTIPLIER xor ((hash * HASH_MULTIPLIER) shl 16)
    val h1 = dispersed ushr 7
    val tag = (dispersed and 0x7f).toLong()
    val tagPattern = BITMASK_LSB * tag
    var offset = 0
    var pos = h1 and capacity
    while (true) {
      val groupIndex = pos shr 3
      val groupShift = (pos and 7) shl 3
      // Joins the tail of one Long with the head of the next to read eight bytes from any pos; the
      // mask is zero when groupShift is 0, since shl 64 on a Long shifts by 0.
      val ctrlBits = ((control[groupIndex + 1] shl (64 - groupShift)) and ((-groupShift.toLong()) shr 63)) or
          (control[groupIndex] ushr groupShift)

      val matches = tagPattern xor ctrlBits
      // Bytes equal to the tag become zero after the xor, and this step sets their high bits;
      // false hits are possible, so each candidate's key is compared.
      var matchBits = (matches - BITMASK_LSB) and matches.inv() and BITMASK_MSB
      while (matchBits != 0L) {
        val tz = java.lang.Long.numberOfTrailingZeros(matchBits)
        val index = (pos + (tz shr 3)) and capacity
        if (keys[index] == key) {
          return index
        }
        matchBits = matchBits and (matchBits - 1L)
      }
      // Only an empty 0x80 byte has bit 7 set and bit 1 clear; such a byte ends the probe, so the
      // key is absent and is inserted.
      val emptyBits = (ctrlBits.inv() shl 6) and ctrlBits and BITMASK_MSB
      return if (emptyBits != 0L) {
        var insertIdx = findEmptySlot(h1)
        // Reusing a deleted 0xFE slot needs no rehash; otherwise the table is rehashed and the
        // slot searched again, because slot positions change.
        if (growthLeft == 0) {
          val oldByte = control[insertIdx shr 3] shr ((insertIdx and 7) shl 3) and 0xFFL
          if (oldByte != 254L) {
            rehashIfNeeded()
            insertIdx = findEmptySlot(h1)
          }
        }
        size += 1
        val oldByte = control[insertIdx shr 3] shr ((insertIdx and 7) shl 3) and 0xFFL
        if (oldByte == 128L) growthLeft -= 1

        control[insertIdx shr 3] = control[insertIdx shr 3] and (0xFFL shl ((insertIdx and 7) shl 3)).inv() or
            (tag shl ((insertIdx and 7) shl 3))
        // Bytes past the sentinel copy the first slots so group reads wrap around: with capacity
        // 7, slot 2 maps to ((2 - 7) and 7) + 7 = 10.
        val mirrors = ((insertIdx - 7) and capacity) + (capacity and 7)
        control[mirrors shr 3] = control[mirrors shr 3] and (0xFFL shl ((mirrors and 7) shl 3)).inv() or
            (tag shl ((mirrors and 7) shl 3))
        insertIdx.inv()
      } else {
        offset += 8
        pos = (pos + offset) and capacity
        continue
      }
    }
  }

  /**
   * Returns the first empty or deleted slot on the probe sequence for [h1].
   */
  private fun findEmptySlot(h1: Int): Int {
    var offset = 0
    var pos = h1 and capacity
    while (true) {
      val groupIndex = pos shr 3
      val groupShift = (pos and 7) shl 3
      val group = (control[groupIndex] ushr groupShift) or
          ((control[groupIndex + 1] shl (64 - groupShift)) and ((-groupShift.toLong()) shr 63))
      // Keeps the high bit where bit 7 is set and bit 0 clear, which matches empty 0x80 and
      // deleted 0xFE but not the 0xFF sentinel or any tag.
      val ctrlBits = group and (group.inv() shl 7) and BITMASK_MSB
      if (ctrlBits != 0L) {
        return (pos + (java.lang.Long.numberOfTrailingZeros(ctrlBits) shr 3)) and capacity
      }
      offset += 8
      pos = (pos + offset) and capacity
    }
  }

  private fun rehashIfNeeded() {
    // Reclaims deleted slots while the table is at most 25/32 full, otherwise grows it.
    if (capacity > 8 && UnsignedMath.read(
            UnsignedValues.fromLong(UnsignedValues.fromLong(size.toLong()) shl 5),
            UnsignedValues.fromLong(UnsignedValues.fromLong(capacity.toLong()) * 25L)) <= 0) {
      convertDeletedToEmpty()
    } else {
      resize(HashTableUtils.nextCapacity(capacity))
    }
  }

  /**
   * allocate recomputes growthLeft from the unchanged size, so reinsertion does not adjust it.
   */
  private fun resize(newCapacity: Int) {
    val oldControl = control
    val oldKeys = keys
    val oldValues = values
    val oldCapacity = capacity

    allocate(newCapacity)

    for (i in 0 until oldCapacity) {
      // Bytes below 0x80 hold tags; empty, deleted and sentinel bytes are skipped, so deleted
      // markers do not survive a resize.
      if ((oldControl[i shr 3] shr ((i and 7) shl 3) and 0xFFL) < 128L) {
        val key = oldKeys[i]

        val hash = key.hashCode()
        val dispersed = hash * HASH_MULTIPLIER xor ((hash * HASH_MULTIPLIER) shl 16)
        val h1 = dispersed ushr 7
        val tag = (dispersed and 0x7f).toLong()

        val slot = findEmptySlot(h1)
        control[slot shr 3] = control[slot shr 3] and (0xFFL shl ((slot and 7) shl 3)).inv() or
            (tag shl ((slot and 7) shl 3))
        val mirrors = ((slot - 7) and capacity) + (capacity and 7)
        control[mirrors shr 3] = control[mirrors shr 3] and (0xFFL shl ((mirrors and 7) shl 3)).inv() or
            (tag shl ((mirrors and 7) shl 3))
        keys[slot] = key
        values[slot] = oldValues[i]
      }
    }
  }

  /**
   * Rewrites each 0xFE byte and its mirror to 0x80 and returns the count to growthLeft.
   */
  private fun convertDeletedToEmpty() {
    val local = control
    val cap = capacity
    var deleted = 0
    for (index in 0 until cap) {
      val shift = (index and 7) shl 3
      if ((local[index shr 3] shr shift and 0xFFL) == 254L) {
        local[index shr 3] = local[index shr 3] and (0xFFL shl shift).inv() or
            (128L shl shift)
        val mirror = ((index - 7) and capacity) + (capacity and 7)
        local[mirror shr 3] = local[mirror shr 3] and (0xFFL shl ((mirror and 7) shl 3)).inv() or
            (128L shl ((mirror and 7) shl 3))
        deleted += 1
      }
    }
    growthLeft += deleted
  }

}
