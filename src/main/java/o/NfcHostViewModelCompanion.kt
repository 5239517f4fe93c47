/*
 * Holds a fund's fee, identifier, minimum investment and upper and lower SI bounds as an immutable
 * value with field-by-field equality and hashing. toString interleaves the fields with label
 * strings that the companion's private decoders produce at call time, and create builds a default
 * instance whose fee also comes from a decoder. Each decoder writes its result into slot 0 of a
 * one-element array. Each decoder also resolves its helper routines through
 * ReflectionCache.methods, storing each Method under a fixed integer key on first use so later
 * calls skip the lookup.
 */
package o

import o.CipherState as TextDecoderState
import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * fundId is private, so it shows only through toString, equals and hashCode; the other four values
 * are public read-only properties.
 */
public class NfcHostViewModelCompanion(
    public val fee: String,
    private val fundId: Int,
    public val minimumInvestmentAmount: BigDecimal,
    public val valMaxSI: BigDecimal,
    public val valMinSI: BigDecimal,
) {

  /**
   * Each label is decoded again on every call and then interned, so equal labels from repeated
   * calls resolve to one pooled String instance.
   */
  override fun toString(): String = buildString {
    append((arrayOfNulls<Any>(1).also { decodeLongs(charArrayOf(), 34721, it) }[0] as String).intern())
    append(fee)
    append((arrayOfNulls<Any>(1).also { decodeLongs(charArrayOf(), 58099, it) }[0] as String).intern())
    append(fundId)
    append((arrayOfNulls<Any>(1).also { decodePairs(charArrayOf(), 26, it) }[0] as String).intern())
    append(minimumInvestmentAmount)
    append((arrayOfNulls<Any>(1).also { decodePairs(charArrayOf(), 11, it) }[0] as String).intern())
    append(valMaxSI)
    append((arrayOfNulls<Any>(1).also { decodePairs(charArrayOf(), 11, it) }[0] as String).intern())
    append(valMinSI)
    append((arrayOfNulls<Any>(1).also {
      // Two input characters decoded as a pair with length 1 keep only the first decoded
      // character, which closes the text after valMinSI.
      decodePairs(charArrayOf('\ue36c', '\ufd00'), 1, it)
    }[0] as String).intern())
  }

  override fun hashCode(): Int {
    // Combines the fields in declaration order with the multiplier 31. The Int arithmetic wraps on
    // overflow instead of failing, and fundId contributes its own value because an Int hashes to
    // itself.
    var result = fee.hashCode()
    result = result * 31 + fundId.hashCode()
    result = result * 31 + minimumInvestmentAmount.hashCode()
    result = result * 31 + valMaxSI.hashCode()
    result = result * 31 + valMinSI.hashCode()
    return result
  }

  /**
   * Compares the same five fields that hashCode uses, so equal objects always get equal hashes.
   * BigDecimal equality includes scale, so a minimum of 1.0 and one of 1.00 make two instances
   * unequal even though the amounts match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NfcHostViewModelCompanion) return false
    if (fee != other.fee) return false
    if (fundId != other.fundId) return false
    if (minimumInvestmentAmount != other.minimumInvestmentAmount) return false
    if (valMaxSI != other.valMaxSI) return false
    return valMinSI == other.valMinSI
  }

  public companion object {
    /**
     * The long key and mask are only ever used combined by xor. Each pair key is xored with
     * PAIR_MASK and narrowed to a char before use, so only the low 16 bits of that result matter.
     */
    private const val LONG_KEY = 6029161100612064239L
    private const val PAIR_KEY_A = '\ua789'
    private const val PAIR_KEY_B = '\uaa86'
    private const val PAIR_KEY_C = '\u178c'
    private const val PAIR_KEY_D = '\u7b76'
    private val LONG_MASK = 0xee1ef0123c7519ceuL.toLong()
    private val PAIR_MASK = 0xbe1ed7534af03308uL.toLong()

    /**
     * These values are always xored with TEXT_MASK before use. The unmasked table offset becomes
     * the base index into the tables, and narrowing to Byte or Short keeps only the low bits of
     * each unmasked entry.
     */
    private const val TABLE_OFFSET = 205023625
    private const val LENGTH_SEED = -178376938
    private const val TEXT_SEED = 468100469
    private const val TEXT_MASK = 0x264559edf55e2f5eL

    private val methodNameData = byteArrayOf()
    private val nameData = byteArrayOf()
    /**
     * byteTable is a non-null val, so every table branch in decodeText takes the byteTable side
     * and shortTable is not read.
     */
    private val shortTable: ShortArray? = null
    private val byteTable: ByteArray? = byteArrayOf(-25)

    /**
     * Builds a default instance with a zero fund id, a zero minimum investment and lower bound, an
     * upper bound of 9999999, and a fee produced by decodeText.
     */
    public fun create(): NfcHostViewModelCompanion {
      return NfcHostViewModelCompanion(
          fee = (arrayOfNulls<Any>(1).also {
            decodeText(289895941, 0, 110737705, 0, -73, it)
          }[0] as String).intern(),
          fundId = 0,
          minimumInvestmentAmount = BigDecimal.ZERO,
          valMaxSI = BigDecimal.valueOf(9999999L),
          valMinSI = BigDecimal.ZERO)
    }

    // Each character is mapped to a long by a reflectively resolved routine, then unmasked.
    private fun decodeLongs(chars: CharArray, key: Int, keyHelper: Array<Any?>) {
      // The state object carries the loop index between this method and the reflective helpers.
      // The loops advance only when the second helper updates state.index, so both loops depend on
      // that call to end.
      val state = LongDecoderState()
      state.key = key
      val mixed = LongArray(chars.size)
      state.index = 0
      while (state.index < chars.size) {
        val index = state.index
        val code = chars[state.index]
        val value = try {
          // The Method is looked up once and cached under this key; later iterations and calls
          // reuse it.
          var method = ReflectionCache.methods[1402162071]
          if (method == null) {
            method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                .getMethod("", Integer.TYPE, Any::class.java, Any::class.java)
            ReflectionCache.methods[1402162071] = method
          }
          (method as Method).invoke(null, code.code, state, state) as Long
        } catch (e: Throwable) {
          // Reflective invoke wraps an error from the target in an exception whose cause is the
          // real failure. The cause is rethrown, and the wrapper itself is thrown when there is no
          // cause.
          throw e.cause ?: e
        }
        // Each mapped long is unmasked in this first pass. The second pass below narrows it to a
        // char, keeping only its low 16 bits.
        mixed[index] = value xor (LONG_KEY xor LONG_MASK)
        try {
          var method = ReflectionCache.methods[-1754542114]
          if (method == null) {
            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods[-1754542114] = method
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      val result = CharArray(mixed.size)
      state.index = 0
      while (state.index < chars.size) {
        result[state.index] = mixed[state.index].toInt().toChar()
        try {
          var method = ReflectionCache.methods[-1754542114]
          if (method == null) {
            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods[-1754542114] = method
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      keyHelper[0] = String(result)
    }

    // Decodes characters in pairs over 16 rounds, each half mixed through a reflective routine.
    private fun decodePairs(chars: CharArray, length: Int, keyHelper: Array<Any?>) {
      // Characters are consumed two at a time, so the input must have even length; with an odd
      // length the read of chars[index + 1] throws.
      val state = PairDecoderState()
      val result = CharArray(chars.size)
      state.index = 0
      val pair = CharArray(2)
      while (state.index < chars.size) {
        pair[0] = chars[state.index]
        pair[1] = chars[state.index + 1]
        // sum starts at 58224 and drops by 40503 after each of the 16 rounds, ending at 58224 - 16
        // × 40503 = -589824. Each round updates the second character from the first, then the
        // first from the updated second.
        var sum = 58224
        for (round in 0 until 16) {
          val high = pair[1]
          // The added key char is PAIR_KEY_A xored with PAIR_MASK and cut to 16 bits. The
          // reflective routine receives the old character, this mix, the shifted value and
          // PAIR_KEY_B, and returns the new character.
          val mixHigh = (pair[0].code + sum) xor
              ((pair[0].code shl 4) + (PAIR_KEY_A.code.toLong() xor PAIR_MASK).toInt().toChar().code)
          val shiftHigh = pair[0].code ushr 5
          pair[1] = try {
            var method = ReflectionCache.methods[1430812162]
            if (method == null) {
              method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                  .getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
              ReflectionCache.methods[1430812162] = method
            }
            (method as Method).invoke(null, high.code, mixHigh, shiftHigh, PAIR_KEY_B.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          val low = pair[0]
          val mixLow = (pair[1].code + sum) xor
              ((pair[1].code shl 4) + (PAIR_KEY_C.code.toLong() xor PAIR_MASK).toInt().toChar().code)
          val shiftLow = pair[1].code ushr 5
          pair[0] = try {
            var method = ReflectionCache.methods[1430812162]
            if (method == null) {
              method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                  .getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
              ReflectionCache.methods[1430812162] = method
            }
            (method as Method).invoke(null, low.code, mixLow, shiftLow, PAIR_KEY_D.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          sum -= 40503
        }
        // Both decoded characters are stored back at the positions they were read from.
        result[state.index] = pair[0]
        result[state.index + 1] = pair[1]
        try {
          var method = ReflectionCache.methods[-1313859182]
          if (method == null) {
            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
            val name = arrayOfNulls<Any>(1)
            // With a length seed of 0, decodeMethodName builds a one-byte name without reading
            // methodNameData.
            decodeMethodName(-1, 0, 0, name)
            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
            ReflectionCache.methods[-1313859182] = method
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Only the first length characters are kept, so surplus characters from the final pair are
      // dropped; length must not exceed chars.size.
      keyHelper[0] = String(result, 0, length)
    }

    /**
     * Builds a Latin-1 name of lengthSeed * 3 + 1 bytes. The first byte is seed * 4 + 72, and each
     * later byte adds the next methodNameData entry, read from offset + 5 onward, to the previous
     * value; for example, lengthSeed 1 gives four bytes.
     */
    private fun decodeMethodName(offset: Int, seed: Int, lengthSeed: Int, keyHelper: Array<Any?>) {
      var index = -1
      var value = seed * 4 + 72
      val length = lengthSeed * 3 + 1
      val data = methodNameData
      var position = offset + 4
      val bytes = ByteArray(length)
      val last = length - 1
      while (true) {
        index++
        bytes[index] = value.toByte()
        position++
        if (index == last) {
          // ISO_8859_1 maps each byte to exactly one char, so the name has as many characters as
          // bytes.
          keyHelper[0] = String(bytes, Charsets.ISO_8859_1)
          return
        }
        value += data[position]
      }
    }

    // Builds text by chaining each character onto the previous one from the byte or short table.
    private fun decodeText(key: Int, flip: Byte, start: Int, shift: Short, typeA: Int,
        keyHelper: Array<Any?>) {
      // The first reflective call yields the text length directly. A result of -1 means the length
      // must instead be read from a table entry.
      val state = TextDecoderState()
      val builder = StringBuilder()
      val seed = LENGTH_SEED
      var length = try {
        var method = ReflectionCache.methods[-2013912985]
        if (method == null) {
          val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
          val tableSize = nameData.size.toByte()
          val first = (tableSize - 5).toByte()
          val name = arrayOfNulls<Any>(1)
          decodeName(tableSize, first.toShort(), (first + 1).toByte().toShort(), name)
          method = owner.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
          ReflectionCache.methods[-2013912985] = method
        }
        (method as Method).invoke(null, typeA, seed) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // usesTables is fixed from that first result, and later it adds one to the starting
      // position.
      val usesTables = length == -1
      if (usesTables) {
        var table = byteTable
        if (table != null) {
          val decoded = ByteArray(table.size)
          for (i in table.indices) {
            decoded[i] = try {
              var method = ReflectionCache.methods[26780931]
              if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(3, -1, 0, name)
                method = owner.getMethod(name[0] as String, Integer.TYPE)
                ReflectionCache.methods[26780931] = method
              }
              (method as Method).invoke(null, table[i].toInt()) as Byte
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
          table = decoded
        }
        // A second reflective call on start and TABLE_OFFSET gives the index of the length entry.
        // That entry is unmasked, cut to a byte and offset by the unmasked LENGTH_SEED.
        length = if (table != null) {
          val bytes = byteTable!!
          val index = try {
            var method = ReflectionCache.methods[-2013912985]
            if (method == null) {
              val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
              val tableSize = nameData.size.toByte()
              val first = (tableSize - 5).toByte()
              val name = arrayOfNulls<Any>(1)
              decodeName(tableSize, first.toShort(), (first + 1).toByte().toShort(), name)
              method = owner.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
              ReflectionCache.methods[-2013912985] = method
            }
            (method as Method).invoke(null, start, TABLE_OFFSET) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          ((bytes[index].toLong() xor TEXT_MASK).toInt().toByte() +
              (LENGTH_SEED.toLong() xor TEXT_MASK).toInt()).toByte().toInt()
        } else {
          ((shortTable!![(TABLE_OFFSET.toLong() xor TEXT_MASK).toInt() + start].toLong() xor TEXT_MASK)
              .toInt().toShort() + (LENGTH_SEED.toLong() xor TEXT_MASK).toInt()).toShort().toInt()
        }
      }
      // A zero or negative length appends nothing, and the builder stays empty.
      if (length > 0) {
        // Reading starts at the unmasked table offset plus start + length - 2, plus one in table
        // mode, and walks backward one entry per character.
        val end = start + length - 2
        val base = (TABLE_OFFSET.toLong() xor TEXT_MASK).toInt() + end
        val extra = if (usesTables) 1 else 0
        state.position = extra + base
        // This helper receives the state, key, TEXT_SEED and builder. It sets state.current for
        // the first character and returns the builder that is appended to.
        val appended = try {
          var method = ReflectionCache.methods[-225920088]
          if (method == null) {
            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeName(0, -1, 0, name)
            method = owner.getMethod(name[0] as String, Any::class.java, Integer.TYPE, Integer.TYPE,
                Any::class.java)
            ReflectionCache.methods[-225920088] = method
          }
          (method as Method).invoke(null, state, key, TEXT_SEED, builder)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        (appended as StringBuilder).append(state.current)
        state.previous = state.current
        val source = byteTable
        val unmasked: ByteArray?
        if (source != null) {
          unmasked = ByteArray(source.size)
          for (i in source.indices) {
            unmasked[i] = (source[i].toLong() xor TEXT_MASK).toInt().toByte()
          }
        } else {
          unmasked = source
        }
        // Only whether the unmasked copy is null is used, and that selects byteTable over
        // shortTable below.
        val hasTable = unmasked != null
        state.count = 1
        // count starts at 1 because the first character is already appended, so length characters
        // are written in total.
        while (state.count < length) {
          // Each entry is unmasked, narrowed, shifted, xored with flip and added to the previous
          // character's code, so every character depends on the one before it. For example, an
          // adjusted entry of 3 after a previous code of 100 gives code 103.
          state.current = if (hasTable) {
            ((((byteTable!![state.position--].toLong() xor TEXT_MASK).toInt().toByte() + shift).toByte()
                .toInt() xor flip.toInt()) + state.previous.code).toChar()
          } else {
            ((((shortTable!![state.position--].toLong() xor TEXT_MASK).toInt().toShort() + shift).toShort()
                .toInt() xor flip.toInt()) + state.previous.code).toChar()
          }
          builder.append(state.current)
          state.previous = state.current
          state.count++
        }
      }
      keyHelper[0] = builder.toString()
    }

    /**
     * Uses the same scheme as decodeMethodName over nameData. The name is 1 - keysize * 2 bytes
     * long, and the first byte is 110 - name * 2. Each later byte adds the next nameData entry,
     * starting at keychain + 5. A keysize of 0 yields one byte without reading data, and a keysize
     * of -1 yields three bytes.
     */
    private fun decodeName(name: Byte, keychain: Short, keysize: Short, keyHelper: Array<Any?>) {
      val data = nameData
      val length = 1 - keysize * 2
      var position = keychain + 4
      var value = 110 - name * 2
      val bytes = ByteArray(length)
      val last = length - 1
      var index = 0
      while (true) {
        bytes[index] = value.toByte()
        if (index == last) {
          keyHelper[0] = String(bytes, Charsets.ISO_8859_1)
          return
        }
        position++
        val step = data[position]
        index++
        value += step
      }
    }
  }
}
