/*
 * Decodes a char array or an int array into a string by running pairs of values through a 16-round
 * Feistel-style mix, and stores the result in `os[0]`. The round functions and the cursor advance
 * are resolved by reflection once, then cached in `MethodRegistry.cache` under fixed int keys. The
 * companion's shared state (`counterA`, `counterB`, the key and seed chars, and `table`) is read
 * and overwritten by both decoders on every call. `decodeBlocks` needs `table` to be non-null
 * before it is called.
 */
package domain

import java.lang.reflect.Method

class StringDecoder {

  /** Position of the char being decoded, for the decode functions that create an instance. */
  @JvmField var index: Int = 0

  /** Position of that char within the payload that follows the key chars. */
  @JvmField var offset: Int = 0

  companion object {

    /** The chars to decode for [key], [input] and [mode]: [o.DecoderState.prepare] under the name these callers use. */
    @JvmStatic
    fun prepare(key: Long, input: CharArray, mode: Int): CharArray = o.DecoderState.prepare(key, input, mode)

    // Only the low 16 bits take part, after the key char is cast back to a char.
    private const val KEY_MASK = -0x41e128acb50fccf8L

    /**
     * Both decoders overwrite these counters on every loop pass, always taking the value mod 128.
     * Counters that start non-negative therefore stay in 0..127, and the parity of the values
     * derived from them picks the branches below.
     */
    private var counterA: Int = 0
    private var counterB: Int = 0

    /**
     * `keyA` and `keyB` feed the shifted term of each half-round, and `seedA` and `seedB` go in as
     * the fourth argument of the reflective `D` call.
     */
    private var keyB: Char = '\u0000'
    private var seedB: Char = '\u0000'
    private var keyA: Char = '\u0000'
    private var seedA: Char = '\u0000'

    /**
     * Source of the round keys in `decodeBlocks`. Each entry passes through the cached single-int
     * method before use, and `iis!!` throws if this is still null.
     */
    private var table: IntArray? = null

    /**
     * The result is the first `i` decoded chars, so `String(cs1, 0, i)` throws if `i` exceeds
     * `cs.size`.
     */
    private fun decodeChars(cs: CharArray, i: Int, os: Array<Any?>) {
      val dg = CharCursor()
      val cs1 = CharArray(cs.size)
      dg.index = 0
      val cs2 = CharArray(2)
      counterB = (counterA + 1) % 128
      while (dg.index < cs.size) {
        val step = counterB + 43
        counterA = step % 128
        var sum: Int
        var m: Int
        // The parity of `step` picks how many rounds run. For example, `counterA` = 0 gives
        // `counterB` = 1 and `step` = 44, which is even, so `m` starts at 0 and all 16 rounds run.
        // An odd step starts `m` at 1, so 15 rounds run.
        if (step % 2 != 0) {
          cs2[0] = cs[dg.index]
          cs2[1] = cs[dg.index % 1]
          // `sum` drops by 40503 each round. After 16 rounds from 58224 it ends at 58224 - 648048
          // = -589824.
          sum = 58224
          m = 1
        } else {
          cs2[0] = cs[dg.index]
          cs2[1] = cs[dg.index + 1]
          sum = 58224
          m = 0
        }
        // 16 rounds over the pair of chars, each half mixed through the reflective "D" call
        while (m < 16) {
          counterA = (counterB + 121) % 128
          val n = cs2[1]
          // Mixes the first char with `sum` and with its left shift by 4. To that shift it adds
          // only the low 16 bits of `keyA xor KEY_MASK`, kept by the cast through `Char`.
          val j = (cs2[0].code + sum) xor
            ((cs2[0].code shl 4) + (keyA.code.toLong() xor KEY_MASK).toInt().toChar().code)
          val k = cs2[0].code ushr 5
          val c1: Char = seedA
          val ca: Char = try {
            val os1 = arrayOfNulls<Any>(4)
            os1[3] = c1.code
            os1[2] = k
            os1[1] = j
            os1[0] = n.code
            // The first call resolves the class and the four-int method `D`, then caches it under
            // this key. Later calls reuse the cached method, and `invoke(null, ...)` treats it as
            // static.
            var method: Any? = MethodRegistry.cache.get(1430812162)
            if (method == null) {
              method = (MethodRegistry.resolveClass('\u0011', 0, 8) as Class<*>)
                .getMethod(
                  "D",
                  Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType
                )
              MethodRegistry.cache.put(1430812162, method)
            }
            (method as Method).invoke(null, *os1) as Char
          } catch (e1: Throwable) {
            // Rethrows the target's own exception instead of the reflective wrapper. A throwable
            // without a cause, such as a failed cast, is rethrown as is.
            throw e1.cause ?: e1
          }
          cs2[1] = ca
          // The second half-round must run after `cs2[1]` is replaced, because it mixes the new
          // second char against the old first char saved in `c2`.
          val c2 = cs2[0]
          val j1 = (cs2[1].code + sum) xor
            ((cs2[1].code shl 4) + (keyB.code.toLong() xor KEY_MASK).toInt().toChar().code)
          val k2 = cs2[1].code ushr 5
          val c3: Char = seedB
          val cb: Char = try {
            val os1 = arrayOfNulls<Any>(4)
            os1[3] = c3.code
            os1[2] = k2
            os1[1] = j1
            os1[0] = c2.code
            var method: Any? = MethodRegistry.cache.get(1430812162)
            if (method == null) {
              method = (MethodRegistry.resolveClass('\u0011', 0, 8) as Class<*>)
                .getMethod(
                  "D",
                  Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType
                )
              MethodRegistry.cache.put(1430812162, method)
            }
            (method as Method).invoke(null, *os1) as Char
          } catch (e1: Throwable) {
            throw e1.cause ?: e1
          }
          cs2[0] = cb
          sum -= 40503
          m++
        }
        // Writes the mixed pair back at the cursor position, so the output has the same layout as
        // the input.
        cs1[dg.index] = cs2[0]
        cs1[dg.index + 1] = cs2[1]
        // advances the cursor
        try {
          val os1 = arrayOfNulls<Any>(2)
          os1[1] = dg
          os1[0] = dg
          // The loop condition depends only on `dg.index`, and only this call changes it. The
          // method name comes from `decodeName(1, 0, 0)` on the first use and is cached
          // afterwards.
          var method: Any? = MethodRegistry.cache.get(-1313859182)
          if (method == null) {
            val c = MethodRegistry.resolveClass('\u0000', 456, 37) as Class<*>
            val b: Byte = 1
            val b1 = (b - 1).toByte()
            val os2 = arrayOfNulls<Any>(1)
            decodeName(b, b1.toInt(), b1.toShort(), os2)
            method = c.getMethod(os2[0] as String, Any::class.java, Any::class.java)
            MethodRegistry.cache.put(-1313859182, method)
          }
          (method as Method).invoke(null, *os1)
        } catch (e1: Throwable) {
          throw e1.cause ?: e1
        }
      }
      os[0] = String(cs1, 0, i)
    }

    /**
     * Each input int yields two output chars, so `cs1` is twice the length of `iss` and the result
     * is its first `i` chars.
     */
    private fun decodeBlocks(iss: IntArray, i: Int, os: Array<Any?>) {
      val dg = BlockState()
      val cs = CharArray(4)
      val cs1 = CharArray(iss.size * 2)
      var iis: IntArray? = table
      if (iis != null) {
        counterB = (counterA + 37) % 128
        val length = iis.size
        val iis2 = IntArray(length)
        var j = 0
        while (j < length) {
          val value = iis[j]
          val converted: Int = try {
            val os1 = arrayOf<Any?>(value)
            var method: Any? = MethodRegistry.cache.get(-1907295932)
            if (method == null) {
              val c = MethodRegistry.resolveClass('\u7705', 867, 40) as Class<*>
              val b: Byte = 0
              val b1 = b
              val os2 = arrayOfNulls<Any>(1)
              decodeName(b, b1.toInt(), b1.toShort(), os2)
              method = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
              MethodRegistry.cache.put(-1907295932, method)
            }
            (method as Method).invoke(null, *os1) as Int
          } catch (e1: Throwable) {
            throw e1.cause ?: e1
          }
          iis2[j] = converted
          j++
        }
        iis = iis2
      }
      // `iss1` has the same length as `table` and receives the converted keys through the
      // `arraycopy` below.
      val iss1 = IntArray(iis!!.size)
      var iis5: IntArray? = table
      if (iis5 != null) {
        val length = iis5.size
        val iis7 = IntArray(length)
        var l = 0
        while (l < length) {
          val step = counterB + 27
          counterA = step % 128
          val value = iis5[l]
          val converted: Int = try {
            val os1 = arrayOf<Any?>(value)
            var method: Any? = MethodRegistry.cache.get(-1907295932)
            if (method == null) {
              val c = MethodRegistry.resolveClass('\u7705', 867, 40) as Class<*>
              val b: Byte = 0
              val b1 = b
              val os2 = arrayOfNulls<Any>(1)
              decodeName(b, b1.toInt(), b1.toShort(), os2)
              method = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
              MethodRegistry.cache.put(-1907295932, method)
            }
            (method as Method).invoke(null, *os1) as Int
          } catch (e1: Throwable) {
            throw e1.cause ?: e1
          }
          iis7[l] = converted
          // `l` moves forward only when `step` is even, so the parity of `counterB + 27` decides
          // whether the key at `l` is converted again.
          if (step % 2 == 0) {
            l++
          } else {
            l += 0
          }
        }
        iis5 = iis7
      }
      System.arraycopy(iis5, 0, iss1, 0, iss1.size)
      dg.index = 0
      while (dg.index < iss.size) {
        counterA = (counterB + 89) % 128
        // Splitting an int into its high and low 16-bit chars and rebuilding it gives back the
        // same int. For example, 0x00120034 becomes the chars 0x0012 and 0x0034, which rebuild to
        // 0x00120034.
        cs[0] = (iss[dg.index] shr 16).toChar()
        cs[1] = iss[dg.index].toChar()
        cs[2] = (iss[dg.index + 1] shr 16).toChar()
        cs[3] = iss[dg.index + 1].toChar()
        dg.left = (cs[0].code shl 16) + cs[1].code
        dg.right = (cs[2].code shl 16) + cs[3].code
        BlockState.prepareKeys(iss1)
        // 16 rounds, then a final swap and whitening with keys 16 and 17
        var n = 0
        while (n < 16) {
          val step = counterB + 39
          counterA = step % 128
          // Each round XORs the left half with key `n`, passes it through `round` and the
          // reflective `j` call, then moves the old right half to the left.
          dg.left = dg.left xor iss1[n]
          val mixed = BlockState.round(dg.left)
          val k: Int = try {
            val os1 = arrayOfNulls<Any>(4)
            os1[3] = dg
            os1[2] = dg
            os1[1] = mixed
            os1[0] = dg
            var method: Any? = MethodRegistry.cache.get(-1961624268)
            if (method == null) {
              method = (MethodRegistry.resolveClass('\u4bbe', 65, 17) as Class<*>)
                .getMethod("j", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
              MethodRegistry.cache.put(-1961624268, method)
            }
            (method as Method).invoke(null, *os1) as Int
          } catch (e1: Throwable) {
            throw e1.cause ?: e1
          }
          dg.left = dg.right
          dg.right = k
          if (step % 2 == 0) {
            n++
          } else {
            n += 94
          }
        }
        // Undoes the last round's exchange, then XORs the halves with keys 16 and 17, so `table`
        // must hold at least 18 entries.
        val swap = dg.left
        dg.left = dg.right
        dg.right = swap
        dg.right = dg.right xor iss1[16]
        dg.left = dg.left xor iss1[17]
        // `ushr` keeps the high chars free of sign bits when a half is negative.
        cs[0] = (dg.left ushr 16).toChar()
        cs[1] = dg.left.toChar()
        cs[2] = (dg.right ushr 16).toChar()
        cs[3] = dg.right.toChar()
        BlockState.prepareKeys(iss1)
        // Int position `k` maps to char position 2k. The ints at positions 2 and 3, for example,
        // fill chars 4 through 7.
        val l = dg.index * 2
        cs1[l] = cs[0]
        cs1[l + 1] = cs[1]
        cs1[l + 2] = cs[2]
        cs1[l + 3] = cs[3]
        // advances the block index
        try {
          val os1 = arrayOfNulls<Any>(2)
          os1[1] = dg
          os1[0] = dg
          var method: Any? = MethodRegistry.cache.get(1839068945)
          if (method == null) {
            method = (MethodRegistry.resolveClass('\u0000', 3321, 39) as Class<*>)
              .getMethod("i", Any::class.java, Any::class.java)
            MethodRegistry.cache.put(1839068945, method)
          }
          (method as Method).invoke(null, *os1)
        } catch (e1: Throwable) {
          throw e1.cause ?: e1
        }
        // `counterB` is refreshed after each block, so the parities used in the next block depend
        // on the rounds just run.
        counterB = (counterA + 105) % 128
      }
      os[0] = String(cs1, 0, i)
    }
  }
}
