/*
 * EntryRecord holds four strings and an EntryState, and gives value semantics by hand-written
 * equals and hashCode over all five fields, while toString places each field after a fixed text
 * piece made at run time by the companion's helpers. The companion's init sets the integer keys
 * and the byte and char tables before any helper can read them. decryptChars and decryptIndexed
 * build strings from those tables, resolving helper methods by reflection through cachedMethod,
 * which stores each Method in ReflectionCache under an integer key so each lookup runs once per
 * key. decodeName rebuilds those method names from NAME_TABLE, and rethrowingCause unwraps the
 * exceptions that reflective calls wrap.
 */
package app

import core.EntryState
import java.lang.reflect.Method

/**
 * The explicit equals, hashCode and toString replace the data-class versions, yet they still cover
 * the private part1, so it takes part in equality and output like the public fields.
 */
internal data class EntryRecord(
  private val part1: String,
  val part2: String,
  val part3: String,
  val part4: String,
  val state: EntryState,
) {
  /**
   * Six text pieces alternate with the five fields in declaration order; each helper writes its
   * piece into slot 0 of a fresh one-element array, which is cast to String and interned before
   * being appended.
   */
  override fun toString(): String {
    val out = arrayOfNulls<Any>(1)
    decryptIndexed(1831702897, 0, 511447124, 0, -33, out)
    val builder = StringBuilder((out[0] as String).intern()).append(part1)
    val out1 = arrayOfNulls<Any>(1)
    decryptChars(byteArrayOf(), intArrayOf(), true, out1)
    val builder1 = builder.append((out1[0] as String).intern()).append(part2)
    val out2 = arrayOfNulls<Any>(1)
    decryptChars(byteArrayOf(), intArrayOf(), false, out2)
    val builder2 = builder1.append((out2[0] as String).intern()).append(part3)
    val out3 = arrayOfNulls<Any>(1)
    decryptIndexed(1831702858, 0, 511447151, 0, -33, out3)
    val builder3 = builder2.append((out3[0] as String).intern()).append(part4)
    val out4 = arrayOfNulls<Any>(1)
    decryptIndexed(1831702858, 0, 511447162, 0, -33, out4)
    val builder4 = builder3.append((out4[0] as String).intern()).append(state)
    val out5 = arrayOfNulls<Any>(1)
    decryptChars(byteArrayOf(1), intArrayOf(), true, out5)
    return builder4.append((out5[0] as String).intern()).toString()
  }

  override fun hashCode(): Int {
    // Combines the field hashes in equals order with the usual multiplier 31; Int overflow wraps
    // silently, so large hashes turn negative without error.
    return (((part1.hashCode() * 31 + part2.hashCode()) * 31 + part3.hashCode()) * 31 + part4.hashCode()) * 31 + state.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is EntryRecord) {
      return false
    }
    if (part1 != other.part1) {
      return false
    }
    if (part2 != other.part2) {
      return false
    }
    if (part3 != other.part3) {
      return false
    }
    if (part4 != other.part4) {
      return false
    }
    // The strings are matched by content, but state only matches when both records hold the very
    // same instance.
    return state === other.state
  }

  companion object {
    const val DEFAULT_VALUE = 0

    /**
     * Every key and table value is XORed with this 64-bit constant and then truncated to Int, Byte
     * or Short, so only its low bits affect the result.
     */
    private const val XOR_KEY = 0x264559edf55e2f5eL

    // Deltas used to rebuild the reflective method names.
    private val NAME_TABLE = byteArrayOf()

    private var indexKey = 0
    private var lengthKey = 0
    private var seedKey = 0
    private var byteTable: ByteArray? = null
    private var shortTable: ShortArray? = null
    private var charTable: CharArray? = null

    init {
      // Running in the companion's initializer guarantees the keys and tables are set before
      // toString's first helper call; shortTable is not assigned here and stays null.
      initTables()
    }

    private fun initTables() {
      indexKey = 350077170
      lengthKey = -178376834
      seedKey = 1737245116
      byteTable = byteArrayOf()
      charTable = charArrayOf()
    }

    // Runs a reflective call and rethrows the underlying cause if there is one.
    private inline fun <T> rethrowingCause(block: () -> T): T =
      try {
        block()
      } catch (e: Throwable) {
        throw e.cause ?: e
      }

    /**
     * Get and put are separate steps, so two threads missing the same key both run lookup and both
     * store a Method; the later put wins.
     */
    private fun cachedMethod(key: Int, lookup: () -> Method): Method {
      var method = ReflectionCache.methods.get(key)
      if (method == null) {
        method = lookup()
        ReflectionCache.methods.put(key, method)
      }
      return method as Method
    }

    // Decodes a string from the char table, optionally rotated, reversed and shifted.
    private fun decryptChars(flags: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
      val cursor = CharDecodeState()
      val start = params[0]
      val length = params[1]
      val shift = params[2]
      val rotation = params[3]
      var source = charTable
      if (source != null) {
        val mapped = CharArray(source.size)
        for (index in source.indices) {
          val ch = source[index]
          mapped[index] = rethrowingCause {
            cachedMethod(26989468) {
              val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
              val name = arrayOfNulls<Any>(1)
              decodeName(0, 9, 0, name)
              owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            }.invoke(null, ch.code) as Char
          }
        }
        source = mapped
      }
      val chars = CharArray(length)
      System.arraycopy(source, start, chars, 0, length)
      val decoded: CharArray
      if (flags != null) {
        decoded = CharArray(length)
        var previous = '\u0000'
        cursor.position = 0
        while (cursor.position < length) {
          val index = cursor.position
          val current = chars[cursor.position]
          // A flag of 1 picks the first two-argument method, any other value the second; flags
          // must be at least length long.
          if (flags[cursor.position] == 1.toByte()) {
            decoded[index] = rethrowingCause {
              cachedMethod(1317125068) {
                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 5, 0, name)
                owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              }.invoke(null, current.code, previous.code) as Char
            }
          } else {
            decoded[index] = rethrowingCause {
              cachedMethod(253592377) {
                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 6, 0, name)
                owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              }.invoke(null, current.code, previous.code) as Char
            }
          }
          // previous takes the newly produced char, not the input, so each output depends on the
          // whole chain before it.
          previous = decoded[cursor.position]
          // Advances the cursor.
          rethrowingCause {
            cachedMethod(-1571968791) {
              (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            }.invoke(null, cursor, cursor)
          }
        }
      } else {
        decoded = chars
      }
      // Rotates left by rotation: with length 5 and rotation 2, "abcde" copies "ab" to positions 3
      // and 4 and "cde" to 0 through 2, giving "cdeab". rotation must not exceed length.
      if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(decoded, 0, copy, 0, length)
        System.arraycopy(copy, 0, decoded, length - rotation, rotation)
        System.arraycopy(copy, rotation, decoded, 0, length - rotation)
      }
      val result: CharArray
      if (reverse) {
        result = CharArray(length)
        cursor.position = 0
        while (cursor.position < length) {
          // Mirrors the array: for length 4, position 0 takes element 3 and position 3 takes
          // element 0.
          result[cursor.position] = decoded[length - cursor.position - 1]
          cursor.position++
        }
      } else {
        result = decoded
      }
      if (shift > 0) {
        cursor.position = 0
        while (cursor.position < length) {
          // Char minus Int yields a Char, so a shift of 3 turns 'd' into 'a'.
          result[cursor.position] = result[cursor.position] - params[2]
          cursor.position++
        }
      }
      out[0] = String(result)
    }

    // Decodes a string from the byte or short table.
    private fun decryptIndexed(key: Int, mask: Byte, offset: Int, delta: Short, lengthSeed: Int, out: Array<Any?>) {
      val decodeState = IndexedDecodeState()
      val builder = StringBuilder()
      val lengthMask = lengthKey
      var length = rethrowingCause {
        cachedMethod(-2013912985) {
          val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
          val name = arrayOfNulls<Any>(1)
          decodeName(0, 0, 0, name)
          owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        }.invoke(null, lengthSeed, lengthMask) as Int
      }
      val fromTable = length == -1
      if (fromTable) {
        val source = byteTable
        val mapped: ByteArray?
        if (source != null) {
          mapped = ByteArray(source.size)
          for (index in source.indices) {
            val value = source[index]
            mapped[index] = rethrowingCause {
              cachedMethod(26780931) {
                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 2, 0, name)
                owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
              }.invoke(null, value.toInt()) as Byte
            }
          }
        } else {
          mapped = source
        }
        if (mapped != null) {
          val table = byteTable
          val tableIndex = indexKey
          val position = rethrowingCause {
            cachedMethod(-2013912985) {
              val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
              val name = arrayOfNulls<Any>(1)
              decodeName(0, 0, 0, name)
              owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            }.invoke(null, offset, tableIndex) as Int
          }
          // The XORed table byte plus the XORed lengthKey is truncated to a byte, so the length
          // lies in -128..127 and any value from 0 down yields an empty result.
          length = ((table!![position].toLong() xor XOR_KEY).toInt().toByte() +
            (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
        } else {
          length = ((shortTable!![(indexKey.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort() +
            (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
        }
      }
      if (length > 0) {
        val end = offset + length - 2
        val start = (indexKey.toLong() xor XOR_KEY).toInt() + end
        val extra = if (fromTable) 1 else 0
        // The start index is the far end of the slice, plus one when the length came from the
        // table, and the loop below reads downward from it.
        decodeState.index = extra + start
        val seed = seedKey
        val seeded = rethrowingCause {
          cachedMethod(-225920088) {
            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeName(0, 8, 0, name)
            owner.getMethod(
              name[0] as String,
              Any::class.java,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Any::class.java,
            )
          }.invoke(null, decodeState, key, seed, builder)
        }
        (seeded as StringBuilder).append(decodeState.current)
        // The first char comes from the reflective call on decodeState; previous seeds the chain
        // for the loop.
        decodeState.previous = decodeState.current
        var table = byteTable
        if (table != null) {
          val copy = ByteArray(table.size)
          for (index in table.indices) {
            copy[index] = (table[index].toLong() xor XOR_KEY).toInt().toByte()
          }
          table = copy
        }
        // hasBytes is true exactly when byteTable is non-null, so the loop reads byteTable and
        // otherwise shortTable.
        val hasBytes = table != null
        decodeState.counter = 1
        // counter starts at 1 because the first char is already appended, so the loop adds length
        // - 1 more.
        while (decodeState.counter < length) {
          if (hasBytes) {
            // Each char is the table value after XOR, plus delta, truncated, XORed with mask, then
            // added to the previous char code: a value of 10 with delta 0 and mask 0 after 'A'
            // (65) gives 75, 'K'.
            decodeState.current = ((((byteTable!![decodeState.index--].toLong() xor XOR_KEY).toInt().toByte() + delta).toByte().toInt()
              xor mask.toInt()) + decodeState.previous.code).toChar()
          } else {
            decodeState.current = ((((shortTable!![decodeState.index--].toLong() xor XOR_KEY).toInt().toShort() + delta).toShort().toInt()
              xor mask.toInt()) + decodeState.previous.code).toChar()
          }
          builder.append(decodeState.current)
          decodeState.previous = decodeState.current
          decodeState.counter++
        }
      }
      out[0] = builder.toString()
    }

    // Rebuilds a method name from the name table.
    private fun decodeName(base: Byte, start: Int, count: Short, out: Array<Any?>) {
      val table: ByteArray? = NAME_TABLE
      val size = count * 2 + 1
      var index = -1
      var value = start + 102
      val offset = 4 - base * 4
      val result = ByteArray(size)
      val last = size - 1
      var position: Int
      if (table == null) {
        position = offset
        position++
        value = offset + last
      } else {
        position = offset
      }
      while (true) {
        index++
        result[index] = value.toByte()
        if (index == last) {
          // ISO-8859-1 maps each byte to the char with the same code, after the byte's sign wrap,
          // so the result has exactly size chars.
          out[0] = String(result, Charsets.ISO_8859_1)
          return
        }
        val step = table!![position]
        position++
        value += step
      }
    }
  }
}
