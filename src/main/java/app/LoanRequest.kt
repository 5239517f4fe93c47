/*
 * Holds the terms of a loan request and gives it value semantics: `equals` and `hashCode` cover
 * all ten fields, and `toString` writes each field after a label. Each label is built at run time
 * by one of three private decoders in the companion object. Each decoder writes its `String` into
 * slot 0 of a one-element array that the caller supplies. The decoders run characters through
 * methods looked up by reflection and cached by integer id in `ReflectionCache.methodCache`. They
 * share mutable counters in the companion, so each call can change state that later calls read.
 */
package app

import java.lang.reflect.Method
import o.CharCursor as TextDecodeState

/**
 * Immutable value holder: every field is a private `val` set once from the constructor parameter
 * of the same name. Two requests are equal exactly when all ten fields match.
 */
class LoanRequest(
    interestType: String?,
    installmentType: String?,
    btSalary: Int,
    amount: String?,
    ccy: String?,
    loanTerm: String?,
    product: String?,
    informationNoteFlag: Boolean,
    biometricsDataUsageFlag: Boolean,
    insuranceTerms: Boolean?
) {
    /**
     * The seven nullable text fields may hold null. `equals` treats null as equal to null, and
     * `hashCode` counts null as 0.
     */
    private val interestType = interestType
    private val installmentType = installmentType
    private val btSalary = btSalary
    private val amount = amount
    private val ccy = ccy
    private val loanTerm = loanTerm
    private val product = product

    // Both consent flags are stored as passed in.
    private val informationNote = informationNoteFlag
    private val biometricsDataUsage = biometricsDataUsageFlag
    private val insuranceTerms = insuranceTerms

    override fun toString(): String {
        // Each label comes from a fresh one-element array that a decoder fills at index 0. The
        // cast to `String` relies on the decoder having stored a value there before returning.
        val label0 = arrayOfNulls<Any>(1)
        decodeChars(false, 14, charArrayOf(), 50, 240, label0)
        // `intern()` returns the pooled instance, so equal decoded labels share one `String`
        // object across calls.
        val builder = StringBuilder((label0[0] as String).intern()).append(interestType)
        val label1 = arrayOfNulls<Any>(1)
        decodeChars(true, 13, charArrayOf(), 18, 235, label1)
        builder.append((label1[0] as String).intern()).append(installmentType)
        val label2 = arrayOfNulls<Any>(1)
        decodeChars(false, 2, charArrayOf(), 11, 226, label2)
        // The same decoder arguments appear again for the label before `loanTerm`, so both labels
        // come out identical.
        builder.append((label2[0] as String).intern()).append(btSalary)
        val label3 = arrayOfNulls<Any>(1)
        decodeText(byteArrayOf(), intArrayOf(), false, label3)
        builder.append((label3[0] as String).intern()).append(amount)
        val label4 = arrayOfNulls<Any>(1)
        decodeChars(false, 3, charArrayOf(), 6, 214, label4)
        builder.append((label4[0] as String).intern()).append(ccy)
        val label5 = arrayOfNulls<Any>(1)
        decodeChars(false, 2, charArrayOf(), 11, 226, label5)
        builder.append((label5[0] as String).intern()).append(loanTerm)
        val label6 = arrayOfNulls<Any>(1)
        decodeText(byteArrayOf(), intArrayOf(), false, label6)
        builder.append((label6[0] as String).intern()).append(product)
        val label7 = arrayOfNulls<Any>(1)
        decodeText(byteArrayOf(), intArrayOf(), false, label7)
        builder.append((label7[0] as String).intern()).append(informationNote)
        val label8 = arrayOfNulls<Any>(1)
        decodeChars(true, 7, charArrayOf(), 22, 232, label8)
        builder.append((label8[0] as String).intern()).append(biometricsDataUsage)
        val label9 = arrayOfNulls<Any>(1)
        decodeChars(true, 1, charArrayOf(), 17, 233, label9)
        builder.append((label9[0] as String).intern()).append(insuranceTerms)
        val label10 = arrayOfNulls<Any>(1)
        // The closing text uses the only non-empty source array in this method: one character,
        // offset 1, no rotation.
        decodeChars(true, 1, charArrayOf('\u0000'), 1, 179, label10)
        val text = builder.append((label10[0] as String).intern()).toString()
        // This counter update happens after the text is complete and does not change the returned
        // value.
        roundCounter = (roundIndex + 51) % 128
        return text
    }

    /**
     * Combines the field hashes in declaration order in the style of a data class, with null
     * counted as 0. Each step is `h * 31 + next`, and `Int` overflow wraps silently. For a request
     * from the no-arg constructor, every field before the consent flags gives 0. The first true
     * flag then gives `0 * 31 + 1231 = 1231`. The second gives `1231 * 31 + 1231 = 39392`, and the
     * null `insuranceTerms` gives `39392 * 31 + 0 = 1221152`.
     */
    override fun hashCode(): Int {
        val interestTypeHash = interestType?.hashCode() ?: 0
        val installmentTypeHash = if (installmentType == null) {
            // These counter writes in the null branches do not feed into the hash value.
            roundCounter = (roundIndex + 123) % 128
            0
        } else {
            installmentType.hashCode()
        }
        val btSalaryHash = btSalary.hashCode()
        val amountHash = if (amount == null) {
            roundCounter = (roundIndex + 41) % 128
            0
        } else {
            amount.hashCode()
        }
        val ccyHash = ccy?.hashCode() ?: 0
        val loanTermHash = if (loanTerm == null) {
            roundIndex = (roundCounter + 39) % 128
            0
        } else {
            loanTerm.hashCode()
        }
        val productHash = if (product == null) {
            roundCounter = (roundIndex + 61) % 128
            roundIndex = (roundCounter + 25) % 128
            0
        } else {
            product.hashCode()
        }
        // `Boolean.hashCode()` is 1231 for true and 1237 for false, so the two consent flags
        // always add a non-zero term.
        val informationNoteHash = informationNote.hashCode()
        val biometricsDataUsageHash = biometricsDataUsage.hashCode()
        val insuranceTermsHash = insuranceTerms?.hashCode() ?: 0
        // The order of the fields in this expression must match `equals`, or equal objects could
        // hash differently. Reordering it changes every hash value.
        return ((((((((interestTypeHash * 31 + installmentTypeHash) * 31 + btSalaryHash) * 31 + amountHash) * 31 + ccyHash) * 31 + loanTermHash) * 31 + productHash) * 31 + informationNoteHash) * 31 + biometricsDataUsageHash) * 31 + insuranceTermsHash
    }

    /**
     * The counter update runs before any comparison, so it happens on every call, even when
     * comparing an object with itself.
     */
    override fun equals(other: Any?): Boolean {
        roundCounter = (roundIndex + 113) % 128

        // An identity match returns at once without comparing fields.
        if (this === other) {
            return true
        }

        // Any non-`LoanRequest`, including null, is unequal. After this check, `other` is
        // smart-cast and its private fields can be read.
        if (other !is LoanRequest) {
            return false
        }

        val screen = other

        // Fields are compared in declaration order, and the first mismatch returns false. `!=` on
        // the nullable `String` and `Boolean?` fields calls `equals` and handles null on either
        // side.
        if (interestType != screen.interestType) {
            return false
        }

        if (installmentType != screen.installmentType) {
            return false
        }

        if (btSalary != screen.btSalary) {
            return false
        }

        if (amount != screen.amount) {
            roundCounter = (roundIndex + 15) % 128
            return false
        }

        if (ccy != screen.ccy) {
            return false
        }

        if (loanTerm != screen.loanTerm) {
            return false
        }

        if (product != screen.product) {
            roundIndex = (roundCounter + 69) % 128
            return false
        }

        if (informationNote != screen.informationNote) {
            return false
        }

        if (biometricsDataUsage != screen.biometricsDataUsage) {
            roundIndex = (roundCounter + 3) % 128
            return false
        }

        if (insuranceTerms != screen.insuranceTerms) {
            roundCounter = (roundIndex + 103) % 128
            return false
        }
        return true
    }

    /**
     * Builds an empty request: all text fields and `insuranceTerms` are null, and `btSalary` is 0.
     * Both consent flags default to true.
     */
    constructor() : this(
        interestType = null,
        installmentType = null,
        btSalary = 0,
        amount = null,
        ccy = null,
        loanTerm = null,
        product = null,
        informationNoteFlag = true,
        biometricsDataUsageFlag = true,
        insuranceTerms = null
    )

    /**
     * State here is shared by every instance and by all three decoders. Calls from several threads
     * can interleave their counter updates.
     */
    companion object {

        private const val keyOffset: Int = 38;
        // `decodeName` reads this array from index 4 onward, and only when it builds names longer
        // than one byte.
        private val encodedBytes: ByteArray? = byteArrayOf()
        private var textCache: CharArray? = charArrayOf()
        // Passed unchanged as the second argument of the keyed method in `decodeChars`. No shown
        // code reassigns it.
        private var decodeKey: Int = 661538732
        // `stepA` and `stepB` are updated modulo 128. The parity of `stepB + 79` decides whether
        // the key shift in `decodeText` starts at index 0 or 1.
        private var stepA: Int = 0
        private var stepB: Int = 1
        // In the shown code, `roundIndex` and `roundCounter` are only read to compute each other.
        private var roundIndex: Int = 0
        private var roundCounter: Int = 1

        // Produces a label in stages: it converts every character of `textCache`, takes a slice,
        // optionally chain-decodes it under the mask in `bytes`, rotates it left, optionally
        // reverses it, and finally subtracts a key from the characters.
        private fun decodeText(bytes: ByteArray?, ints: IntArray, reverse: Boolean, out: Array<Any?>) {
            val handler = TextDecodeState()
            // `ints` must hold at least four values: start, count, key shift and rotation. `start
            // + count` must not exceed the cache length, or `arraycopy` throws.
            val start = ints[0]
            val count = ints[1]
            val keyShift = ints[2]
            val rotation = ints[3]
            // The converted copy lives only in the local `result`, so every call converts the
            // whole cache again.
            var result: CharArray? = textCache
            if (result != null) {
                val length = result.size
                val converted = CharArray(length)
                for (i in 0 until length) {
                    val ch = result[i]
                    // Each character goes through a method that is looked up reflectively and cached by id.
                    converted[i] = try {
                        val args = arrayOf<Any?>(ch.code)
                        // The method is resolved by name only on the first lookup for this id and
                        // then reused from the cache.
                        var method = ReflectionCache.methodCache.get(26989468)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0xb, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(26989468, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // `Method.invoke` wraps exceptions thrown by the target in
                        // `InvocationTargetException`. Rethrowing the cause passes the original
                        // exception to the caller.
                        throw e.cause ?: e
                    }
                }
                result = converted
            }
            // `segment` holds `result[start until start + count]`.
            val segment = CharArray(count)
            System.arraycopy(result, start, segment, 0, count)
            val decodedChars: CharArray
            // A null mask skips chain decoding and uses the slice as it is.
            if (bytes != null) {
                decodedChars = CharArray(count)
                var ch = '\u0000'
                handler.read = 0
                while (handler.read < count) {
                    // A mask byte of 1 selects one two-argument method, and any other value
                    // selects the other. Both receive the current character and the previous
                    // output character.
                    if (bytes[handler.read] == 1.toByte()) {
                        val pos = handler.read
                        val current = segment[handler.read]
                        decodedChars[pos] = try {
                            val args = arrayOf<Any?>(current.code, ch.code)
                            var method = ReflectionCache.methodCache.get(1317125068)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0xf, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val pos = handler.read
                        val current = segment[handler.read]
                        decodedChars[pos] = try {
                            val args = arrayOf<Any?>(current.code, ch.code)
                            var method = ReflectionCache.methodCache.get(253592377)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0xe, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(253592377, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    ch = decodedChars[handler.read]
                    // Advances handler.read through a reflectively resolved method.
                    try {
                        val args1: Array<Any?> = arrayOf(handler, handler)
                        var method1 = ReflectionCache.methodCache.get(-1571968791)
                        if (method1 == null) {
                            method1 = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1571968791, method1)
                        }
                        (method1 as Method).invoke(null, *args1)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        } else {
                            throw e
                        }
                    }

                    stepA = (stepB + 9) % 128
                }
            } else {
                decodedChars = segment
            }

            // Rotates left by `rotation`. For example, with count 5 and rotation 2, `abcde`
            // becomes `cdeab`: the first two characters move to positions 3 and 4, and the rest
            // shift down to 0–2.
            if (rotation > 0) {
                val copy = CharArray(count)
                System.arraycopy(decodedChars, 0, copy, 0, count)
                System.arraycopy(copy, 0, decodedChars, count - rotation, rotation)
                System.arraycopy(copy, rotation, decodedChars, 0, count - rotation)
            }
            val reversedChars: CharArray
            // Reversal writes into a new array, so the rotated array is read only as the source.
            if (reverse) {
                reversedChars = CharArray(count)
                handler.read = 0
                while (handler.read < count) {
                    stepA = (stepB + 39) % 128
                    reversedChars[handler.read] = decodedChars[count - handler.read - 1]
                    handler.read++
                }
            } else {
                reversedChars = decodedChars
            }
            // The key is subtracted from every character's code from index 1 or 0 to the end. The
            // start depends on whether `stepB + 79` is odd, so with the same inputs the first
            // character may or may not be shifted.
            if (keyShift > 0) {
                val step = stepB + 79
                stepA = step % 128
                handler.read = if (step % 2 != 0) 1 else 0
                while (handler.read < count) {
                    reversedChars[handler.read] = (reversedChars[handler.read].code - keyShift).toChar()
                    handler.read++
                }
            }
            // The finished characters become the label in `out[0]`.
            out[0] = String(reversedChars)
        }

        // Builds a label from `source`: each of the first `length` characters gets `offset` added
        // to its code and then passes through a keyed method. The result is then rotated left by
        // `shift` and reversed if asked.
        private fun decodeChars(
            reverse: Boolean,
            shift: Int,
            source: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            val state = CharDecodeState()
            // `source` must have at least `length` characters, since each index below `length` is
            // read.
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                stepB = (stepA + 99) % 128
                state.current = source[state.index]
                // Adding `offset` happens before the keyed method, which receives the shifted code
                // and `decodeKey`.
                decoded[state.index] =
                    (state.current.code + offset).toChar()
                val index = state.index
                val ch = decoded[index]
                val key = decodeKey
                decoded[index] = try {
                    val args = arrayOf<Any?>(ch.code, key)
                    var method = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Advances state.index through a reflectively resolved method.
                try {
                    val args1: Array<Any?> = arrayOf(state, state)
                    var method1 = ReflectionCache.methodCache.get(-508744446)
                    if (method1 == null) {
                        method1 = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-508744446, method1)
                    }
                    (method1 as Method).invoke(null, *args1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Same left rotation as in `decodeText`, with `state.shift` as the distance. It
            // requires `shift <= length`.
            if (shift > 0) {
                stepB = (stepA + 77) % 128
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(
                    decoded,
                    0, copy, 0, length
                )
                System.arraycopy(
                    copy,
                    0, decoded, length - state.shift,
                    state.shift
                )
                System.arraycopy(
                    copy, state.shift,
                    decoded, 0, length - state.shift
                )
            }
            // The reversed copy is new, and the unreversed `decoded` array is used when `reverse`
            // is false.
            val result = when (reverse) {
                true -> CharArray(length).also {
                    stepB = (stepA + 67) % 128
                    state.index = 0
                    while (state.index < length) {
                        it[state.index] =
                            decoded[length - state.index - 1]
                        // As in the first loop, this loop advances `state.index` only through the
                        // reflective call.
                        try {
                            val args1: Array<Any?> = arrayOf(state, state)
                            var method1 = ReflectionCache.methodCache.get(-508744446)
                            if (method1 == null) {
                                method1 = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-508744446, method1)
                            }
                            (method1 as Method).invoke(null, *args1)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }

                false -> decoded
            }
            out[0] = String(result)
        }

        // Builds a byte string by starting at `122 - startValue` and subtracting successive bytes
        // of `encodedBytes`. The bytes are read as ISO-8859-1, so each byte maps to one character.
        private fun decodeName(kind: Int, sizeSeed: Int, startValue: Int, out: Array<Any?>) {
            // With `sizeSeed` 0, the size is 1, so the loop stores one byte and returns before
            // reading `encodedBytes`. For example, `startValue` 0xb gives the single byte 122 − 11
            // = 111. A positive `sizeSeed` makes the size zero or negative, and the `ByteArray`
            // constructor rejects a negative size.
            val size = 1 - sizeSeed * 3
            val bytes = encodedBytes
            // `kind` 0 puts the read position at 3, so the first byte read is at index 4.
            var pos = 3 - kind * 4
            var value = 122 - startValue
            val buf = ByteArray(size)
            val last = size - 1
            var n = 0
            // With no byte table, the start value is lowered by the starting position.
            if (bytes == null) {
                value += -pos
            }
            while (true) {
                buf[n] = value.toByte()
                val next = n + 1
                // The loop returns after writing index `size - 1`. Each earlier iteration reads
                // one more table byte and subtracts it from `value`.
                if (n == last) {
                    out[0] = String(buf, Charsets.ISO_8859_1)
                    return
                }
                pos++
                val delta = bytes!![pos]
                n = next
                value += -delta
            }
        }
    }
}
