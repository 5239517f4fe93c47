/*
 * Holds a nullable PolicyRule and a nullable text, and gives value-style equality, hashing and a
 * string form built from both fields. toString assembles its text around three fragments that a
 * private companion routine builds at call time. That routine runs a char-by-char transform whose
 * steps are methods looked up by reflection and kept in a shared cache under fixed integer keys.
 * Property accesses and overrides also rewrite two companion counters, which no returned value
 * reads.
 */
package o

import java.lang.reflect.Method

/**
 * Neither constructor assigns the parameters, so alpha and text always start as null and are set
 * afterwards through the properties.
 */
class PolicyConstraints(rule: PolicyRule?, value: String?) {

    /**
     * The marker byte is not read; it only gives this overload a distinct signature.
     */
    constructor(marker: Byte) : this(null, null)

    constructor() : this(0.toByte())

    /**
     * The getter and setter pass the backing field through unchanged; the counter writes around
     * them do not affect the value.
     */
    var alpha: PolicyRule? = null
        get() { flagB = (flagA + 81) % 128; val result = field; flagB = (flagA + 21) % 128; return result }
        set(value) { flagB = (flagA + 1) % 128; field = value; flagB = (flagA + 21) % 128 }

    var text: String? = null
        get() { flagB = (flagA + 45) % 128; val result = field; flagA = (flagB + 1) % 128; return result }
        set(value) { flagA = (flagB + 105) % 128; field = value }

    /**
     * Both properties are read once up front, and the result is joined in the order fragment,
     * alpha, fragment, text, fragment; StringBuilder appends a null alpha or text as "null".
     */
    override fun toString(): String {
        val currentAlpha = alpha
        val currentText = text
        val os = arrayOfNulls<Any>(1)
        // decrypt returns nothing and stores its String in os[0] instead; intern makes equal
        // fragments share one instance.
        decrypt(charArrayOf(), -115757633, charArrayOf(), '\u0000', charArrayOf(), os)
        val builder = StringBuilder((os[0] as String).intern()).append(currentAlpha)
        val os1 = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), os1)
        val builder1 = builder.append((os1[0] as String).intern()).append(currentText)
        val os2 = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), -1306761060, charArrayOf('\u36a5'), '\u53ab', charArrayOf(), os2)
        val result = builder1.append((os2[0] as String).intern()).toString()
        flagB = (flagA + 87) % 128
        return result
    }

    /**
     * Uses the usual 31-multiplier scheme: with an alpha hash of 5 and a text hash of 7 the result
     * is 5*31+7 = 162, and a null field contributes 0, so two nulls give 0.
     */
    override fun hashCode(): Int {
        val currentAlpha = alpha
        val hashCode: Int
        if (currentAlpha != null) {
            hashCode = currentAlpha.hashCode()
            flagA = (flagB + 31) % 128
        } else {
            flagB = (flagA + 3) % 128
            flagB = (flagA + 71) % 128
            hashCode = 0
        }
        val result = hashCode * 31 + (text?.hashCode() ?: 0)
        flagB = (flagA + 73) % 128
        return result
    }

    /**
     * Checks identity first, then type, then alpha, then text; both comparisons use Kotlin ==, so
     * two nulls count as equal, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) { flagB = (flagA + 51) % 128; return true }
        if (other !is PolicyConstraints) return false
        if (alpha != other.alpha) { flagA = (flagB + 29) % 128; return false }
        return text == other.text
    }

    companion object {
        private val byteTable = byteArrayOf()
        private var intKey = 1657103114
        private var counterA = 0
        private var counterB = 1
        private var flagA = 0
        private var flagB = 1
        private val charKey = '\u630a'
        private val xorSeed = 152
        private var longKey = -8577288128489821990L

        // Decodes an obfuscated string into os[0]; the per-character steps are resolved reflectively and cached by key.
        private fun decrypt(
            source: CharArray,
            offset: Int,
            encoded: CharArray,
            xorChar: Char,
            initial: CharArray,
            os: Array<Any?>
        ) {
            // decodeState carries the loop index and lastChar between this loop and the reflected
            // helpers, which receive it as their first argument.
            val decodeState = DecodeState()
            val keyChars = CharArray(initial.size)
            val sourceChars = CharArray(source.size)


            val result = CharArray(encoded.size)
            // The working copies are mutated inside the loop, so the caller's arrays stay
            // unchanged.
            System.arraycopy(initial, 0, keyChars, 0, keyChars.size)
            System.arraycopy(source, 0, sourceChars, 0, sourceChars.size)


            keyChars[0] = (keyChars[0].code xor xorChar.code).toChar()
            sourceChars[2] = (sourceChars[2].code + offset).toChar()

            decodeState.index = 0


            // Produces one output char per encoded char, so an empty encoded array yields an empty
            // string.
            while (decodeState.index < encoded.size) {
                counterB = (counterA + 39) % 128
                var idx1 = 0
                var idx2 = 0
                var tmp = 0.toChar()
                try {
                    // automatyczna inwokacja
                    var method: Any? = Reflection.methodCache.get(-818761910)
                    // Each method is resolved only on a cache miss and then stored, so later
                    // iterations and calls reuse the same Method object.
                    if (method == null) {
                        val type = Reflection.classFor('\uC39F', 589, 59) as Class<*>
                        val b = byteTable[0].toInt()
                        method = type.getMethod(decodeString(b, b, b), Any::class.java)
                        Reflection.methodCache.put(-818761910, method)
                    }
                    // The first two helpers derive indices from decodeState; idx1 selects from
                    // sourceChars and idx2 from keyChars.
                    idx1 = (method as Method).invoke(null, decodeState) as Int

                    method = Reflection.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (Reflection.classFor('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        Reflection.methodCache.put(-1356573093, method)
                    }
                    idx2 = (method as Method).invoke(null, decodeState) as Int

                    // Cycles over the first four key slots by index % 4, so index 5 reads
                    // keyChars[1].
                    val modParam = keyChars[decodeState.index % 4].code * 32718
                    val hashParam = (sourceChars[idx1])

                    method = Reflection.methodCache.get(1813657188)
                    if (method == null) {
                        method = (Reflection.classFor('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        Reflection.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, decodeState, modParam, hashParam.code)

                    val modParam2 = keyChars[idx2].code * 32718
                    val hashparam2 = (sourceChars[idx1])


                    method = Reflection.methodCache.get(-1139470247)
                    if (method == null) {
                        val type = Reflection.classFor('\uF425', 1336, 16) as Class<*>
                        val b = byteTable[0].toInt()
                        val b1 = byteTable[0].toInt()
                        method = type.getMethod(decodeString(b, (b + 1).toByte().toInt(), b1), Int::class.java, Int::class.java)
                        Reflection.methodCache.put(-1139470247, method)
                    }
                    tmp = (method as Method).invoke(null, modParam2, hashparam2.code) as Char

                } catch (throwable: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the original exception.
                    throw throwable.cause ?: throwable
                }

                // Writing results back into sourceChars and keyChars makes each output char depend
                // on all earlier steps.
                sourceChars[idx2] = tmp
                keyChars[idx2] = decodeState.lastChar

                // Each long key term is XORed with the same mask before combining, and
                // toInt().toChar() keeps only the low 16 bits of the result.
                result[decodeState.index] = (
                        encoded[decodeState.index].code.toLong() xor
                                keyChars[idx2].code.toLong() xor
                                (longKey xor 0x7E2D2A1262C5630AL) xor
                                (intKey.toLong() xor 0x7E2D2A1262C5630AL) xor
                                (charKey.code.toLong() xor 0x7E2D2A1262C5630AL)
                        ).toInt().toChar()

                decodeState.index++
            }

            counterB = (counterA + 23) % 128
            // os[0] is the only output channel; concatToString copies result into a new String.
            os[0] = result.concatToString()
        }


        // Builds a string from byteTable; each byte becomes a char with a zero high byte.
        private fun decodeString(lengthSeed: Int, valueSeed: Int, indexSeed: Int): String {

            // The first byte comes from valueSeed, and each later byte subtracts the next table
            // entry from the running value.
            var value = 114 + (valueSeed * 7)
            var index = 3 - (indexSeed * 4)

            // The length is 1 - 4*lengthSeed, so a lengthSeed of -1 gives a 5-byte array.
            val bArr = ByteArray((1 - (lengthSeed * 4)))
            val last = bArr.size - 1
            var position = 0
            if (byteTable == null) {
                value += -index
            }
            while (true) {
                bArr[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // Masking with 0xFF maps each signed byte to a char in 0..255.
                    return String(CharArray(bArr.size) { (bArr[it].toInt() and 0xFF).toChar() })
                }
                index++
                val b = byteTable[index]
                position = next
                value += -b
            }
        }
    }
}
