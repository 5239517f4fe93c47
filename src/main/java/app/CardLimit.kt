/*
 * Holds one card limit: a type, a limit value, an optional end date and an optional maximum value.
 * Equality and hashing use only the type, limit value and end date, so two limits that differ only
 * in limitMaxValue are equal. toString builds its text from labels that the companion's decrypt
 * routine produces at run time, reaching helper methods by reflection and caching them in
 * ReflectionCache.methods. The getters and setEndDate also update two counters in the companion,
 * which every instance shares, and getEndDate goes through dispatch instead of reading the field
 * directly.
 */
package app

import java.lang.reflect.Method

class CardLimit(
    private val cardLimitType: CardLimitType,
    private val limitValue: Long,
    endDate: Long?,
    private var limitMaxValue: Double?
) {
    /**
     * Kept as a separate var, unlike the other constructor values, so that setEndDate can replace
     * it; because equals and hashCode read it, changing it on a limit already stored in a hash set
     * or map changes its hash.
     */
    private var endDate: Long? = endDate

    /**
     * Interleaves four decoded labels with the type, limit value and end date; limitMaxValue does
     * not appear in the result. Each decrypt call writes its string into slot 0 of a one-element
     * array, which is then cast and interned.
     */
    override fun toString(): String {
        val cardLimitType = this.cardLimitType
        val limitValue = this.limitValue
        val endDate = this.endDate
        val head = arrayOfNulls<Any>(1)
        decrypt(true, byteArrayOf(), intArrayOf(), head)
        val builder = StringBuilder((head[0] as String).intern()).append(cardLimitType)
        val afterType = arrayOfNulls<Any>(1)
        decrypt(false, byteArrayOf(), intArrayOf(), afterType)
        builder.append((afterType[0] as String).intern()).append(limitValue)
        val afterLimit = arrayOfNulls<Any>(1)
        decrypt(true, null, intArrayOf(), afterLimit)
        builder.append((afterLimit[0] as String).intern()).append(endDate)
        val tail = arrayOfNulls<Any>(1)
        decrypt(false, byteArrayOf(0), intArrayOf(), tail)
        return builder.append((tail[0] as String).intern()).toString()
    }

    /**
     * Combines the three fields used by equals with the usual 31 multiplier, and a null end date
     * counts as 0. Example: type hash 7, limit value 5 (Long hash 5), no end date gives (5 + 7 *
     * 31) * 31 + 0 = 6882.
     */
    override fun hashCode(): Int {
        val hashCode = cardLimitType.hashCode()
        val hashCode1 = limitValue.hashCode()
        val endDateHash = endDate?.hashCode() ?: 0
        return (hashCode1 + hashCode * 31) * 31 + endDateHash
    }

    /**
     * Compares type, then limit value, then end date, returning false at the first difference;
     * limitMaxValue is ignored, which keeps this consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is CardLimit) {
            return false
        } else if (this.cardLimitType != other.cardLimitType) {
            return false
        } else if (this.limitValue != other.limitValue) {
            return false
        } else {
            return this.endDate == other.endDate
        }
    }

    companion object {
        /**
         * Read by decodeName as a sequence of deltas subtracted one after another; its size also
         * feeds one of the reflected name lookups in decrypt.
         */
        private val keyBytes: ByteArray? = byteArrayOf()
        /**
         * Source table that decrypt first transforms char by char and then slices by offset and
         * length.
         */
        private val encryptedChars: CharArray? = charArrayOf()

        // Decodes a slice of the encrypted character table through reflectively resolved helpers.
        private fun decrypt(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            // params holds offset, length, shift and rotation in that order. The steps run in a
            // fixed order: per-char transform of the whole table, slice copy, optional chained
            // transform selected by flags, left rotation, optional reversal, and finally
            // subtracting shift from each char.
            val state = DecryptState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encryptedChars
            if (source != null) {
                val decoded = CharArray(source.size)
                for (index in source.indices) {
                    val args = arrayOf<Any?>(source[index].code)
                    decoded[index] = try {
                        // Each reflected helper is looked up once under its integer key and reused
                        // from the cache afterwards.
                        var method = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, zero, zero.toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause when one exists, so a failure inside the invoked
                        // helper reaches the caller as the helper's own exception, not wrapped by
                        // reflection.
                        throw e.cause ?: e
                    }
                }
                source = decoded
            }
            var chars = CharArray(length)
            System.arraycopy(source, offset, chars, 0, length)
            // Each char is transformed together with the previously decoded char, starting from
            // key zero, so every output depends on the ones before it; a flag of 1 picks one
            // helper and any other flag value picks the other.
            if (flags != null) {
                val decoded = CharArray(length)
                var key = '\u0000'
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    val current = chars[state.index]
                    if (flags[state.index].toInt() == 1) {
                        decoded[index] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = key.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val size = keyBytes!!.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, size, (size - 4).toByte().toInt(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[index] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = key.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val zero: Byte = 0
                                val three = (zero + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero, three, (three - 3).toByte().toInt(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Carries the decoded char forward as the key for the next position.
                    key = decoded[state.index]
                    // The resolved helper advances state.index.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation places. Example: length 5, "abcde", rotation 2: copy[0..1]
            // goes to positions 3..4 and copy[2..4] to positions 0..2, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index++
                }
                chars = reversed
            }
            // Subtracts shift from each char code; for example, shift 3 turns 'd' into 'a'.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = chars[state.index] - shift
                    state.index++
                }
            }
            out[0] = String(chars)
        }

        /**
         * Produces size = 1 - count * 4 bytes, so count 0 gives one byte and count -1 gives five.
         * The first byte is 111 - seed, and each following byte is the previous one minus
         * keyBytes[position], starting at position offset * 4 + 4. When the table is null, the
         * start value is first lowered by position.
         */
        private fun decodeName(offset: Byte, seed: Byte, count: Int, out: Array<Any?>) {
            val bytes = keyBytes
            var position = offset * 4 + 4
            var value = 111 - seed
            val size = 1 - count * 4
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            if (bytes == null) {
                index = 0
                value += -position
                position++
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes a char with a zero high byte.
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = bytes!![position]
                index++
                value += -delta
                position++
            }
        }

        private val methodNameBytes: ByteArray = byteArrayOf()

        private val nameSeed: Int = 183

        /**
         * Updated from decodeStep on each decode call and on each decode round.
         */
        private var decodeCounter: Int = 0

        private var decodeStep: Int = 1

        // Branch guards: evenCounter stays even and oddCounter odd, so the throwing branches never run.
        private var evenCounter: Int = 0

        private var oddCounter: Int = 1

        /**
         * The four key chars below are the per-round mixing keys in decode; the add keys are XORed
         * with a 64-bit constant and cut to their low 16 bits before use.
         */
        private var secondAddKey: Char = '\ue366'

        private var secondMixKey: Char = '\u5263'

        private var firstAddKey: Char = '\udd08'

        private var firstMixKey: Char = '\u7f3e'

        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, identity: Int): Any? {
          val selector = first * -574 + second * -574 +
            ((first.inv() or identity.inv()).inv() or (second.inv() or identity).inv()) * 1150 +
            ((second.inv() or identity).inv() or (identity.inv() or second).inv()) * -575 +
            ((first.inv() or identity).inv() or (identity.inv() or first).inv()) * 575
          return readEndDate(args)
        }

        /**
         * Expects args[0] to be a CardLimit. It sets evenCounter from oddCounter and throws a
         * NullPointerException if oddCounter + 59 is odd. Example: oddCounter 1 gives step 60, so
         * evenCounter becomes 60 and the end date is returned.
         */
        private fun readEndDate(args: Array<Any?>): Any? {
          val limit = args[0] as CardLimit
          evenCounter = (oddCounter + 109) % 128
          val endDate = limit.endDate
          val step = oddCounter + 59
          evenCounter = step % 128
          if (step % 2 != 0) (null as Any?)!!.hashCode()
          return endDate
        }

        // Decrypts an encoded string two chars at a time in 16 rounds per pair.
        private fun decode(encoded: CharArray, length: Int): String {
          val state = DecodeState()
          val decoded = CharArray(encoded.size)
          state.index = 0
          val block = CharArray(2)
          decodeCounter = (decodeStep + 121) % 128
          while (state.index < encoded.size) {
            block[0] = encoded[state.index]
            block[1] = encoded[state.index + 1]
            // The round sum starts at 58224 and drops by 40503 each round, reaching 58224 - 16 *
            // 40503 = -589824 after the last round. It is an Int and is not wrapped to 16 bits.
            var sum = 58224
            for (round in 0 until 16) {
              decodeCounter = (decodeStep + 3) % 128
              // Updates the second char of the pair using the first, then the first using the new
              // second, so the two halves alternate within a round.
              block[1] = invokeMixer(
                block[1].code,
                (block[0].code + sum) xor
                  ((block[0].code shl 4) + (firstAddKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code),
                block[0].code ushr 5,
                firstMixKey.code
              )
              block[0] = invokeMixer(
                block[0].code,
                (block[1].code + sum) xor
                  ((block[1].code shl 4) + (secondAddKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code),
                block[1].code ushr 5,
                secondMixKey.code
              )
              sum -= 40503
            }
            decoded[state.index] = block[0]
            decoded[state.index + 1] = block[1]
            // The index advance is done by a reflected helper that receives the state object, not
            // by incrementing it locally.
            advanceIndex(state)
          }
          return String(decoded, 0, length)
        }

        /**
         * Calls a cached static helper that takes four ints and returns a Char; its result becomes
         * the new half of the pair.
         */
        private fun invokeMixer(value: Int, sum: Int, shifted: Int, key: Int): Char = try {
          var method = ReflectionCache.methods[1430812162]
          if (method == null) {
            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
              "",
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType
            )
            ReflectionCache.methods[1430812162] = method
          }
          (method as Method).invoke(null, value, sum, shifted, key) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }

        /**
         * Resolves its helper by a name from decodeLabel(0, 0, 0) and passes the same DecodeState
         * as both arguments.
         */
        private fun advanceIndex(state: DecodeState) {
          try {
            var method = ReflectionCache.methods[-1313859182]
            if (method == null) {
              val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
              method = owner.getMethod(decodeLabel(0, 0, 0), Any::class.java, Any::class.java)
              ReflectionCache.methods[-1313859182] = method
            }
            (method as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }

        // Builds a reflected method name from the seed bytes.
        private fun decodeLabel(indexSeed: Short,
            valueSeed: Short,
            lengthSeed: Byte): String {
            val byteBuffer: ByteArray = methodNameBytes
            var index = indexSeed * 3 + 4
            var position = 72 - valueSeed * 4
            val length = lengthSeed * 2 + 1
            val decryptedBytes = ByteArray(length)
            var byteIndex = 0

            while (true) {
                val next = byteIndex + 1
                decryptedBytes[byteIndex] = position.toByte()
                if (next == length) {
                    return String(CharArray(length) { (decryptedBytes[it].toInt() and 0xff).toChar() })
                }
                position += -byteBuffer[index]
                byteIndex = next
                index++
            }
        }
    }

    /**
     * No-argument form: transaction-count type, zero limit, no end date and a maximum of 0.0.
     */
    constructor() : this(CardLimitType.LIMIT_ON_TRANSACTIONS_COUNT, 0L, null, 0.0)

    /**
     * Sets oddCounter from evenCounter before storing the date, and throws if evenCounter + 97 is
     * even; with evenCounter 60 the step is 157, so no exception is thrown.
     */
    fun setEndDate(endDate: Long?) {
      val step = evenCounter + 97
      oddCounter = step % 128
      this.endDate = endDate
      if (step % 2 == 0) (null as Array<Any?>?)!!.size
    }

    /**
     * Runs two counter steps around the read: a NullPointerException if evenCounter + 39 is even,
     * then an ArithmeticException from dividing by zero if evenCounter + 111 is even.
     */
    fun getLimitMaxValue(): Double? {
      val step = evenCounter + 39
      oddCounter = step % 128
      val limitMaxValue = this.limitMaxValue
      if (step % 2 == 0) (null as Any?)!!.hashCode()
      val next = evenCounter + 111
      oddCounter = next % 128
      if (next % 2 == 0) 63 / 0
      return limitMaxValue
    }

    /**
     * Same pattern as getLimitMaxValue with offsets 45 and 125, throwing ArithmeticException or
     * NullPointerException when the matching sum is even.
     */
    fun getLimitValue(): Long {
      val step = evenCounter + 45
      oddCounter = step % 128
      val limitValue = this.limitValue
      if (step % 2 == 0) 3 / 0
      val next = evenCounter + 125
      oddCounter = next % 128
      if (next % 2 == 0) (null as Any?)!!.hashCode()
      return limitValue
    }

    /**
     * Passes this instance and its identity hash through dispatch; the result is cast back to
     * Long?, so a null end date comes back as null.
     */
    fun getEndDate(): Long? =
      dispatch(arrayOf<Any?>(this), -1700277148, 1700277148, System.identityHashCode(this)) as Long?

    fun getCardLimitType(): CardLimitType {
      // Unlike the other getters, this one reads oddCounter and writes evenCounter, and it throws
      // when oddCounter + 19 is odd.
      val step = oddCounter + 19
      evenCounter = step % 128
      val cardLimitType = this.cardLimitType
      if (step % 2 != 0) (null as Array<Any?>?)!!.size
      return cardLimitType
    }
}
