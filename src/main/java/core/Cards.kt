/*
 * Holds a pair of physical and virtual card collections and gives them equality, hashing and a
 * text form. Every member also advances the companion's counters stateA and stateB, and toString,
 * hashCode and equals branch on their parity, so results depend on earlier calls across all
 * instances. The text form joins three literals that decodeString rebuilds at runtime from the
 * companion tables. decodeString calls helper methods that it looks up reflectively and caches
 * through cachedMethod.
 */
package core

import java.lang.reflect.Method

class Cards(
  private val physicalUntoldCards: PhysicalCards,
  private val virtualUntoldCards: VirtualCards,
) {
  /**
   * The result puts the three rebuilt literals around the two collections' own toString output.
   * After building it, an odd stateB + 19 makes the call throw ArithmeticException instead of
   * returning.
   */
  override fun toString(): String {
    val text = decodeString(1545656959, -59, 557510297, 0, -33).intern() + physicalUntoldCards +
        decodeString(1545656918, 60, 557510342, 0, -58).intern() + virtualUntoldCards +
        decodeString(1545656915, -27, 557510362, 0, -78).intern()
    val counter = stateB + 19
    stateA = counter % 128
    if (counter % 2 != 0) {
      throw ArithmeticException("/ by zero")
    }
    return text
  }

  /**
   * With stateA at 0 the counter is 105, which is odd, so the 31-multiplier combination is
   * returned and stateB becomes 105. An even counter picks the divide-and-shift formula instead.
   */
  override fun hashCode(): Int {
    val counter = stateA + 105
    stateB = counter % 128
    return if (counter % 2 == 0) {
      (physicalUntoldCards.hashCode() / 107) shl virtualUntoldCards.hashCode()
    } else {
      physicalUntoldCards.hashCode() * 31 + virtualUntoldCards.hashCode()
    }
  }

  /**
   * Both getters return the stored collection unchanged; the counter updates around them only feed
   * later parity checks elsewhere.
   */
  fun virtualCards(): VirtualCards {
    stateA = (stateB + 29) % 128
    val cards = virtualUntoldCards
    stateA = (stateB + 25) % 128
    return cards
  }

  fun physicalCards(): PhysicalCards {
    stateB = (stateA + 75) % 128
    val cards = physicalUntoldCards
    stateA = (stateB + 7) % 128
    return cards
  }

  /**
   * An odd stateB + 29 throws before any comparison, so even the same reference can fail.
   * Otherwise the checks run in order: identity, then type, then the physical collections, then
   * the virtual ones.
   */
  override fun equals(other: Any?): Boolean {
    val entry = stateB + 29
    stateA = entry % 128
    if (entry % 2 != 0) {
      throw ArithmeticException("/ by zero")
    }
    if (this === other) return true
    if (other !is Cards) {
      val counter = stateB + 113
      stateA = counter % 128
      return counter % 2 != 0
    }

    if (physicalUntoldCards != other.physicalUntoldCards) {
      stateA = (stateB + 123) % 128
      return false
    }
    if (virtualUntoldCards != other.virtualUntoldCards) {
      val counter = stateA + 117
      stateB = counter % 128
      val result = counter % 2 == 0
      stateA = (stateB + 67) % 128
      return result
    }

    return true
  }

  companion object {
    private const val KEY: Long = 0x264559edf55e2f5eL

    private const val SCALE: Long = 2757709225393008478L

    private const val lookupCount: Int = 16

    /**
     * modCounterA and modCounterB are kept below 128 by decodeString, and their parity picks which
     * table arithmetic it uses.
     */
    private var modCounterA: Int = 0

    private var modCounterB: Int = 1

    private var shortTable: ShortArray? = null

    /**
     * stateA and stateB live in the companion, so every Cards instance shares them and interleaved
     * calls shift each other's parity outcomes.
     */
    private var stateA: Int = 0

    private var stateB: Int = 1

    private var keySeed: Int = 731594297

    private var mask: Int = -178376943

    private var seedValue: Int = 1451297416

    private val lookupBytes: ByteArray = byteArrayOf()

    private var byteTable: ByteArray? = byteArrayOf()

    // Rebuilds an encoded string from the byte or short table.
    private fun decodeString(token: Int, xorKey: Byte, start: Int, step: Short, lengthSeed: Int): String {
      // The helpers run through Method.invoke, which wraps their exceptions; the catch at the end
      // rethrows the wrapped cause so callers see the original error.
      try {
        val state = DecodeState()
        val builder = StringBuilder()

        val indexMethod = cachedMethod(-2013912985, '\u3a43', 1518, 41, lookupBytes.size,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        // A result of -1 here means the length is not given directly and must be read from the
        // tables below.
        var length = indexMethod.invoke(null, lengthSeed, mask) as Int

        val fromTables: Boolean
        if (length == -1) {
          modCounterB = (modCounterA + 85) % 128
          fromTables = true
        } else {
          fromTables = false
        }

        if (fromTables) {
          var table: ByteArray? = byteTable
          if (table != null) {
            val decoded = ByteArray(table.size)
            modCounterA = (modCounterB + 15) % 128
            for (index in table.indices) {
              val byteMethod = cachedMethod(26780931, '\u0000', 2057, 20, 3,
                  Int::class.javaPrimitiveType)
              decoded[index] = byteMethod.invoke(null, table[index].toInt()) as Byte
            }
            table = decoded
          }
          // When the byte table exists, the length comes from the entry at a position looked up
          // from start and keySeed. Otherwise it is read from shortTable at an index built from
          // keySeed and start.
          length = if (table != null) {
            val counter = modCounterA + 101
            modCounterB = counter % 128
            val position = cachedMethod(-2013912985, '\u3a43', 1518, 41, lookupBytes.size,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                .invoke(null, start, keySeed) as Int
            if (counter % 2 == 0) {
              ((byteTable!![position] / SCALE).toInt().toByte() + (mask * SCALE).toInt()).toByte().toInt()
            } else {
              ((byteTable!![position].toLong() xor KEY).toInt().toByte() +
                  (mask.toLong() xor KEY).toInt()).toByte().toInt()
            }
          } else {
            ((shortTable!![(keySeed.toLong() xor KEY).toInt() + start].toLong() xor KEY).toInt().toShort() +
                (mask.toLong() xor KEY).toInt()).toShort().toInt()
          }
        }

        // A length of zero or less skips all appending and yields an empty string.
        if (length > 0) {
          modCounterB = (modCounterA + 87) % 128
          val offset = (keySeed.toLong() xor KEY).toInt() + (start + length - 2)
          val extra: Int
          if (fromTables) {
            modCounterA = (modCounterB + 113) % 128
            extra = 1
          } else {
            extra = 0
          }
          // state.stateA is the read index into the table; when the length came from the tables,
          // reading starts one entry further along.
          state.stateA = extra + offset

          val appendMethod = cachedMethod(-225920088, '\u0000', 2057, 20, 0,
              Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
          // The helper appends to the builder and leaves the first character in state.write, which
          // then seeds state.read for the chain below.
          val target = appendMethod.invoke(null, state, token, seedValue, builder) as StringBuilder
          target.append(state.write)
          state.read = state.write

          val source = byteTable
          val masked: ByteArray? = if (source != null) {
            ByteArray(source.size) { (source[it].toLong() xor KEY).toInt().toByte() }
          } else {
            source
          }
          val useBytes: Boolean
          if (masked != null) {
            modCounterA = (modCounterB + 25) % 128
            useBytes = true
          } else {
            useBytes = false
          }

          state.mode = 1
          // Each further character is a table entry adjusted by step, xored with xorKey and added
          // to the previous character's code. Because of this chaining, characters must be
          // produced strictly in order. In the even and short-table branches the read index moves
          // one entry down after each read.
          while (state.mode < length) {
            if (useBytes) {
              val counter = modCounterB + 125
              modCounterA = counter % 128
              if (counter % 2 != 0) {
                val position = state.stateA
                state.stateA = position + 0
                val value = (byteTable!![position].toLong() and KEY).toInt().toByte()
                state.write = (((value / step).toByte().toInt() xor xorKey.toInt()) + state.read.code).toChar()
              } else {
                state.write = ((((byteTable!![state.stateA--].toLong() xor KEY).toInt().toByte() + step)
                    .toByte().toInt() xor xorKey.toInt()) + state.read.code).toChar()
              }
            } else {
              state.write = ((((shortTable!![state.stateA--].toLong() xor KEY).toInt().toShort() + step)
                  .toShort().toInt() xor xorKey.toInt()) + state.read.code).toChar()
            }
            builder.append(state.write)
            state.read = state.write
            state.mode++
          }
        }
        return builder.toString()

      } catch (`$ex`: Throwable) {
        throw `$ex`.cause ?: `$ex`
      }
    }

    /**
     * Looks up a Method by key in ReflectionCache.methods. On a miss it loads the owner class
     * through ReflectionCache.loadClass, resolves a public method from the built name and
     * parameter types, and stores it so later calls skip reflection.
     */
    private fun cachedMethod(key: Int, classKey: Char, classOffset: Int, classLength: Int, nameBase: Int,
        vararg parameterTypes: Class<*>?): Method {
      var method = ReflectionCache.methods[key]
      if (method == null) {
        val owner = ReflectionCache.loadClass(classKey, classOffset, classLength) as Class<*>
        method = owner.getMethod(buildLookupName(0, 0, nameBase), *parameterTypes)
        ReflectionCache.methods[key] = method
      }
      return method as Method
    }

    /**
     * Produces one byte per position, starting from 110 - base * 2 and subtracting successive
     * lookupBytes entries, then widens each byte to a char. Every call here passes length 0, so
     * size is 1 and last is 0: one byte is stored and the method returns before reading
     * lookupBytes.
     */
    private fun buildLookupName(length: Short, offset: Short, base: Int): String {
      var source = offset * 2 + 4
      var value = 110 - base * 2
      val size = length * 2 + 1
      var position = -1
      val bytes = lookupBytes
      val result = ByteArray(size)
      val last = size - 1
      if (bytes == null) {
        source++
        value -= last
      }
      while (true) {
        position++
        result[position] = value.toByte()
        if (position == last) {
          return String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
        }
        val next = bytes[source]
        source++
        value -= next
      }
    }
  }
}
