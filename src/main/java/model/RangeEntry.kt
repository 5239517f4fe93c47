/*
 * Holds a record of a name, a label, lower and upper BigDecimal bounds, five optional strings and
 * a flag, with equals and hashCode based on field values and a toString that interleaves decoded
 * text with the fields. Accessors return the constructor values, except first() and name(), which
 * go through selectField to readFirst and readName. Most methods also advance the shared cursorA
 * and cursorB counters modulo 128, and several check the parity of a new value before returning.
 * The text in toString comes from decodeTableString and decodeCharString, which read the
 * companion's key tables and call helper methods found reflectively through ReflectionCache, named
 * by decodeMethodName.
 */
package model

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * All ten values are private vals fixed at construction, and every one except flag may be null.
 */
class RangeEntry(
  private val name: String?,
  private val label: String?,
  private val lower: BigDecimal?,
  private val upper: BigDecimal?,
  private val first: String?,
  private val second: String?,
  private val third: String?,
  private val fourth: String?,
  private val fifth: String?,
  private val flag: Boolean
) {
  /**
   * Each decode call writes its text into part[0], which is reused for every separator, so each
   * piece must be read before the next decode overwrites it. StringBuilder.append renders a null
   * field as the text null and flag as true or false. At the end cursorB is set to (cursorA + 37)
   * mod 128, and the parity of that sum decides the outcome; with cursorA at 0 the sum is 37,
   * which is odd, so the string is returned.
   */
  override fun toString(): String {
    val part = arrayOfNulls<Any>(1)
    decodeTableString(492756161, -19, -2029325341, 118, -127, part)
    val builder = StringBuilder((part[0] as String).intern()).append(name)
    decodeCharString(0, charArrayOf(), '\u957c', charArrayOf(), charArrayOf(), part)
    builder.append((part[0] as String).intern()).append(label)
    decodeTableString(492756139, 96, -2029325327, -92, -127, part)
    builder.append((part[0] as String).intern()).append(lower)
    decodeTableString(492756139, -87, -2029325315, -12, -127, part)
    builder.append((part[0] as String).intern()).append(upper)
    decodeCharString(-515482390, charArrayOf(), '\u0000', charArrayOf(), charArrayOf(), part)
    builder.append((part[0] as String).intern()).append(first)
    decodeTableString(492756139, -58, -2029325306, 33, -127, part)
    builder.append((part[0] as String).intern()).append(second)
    decodeCharString(0, charArrayOf(), '\u0000', charArrayOf(), charArrayOf(), part)
    builder.append((part[0] as String).intern()).append(third)
    decodeTableString(492756139, -83, -2029325294, 29, -127, part)
    builder.append((part[0] as String).intern()).append(fourth)
    decodeCharString(-1982168744, charArrayOf(), '\u325a', charArrayOf(), charArrayOf(), part)
    builder.append((part[0] as String).intern()).append(fifth)
    decodeCharString(0, charArrayOf(), '\u0000', charArrayOf(), charArrayOf(), part)
    builder.append((part[0] as String).intern()).append(flag)
    decodeTableString(492756136, 59, -2029325284, 74, -127, part)
    val result = builder.append((part[0] as String).intern()).toString()
    val step = cursorA + 37
    cursorB = step % 128
    if (step % 2 == 0) {
      throw NullPointerException()
    }
    return result
  }

  /**
   * Folds the fields in declaration order with the multiply-by-31 scheme. Kotlin's hashCode on a
   * nullable value gives 0 for null, and BigDecimal hashing depends on scale, which matches
   * equals. The counter writes under the null checks do not feed into the result.
   */
  override fun hashCode(): Int {
    var result = name.hashCode()
    if (label != null) {
      val step = cursorB + 69
      cursorA = step % 128
    }
    result = 31 * result + label.hashCode()
    result = 31 * result + lower.hashCode()
    result = 31 * result + upper.hashCode()
    if (first == null) {
      val step = cursorA + 97
      cursorB = step % 128
    }
    result = 31 * result + first.hashCode()
    if (second == null) {
      val step = cursorA + 113
      cursorB = step % 128
    }
    result = 31 * result + second.hashCode()
    if (third == null) {
      val step = cursorA + 91
      cursorB = step % 128
    }
    result = 31 * result + third.hashCode()
    result = 31 * result + fourth.hashCode()
    result = 31 * result + fifth.hashCode()
    result = 31 * result + flag.hashCode()
    return result
  }

  /**
   * Returns label with no parity test. The two writes only move cursorA; with cursorB at 1 it
   * becomes 12 and then 102.
   */
  fun label(): String? {
    val step = cursorB + 11
    cursorA = step % 128
    val value = label
    val next = cursorB + 101
    cursorA = next % 128
    return value
  }

  /**
   * The keys sum to 1, so selectField dispatches to readFirst, which returns this entry's first.
   */
  fun first(): String? {
    return selectField(arrayOf<Any?>(this), -438730698, 438730699, System.identityHashCode(this)) as String?
  }

  /**
   * With cursorA at 0 the step is 125, which is odd, so flag is returned and cursorB becomes 125.
   */
  fun flag(): Boolean {
    val step = cursorA + 125
    cursorB = step % 128
    val value = flag
    if (step % 2 == 0) {
      throw NullPointerException()
    }
    return value
  }

  /**
   * Has no parity check, so second is returned whatever the counters hold. It only advances
   * cursorA and then cursorB.
   */
  fun second(): String? {
    val step = cursorB + 69
    cursorA = step % 128
    val value = second
    val next = cursorA + 115
    cursorB = next % 128
    return value
  }

  /**
   * The keys sum to 0, not 1, so selectField dispatches to readName and returns this entry's name.
   */
  fun name(): String? {
    return selectField(arrayOf<Any?>(this), -176059817, 176059817, System.identityHashCode(this)) as String?
  }

  /**
   * Follows the same pattern as flag(): cursorB gets (cursorA + 67) mod 128, and the parity of
   * that step decides whether third is returned.
   */
  fun third(): String? {
    val step = cursorA + 67
    cursorB = step % 128
    val value = third
    if (step % 2 == 0) {
      throw NullPointerException()
    }
    return value
  }

  fun fifth(): String? {
    val step = cursorA + 117
    cursorB = step % 128
    val value = fifth
    if (step % 2 == 0) {
      throw NullPointerException()
    }
    return value
  }

  /**
   * Here the parity test is on the second sum, which builds on the cursorB just written. With
   * cursorA at 0, cursorB becomes 35 and next is 158, so cursorA becomes 30; because 158 is even,
   * the value is returned.
   */
  fun fourth(): String? {
    val step = cursorA + 35
    cursorB = step % 128
    val value = fourth
    val next = cursorB + 123
    cursorA = next % 128
    if (next % 2 != 0) {
      throw NullPointerException()
    }
    return value
  }

  /**
   * The test on cursorA + 87 runs before the second counter write. With cursorA at 0 the step is
   * 87, so the value is returned and cursorB ends at 13.
   */
  fun lower(): BigDecimal? {
    val step = cursorA + 87
    cursorB = step % 128
    val value = lower
    if (step % 2 == 0) {
      throw ArithmeticException("/ by zero")
    }
    val next = cursorA + 13
    cursorB = next % 128
    return value
  }

  /**
   * Only the second sum is tested. With cursorA at 0, cursorB goes to 61 and then to 59, and
   * because 59 is odd, upper is returned.
   */
  fun upper(): BigDecimal? {
    val step = cursorA + 61
    cursorB = step % 128
    val value = upper
    val next = cursorA + 59
    cursorB = next % 128
    if (next % 2 == 0) {
      throw NullPointerException()
    }
    return value
  }

  /**
   * Compares all ten fields in declaration order and returns false at the first mismatch. != on
   * nullable fields is null-safe, and BigDecimal equality counts scale, so 1.0 and 1.00 are
   * different bounds. The counter writes along the way do not change the answer.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      val step = cursorB + 113
      cursorA = step % 128
      return true
    }
    // Anything that is not a RangeEntry, null included, is unequal.
    if (other !is RangeEntry) {
      return false
    }
    if (name != other.name) {
      val step = cursorA + 47
      cursorB = step % 128
      return false
    }
    if (label != other.label) {
      val step = cursorA + 1
      cursorB = step % 128
      return false
    }
    if (lower != other.lower) {
      val step = cursorB + 85
      cursorA = step % 128
      return false
    }
    if (upper != other.upper) {
      return false
    }
    if (first != other.first) {
      val step = cursorB + 1
      cursorA = step % 128
      return false
    }
    if (second != other.second) {
      return false
    }
    if (third != other.third) {
      return false
    }
    if (fourth != other.fourth) {
      val step = cursorA + 37
      cursorB = step % 128
      return false
    }
    if (fifth != other.fifth) {
      return false
    }
    if (flag != other.flag) {
      val step = cursorA + 83
      cursorB = step % 128
      return false
    }
    val step = cursorA + 47
    cursorB = step % 128
    return true
  }

  companion object {
    // Shared counters; some parities take a failing branch.
    private var cursorA = 0
    /**
     * Both counters live in the companion, so every instance and every call shares them, and each
     * parity outcome depends on all earlier calls across the class.
     */
    private var cursorB = 1
    /**
     * The decoders write these two counters directly in the same mod-128 way and never write
     * cursorA or cursorB.
     */
    private var decodeCursorA = 0
    private var decodeCursorB = 1
    private val keyShorts: ShortArray? = null
    private val methodNameTable = byteArrayOf()
    private val keyOffset = -1918164157
    private val byteBias = -178376928
    private val decodeKey = 402590943
    private val keyBytes: ByteArray? = byteArrayOf()
    private val charKeyLong = 9091969481185780490L
    private val charKeyInt = -1798946040
    private val charKeyChar = '\u630a'

    /**
     * Checked over every bit combination of keyA, keyB and salt, the weighted terms reduce to keyA
     * + keyB and salt cancels out. A result of 1 goes to readFirst and any other value to
     * readName, and each reads args[0] as a RangeEntry.
     */
    @JvmStatic
    fun selectField(args: Array<Any?>, keyA: Int, keyB: Int, salt: Int): Any? {
      // The selector evaluates to keyA + keyB.
      return when (keyA * -830 + keyB * 832 +
        ((keyB.inv() or salt.inv()).inv() or (keyA or keyB or salt).inv()) * -831 +
        (keyB.inv() or keyA or salt).inv() * -1662 +
        ((keyA.inv() or salt.inv()).inv() or (keyA or salt).inv() or (keyB or salt).inv()) * 831) {
        1 -> readFirst(args)
        else -> readName(args)
      }
    }

    // Decodes a string from the char key and table.
    private fun decodeCharString(tableDelta: Int, keySeed: CharArray, mask: Char, input: CharArray, tableSeed: CharArray, out: Array<Any?>) {
      // Works on copies of keySeed and tableSeed, so the caller's arrays are not modified. mask is
      // XORed into the first key char and tableDelta is added to the third table char before the
      // loop starts.
      val state = CharCipherState()
      val key = CharArray(keySeed.size)
      val table = CharArray(tableSeed.size)
      System.arraycopy(keySeed, 0, key, 0, key.size)
      System.arraycopy(tableSeed, 0, table, 0, table.size)
      key[0] = (key[0].code xor mask.code).toChar()
      table[2] = (table[2].code + tableDelta.toChar().code).toChar()
      // The output has exactly input.size chars; with an empty input the loop is skipped and
      // out[0] gets a zero-length string.
      val length = input.size
      val result = CharArray(length)
      state.index = 0
      while (state.index < length) {
        val step = decodeCursorA + 37
        decodeCursorB = step % 128
        // Each reflective helper is looked up once, stored in methodCache under a fixed id, and
        // fetched from there on later passes. All of them receive the shared state, which carries
        // index and current between calls.
        val keyIndex = try {
          var method: Any? = ReflectionCache.methodCache.get(-818761910)
          if (method == null) {
            val owner = ReflectionCache.resolveClass('\uc39f', 589, 59) as Class<*>
            val methodName = arrayOfNulls<Any>(1)
            decodeMethodName(0, 0, methodNameTable[3].toShort(), methodName)
            method = owner.getMethod(methodName[0] as String, Any::class.java)
            ReflectionCache.methodCache.put(-818761910, method)
          }
          (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
          // Method.invoke wraps a helper's exception in InvocationTargetException, so rethrowing
          // its cause surfaces the helper's own exception. An exception with no cause is rethrown
          // as is.
          throw e.cause ?: e
        }
        val slot = try {
          var method: Any? = ReflectionCache.methodCache.get(-1356573093)
          if (method == null) {
            method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
            ReflectionCache.methodCache.put(-1356573093, method)
          }
          (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // The key char cycles every four positions, so at index 5 the mix uses key[1].
        val mixed = key[state.index % 4].code * 32718
        val tableChar = table[keyIndex]
        try {
          var method: Any? = ReflectionCache.methodCache.get(1813657188)
          if (method == null) {
            method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
              .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methodCache.put(1813657188, method)
          }
          (method as Method).invoke(null, state, mixed, tableChar.code)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val slotMixed = key[slot].code * 32718
        val slotChar = table[keyIndex]
        val replacement = try {
          var method: Any? = ReflectionCache.methodCache.get(-1139470247)
          if (method == null) {
            val owner = ReflectionCache.resolveClass('\uf425', 1336, 16) as Class<*>
            val methodName = arrayOfNulls<Any>(1)
            decodeMethodName(0, 0, 0, methodName)
            method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methodCache.put(-1139470247, method)
          }
          (method as Method).invoke(null, slotMixed, slotChar.code) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // The helper's char replaces table[slot], and key[slot] takes what the earlier helper left
        // in state.current. As a result, each output char depends on the key as it was updated at
        // earlier positions.
        table[slot] = replacement
        key[slot] = state.current
        // Each output char is the input char XOR key[slot], further XORed with values derived from
        // the three companion char keys; the final toInt().toChar() keeps only the low 16 bits.
        result[state.index] = ((input[state.index].code xor key[slot].code).toLong() xor
          (charKeyLong xor 0x7e2d2a1262c5630aL) xor
          (charKeyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
          (charKeyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
        state.index++
      }
      val text = String(result)
      val step = decodeCursorA + 105
      decodeCursorB = step % 128
      if (step % 2 == 0) {
        throw NullPointerException()
      }
      out[0] = text
    }

    // Decodes a string from the byte or short table.
    private fun decodeTableString(salt: Int, mask: Byte, offset: Int, addend: Short, seed: Int, out: Array<Any?>) {
      // length comes from a reflective helper applied to seed and byteBias. A value of -1 means
      // the length is read instead from keyBytes, or from keyShorts when keyBytes is null.
      val state = ByteCipherState()
      val builder = StringBuilder()
      val bias = byteBias
      var length = try {
        var method: Any? = ReflectionCache.methodCache.get(-2013912985)
        if (method == null) {
          val owner = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
          val methodName = arrayOfNulls<Any>(1)
          decodeMethodName(0, 0, 0x13, methodName)
          method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          ReflectionCache.methodCache.put(-2013912985, method)
        }
        (method as Method).invoke(null, seed, bias) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val fromTable: Boolean
      if (length == -1) {
        val step = decodeCursorA + 35
        decodeCursorB = step % 128
        fromTable = true
      } else {
        fromTable = false
      }
      if (fromTable) {
        var bytes = keyBytes
        if (bytes != null) {
          val mapped = ByteArray(bytes.size)
          var index = 0
          // Each key byte is passed through a reflective helper into a new array. The result goes
          // only to the local bytes, and the lookup below reads keyBytes itself.
          while (index < bytes.size) {
            val value = bytes[index]
            mapped[index] = try {
              var method: Any? = ReflectionCache.methodCache.get(26780931)
              if (method == null) {
                val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                val methodName = arrayOfNulls<Any>(1)
                decodeMethodName(0, 0, 0x11, methodName)
                method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(26780931, method)
              }
              (method as Method).invoke(null, value.toInt()) as Byte
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            index++
          }
          bytes = mapped
        }
        if (bytes != null) {
          val source = keyBytes
          val position = try {
            var method: Any? = ReflectionCache.methodCache.get(-2013912985)
            if (method == null) {
              val owner = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
              val methodName = arrayOfNulls<Any>(1)
              decodeMethodName(0, 0, 0x13, methodName)
              method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methodCache.put(-2013912985, method)
            }
            (method as Method).invoke(null, offset, keyOffset) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          // The length is the table entry at the helper-computed position, unmasked and offset by
          // byteBias, then narrowed to a byte, so it lies in -128..127.
          length = ((source!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
            (byteBias.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
        } else {
          length = ((keyShorts!![(keyOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong() xor
            0x264559edf55e2f5eL).toInt().toShort() +
            (byteBias.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
        }
      }
      // A length of zero or less skips decoding, and out[0] receives the empty builder's text.
      if (length > 0) {
        // The start position is the unmasked keyOffset plus offset + length - 2, moved one further
        // when the length came from the table. Later passes mostly step it backwards, except one
        // byte branch that steps forwards.
        state.position = (if (fromTable) 1 else 0) +
          ((keyOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + length - 2))
        val key = decodeKey
        // A reflective helper produces the first char in state.current. That char is appended and
        // stored as previous because each later char is built from the one before it.
        val appended = try {
          var method: Any? = ReflectionCache.methodCache.get(-225920088)
          if (method == null) {
            val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
            val methodName = arrayOfNulls<Any>(1)
            decodeMethodName(0, 0, 0xb, methodName)
            method = owner.getMethod(methodName[0] as String, Any::class.java, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Any::class.java)
            ReflectionCache.methodCache.put(-225920088, method)
          }
          (method as Method).invoke(null, state, salt, key, builder)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        (appended as StringBuilder).append(state.current)
        state.previous = state.current
        val bytes = keyBytes
        val mapped: ByteArray?
        if (bytes != null) {
          mapped = ByteArray(bytes.size)
          val step = decodeCursorB + 1
          decodeCursorA = step % 128
          var index = 0
          while (index < bytes.size) {
            mapped[index] = (bytes[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
            index++
          }
        } else {
          mapped = bytes
        }
        val useBytes = mapped != null
        // count starts at 1 because the first char is already written, so the loop adds length - 1
        // more; for example, length 4 gives three passes.
        state.count = 1
        while (state.count < length) {
          // The byte path is taken whenever keyBytes is non-null. On each pass, the parity of
          // decodeCursorB + 1 picks one of two ways to combine the table byte with addend, mask
          // and previous.
          if (useBytes) {
            val step = decodeCursorB + 1
            decodeCursorA = step % 128
            if (step % 2 == 0) {
              state.current = ((((keyBytes!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                addend).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
            } else {
              val shifted = (keyBytes!![state.position++] - 2757709225393008478L).toInt().toByte()
              state.current = (state.previous.code shr ((shifted + addend).toByte().toInt() xor mask.toInt())).toChar()
            }
          } else {
            state.current = ((((keyShorts!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
              addend).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
          }
          builder.append(state.current)
          state.previous = state.current
          state.count++
        }
      }
      val text = builder.toString()
      val step = decodeCursorB + 39
      decodeCursorA = step % 128
      out[0] = text
    }

    /**
     * Reads first directly from the entry. With cursorA at 0 the two sums are 3 and 121, both odd,
     * so neither exception branch runs.
     */
    private fun readFirst(args: Array<Any?>): Any? {
      val entry = args[0] as RangeEntry
      val step = cursorA + 3
      cursorB = step % 128
      val value = entry.first
      if (step % 2 == 0) {
        throw NullPointerException()
      }
      val next = cursorA + 121
      cursorB = next % 128
      if (next % 2 == 0) {
        throw ArithmeticException("/ by zero")
      }
      return value
    }

    /**
     * Has no parity test and returns name after two writes to cursorB.
     */
    private fun readName(args: Array<Any?>): Any? {
      val entry = args[0] as RangeEntry
      val step = cursorA + 63
      cursorB = step % 128
      val value = entry.name
      val next = cursorA + 23
      cursorB = next % 128
      return value
    }

    // Builds a reflective method name from the name table.
    private fun decodeMethodName(lengthKey: Byte, startKey: Byte, seed: Short, out: Array<Any?>) {
      // The name has lengthKey * 3 + 1 bytes. With lengthKey 0 that is one byte, written before
      // the table is read, so the loop returns on its first pass.
      val length = lengthKey * 3 + 1
      val table: ByteArray? = methodNameTable
      var value = 121 - seed
      // position starts at 3 - startKey * 4 and is incremented before each table read, so the
      // first read uses index 4 - startKey * 4.
      var position = 3 - startKey * 4
      val bytes = ByteArray(length)
      var index = 0
      if (table == null) {
        value = length + -value
      }
      while (true) {
        position++
        val next = index + 1
        bytes[index] = value.toByte()
        if (next == length) {
          // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to a char in
          // 0..255.
          out[0] = java.lang.String(bytes, 0).toString()
          return
        }
        // Each following byte is the previous value minus the next table byte, so the name is
        // built as a running difference over the table.
        value += -table!![position]
        index = next
      }
    }
  }
}
