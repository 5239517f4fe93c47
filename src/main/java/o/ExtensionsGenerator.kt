/*
 * ExtensionsGenerator wraps one string: equality and hashing depend only on that text, and
 * toString puts it between a prefix and a suffix that the companion decodes on each call. Decoding
 * walks the input in character pairs and maps each pair through a grid alphabet built from table,
 * whose width comes from marker. Helper methods are found by reflection and kept in
 * ReflectionCache under fixed integer keys, and unpack builds their names. Every member also moves
 * the shared companion counters state, phase, cursor and offset, each kept in 0..127 by % 128.
 */
package o

import java.lang.reflect.Method

class ExtensionsGenerator(private val text: String) {
  /**
   * The text comes back unchanged; the counter updates around it act on companion fields, so they
   * are shared across all instances.
   */
  fun value(): String {
    state = ((phase + 25) % 128)
    val result = text
    val next = state + 9
    phase = next % 128
    if (next % 2 != 0) {
      (null as Any?)!!.hashCode()
    }
    return result
  }

  public override fun equals(other: Any?): Boolean {
    var result = true
    val step = phase + 99
    state = step % 128
    if (step % 2 == 0) {
      (null as Any?)!!.hashCode()
      if (this === other) {
        return result
      }
    } else if (this === other) {
      return result
    }
    // A null argument or one of another type also lands here and gives false.
    if (other !is ExtensionsGenerator) {
      val next = state + 7
      phase = next % 128
      result = false
    } else if (text != other.text) {
      val next = state + 67
      phase = next % 128
      if (next % 2 == 0) {
        result = false
      }
    }
    return result
  }

  /**
   * The hash comes from text alone, so two objects with equal text hash alike, in line with
   * equals.
   */
  public override fun hashCode(): Int {
    state = (phase + 111) % 128
    val hashCode = text.hashCode()
    val next = state + 53
    phase = next % 128
    if (next % 2 != 0) {
      (null as Any?)!!.hashCode()
    }
    return hashCode
  }

  /**
   * Prefix and suffix are decoded again on each call, and intern() makes repeated calls return the
   * same String instances for them.
   */
  public override fun toString(): String {
    val prefix = arrayOfNulls<Any>(1)
    decode(101.toByte(), 33, charArrayOf(), prefix)
    val builder = StringBuilder((prefix[0] as String).intern()).append(text)
    val suffix = arrayOfNulls<Any>(1)
    decode(122.toByte(), 1, charArrayOf('\u362D'), suffix)
    val result = builder.append((suffix[0] as String).intern()).toString()
    state = (phase + 85) % 128
    return result
  }

  companion object {
    /**
     * This array holds unpack's byte deltas.
     */
    private val emptyBytes: ByteArray = byteArrayOf()

    private val key: Int = 174

    /**
     * Passed through transformChar, this gives the grid width for decode.
     */
    private var marker: Char = '\u54B1'

    // Maps a single character through a method resolved by reflection and cached.
    private fun transformChar(value: Char): Char {
      try {
        // On a cache miss the class is loaded, unpack builds the method name, and the Method is
        // stored, so later calls reuse it.
        var method = ReflectionCache.methods.get(592732776)
        if (method == null) {
          val type = ReflectionCache.loadClass('\uD32B', 419, 37) as Class<*>
          val name = arrayOfNulls<Any>(1)
          unpack(0, 0x35, 0, name)
          method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
          ReflectionCache.methods.put(592732776, method)
        }
        return (method as Method).invoke(null, value.code) as Char
      } catch (e: Throwable) {
        // This unwraps the reflective wrapper, so callers see the invoked method's own exception.
        throw e.cause ?: e
      }
    }

    // Decodes a string with a digraph substitution over a character grid.
    private fun decode(shift: Byte, length: Int, input: CharArray, out: Array<Any?>) {
      // Count is a var because an odd length is cut down before the pair loop.
      var count = length
      val cipher = CipherState()
      val source = table
      val alphabet: CharArray?
      if (source != null) {
        // Each table character goes through transformChar into a fresh array, so table itself is
        // not changed.
        alphabet = CharArray(source.size)
        var i = 0
        while (i < source.size) {
          alphabet[i] = transformChar(source[i])
          i += 1
        }
      } else {
        alphabet = source
      }
      // Width is the grid's row length, and a cell's index is row * width + column.
      val width = transformChar(marker)
      val result = CharArray(count)
      if (count % 2 != 0) {
        val next = offset + 73
        cursor = next % 128
        if (next % 2 != 0) {
          count += 54
          result[count] = (input[count].code ushr shift.toInt()).toChar()
        } else {
          // With even parity the last character leaves the pair count and is decoded alone by
          // subtracting shift.
          count -= 1
          result[count] = (input[count].code - shift).toChar()
        }
      }
      if (count > 1) {
        val next = offset + 15
        cursor = next % 128
        cipher.position = if (next % 2 != 0) 1 else 0
        while (cipher.position < count) {
          cipher.first = input[cipher.position]
          cipher.second = input[cipher.position + 1]
          // A pair of equal characters is not looked up in the grid; both are just shifted down by
          // shift.
          if (cipher.first == cipher.second) {
            val step = offset + 101
            cursor = step % 128
            result[cipher.position] = (cipher.first.code - shift).toChar()
            result[cipher.position + 1] = (cipher.second.code - shift).toChar()
          } else {
            val column: Int
            try {
              val args = arrayOf<Any?>(
                cipher, cipher, width.code, cipher, cipher, width.code, cipher,
                cipher, width.code, cipher, cipher, width.code, cipher,
              )
              var method = ReflectionCache.methods.get(-40273166)
              if (method == null) {
                val type = ReflectionCache.loadClass('\uE776', 1352, 16) as Class<*>
                val name = arrayOfNulls<Any>(1)
                unpack(0, 0, 0, name)
                method = type.getMethod(
                  name[0] as String,
                  Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                  Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                  Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                  Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                  Any::class.java,
                )
                ReflectionCache.methods.put(-40273166, method)
              }
              column = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            // Both characters share a column here, so the first index comes from the reflective
            // helper and the second from the stored row and column.
            if (column == cipher.secondColumn) {
              val firstIndex: Int
              try {
                val args = arrayOf<Any?>(
                  cipher, cipher, width.code, width.code, cipher, cipher,
                  width.code, width.code, cipher, width.code, cipher,
                )
                var method = ReflectionCache.methods.get(2034981593)
                if (method == null) {
                  val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                  val name = arrayOfNulls<Any>(1)
                  unpack(0, 2, 0, name)
                  method = type.getMethod(
                    name[0] as String,
                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                  )
                  ReflectionCache.methods.put(2034981593, method)
                }
                firstIndex = (method as Method).invoke(null, *args) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              val secondIndex = cipher.secondRow * width.code + cipher.secondColumn
              result[cipher.position] = alphabet!![firstIndex]
              result[cipher.position + 1] = alphabet[secondIndex]
            } else if (cipher.firstRow == cipher.secondRow) {
              val step = offset + 55
              cursor = step % 128
              cipher.firstColumn = (cipher.firstColumn + width.code - 1) % width.code
              cipher.secondColumn = (cipher.secondColumn + width.code - 1) % width.code
              val firstIndex = cipher.firstRow * width.code + cipher.firstColumn
              val secondIndex = cipher.secondRow * width.code + cipher.secondColumn
              result[cipher.position] = alphabet!![firstIndex]
              result[cipher.position + 1] = alphabet[secondIndex]
            } else {
              // In the rectangle case the rows stay and the columns swap, so with width 5 the pair
              // at (1,2) and (3,4) reads cells 1*5+4 = 9 and 3*5+2 = 17.
              val firstIndex = cipher.firstRow * width.code + cipher.secondColumn
              val secondIndex = cipher.secondRow * width.code + cipher.firstColumn
              result[cipher.position] = alphabet!![firstIndex]
              result[cipher.position + 1] = alphabet[secondIndex]
            }
          }
          // The position moves by two because each pass handles one pair.
          cipher.position += 2
        }
      }
      var i = 0
      while (i < result.size) {
        // Every character, including one decoded alone, then gets the same XOR mask.
        result[i] = (result[i].code xor 0x359a).toChar()
        i += 1
      }
      // The result goes out through out[0], since the method returns nothing.
      out[0] = String(result)
    }

    // Builds a short name from a start value and the byte deltas in emptyBytes.
    private fun unpack(count: Int, start: Int, skip: Short, out: Array<Any?>) {
      val source: ByteArray? = emptyBytes
      // Each step of skip moves the read start four bytes back.
      var index = 4 - skip * 4
      // Four output bytes per count plus one, so count 0 gives one byte and reads no delta.
      val length = count * 4 + 1
      // With start 0x35 the first byte is 53 + 65 = 118, which is the only byte when count is 0.
      var current = start + 65
      val result = ByteArray(length)
      val last = length - 1
      var resultByteIdx: Int
      if (source == null) {
        resultByteIdx = 0
        current += index
        index += 1
      } else {
        resultByteIdx = 0
      }
      while (true) {
        // Each later byte is the last value plus the next delta, and the loop stops after writing
        // index last.
        result[resultByteIdx] = current.toByte()
        val next = resultByteIdx + 1
        if (resultByteIdx == last) {
          // ISO-8859-1 turns each byte into the character with the same code in 0..255.
          out[0] = String(result, Charsets.ISO_8859_1)
          return
        }
        val delta = source!![index]
        resultByteIdx = next
        current += delta
        index += 1
      }
    }

    private var cursor: Int = 0

    /**
     * Decode builds its alphabet from this, and a null here leaves the alphabet null.
     */
    private var table: CharArray? = charArrayOf()

    /**
     * State and phase are updated by the instance members and shared by every instance.
     */
    private var state: Int = 1

    /**
     * Offset is read in decode to choose branches, and decode writes its results into cursor.
     */
    private var offset: Int = 1

    private var phase: Int = 0
  }
}
