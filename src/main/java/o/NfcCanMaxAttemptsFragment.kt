/*
 * Holds five strings (an image UUID, a name, a balance, a currency and an IBAN) as an immutable
 * value with getters, equality and text output. Four getters read their field directly, but
 * getCurrency goes through the companion's dispatch, which gets the fragment back from an argument
 * array and returns its currency. toString joins each field with a label built at run time by the
 * companion's decode helpers. Those helpers share the keys set in the companion's init, and they
 * cache the reflective methods they find in ReflectionCache under fixed integer ids, so each
 * method is looked up only once.
 */
package o

import o.XorDecodeState as MRTDData
import o.CipherState as ShiftState
import java.lang.reflect.Method

/**
 * Every constructor value is stored in a private field carrying a DocumentProcessingUseCaseResult
 * annotation with its own key, and all five fields take part in equals, hashCode and toString.
 */
class NfcCanMaxAttemptsFragment(
    @field:DocumentProcessingUseCaseResult(value = "imageUUID") private val imageUUID: String,
    @field:DocumentProcessingUseCaseResult(value = "name") private val name: String,
    @field:DocumentProcessingUseCaseResult(value = "balance") private val balance: String,
    @field:DocumentProcessingUseCaseResult(value = "currency") private val currency: String,
    @field:DocumentProcessingUseCaseResult(value = "iban") private val iban: String
) {
    companion object {
        private val keyBytes = byteArrayOf()
        /**
         * Set only by initKeys, so it is zero until the companion's init has run.
         */
        private var shiftKey = 0
        private var longKey = 0L

        init {
            initKeys()
        }

        /**
         * The result does not depend on a, b or c. It always comes from currencyOf, so args[0]
         * must be a NfcCanMaxAttemptsFragment or the cast there throws.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, a: Int, b: Int, c: Int): Any? {
            val mixed = (a * 221) + (b * -219) +
                    (((a.inv() or b.inv()).inv() or (c.inv() or a or b).inv()) * 220) +
                    (((c.inv() or b).inv() or a) * -440) +
                    ((a or b or c) * 220)
            return currencyOf(args)
        }

        private fun currencyOf(args: Array<Any?>): Any? {
            val fragment = args[0] as NfcCanMaxAttemptsFragment
            return fragment.currency
        }

        private fun initKeys() {
            shiftKey = 661538573
            longKey = 6368637267654371659L
        }

        // Decodes a string by xor-mixing each char with earlier ones through reflective helpers
        private fun decodeKeyed(chars: CharArray, length: Int, out: Array<Any?>) {
            val state = MRTDData()
            val result = MRTDData.prepare(longKey xor 0xc2633718d77256e4uL.toLong(), chars, length)
            state.index = 4
            while (state.index < result.size) {
                // Only the index is written here. The loop ends only because the reflective call
                // at the bottom of each pass moves state.index forward, since nothing else in the
                // loop changes it.
                state.previous = state.index - 4
                val position = state.index
                // Each char is xor'd with one of the first four chars, picked by index mod 4. For
                // example, index 6 uses result[2] and index 9 uses result[1].
                val mixed = (result[state.index].code xor result[state.index % 4].code).toLong()
                val previous = state.previous.toLong()
                val key = longKey
                val decoded: Char
                try {
                    // The method is resolved once and put in the cache under this id, so later
                    // passes and later calls reuse the same Method.
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.resolve('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    decoded = (method as Method).invoke(null, mixed, previous, key) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps failures, so the cause is thrown when there is one
                    // and callers see the original exception.
                    throw e.cause ?: e
                }
                result[position] = decoded
                try {
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.resolve('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result, 4, result.size - 4)
        }

        // Decodes a string by shifting, optionally rotating and reversing its chars
        private fun decodeShifted(reverse: Boolean, rotation: Int, chars: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            val state = ShiftState()
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.value = chars[state.index]
                // The offset is added to the char code before the keyed reflective call transforms
                // it.
                result[state.index] = state.value + offset
                val position = state.index
                val current = result[position]
                val key = shiftKey
                val decoded: Char
                try {
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.resolve('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        // With count, start and base all zero, decodeBytes stores a single byte
                        // and returns without reading keyBytes. That one-char string is the method
                        // name.
                        decodeBytes(zero.toShort(), zero.toInt(), zero.toShort(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    decoded = (method as Method).invoke(null, current.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = decoded
                try {
                    var method = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.resolve('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This rotates left by rotation places: "abcde" with rotation 2 becomes "cdeab". A
            // rotation greater than length would make the arraycopy calls fail.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            val decodedChars: CharArray
            if (reverse) {
                decodedChars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Reversal runs after rotation, so the two steps are applied in that order.
                    decodedChars[state.index] = result[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.resolve('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                decodedChars = result
            }
            out[0] = String(decodedChars)
        }

        // Builds a string from a running byte sum over keyBytes
        private fun decodeBytes(count: Short, start: Int, base: Short, out: Array<Any?>) {
            // The length is always odd, for example 1 for count 0 or 5 for count 2.
            val length = count * 2 + 1
            var value = base * 4 + 122
            val source = keyBytes
            // Each later byte adds the next keyBytes entry to the running value, starting at index
            // 4 - start*3. For example, start 1 begins at index 1.
            var index = 4 - start * 3
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (++position == length) {
                    // This constructor takes a high byte of 0, so each byte becomes a char from 0
                    // to 255 using its unsigned value.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val step = source[index]
                index++
                value += step
            }
        }
    }

    fun getName(): String = name

    fun getImageUUID(): String = imageUUID

    fun getIban(): String = iban

    /**
     * The two middle arguments cancel out and the last is an identity hash. None of them changes
     * the currency that comes back.
     */
    fun getCurrency(): String = dispatch(arrayOf(this), 1118612334, -1118612334, System.identityHashCode(this)) as String

    fun getBalance(): String = balance

    override fun hashCode(): Int {
        // Combines the five field hashes with the usual multiplier 31, in the same fields and
        // order that equals compares, so equal objects give equal hashes.
        var result = imageUUID.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + balance.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + iban.hashCode()
        return result
    }

    override fun toString(): String {
        val imageUUID = this.imageUUID
        val name = this.name
        val balance = this.balance
        val currency = this.currency
        val iban = this.iban
        val out = arrayOfNulls<Any>(1)
        // Each label comes from a decode call, is interned, and is appended just before its field,
        // so the output alternates label and value.
        decodeShifted(true, 8, charArrayOf(), 27, 136, out)
        val builder = StringBuilder((out[0] as String).intern()).append(imageUUID)
        val out1 = arrayOfNulls<Any>(1)
        decodeShifted(true, 4, charArrayOf(), 7, 122, out1)
        builder.append((out1[0] as String).intern()).append(name)
        val out2 = arrayOfNulls<Any>(1)
        decodeKeyed(charArrayOf(), 1, out2)
        builder.append((out2[0] as String).intern()).append(balance)
        val out3 = arrayOfNulls<Any>(1)
        decodeShifted(false, 6, charArrayOf(), 11, 135, out3)
        builder.append((out3[0] as String).intern()).append(currency)
        val out4 = arrayOfNulls<Any>(1)
        decodeShifted(true, 7, charArrayOf(), 7, 121, out4)
        builder.append((out4[0] as String).intern()).append(iban)
        val out5 = arrayOfNulls<Any>(1)
        // This last decoded piece closes the text after the IBAN.
        decodeShifted(false, 1, charArrayOf('\u0000'), 1, 84, out5)
        return builder.append((out5[0] as String).intern()).toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Values of any other type are never equal, and null also fails this check.
        if (other !is NfcCanMaxAttemptsFragment) return false
        if (imageUUID != other.imageUUID) return false
        if (name != other.name) return false
        if (balance != other.balance) return false
        if (currency != other.currency) return false
        if (iban != other.iban) return false
        return true
    }
}
