/*
 * Supplies a text made of a base string rebuilt by decode, followed by the validator's suffix.
 * decode builds the base from the companion char table through helper methods that it finds by
 * reflection and caches in ReflectionCache. decodeName builds each helper's method name from a
 * seed and the byte deltas in encodedBytes. The companion counters are shared mutable state, and
 * each pass updates them without synchronization.
 */
package o

import shared.IndexHolder

import java.lang.reflect.Method

private class SuffixedTextProvider(
  private val read: InputValidator,
) : () -> String {
  override fun invoke(): String {
    val suffix = read.suffix()
    val bytes = byteArrayOf()
    val params = intArrayOf()
    val result = arrayOfNulls<Any>(1)
    // decode writes its String into result[0], so the result array needs exactly one slot.
    decode(false, bytes, params, result)
    val base = (result[0] as String).intern()
    val text = "$base$suffix"
    val step = `stateB` + 17
    `stateA` = step % 128
    if (step % 2 != 0) {
      val divisor = 0
      try {
        94 / divisor
      } catch (err: Throwable) {
        throw err
      }
    }
    return text
  }

  companion object {
    const private val `keyMask` = 215
    private var `counterA` = 0
    private var `counterB` = 1
    private val encodedBytes = byteArrayOf()
    private var `stateA` = 0
    private var `stateB` = 1
    /**
     * The table decode reads from; when it is null, the per-char mapping step is skipped and base
     * is used as it is.
     */
    private var chars: CharArray? = CharArray(0)
  }

  // Rebuilds a string from the shared char table: maps each char through reflected helpers,
  // then rotates, optionally reverses and shifts the result.
  private fun decode(flag: Boolean, bytes: ByteArray?, params: IntArray, result: Array<Any?>) {
    val index = IndexHolder()
    // params holds offset, length, the amount subtracted from each char and the rotate amount, in
    // slots 0 to 3; length sizes every later array.
    val offset = params[0]
    val length = params[1]
    val extra = params[2]
    val shift = params[3]
    var base: CharArray? = chars
    // Every table char first goes through a cached reflected helper that takes one int; the mapped
    // copy replaces base, and the shared table itself is left unchanged.
    if (base != null) {
      val mapped = CharArray(base.size)
      var i = 0
      while (i < base.size) {
        mapped[i] = try {
          // Each helper is looked up only once per cache key; later passes skip name building and
          // getMethod.
          var method: Any? = ReflectionCache.methods.get(26989468)
          if (method == null) {
            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
            val seed: Byte = 0
            val key: Byte = seed
            val name = arrayOfNulls<Any>(1)
            decodeName(seed, key.toShort(), (key - 1).toByte(), name)
            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(26989468, method)
          }
          (method as Method).invoke(null, base[i].code) as Char
        } catch (err: Throwable) {
          // Reflection wraps a helper's exception, so the cause is rethrown to surface the
          // original error.
          throw err.cause ?: err
        }
        i += 1
      }
      base = mapped
    }
    val scrambled = CharArray(length)
    // Copies length chars starting at offset; if offset plus length goes past the end of base,
    // this throws.
    System.arraycopy(base, offset, scrambled, 0, length)
    var output: CharArray
    // When bytes is given, each position picks a helper: the value 1 selects one two-int helper
    // and any other value selects a second one; both get the current char and the previous output
    // char, so each output depends on the one before it.
    if (bytes != null) {
      output = CharArray(length)
      var prev = '\u0000'
      index.`index` = 0
      while (index.`index` < length) {
        if (bytes[index.`index`].toInt() == 1) {
          `counterA` = (`counterB` + 71) % 128
          val idx = index.`index`
          val current = scrambled[index.`index`]
          output[idx] = try {
            var method: Any? = ReflectionCache.methods.get(1317125068)
            if (method == null) {
              val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
              val seed = encodedBytes.size.toByte()
              val key = (seed - 4).toByte()
              val name = arrayOfNulls<Any>(1)
              decodeName(seed, key.toShort(), (key - 1).toByte(), name)
              method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1317125068, method)
            }
            (method as Method).invoke(null, current.code, prev.code) as Char
          } catch (err: Throwable) {
            throw err.cause ?: err
          }
        } else {
          val idx = index.`index`
          val current = scrambled[index.`index`]
          output[idx] = try {
            var method: Any? = ReflectionCache.methods.get(253592377)
            if (method == null) {
              val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
              val seed = (`keyMask` and 0xb).toByte()
              val key = (seed - 3).toByte()
              val name = arrayOfNulls<Any>(1)
              decodeName(seed, key.toShort(), (key - 1).toByte(), name)
              method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(253592377, method)
            }
            (method as Method).invoke(null, current.code, prev.code) as Char
          } catch (err: Throwable) {
            throw err.cause ?: err
          }
        }
        // prev carries this output char into the next position's helper call.
        prev = output[index.`index`]
        // The reflected helper advances the index holder
        try {
          var method: Any? = ReflectionCache.methods.get(-1571968791)
          if (method == null) {
            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-1571968791, method)
          }
          (method as Method).invoke(null, index, index)
        } catch (err: Throwable) {
          throw err.cause ?: err
        }
      }
    } else {
      output = scrambled
    }
    // Rotates left by shift; for example, with length 5 and shift 2, abcde becomes cdeab.
    if (shift > 0) {
      val copy = CharArray(length)
      System.arraycopy(output, 0, copy, 0, length)
      System.arraycopy(copy, 0, output, length - shift, shift)
      System.arraycopy(copy, shift, output, 0, length - shift)
    }
    if (flag) {
      val reversed = CharArray(length)
      index.`index` = 0
      while (index.`index` < length) {
        val step = `counterA` + 73
        `counterB` = step % 128
        if (step % 2 == 0) {
          reversed[index.`index`] = output[(length ushr index.`index`) % 1]
          index.`index` = index.`index` + 1
          continue
        }
        // Position i takes the char at length - 1 - i, so abc becomes cba.
        reversed[index.`index`] = output[length - index.`index` - 1]
        index.`index` = index.`index` + 1
      }
      output = reversed
    }
    // Subtracts params[2] from every char code; for example, d with a value of 3 becomes a.
    if (extra > 0) {
      index.`index` = 0
      `counterA` = (`counterB` + 63) % 128
      while (index.`index` < length) {
        `counterA` = (`counterB` + 41) % 128
        output[index.`index`] = output[index.`index`] - params[2]
        index.`index` = index.`index` + 1
      }
    }
    // The finished chars are returned to the caller through result[0].
    result[0] = String(output)
  }

  // Builds a name from a seed and the byte deltas in encodedBytes.
  private fun decodeName(seed: Byte, lengthKey: Short, offsetKey: Byte, result: Array<Any?>) {
    // Produces 1 - lengthKey * 4 bytes; for example, a lengthKey of -2 gives 9 bytes. The first
    // byte is 111 - seed, and each later byte adds encodedBytes[position], where position starts
    // at offsetKey + 5.
    var i = -1
    var position = offsetKey + 4
    val size = 1 - lengthKey * 4
    var value = 111 - seed
    val deltas = encodedBytes
    val bytes = ByteArray(size)
    val last = size - 1
    if (deltas == null) {
      value = last + position
    }
    while (true) {
      i++
      bytes[i] = value.toByte()
      position++
      if (i == last) {
        // Each byte becomes one char with a zero high byte
        result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        return
      }
      // The running value accumulates the deltas, so each byte depends on every delta before it.
      value += deltas[position]
    }
  }
}
