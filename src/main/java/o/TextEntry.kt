/*
 * TextEntry wraps one string whose equality, hash and value() depend on that text alone, while
 * toString places it between two strings decoded by the companion. The companion turns encoded
 * char, byte or int data into strings through a shared mutable key. Its helper methods are found
 * by reflection through ReflectionCache, and each Method is stored under a fixed int so the lookup
 * runs once. decode maps an alphabet into a lookup table, takes a shift from the key and then
 * reads one input in reverse order. decodeName builds the reflected method names from nameBytes as
 * a running sum.
 */
package o

import java.lang.reflect.Method

class TextEntry(private val text: String) {
    override fun toString(): String {
        // decryptChars returns its string through out[0], so a one-slot array is used as the
        // holder, and a fresh one is made for the second call.
        var out = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), 0, out)
        var part = out[0] as String
        // Interning makes repeated toString calls share one canonical String for the decoded
        // prefix.
        part = part.intern()
        var builder = StringBuilder(part)
        builder = builder.append(this.text)
        out = arrayOfNulls(1)
        decryptChars(charArrayOf(), 0, out)
        part = out[0] as String
        part = part.intern()
        // The decoded suffix goes after the text, so the result is prefix, text, suffix.
        builder = builder.append(part)
        return builder.toString()
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    fun value(): String {
        return text
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        else {
            return if (other !is TextEntry) false
            else text == other.text
        }
    }

    companion object {
        /**
         * Shared mutable seed: it is xored with a constant for prepare, passed as the seed to
         * decodeChar and turned into the shift used by decode.
         */
        private var key = 8854531305397049018L

        // Decodes a string whose first four chars seed the per-char decoding.
        private fun decryptChars(encoded: CharArray, length: Int, out: Array<Any?>) {
            val data = CharDecodeCursor()
            // The first four chars of the prepared array act as a rolling mask for the rest,
            // because each later char is xored with chars[position % 4].
            val chars = CharDecodeCursor.prepare(key xor 0xc2633718d77256e4UL.toLong(), encoded, length)
            // Decoding starts after the four mask chars, which are left out of the output.
            data.position = 4
            while (data.position < chars.size) {
                // offset is the zero-based index within the payload, so position 4 gives 0 and
                // position 6 gives 2.
                data.offset = data.position - 4
                val current = data.position
                val mixed = (chars[data.position].code xor chars[data.position % 4].code).toLong()
                val offset = data.offset.toLong()
                val seed = key
                chars[current] = decodeChar(mixed, offset, seed)
                // Nothing else in the loop changes data.position, so the loop depends on this
                // helper to advance it.
                nextChar(data)
            }
            // The mask chars are dropped, so a prepared array of 10 chars yields a 6-char string.
            out[0] = String(chars, 4, chars.size - 4)
        }

        private fun decodeChar(a: Long, b: Long, c: Long): Char {
            try {
                // The first call resolves the Method and caches it under this int, and later calls
                // skip loadClass and getMethod.
                var method = ReflectionCache.methods.get(-1783642377)
                if (method == null) {
                    val clazz = ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>
                    val c1 = Long::class.java
                    val c2 = Long::class.java
                    val c3 = Long::class.java
                    method = clazz.getMethod("", c1, c2, c3)
                    ReflectionCache.methods.put(-1783642377, method)
                }
                // The call is static because the receiver is null, and the boxed result is cast
                // back to Char.
                return (method as Method).invoke(null, a, b, c) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, so the
                // cause is rethrown when there is one.
                throw e.cause ?: e
            }
        }

        private fun nextChar(data: CharDecodeCursor) {
            try {
                var method = ReflectionCache.methods.get(-551961777)
                if (method == null) {
                    val clazz = ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>
                    val c1 = Any::class.java
                    val c2 = Any::class.java
                    method = clazz.getMethod("", c1, c2)
                    ReflectionCache.methods.put(-551961777, method)
                }
                (method as Method).invoke(null, data, data)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

    // Source bytes for the reflected method names.
    private val nameBytes = byteArrayOf()

    // Alphabet that the encoded strings index into.
    private var alphabet: CharArray? = charArrayOf()

    /**
     * When decodeBytes is set, decode reads the byte input first and checks this flag only after
     * it.
     */
    private var decodeChars = true

    /**
     * Both flags start true, so decode reads the byte input unless this flag is cleared.
     */
    private var decodeBytes = true

    // Decodes an encoded string from one of the three inputs into out[0].
    private fun decode(
      input: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?,
      out: Array<Any?>
    ) {
      // state holds the length and index, and the reflected step helper receives it to advance the
      // index.
      val state = DecodeState()
      val source = alphabet
      val table: CharArray?
      if (source != null) {
        // Each alphabet char is passed through a reflected Int-to-Char method, and the result
        // becomes the lookup table.
        val mapped = CharArray(source.size)
        var position = 0
        while (position < source.size) {
          val character = source[position]
          val mappedChar = try {
            var mapper = ReflectionCache.methodCache.get(678113782)
            if (mapper == null) {
              val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
              // The name length comes from nameBytes and the start is four less, and decodeName
              // uses both to build the method name.
              val length = nameBytes.size.toByte()
              val start = (length - 4).toByte()
              val name = arrayOfNulls<Any>(1)
              decodeName(length.toInt(), start.toShort(), start.toShort(), name)
              mapper = owner.getMethod(name[0] as String, Int::class.java)
              ReflectionCache.methodCache.put(678113782, mapper)
            }
            (mapper as Method).invoke(null, character.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          mapped[position] = mappedChar
          position++
        }
        table = mapped
      } else {
        table = source
      }

      val currentKey = key
      // The shift comes from a reflected helper applied to the current key and is subtracted from
      // every char taken from the table.
      val shift = try {
        var keyMethod = ReflectionCache.methodCache.get(1899903855)
        if (keyMethod == null) {
          val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
          val length = 3.toByte()
          val start = (length - 3).toByte()
          val name = arrayOfNulls<Any>(1)
          decodeName(length.toInt(), start.toShort(), start.toShort(), name)
          keyMethod = owner.getMethod(name[0] as String, Int::class.java)
          ReflectionCache.methodCache.put(1899903855, keyMethod)
        }
        (keyMethod as Method).invoke(null, currentKey) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }

      if (decodeBytes) {
        state.length = bytes!!.size
        val result = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
          // Input is read from the end, so with 3 bytes result[0] uses bytes[2]; the byte value
          // plus offset indexes the table.
          result[state.index] =
            (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
          try {
            var step = ReflectionCache.methodCache.get(-1584789702)
            if (step == null) {
              val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
              val length = 0.toByte()
              val name = arrayOfNulls<Any>(1)
              decodeName(length.toInt(), length.toShort(), length.toShort(), name)
              step = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
              ReflectionCache.methodCache.put(-1584789702, step)
            }
            (step as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        out[0] = String(result)
      } else if (decodeChars) {
        state.length = chars!!.size
        val result = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
          result[state.index] =
            (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
          try {
            var step = ReflectionCache.methodCache.get(-1584789702)
            if (step == null) {
              val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
              val length = 0.toByte()
              val name = arrayOfNulls<Any>(1)
              decodeName(length.toInt(), length.toShort(), length.toShort(), name)
              step = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
              ReflectionCache.methodCache.put(-1584789702, step)
            }
            (step as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        out[0] = String(result)
      } else {
        state.length = input!!.size
        val result = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
          result[state.index] =
            (table!![input[state.length - 1 - state.index] - offset].code - shift).toChar()
          // The int path advances the index directly and does not call the reflected step helper.
          state.index++
        }
        out[0] = String(result)
      }
    }

    // Builds a method name from nameBytes into out[0].
    private fun decodeName(seed: Int, start: Short, count: Short, out: Array<Any?>) {
      // The first byte is seed + 97, and each later byte adds the next nameBytes entry to a
      // running sum.
      var value = seed + 97
      // With count 0 the length is 1, so the name is the single byte seed + 97.
      val length = 1 - count * 4
      val first = 4 - start * 4
      val source = nameBytes
      val result = ByteArray(length)
      val last = length - 1
      var written: Int
      var position: Int
      if (source == null) {
        written = 0
        position = first
        position++
        value = first + value
      } else {
        written = 0
        position = first
      }
      while (true) {
        result[written] = value.toByte()
        val next = written + 1
        // The loop ends after the last byte is written, so nameBytes is read length - 1 times.
        if (written == last) {
          // This String constructor uses 0 as the high byte of every char, so each byte maps to
          // one char.
          out[0] = java.lang.String(result, 0).toString()
          return
        }
        val step = source[position]
        written = next
        position++
        value += step
      }
    }
  
    }
}
