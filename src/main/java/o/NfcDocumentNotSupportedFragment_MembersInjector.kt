/*
 * Holds the inputs of a payment transfer as an immutable data class and renders them through a
 * custom toString that interleaves decoded label strings with the field values. The companion
 * object supplies the decoding: decryptStringInto and decodeChars each turn a char array into a
 * String placed in slot 0 of a one-element output array. Both rely on static methods found through
 * reflection and cached in ReflectionLookup.methodCache under fixed integer keys. buildKeyString
 * derives a method name from a byte table for one of those lookups, and each reflective helper
 * resolves its Method once and reuses it afterwards.
 */
package o

import o.CipherState as MRTDData
import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * Equality, hashCode and copy come from all twelve constructor properties. paymentType is computed
 * by defaultPaymentType for each construction that omits it, while fee and trezIdentification
 * default to null.
 */
data class NfcDocumentNotSupportedFragment_MembersInjector(
    private val accountUuid: String,
    private val amount: String,
    private val beneficiaryName: String?,
    private val emailAddressTo: String?,
    private val ibanDestination: String,
    private val paymentType: String = defaultPaymentType(),
    private val transferDetails: String,
    private val recurrencePayment: NfcCanMaxAttemptsReachedScreenCreator?,
    private val aliasPayment: AliasPayment?,
    private val fee: BigDecimal? = null,
    private val trezIdentification: String? = null,
    private val isPredefinedBeneficiary: Boolean
) {
    override fun toString(): String {
        // One slot is reused for every label: each decode call overwrites decoded[0] before it is
        // read, so each call must stay paired with the append right after it.
        val decoded = arrayOfNulls<Any>(1)
        val builder = StringBuilder()
        decryptStringInto(charArrayOf(), 0, decoded)
        builder.append((decoded[0] as String).intern()).append(accountUuid)
        decryptStringInto(charArrayOf(), 0, decoded)
        builder.append((decoded[0] as String).intern()).append(amount)
        decryptStringInto(charArrayOf(), 0, decoded)
        // Nullable fields such as beneficiaryName, fee or aliasPayment are appended as the text
        // null when absent, because StringBuilder.append accepts Any?.
        builder.append((decoded[0] as String).intern()).append(beneficiaryName)
        decodeChars(charArrayOf(), 17, decoded)
        builder.append((decoded[0] as String).intern()).append(emailAddressTo)
        decodeChars(charArrayOf(), 18, decoded)
        builder.append((decoded[0] as String).intern()).append(ibanDestination)
        decodeChars(charArrayOf(), 14, decoded)
        builder.append((decoded[0] as String).intern()).append(paymentType)
        decodeChars(charArrayOf(), 18, decoded)
        builder.append((decoded[0] as String).intern()).append(transferDetails)
        decryptStringInto(charArrayOf(), 0, decoded)
        builder.append((decoded[0] as String).intern()).append(recurrencePayment)
        decryptStringInto(charArrayOf(), 0, decoded)
        builder.append((decoded[0] as String).intern()).append(aliasPayment)
        decodeChars(charArrayOf(), 6, decoded)
        builder.append((decoded[0] as String).intern()).append(fee)
        decryptStringInto(charArrayOf(), 0, decoded)
        builder.append((decoded[0] as String).intern()).append(trezIdentification)
        decodeChars(charArrayOf(), 26, decoded)
        builder.append((decoded[0] as String).intern()).append(isPredefinedBeneficiary)
        // decodeChars reads chars two at a time, so its input length must be even; this two-char
        // array is a single block.
        decodeChars(charArrayOf('\ub7ad', '\u3f9b'), 1, decoded)
        return builder.append((decoded[0] as String).intern()).toString()
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()

        private val markerA = '\u2840'
        private val markerB = '\ub345'
        private val markerC = '\u07f9'
        private val seedLong = -496055728181584918L
        private val markerD = '\u3e31'

        /**
         * Runs as a default argument expression, so it runs again on every construction without
         * paymentType; intern makes the repeated results share one instance.
         */
        private fun defaultPaymentType(): String {
            val out = arrayOfNulls<Any>(1)
            decryptStringInto(charArrayOf(), 0, out)
            return (out[0] as String).intern()
        }

        // Decodes an obfuscated string into out[0]; the first four chars only seed the key.
        private fun decryptStringInto(param: CharArray, flag: Int, out: Array<Any?>) {
            val state = MRTDData()
            // seedChars receives the seed XORed with a fixed mask plus the caller's chars and
            // flag, and the first four chars of its result act as the key.
            val output: CharArray = MRTDData.seedChars(seedLong xor 0xc2633718d77256e4uL.toLong(), param, flag)
            state.position = 4
            while (state.position < output.size) {
                // counter is the zero-based index of the char being produced; for example,
                // position 6 gives counter 2 and mixes with key char output[2].
                state.counter = state.position - 4
                val i = state.position
                val mixed = (output[state.position].code xor output[state.position % 4].code).toLong()
                output[i] = invokeCharMethod(mixed, state.counter.toLong(), seedLong)
                // Nothing in this loop changes state.position itself, so the loop ends only if
                // this reflected call advances it.
                invokeVoidMethod(state, state)
            }
            // An output shorter than four chars would give a negative length here and make the
            // String constructor throw.
            out[0] = String(output, 4, output.size - 4)
        }

        // Decodes char pairs in 16 rounds each and stores the first param2 chars in out[0].
        private fun decodeChars(param: CharArray, param2: Int, out: Array<Any?>) {
            val cursor = BlockCursor()
            val result = CharArray(param.size)
            cursor.index = 0
            val buffer = CharArray(2)
            // Each pass reads param[index] and param[index + 1], so an odd-length param throws on
            // the second read.
            while (cursor.index < param.size) {
                buffer[0] = param[cursor.index]
                buffer[1] = param[cursor.index + 1]
                // sum falls by 40503 per round, from 58224 to 58224 − 16 × 40503 = −589824 after
                // the sixteenth round. Each round first updates buffer[1] from buffer[0], then
                // updates buffer[0] from the new buffer[1].
                var sum = 58224
                for (j in 0 until 16) {
                    val temp: Char = buffer[1]
                    buffer[1] = invokeIntMethod(
                        temp.code,
                        (buffer[0].code + sum) xor ((buffer[0].code shl 4) +
                            ((markerC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt() and 0xFFFF)),
                        buffer[0].code ushr 5,
                        markerD.code
                    )
                    val temp2: Char = buffer[0]
                    buffer[0] = invokeIntMethod(
                        temp2.code,
                        (buffer[1].code + sum) xor ((buffer[1].code shl 4) +
                            ((markerA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt() and 0xFFFF)),
                        buffer[1].code ushr 5,
                        markerB.code
                    )
                    sum -= 40503
                }
                result[cursor.index] = buffer[0]
                result[cursor.index + 1] = buffer[1]
                try {
                    // The step routine is found once, through a name built by buildKeyString, and
                    // cached under a fixed key. As in decryptStringInto, this loop relies on that
                    // routine to move cursor.index forward.
                    var stepMethod: Any? = ReflectionLookup.methodCache.get(-1313859182)
                    if (stepMethod == null) {
                        val clazz = ReflectionLookup.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        buildKeyString(zero, zero.toInt(), zero.toShort(), nameOut)
                        stepMethod = clazz.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionLookup.methodCache.put(-1313859182, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException so the caller sees the reflected method's
                    // own exception, or rethrows the throwable unchanged when it has no cause.
                    throw e.cause ?: e
                }
            }
            // Only the first param2 decoded chars are kept, and a param2 larger than param.size
            // makes the String constructor throw.
            out[0] = String(result, 0, param2)
        }

        // Builds a method name from encodedBytes; each byte maps to one char.
        private fun buildKeyString(param: Byte, param2: Int, param3: Short, out: Array<Any?>) {
            val bytes = encodedBytes
            // With param3 = 0 the first byte is 72. Each later byte is the running j minus
            // bytes[k], starting at k = 4 − param2 × 3.
            var j = 72 - param3 * 4
            // Length grows by three for each negative unit of param: param = −1 gives four bytes,
            // and param = 0 gives one.
            val keyLength = 1 - param * 3
            var k = 4 - param2 * 3
            val keyBytes = ByteArray(keyLength)
            val lastIndex = keyLength - 1
            var l = 0
            if (bytes == null) {
                j += -lastIndex
                k++
            }
            while (true) {
                keyBytes[l] = j.toByte()
                // The check sits between the write and the step, so exactly keyLength bytes are
                // written and bytes[k] is read keyLength − 1 times.
                if (l == lastIndex) break
                l++
                j += -bytes[k]
                k++
            }
            out[0] = String(keyBytes, Charsets.ISO_8859_1)
        }

        private fun invokeCharMethod(a: Long, b: Long, c: Long): Char {
            try {
                // After the first lookup the Method comes from the cache, so later calls skip
                // getMethod. The three Longs are boxed for invoke and the result is unboxed as a
                // Char.
                var method: Any? = ReflectionLookup.methodCache.get(-1783642377)
                if (method == null) {
                    method = (ReflectionLookup.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    ReflectionLookup.methodCache.put(-1783642377, method)
                }
                return (method as Method).invoke(null, a, b, c) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun invokeVoidMethod(a: Any, b: Any) {
            try {
                // Cached under its own key but loaded from the same class as invokeCharMethod,
                // with two Object parameters and no result.
                var method: Any? = ReflectionLookup.methodCache.get(-551961777)
                if (method == null) {
                    method = (ReflectionLookup.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                        "",
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionLookup.methodCache.put(-551961777, method)
                }
                (method as Method).invoke(null, a, b)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun invokeIntMethod(a: Int, b: Int, c: Int, d: Int): Char {
            try {
                // Takes four ints and returns a Char; decodeChars calls it twice per round, once
                // for each half of the pair.
                var method: Any? = ReflectionLookup.methodCache.get(1430812162)
                if (method == null) {
                    method = (ReflectionLookup.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionLookup.methodCache.put(1430812162, method)
                }
                return (method as Method).invoke(null, a, b, c, d) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

    }

}
