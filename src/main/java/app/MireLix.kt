/*
 * MireLix holds a fixed list of CardLimit entries and bases equality and hashing on that list
 * alone, while a separate mutable currency is stored beside it and left out of equals, hashCode
 * and toString. The toString methods of MireLix and CardLimit build their text from fixed pieces
 * that companion helpers rebuild at run time from short char arrays. Part of that work goes
 * through static methods found by reflection and kept in ReflectionCache.methodCache under fixed
 * integer keys, so each lookup happens once per key. The companion counters flowCounter and
 * flowCheck are shared by all instances and are rewritten modulo 128 by toString, hashCode,
 * getMireLix and equals. CardLimit groups a limit type, a current value, a maximum value and an
 * optional end date, and compares them field by field.
 */
package app

import java.lang.reflect.Method

/**
 * mireLix is the only constructor property, so two instances whose lists are equal count as equal
 * even when their currencies differ.
 */
class MireLix(private val mireLix: List<CardLimit>) {

    override fun toString(): String {
        val mireLix = this.mireLix
        val prefix = arrayOfNulls<Any>(1)
        // decrypt returns nothing and hands its text back through a one-element array, so each
        // piece is read from slot 0, cast to String and interned before it is appended.
        decrypt(charArrayOf(), 34, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(mireLix)
        val suffix = arrayOfNulls<Any>(1)
        // Two chars form exactly one block for decrypt, which works on pairs; the 1 passed as
        // length keeps only the first decrypted char.
        decrypt(charArrayOf('\ud910', '\ua278'), 1, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        // The counter updates here and in the other members only change shared companion state;
        // the % 128 keeps each counter within 0..127, and the returned value does not depend on
        // them.
        val check = flowCounter + 117
        flowCheck = check % 128
        // flowCounter always stays even, so this branch is never taken
        if (check % 2 == 0) {
            3 / 0
        }
        return result
    }

    override fun hashCode(): Int {
        val check = flowCounter + 59
        flowCheck = check % 128
        // Delegating to the list's hash keeps hashCode consistent with equals, which also compares
        // only the list.
        val hashCode = mireLix.hashCode()
        val next = flowCheck + 47
        flowCounter = next % 128
        return hashCode
    }

    fun getMireLix(): List<CardLimit> {
        val check = flowCheck + 61
        flowCounter = check % 128
        // The stored list is returned itself, so callers see the same list object the instance
        // holds.
        val mireLix = this.mireLix
        val next = flowCounter + 99
        flowCheck = next % 128
        return mireLix
    }

    override fun equals(other: Any?): Boolean {
        var result = true
        val check = flowCheck + 37
        flowCounter = check % 128
        // flowCheck always stays odd, so this branch is never taken
        if (check % 2 != 0) {
            60 / 0
        }
        // A reference match returns true at once, before any type check or list comparison.
        if (this === other) {
            val next = flowCounter + 117
            flowCheck = next % 128
            return result
        }
        if (other !is MireLix) {
            result = false
        } else if (mireLix != other.mireLix) {
            val next = flowCheck + 113
            flowCounter = next % 128
            result = false
        }
        return result
    }

    companion object {
        private val nameTable = byteArrayOf()
        private var cipherFlowCounter = 0
        private var cipherFlowCheck = 1
        private var flowCounter = 0
        private var flowCheck = 1
        private var secondShiftKey = '\u05ff'
        private var secondMixKey = '\u1db6'
        private var firstShiftKey = '\u5c10'
        private var firstMixKey = '\u973e'

        // Decrypts pairs of chars in 16 rounds, mixing through a reflectively loaded helper.
        private fun decrypt(encrypted: CharArray, length: Int, out: Array<Any?>) {
            val cursor = CipherCursor()
            val decrypted = CharArray(encrypted.size)
            cursor.write = 0
            val block = CharArray(2)
            // The loop reads the char at cursor.write + 1, so it expects an even-length input; the
            // char array is sized like the input and is cut to length chars only at the end.
            while (cursor.write < encrypted.size) {
                val step = cipherFlowCounter + 7
                cipherFlowCheck = step % 128
                var delta = 58224
                var round: Int
                // cipherFlowCounter always stays even, so the first branch is never taken
                if (step % 2 == 0) {
                    block[0] = encrypted[cursor.write]
                    block[1] = encrypted[cursor.write ushr 1]
                    round = 1
                } else {
                    block[0] = encrypted[cursor.write]
                    block[1] = encrypted[cursor.write + 1]
                    round = 0
                }
                val next = cipherFlowCheck + 105
                cipherFlowCounter = next % 128
                // The two halves are updated in turn, and the second uses the freshly updated
                // first half, so swapping these two steps would change every result.
                while (round < 16) {
                    val roundStep = cipherFlowCounter + 7
                    cipherFlowCheck = roundStep % 128
                    val firstMix = (block[0].code + delta) xor
                            ((block[0].code shl 4) + (firstShiftKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val firstShift = block[0].code ushr 5
                    block[1] = mixRound(block[1], firstMix, firstShift, firstMixKey)
                    val secondMix = (block[1].code + delta) xor
                            ((block[1].code shl 4) + (secondShiftKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val secondShift = block[1].code ushr 5
                    block[0] = mixRound(block[0], secondMix, secondShift, secondMixKey)
                    delta -= 40503
                    round++
                }
                // Nothing else in this loop moves cursor.write, so the loop only ends because the
                // reflective call below advances it.
                decrypted[cursor.write] = block[0]
                decrypted[cursor.write + 1] = block[1]
                try {
                    // The helper is looked up only when the cache has no entry for this key, and
                    // its method name is first produced by decodeName.
                    var method = ReflectionCache.methodCache[-1313859182]
                    if (method == null) {
                        val seed: Byte = 0
                        val offset = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed, offset.toInt(), offset + 1, name)
                        method = (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1313859182] = method
                    }
                    // Advances the cursor to the next pair
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the target, so the cause is rethrown to
                    // surface the helper's own exception; if there is no cause, the caught
                    // throwable itself is rethrown.
                    throw e.cause ?: e
                }
            }
            out[0] = String(decrypted, 0, length)
        }

        /**
         * All four inputs are passed as ints to a static method found by reflection and cached
         * under a fixed key; its result is cast back to Char and becomes the new half of the
         * block.
         */
        private fun mixRound(value: Char, mixed: Int, shifted: Int, key: Char): Char {
            try {
                var method = ReflectionCache.methodCache[1430812162]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[1430812162] = method
                }
                return (method as Method).invoke(null, value.code, mixed, shifted, key.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(seed: Byte, offset: Int, base: Int, out: Array<Any?>) {
            // The output holds 1 - 3 * seed bytes; the first byte comes from base * 2 + 72, and
            // each later byte adds the next nameTable entry to the running value, starting from
            // index offset + 5.
            var value = base * 2 + 72
            var index = offset + 4
            val size = 1 - seed * 3
            val table = nameTable
            val decoded = ByteArray(size)
            val last = size - 1
            val position0 = 0
            var position = position0
            if (table == null) {
                value += index
            }
            while (true) {
                decoded[position] = value.toByte()
                index++
                if (position == last) {
                    // This String constructor takes a high byte, here 0, so each byte becomes one
                    // char with that high byte.
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                val next = table[index]
                position++
                value += next
            }
        }

        @JvmStatic
        private var seed = 3699727525124825588L

        // Decodes an obfuscated string through reflectively loaded helpers and stores it in result[0].
        @JvmStatic
        private fun decodeString(chars: CharArray, key: Int, result: Array<Any?>) {
            // DecoderState carries the key and the current index shared with the reflective
            // helpers. The first pass turns each char into a long; the second narrows each long to
            // a char. Both passes restart at index 0 and rely on the helper call to advance
            // state.index, since the loops never change it themselves.
            val state = DecoderState()
            state.key = key
            val decoded = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val charVal = chars[state.index].code
                val value = try {
                    var method = ReflectionCache.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1402162071] = method
                    }
                    (method as Method).invoke(null, charVal, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Results are stored at the index captured before the helper runs, because the
                // advancing call comes after and would otherwise shift the slot.
                decoded[index] = value xor (seed xor -0x11e10fedc38ae632L)
                try {
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val charArray = CharArray(decoded.size)
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each decoded long.
                charArray[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            result[0] = String(charArray)
        }
    }

    /**
     * Null until setCurrency is called; changing it does not affect equals or hashCode, so it can
     * be updated while the instance sits in a hash-based collection.
     */
    private var currency: String? = null

    fun setCurrency(currency: String) {
        this.currency = currency
    }

    fun getCurrency(): String? = currency

    /**
     * The three var properties have private setters and nothing in the class changes them, so only
     * endDate, the nullable one, is a plain val while the others stay fixed after construction.
     */
    class CardLimit(cardLimitType: CardLimitType, limitValue: Double, limitMaxValue: Double, val endDate: Long?) {
        var cardLimitType: CardLimitType = cardLimitType
            private set
        var limitValue: Double = limitValue
            private set
        var limitMaxValue: Double = limitMaxValue
            private set

        /**
         * Five pieces, each decoded with its own key, are interleaved with the four field values;
         * a null endDate is appended by StringBuilder as the text null.
         */
        override fun toString(): String {
            val cardLimitType = this.cardLimitType
            val limitValue = this.limitValue
            val limitMaxValue = this.limitMaxValue
            val endDate = this.endDate
            val first = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 33343, first)
            val builder = StringBuilder((first[0] as String).intern()).append(cardLimitType)
            val second = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 37307, second)
            builder.append((second[0] as String).intern()).append(limitValue)
            val third = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 2659, third)
            builder.append((third[0] as String).intern()).append(limitMaxValue)
            val fourth = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 14951, fourth)
            builder.append((fourth[0] as String).intern()).append(endDate)
            val fifth = arrayOfNulls<Any>(1)
            decodeString(charArrayOf('\ucbec'), 63799, fifth)
            return builder.append((fifth[0] as String).intern()).toString()
        }

        override fun hashCode(): Int {
            // This is the usual 31-multiplier combination over the four fields in declaration
            // order, with a null endDate adding 0 so that it still hashes consistently with
            // equals.
            return ((cardLimitType.hashCode() * 31 + limitValue.hashCode()) * 31 + limitMaxValue.hashCode()) * 31 + if (endDate == null) {
                0
            } else {
                endDate.hashCode()
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is CardLimit) {
                return false
            }
            val cardLimit = other
            // Limit types are compared by reference with !==, so only the same type object counts
            // as a match.
            if (this.cardLimitType !== cardLimit.cardLimitType) {
                return false
            }
            // The doubles are compared with compareTo rather than ==; any field that differs
            // returns false right away.
            if (this.limitValue.compareTo(cardLimit.limitValue) != 0) {
                return false
            }
            if (this.limitMaxValue.compareTo(cardLimit.limitMaxValue) != 0) {
                return false
            }
            // The boxed end dates are compared by value, and two null dates count as equal.
            if (this.endDate != cardLimit.endDate) {
                return false
            }
            return true
        }

        companion object {
            @JvmStatic
            private var seed = -4742140705557261813L

            // Decodes an obfuscated string through reflectively loaded helpers and stores it in result[0].
            @JvmStatic
            private fun decodeString(chars: CharArray, key: Int, result: Array<Any?>) {
                // The body matches the outer decodeString step for step and shares the same
                // methodCache keys, so a helper found by either one is reused by both.
                val state = DecoderState()
                state.key = key
                val decoded = LongArray(chars.size)
                state.index = 0
                while (state.index < chars.size) {
                    val index = state.index
                    val charVal = chars[state.index].code
                    val value = try {
                        var method = ReflectionCache.methodCache.get(1402162071)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[1402162071] = method
                        }
                        (method as Method).invoke(null, charVal, state, state) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = value xor (seed xor -0x11e10fedc38ae632L)
                    try {
                        var method = ReflectionCache.methodCache.get(-1754542114)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1754542114] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                val charArray = CharArray(decoded.size)
                state.index = 0
                while (state.index < chars.size) {
                    charArray[state.index] = decoded[state.index].toInt().toChar()
                    try {
                        var method = ReflectionCache.methodCache.get(-1754542114)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1754542114] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                result[0] = String(charArray)
            }
        }
    }
}
