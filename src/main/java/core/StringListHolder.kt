/*
 * Wraps a list of strings, with equality and hashing taken from that list, and builds its text
 * form by putting a prefix and a suffix, produced at run time, around the list's own text. The
 * companion's decryptString reads start, length, offset and rotation from its int array. It maps
 * the shared char table through a static method found by reflection, copies a slice, transforms
 * each char using the previous output char, then rotates, optionally reverses and subtracts the
 * offset. decodeBytes supplies the reflected method names, and found methods are kept in
 * ReflectionCache.methodCache under fixed integer keys.
 */
package core

import java.lang.reflect.Method

class StringListHolder(val items: List<String>) {
  override fun toString(): String {
    val items = this.items
    val prefixOut = arrayOfNulls<Any?>(1)
    decryptString(true, null, intArrayOf(), prefixOut)
    // Interning makes equal decoded prefixes share one String instance.
    val prefix = (prefixOut[0] as String).intern()
    val builder = StringBuilder(prefix).append(items)
    val suffixOut = arrayOfNulls<Any?>(1)
    // A non-null modes array turns on the per-character pass, where a mode byte of 1 selects the
    // first transform.
    decryptString(false, byteArrayOf(1), intArrayOf(), suffixOut)
    return builder.append((suffixOut[0] as String).intern()).toString()
  }

  /**
   * Hashing uses the same list that equals compares, so equal holders get equal hash codes.
   */
  override fun hashCode(): Int = items.hashCode()

  override fun equals(other: Any?): Boolean = when {
    this === other -> true
    other !is StringListHolder -> false
    items != other.items -> false
    else -> true
  }

  private companion object {
    private const val seed: Int = 245

    /**
     * When this is null, the mapping pass is skipped and the table is used as it is.
     */
    private var charTable: CharArray? = charArrayOf()

    private var encodedBytes: ByteArray = byteArrayOf()

    // Decodes an obfuscated string and stores it in out[0].
    private fun decryptString(reverse: Boolean, modes: ByteArray?, ints: IntArray, out: Array<Any?>) {
      // The loop index lives in an object so that the reflective call below can advance it.
      val holder = IndexHolder()
      val start = ints[0]
      val length = ints[1]
      val offset = ints[2]
      val rotation = ints[3]
      var table: CharArray? = charTable
      if (table != null) {
        val size = table.size
        val mapped = CharArray(size)
        var index = 0
        while (index < size) {
          val c = table[index]
          val charValue = try {
            // On a cache miss the class is resolved, the name decoded and the method stored, so
            // later characters reuse the lookup.
            var method: Any? = ReflectionCache.methodCache[26989468]
            if (method == null) {
              val cls = ReflectionCache.classForName('\u0000', 2057, 20) as Class<*>
              val b = encodedBytes.size.toByte()
              val nameOut = arrayOfNulls<Any?>(1)
              decodeBytes(0, b.toShort(), (b - 4).toByte().toShort(), nameOut)
              method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
              ReflectionCache.methodCache[26989468] = method
            }
            (method as Method).invoke(null, c.code) as Char
          } catch (e: Throwable) {
            // Rethrows the cause so the target method's own exception propagates rather than the
            // reflection wrapper.
            throw e.cause ?: e
          }
          mapped[index] = charValue
          index++
        }
        table = mapped
      }
      val source = CharArray(length)
      // Takes length chars starting at start; modes needs at least length entries for the pass
      // below.
      System.arraycopy(table, start, source, 0, length)
      var chars: CharArray
      if (modes != null) {
        chars = CharArray(length)
        var previous = '\u0000'
        holder.index = 0
        while (holder.index < length) {
          if (modes[holder.index].toInt() == 1) {
            val position = holder.index
            val c1 = source[holder.index]
            val charValue = try {
              var method: Any? = ReflectionCache.methodCache[1317125068]
              if (method == null) {
                val cls = ReflectionCache.classForName('\u0000', 1962, 56) as Class<*>
                val nameOut = arrayOfNulls<Any?>(1)
                decodeBytes(0, 0, 0, nameOut)
                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache[1317125068] = method
              }
              (method as Method).invoke(null, c1.code, previous.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            chars[position] = charValue
          } else {
            val position = holder.index
            val c1 = source[holder.index]
            val charValue = try {
              var method: Any? = ReflectionCache.methodCache[253592377]
              if (method == null) {
                val cls = ReflectionCache.classForName('\ufcc6', 1160, 42) as Class<*>
                val nameOut = arrayOfNulls<Any?>(1)
                decodeBytes(0, 1, 0, nameOut)
                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache[253592377] = method
              }
              (method as Method).invoke(null, c1.code, previous.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            chars[position] = charValue
          }
          previous = chars[holder.index]
          // Advances holder.index
          try {
            // This is the only place the loop index changes, so the loop ends only through this
            // call.
            var method: Any? = ReflectionCache.methodCache[-1571968791]
            if (method == null) {
              method = (ReflectionCache.classForName('\u951e', 3067, 54) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methodCache[-1571968791] = method
            }
            (method as Method).invoke(null, holder, holder)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
      } else {
        chars = source
      }
      if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        // Rotates left by rotation: for "abcde" with rotation 2, "ab" moves to positions 3–4 and
        // "cde" to 0–2, giving "cdeab".
        System.arraycopy(copy, 0, chars, length - rotation, rotation)
        System.arraycopy(copy, rotation, chars, 0, length - rotation)
      }
      // Reversal runs after rotation, so the two steps do not commute.
      if (reverse) {
        val reversed = CharArray(length)
        holder.index = 0
        while (holder.index < length) {
          reversed[holder.index] = chars[length - holder.index - 1]
          holder.index++
        }
        chars = reversed
      }
      if (offset > 0) {
        holder.index = 0
        while (holder.index < length) {
          // Subtracts the offset from each char code, so 'd' with offset 3 becomes 'a'.
          chars[holder.index] = chars[holder.index] - ints[2]
          holder.index++
        }
      }
      out[0] = String(chars)
    }

    private fun decodeBytes(s: Short, s1: Short, s2: Short, out: Array<Any?>) {
      // The first output byte is s1 + 107, and each later byte adds bs[position] to the running
      // value.
      var value = s1 + 107
      // With s = 0 the result holds one byte, and the loop returns before reading bs.
      val size = s * 3 + 1
      // position is incremented before each read, so the first byte read is at 4 - 2 * s2.
      var position = 3 - s2 * 2
      val bs = encodedBytes
      val result = ByteArray(size)
      var index: Int
      if (bs == null) {
        index = 0
        value = position + size
      } else {
        index = 0
      }
      while (true) {
        position++
        val next = index + 1
        result[index] = value.toByte()
        if (next == size) {
          // ISO-8859-1 maps each byte to the char with the same code, giving one char per byte.
          out[0] = String(result, Charsets.ISO_8859_1)
          return
        }
        val b = bs[position]
        index = next
        value += b
      }
    }
  }
}
