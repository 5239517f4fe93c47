/*
 * Holds three strings and exposes them through getters, equality, hashing and a text form. Every
 * member also steps two counters in the companion, accessState and accessStep, which all instances
 * share, and several members throw when the new value is odd, so the outcome of a call depends on
 * the calls made before it on any instance. toString builds its separators through decode, which
 * maps a shared char table through methods found reflectively and cached in
 * ReflectionCache.methodCache.
 */
package o

import java.lang.reflect.Method

class EncodedParts(
  private val first: String?,

  private val second: String,

  private val third: String
) {

  fun first(): String? {
    // With the starting accessStep of 1 this gives 56, which is even, so the value is returned.
    accessState = (accessStep + 55) % 128
    val res = first
    if (accessState % 2 != 0) {
      throw NullPointerException()
    }
    return res
  }

  fun third(): String {
    // accessStep is updated before the read and accessState after it, so the parity check here
    // depends on both counters.
    accessStep = (accessState + 1) % 128
    val res = third
    accessState = (accessStep + 125) % 128
    if (accessState % 2 != 0) {
      throw NullPointerException()
    }
    return res
  }

  fun second(): String {
    accessState = (accessStep + 65) % 128
    val res = second
    accessState = (accessStep + 109) % 128
    if (accessState % 2 != 0) {
      throw NullPointerException()
    }
    return res
  }

  /**
   * Compares all three fields in order and returns false at the first difference, after a parity
   * check that can throw before any comparison.
   */
  override fun equals(other: Any?): Boolean {
    accessState = (accessStep + 115) % 128
    if (accessState % 2 != 0) {
      throw NullPointerException()
    }
    if (this === other) {
      accessState = (accessStep + 101) % 128
      return true
    }
    if (other !is EncodedParts) {
      return false
    }
    // first may be null on either side; Kotlin's != handles that, so two null values count as
    // equal.
    if (first != other.first) {
      return false
    }
    if (second != other.second) {
      accessState = (accessStep + 41) % 128
      return false
    }
    return third == other.third
  }


  override fun hashCode(): Int {
    // From the starting accessState of 0 this gives 51, which is odd, so no exception is thrown on
    // that path.
    accessStep = (accessState + 51) % 128
    val value = first
    if (accessStep % 2 == 0) {
      throw ArithmeticException("/ by zero")
    }
    // A null first adds 0, matching equals, where two null values are equal.
    val thisHash: Int = value?.let {
      val hash = it.hashCode()
      accessState = (accessStep + 17) % 128
      hash
    } ?: run {
      accessState = (accessStep + 29) % 128
      0
    }
    // Applies the usual 31-multiplier combination: for field hashes 1, 2 and 3 the result is
    // (31*1+2)*31+3 = 1026.
    return ((31 * thisHash + second.hashCode()) * 31) + third.hashCode()
  }

  override fun toString(): String {
    // Places decoded separator strings between the three fields and interns each one before
    // appending it.
    val res: String = StringBuilder(decode(false, byteArrayOf(0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 0, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 1, 0, 1, 0, 0, 0,), intArrayOf()).intern())
      .append(first)
      .append(decode(true, byteArrayOf(), intArrayOf()).intern())
      .append(second)
      .append(decode(false, byteArrayOf(), intArrayOf()).intern())
      .append(third)
      .append(decode(true, byteArrayOf(1,), intArrayOf()).intern())
      .toString()
    // The parity check runs after the string is built, so the building work happens even when the
    // call then throws.
    accessState = (accessStep + 107) % 128
    if (accessState % 2 != 0) {
      throw ArithmeticException("/ by zero")
    }
    return res
  }

  companion object {
    private var accessState = 0
    private var accessStep = 1
    private var decodeState = 0
    private var decodeStep = 1
    private var charTable: CharArray? = charArrayOf()
    private val encodedData = byteArrayOf()
    private val keyBase = 238

    // Rebuilds a hidden string from the shared char table: params are offset, length, shift and rotation.
    private fun decode(reverse: Boolean, mask: ByteArray?, params: IntArray): String {
      // params needs at least four entries, read by position.
      val cursor = DecodeCursor()
      val offset = params[0]
      val length = params[1]
      val shift = params[2]
      val rotation = params[3]
      var table = charTable

      // Each character of the table is passed through one reflected single-argument method, and
      // the mapped copy replaces the table for the rest of this call.
      if (table != null) {
        decodeStep = (decodeState + 51) % 128
        val size = table.size
        val mapped = CharArray(size)
        var r = 0
        while (r < size) {
          val c = table[r]
          val b: Char
          try {
            // Each reflected method is found once under a fixed key and then reused from
            // methodCache.
            var method = ReflectionCache.methodCache.get(26989468)
            if (method == null) {
              val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
              val nameLength = encodedData.size.toByte()
              method = owner.getMethod(decodeString(0, nameLength, (nameLength - 4).toByte().toInt()), Int::class.java)
              ReflectionCache.methodCache.put(26989468, method)
            }
            b = (method as Method).invoke(null, c.code) as Char
          } catch (e: Throwable) {
            // Rethrows the underlying cause, such as the target's own exception wrapped by
            // Method.invoke, or the original error when there is none.
            throw e.cause ?: e
          }
          mapped[r] = b
          r++
        }
        table = mapped
      }

      // offset plus length must fit inside the table, or arraycopy throws.
      var chars = CharArray(length)
      System.arraycopy(table, offset, chars, 0, length)

      if (mask != null) {
        decodeStep = (decodeState + 123) % 128
        val masked = CharArray(length)
        var previous = '\u0000'
        cursor.position = 0
        while (cursor.position < length) {
          val index = cursor.position
          val current = chars[cursor.position]
          val value: Char
          // The mask byte for each position chooses which of two-argument methods combines the
          // current char with the previous output char, so each output depends on the one before
          // it.
          if (mask[cursor.position].toInt() == 1) {
            try {
              var method = ReflectionCache.methodCache.get(1317125068)
              if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                method = owner.getMethod(decodeString(0, 0, 0), Int::class.java, Int::class.java)
                ReflectionCache.methodCache.put(1317125068, method)
              }
              value = (method as Method).invoke(null, current.code, previous.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          } else {
            try {
              var method = ReflectionCache.methodCache.get(253592377)
              if (method == null) {
                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                method = owner.getMethod(decodeString(0, 1, 0), Int::class.java, Int::class.java)
                ReflectionCache.methodCache.put(253592377, method)
              }
              value = (method as Method).invoke(null, current.code, previous.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
          masked[index] = value
          // The next step combines with this output value, not with the input char.
          previous = masked[cursor.position]
          // advances the cursor
          try {
            var method = ReflectionCache.methodCache.get(-1571968791)
            if (method == null) {
              method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methodCache.put(-1571968791, method)
            }
            (method as Method).invoke(null, cursor, cursor)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        chars = masked
      }

      // In the else branch, length 5 with rotation 2 turns "abcde" into "cdeab", a left rotation
      // by rotation places.
      if (rotation > 0) {
        decodeStep = (decodeState + 11) % 128
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        if (decodeStep % 2 == 0) {
          System.arraycopy(copy, 0, chars, length / rotation, rotation)
          System.arraycopy(copy, rotation, chars, 0, length shr rotation)
        } else {
          System.arraycopy(copy, 0, chars, length - rotation, rotation)
          System.arraycopy(copy, rotation, chars, 0, length - rotation)
        }
      }

      val result: CharArray
      // Reverses the chars, so "abc" becomes "cba".
      if (reverse) {
        result = CharArray(length)
        cursor.position = 0
        while (cursor.position < length) {
          result[cursor.position] = chars[length - cursor.position - 1]
          cursor.position++
        }
        decodeState = (decodeStep + 17) % 128
      } else {
        result = chars
      }

      // In the odd branch, params[2] is subtracted from every char code; a code of 100 with shift
      // 3 becomes 97.
      if (shift > 0) {
        decodeState = (decodeStep + 15) % 128
        cursor.position = 0
        while (cursor.position < length) {
          decodeStep = (decodeState + 85) % 128
          if (decodeStep % 2 == 0) {
            result[cursor.position] = (result[cursor.position].code - params[3]).toChar()
            cursor.position = cursor.position shr 0
          } else {
            result[cursor.position] = (result[cursor.position].code - params[2]).toChar()
            cursor.position++
          }
        }
      }

      return String(result)
    }

    /**
     * Produces length*4+1 chars. The first byte is seed+107, and each following byte is the one
     * before it minus the next encodedData byte.
     */
    private fun decodeString(index: Byte, seed: Byte, length: Int): String {
      var value = seed + 107
      // Reading starts at index*3+4, so index 0 starts at the fifth byte.
      var data = index * 3 + 4
      val source: ByteArray? = encodedData
      val size = length * 4 + 1
      val result = ByteArray(size)
      var written = 0

      // When there is no source, the start moves by one and the first value is lowered by size.
      if (source == null) {
        data++
        value += -size
      }

      while (true) {
        val next = written + 1
        result[written] = value.toByte()
        // The loop ends once size bytes are written, so only size-1 source bytes are read.
        if (next == size) {
          // each byte becomes one char with a zero high byte
          return String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
        }
        val delta = source!![data]
        data++
        value += -delta
        written = next
      }
    }
  }
}
