/*
 * TextState holds a text, a flag and a readFlag that is always false; equals and hashCode compare
 * all three fields. toString builds its result from four literal pieces, each produced by
 * decodeString. decodeString first maps every char of the shared char table through a static
 * method found by reflection. It then cuts out a slice and may mask, rotate, reverse and shift it.
 * Each reflective method is looked up once and cached in ReflectionCache under an int key, and
 * decodeMethodName builds the method names from encodedBytes.
 */
package o

import java.lang.reflect.Method

class TextState(
  private val text: String,
  private val flag: Boolean,
) {
  /**
   * Nothing assigns this field, so readFlag() always returns false and the field adds a constant
   * to equals and hashCode.
   */
  private val readFlag: Boolean = false

  override fun toString(): String {
    val text = this.text
    val flag = this.flag
    val readFlag = this.readFlag
    // Each decodeString call writes its result into slot 0 of a one-element array, which is read
    // back and interned when the builder is assembled.
    val prefix = arrayOfNulls<Any>(1)
    decodeString(
      false,
      byteArrayOf(0, 1, 0, 0, 1, 0, 1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 1, 1, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1),
      intArrayOf(),
      prefix,
    )
    val flagSeparator = arrayOfNulls<Any>(1)
    decodeString(true, null, intArrayOf(), flagSeparator)
    val readFlagSeparator = arrayOfNulls<Any>(1)
    decodeString(false, byteArrayOf(), intArrayOf(), readFlagSeparator)
    val suffix = arrayOfNulls<Any>(1)
    decodeString(false, byteArrayOf(1), intArrayOf(), suffix)
    // The output order is prefix, text, flag separator, flag, readFlag separator, readFlag,
    // suffix.
    return StringBuilder((prefix[0] as String).intern()).append(text)
      .append((flagSeparator[0] as String).intern()).append(flag)
      .append((readFlagSeparator[0] as String).intern()).append(readFlag)
      .append((suffix[0] as String).intern())
      .toString()
  }

  /**
   * Combines the fields the same way as equals, so equal objects hash alike. For text "a", flag
   * true and readFlag false: 97, then 31*97+1231=4238, then 31*4238+1237=132615.
   */
  override fun hashCode(): Int {
    var result = text.hashCode()
    result = 31 * result + flag.hashCode()
    result = 31 * result + readFlag.hashCode()
    return result
  }

  fun readFlag(): Boolean = readFlag

  fun text(): String = this.text

  fun flag(): Boolean = flag

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TextState) return false
    if (text != other.text) return false
    if (flag != other.flag) return false
    if (readFlag != other.readFlag) return false
    return true
  }

  companion object {
    private val encodedBytes: ByteArray = byteArrayOf()
    private val encodedChars: CharArray = charArrayOf()

    // Decodes a string from the shared char table; every char is transformed through reflectively looked-up methods.
    private fun decodeString(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
      val cursor = DecodeCursor()
      // params is read as offset, length, shift and rotation, in that order.
      val offset = params[0]
      val length = params[1]
      val shift = params[2]
      val rotation = params[3]
      var source: CharArray? = encodedChars
      if (source != null) {
        val size = source.size
        val mapped = CharArray(size)
        var i = 0
        while (i < size) {
          val args = arrayOf<Any?>(source[i].code)
          val mappedChar = try {
            // The method is resolved on first use, stored under its key and reused on later calls.
            var method: Any? = ReflectionCache.methods.get(26989468)
            if (method == null) {
              val cls = ReflectionCache.classFor('\u0000', 2057, 20) as Class<*>
              val name = arrayOfNulls<Any>(1)
              decodeMethodName(0, 0, encodedBytes.size.toByte().toShort(), name)
              method = cls.getMethod(name[0] as String, Int::class.java)
              ReflectionCache.methods.put(26989468, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            // Unwraps the reflective wrapper so the caller sees the invoked method's own exception
            // when one is present.
            throw e.cause ?: e
          }
          mapped[i] = mappedChar
          i++
        }
        source = mapped
      }
      // Only the slice of length chars starting at offset goes through the later steps.
      val copied = CharArray(length)
      System.arraycopy(source, offset, copied, 0, length)
      val decoded: CharArray
      // The mask picks, for each position, one of two methods that combine the current char with
      // the previous decoded char. This chains every output char to the one before it; previous
      // starts at 0.
      if (mask != null) {
        decoded = CharArray(length)
        var previous = '\u0000'
        cursor.index = 0
        while (cursor.index < length) {
          if (mask[cursor.index].toInt() == 1) {
            val index = cursor.index
            val current = copied[cursor.index]
            val args = arrayOf<Any?>(current.code, previous.code)
            val value = try {
              var method: Any? = ReflectionCache.methods.get(1317125068)
              if (method == null) {
                val cls = ReflectionCache.classFor('\u0000', 1962, 56) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(0, 0, 0, name)
                method = cls.getMethod(name[0] as String, Int::class.java, Int::class.java)
                ReflectionCache.methods.put(1317125068, method)
              }
              (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            decoded[index] = value
          } else {
            val index = cursor.index
            val current = copied[cursor.index]
            val args = arrayOf<Any?>(current.code, previous.code)
            val value = try {
              var method: Any? = ReflectionCache.methods.get(253592377)
              if (method == null) {
                val cls = ReflectionCache.classFor('\ufcc6', 1160, 42) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(0, 0, 1, name)
                method = cls.getMethod(name[0] as String, Int::class.java, Int::class.java)
                ReflectionCache.methods.put(253592377, method)
              }
              (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            decoded[index] = value
          }
          // The loop body has no direct increment of cursor.index; moving through the loop depends
          // on the reflective call below, which receives the cursor.
          previous = decoded[cursor.index]
          try {
            var method: Any? = ReflectionCache.methods.get(-1571968791)
            if (method == null) {
              method = (ReflectionCache.classFor('\u951e', 3067, 54) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methods.put(-1571968791, method)
            }
            (method as Method).invoke(null, cursor, cursor)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
      } else {
        decoded = copied
      }
      // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab".
      if (rotation > 0) {
        val rotated = CharArray(length)
        System.arraycopy(decoded, 0, rotated, 0, length)
        System.arraycopy(rotated, 0, decoded, length - rotation, rotation)
        System.arraycopy(rotated, rotation, decoded, 0, length - rotation)
      }
      val result: CharArray
      if (reverse) {
        result = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
          result[cursor.index] = decoded[length - cursor.index - 1]
          cursor.index++
        }
      } else {
        result = decoded
      }
      // Subtracts the shift from every char code; a shift of 3 turns 'd' (100) into 'a' (97).
      if (shift > 0) {
        cursor.index = 0
        while (cursor.index < length) {
          result[cursor.index] = (result[cursor.index].code - params[2]).toChar()
          cursor.index++
        }
      }
      out[0] = String(result)
    }

    /**
     * Builds lengthFactor*4+1 bytes. The first byte is start+107, and each later byte adds the
     * next encodedBytes entry, read from position 4-offsetFactor*4. With lengthFactor 0 the size
     * is 1, so the loop stores start+107 and returns before reading encodedBytes.
     */
    private fun decodeMethodName(lengthFactor: Byte, offsetFactor: Int, start: Short, out: Array<Any?>) {
      val source: ByteArray? = encodedBytes
      var value = start + 107
      val size = lengthFactor * 4 + 1
      var position = 4 - offsetFactor * 4
      val bytes = ByteArray(size)
      val last = size - 1
      var index: Int
      if (source == null) {
        index = 0
        position++
        value += last
      } else {
        index = 0
      }
      while (true) {
        // toByte keeps only the low 8 bits, so a running value of 300 is stored as 44.
        bytes[index] = value.toByte()
        if (index == last) {
          // Each byte becomes the char of the same value (high byte 0).
          out[0] = String(bytes, Charsets.ISO_8859_1)
          return
        }
        val step = source!![position]
        index++
        position++
        value += step
      }
    }
  }
}
