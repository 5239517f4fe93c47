/*
 * Holds six optional values (a text field, an amount, three nullable flags and a label) and gives
 * value semantics over all six through equals and hashCode. toString asks decryptChars for each
 * separator fragment. decryptChars maps a shared char table through static methods found by
 * reflection and cached in ReflectionCache, then cuts, chains, rotates, reverses and shifts the
 * result. decodeName supplies the member names for those lookups from keyBytes. getLabel goes
 * through dispatchCall, which reads only its first argument.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * Every constructor value may be null; first and label are private, so outside code reads label
 * only through getLabel.
 */
class AmountInfo(
    private val first: String?,
    val amount: BigDecimal?,
    val flagA: Boolean?,
    val flagB: Boolean?,
    val flagC: Boolean?,
    private val label: String?
) {

    /**
     * Fields appear in constructor order, each after its own fragment. Each fragment arrives in
     * slot 0 of a fresh one-element array and is interned before use, and a null field is appended
     * as the text "null".
     */
    override fun toString(): String {
        val firstPrefix = arrayOfNulls<Any>(1)
        decryptChars(
            z = true,
            bs = null,
            iss = intArrayOf(),
            os = firstPrefix
        )
        val builder = StringBuilder((firstPrefix[0] as String).intern())
            .append(first)

        val amountPrefix = arrayOfNulls<Any>(1)
        decryptChars(
            z = false,
            bs = byteArrayOf(
                0, 0, 1, 1, 1, 0, 1, 1, 1, 1,
                1, 1, 1, 0, 1, 1
            ),
            iss = intArrayOf(),
            os = amountPrefix
        )
        builder.append((amountPrefix[0] as String).intern())
            .append(amount)

        val flagAPrefix = arrayOfNulls<Any>(1)
        decryptChars(
            z = false,
            bs = byteArrayOf(),
            iss = intArrayOf(),
            os = flagAPrefix
        )
        builder.append((flagAPrefix[0] as String).intern())
            .append(flagA)

        val flagBPrefix = arrayOfNulls<Any>(1)
        decryptChars(
            z = false,
            bs = byteArrayOf(),
            iss = intArrayOf(),
            os = flagBPrefix
        )
        builder.append((flagBPrefix[0] as String).intern())
            .append(flagB)

        val flagCPrefix = arrayOfNulls<Any>(1)
        decryptChars(
            z = true,
            bs = null,
            iss = intArrayOf(),
            os = flagCPrefix
        )
        builder.append((flagCPrefix[0] as String).intern())
            .append(flagC)

        val labelPrefix = arrayOfNulls<Any>(1)
        decryptChars(
            z = false,
            bs = byteArrayOf(),
            iss = intArrayOf(),
            os = labelPrefix
        )
        builder.append((labelPrefix[0] as String).intern())
            .append(label)

        val suffix = arrayOfNulls<Any>(1)
        decryptChars(
            z = false,
            bs = byteArrayOf(0),
            iss = intArrayOf(),
            os = suffix
        )
        return builder.append((suffix[0] as String).intern())
            .toString()
    }

    /**
     * Folds the six fields in constructor order as hash + result * 31, using 0 for null; e.g.
     * first = "a" (hash 97) and amount null give 0 + 97 * 31 = 3007 after the second step. It
     * covers the same fields equals compares, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        val resultA = (first?.hashCode() ?: 0)
        val resultB = (amount?.hashCode() ?: 0)
        val flagAHash = (flagA?.hashCode() ?: 0)
        val flagBHash = (flagB?.hashCode() ?: 0)
        val flagCHash = (flagC?.hashCode() ?: 0)

        var result = resultA

        result = resultB + result * 31
        result = flagAHash + result * 31
        result = flagBHash + result * 31
        result = flagCHash + result * 31

        result = (label?.hashCode() ?: 0) + result * 31

        return result
    }

    /**
     * dispatchCall never reads the three numeric arguments; the result is whatever labelOf returns
     * for this instance.
     */
    fun getLabel(): String? = dispatchCall(
        arrayOf<Any?>(this),
        -1158753770,
        1158753770,
        System.identityHashCode(this)
    ) as String?

    override fun equals(other: Any?): Boolean {
        // The same reference returns true at once; a null or non-AmountInfo other fails the
        // is-check.
        if (this === other) {
            return true
        }
        if (other !is AmountInfo) {
            return false
        }
        val that = other
        if (first != that.first) {
            return false
        }
        // == on BigDecimal calls equals, which is scale-sensitive, so 1.0 and 1.00 compare unequal
        // here; hashCode agrees with this.
        if (amount != that.amount) {
            return false
        }
        if (flagA != that.flagA) {
            return false
        }
        if (flagB != that.flagB) {
            return false
        }
        if (flagC != that.flagC) {
            return false
        }
        return label == that.label
    }

    // Decodes a text fragment from decodedChars; the per-char transforms are resolved reflectively and cached.
    @JvmName("decryptChars")
    private fun decryptChars(
        z: Boolean,
        bs: ByteArray?,
        iss: IntArray,
        os: Array<Any?>
    ) {
        // holder carries the loop position as an object, so the reflective advancing call can
        // change it.
        val holder = IndexHolder()
        // iss must hold at least four values: a start index into decodedChars, the fragment
        // length, a per-char subtraction amount and a left-rotation count.
        val decryptionKey = iss[0]
        val cipherLength = iss[1]
        val seedValue = iss[2]
        val offsetValue = iss[3]

        // Every char of the shared decodedChars table is transformed on each call, not just the
        // slice that is kept.
        val ciphertext = CharArray(decodedChars.size)
        for (index in decodedChars.indices) {
            val ch = decodedChars[index]
            val transformed = try {
                // A Method is looked up once per integer key and then reused from
                // ReflectionCache.methods, so later calls skip loadClass and decodeName.
                var method = ReflectionCache.methods.get(26989468)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val keyByte: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(keyByte, keyByte.toShort(), keyByte.toInt(), nameOut)
                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(26989468, method)
                }
                (method as Method).invoke(null, ch.code) as Char
            } catch (e: Throwable) {
                // Rethrowing the cause unwraps the InvocationTargetException that Method.invoke
                // adds, so callers see the invoked method's own exception.
                throw e.cause ?: e
            }
            ciphertext[index] = transformed
        }

        // arraycopy throws IndexOutOfBoundsException if cipherLength chars from decryptionKey run
        // past the table.
        val slice = CharArray(cipherLength)
        System.arraycopy(ciphertext, decryptionKey, slice, 0, cipherLength)

        val normalized = if (bs != null) {
            val result = CharArray(cipherLength)
            // previous starts as the zero char and then holds the last output char, so each output
            // depends on the one before it and positions must be processed in order.
            var previous = '\u0000'
            holder.index = 0
            while (holder.index < cipherLength) {
                // bs picks one of two two-argument transforms per position, so it needs at least
                // cipherLength entries; a null bs keeps the slice unchanged.
                if (bs[holder.index].toInt() == 1) {
                    val position = holder.index
                    val current = slice[holder.index]
                    result[position] = try {
                        var method = ReflectionCache.methods.get(1317125068)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                            val keyByte = keyBytes.size.toByte()
                            val shiftByte = (keyByte - 4).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(keyByte, shiftByte.toShort(), shiftByte.toInt(), nameOut)
                            method = type.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1317125068, method)
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = holder.index
                    val current = slice[holder.index]
                    result[position] = try {
                        var method = ReflectionCache.methods.get(253592377)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                            val keyByte = (keyMask and 7).toByte()
                            val shiftByte = (keyByte - 3).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(keyByte, shiftByte.toShort(), shiftByte.toInt(), nameOut)
                            method = type.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(253592377, method)
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Nothing else in this loop changes holder.index, so the loop ends only through
                // the reflective call below.
                previous = result[holder.index]
                // Advances holder.index
                try {
                    var method = ReflectionCache.methods.get(-1571968791)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1571968791, method)
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result
        } else {
            slice
        }

        // Rotate left by offsetValue
        if (offsetValue > 0) {
            // With cipherLength 5 and offsetValue 2, "abcde" goes to temp, then "ab" lands at
            // indices 3–4 and "cde" at 0–2, giving "cdeab"; temp is needed because source and
            // destination would otherwise overlap.
            val temp = CharArray(cipherLength)
            System.arraycopy(normalized, 0, temp, 0, cipherLength)
            System.arraycopy(temp, 0, normalized, cipherLength - offsetValue, offsetValue)
            System.arraycopy(temp, offsetValue, normalized, 0, cipherLength - offsetValue)
        }
        val shifted = normalized

        // When z is true the chars are copied in reverse into a new array, e.g. "cdeab" becomes
        // "baedc".
        val plain = if (z) {
            CharArray(cipherLength) { i -> shifted[cipherLength - 1 - i] }
        } else {
            shifted
        }

        // Each char code drops by seedValue, e.g. seed 3 turns code 100 into 97; a zero or
        // negative seed skips this.
        if (seedValue > 0) {
            for (i in 0 until cipherLength) {
                plain[i] = (plain[i].code - seedValue).toChar()
            }
        }

        // The result leaves through os[0] rather than a return value, which is why callers pass a
        // one-element array.
        os[0] = String(plain)
    }

    companion object {
        @JvmStatic
        fun dispatchCall(
            args: Array<Any?>,
            selector: Int,
            complement: Int,
            identity: Int
        ): Any? {
            return labelOf(args)
        }

        /**
         * If args[0] is null or not an AmountInfo the cast throws; a null label comes back as
         * null.
         */
        private fun labelOf(args: Array<Any?>): Any? {
            val info = args[0] as AmountInfo
            return info.label
        }

        // Builds a reflective member name from keyBytes; each byte is kept as a char with a zero high byte.
        private fun decodeName(
            b: Byte,
            s: Short,
            i: Int,
            os: Array<Any?>
        ) {
            // The first char code is 111 minus b; each later code subtracts the next keyBytes
            // entry, so keyBytes holds differences between successive codes.
            var value = 111 - b
            // Reading starts at keyBytes[s * 3 + 4], so keyBytes must reach index s * 3 + 4 +
            // length - 2.
            var sourceIndex = s * 3 + 4
            val source = keyBytes
            // i = 0 gives length 1 and i = -1 gives 5; with length 1 the loop writes the start
            // value and returns before reading keyBytes.
            val length = 1 - i * 4
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                // The length check comes after the write, so no keyBytes read follows the last
                // char.
                if (next == length) {
                    os[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = source[sourceIndex]
                position = next
                value += -step
                sourceIndex++
            }
        }

        /**
         * Shared by every decodeName call; its size also sets the key byte for one transform
         * lookup.
         */
        private val keyBytes: ByteArray = byteArrayOf()

        /**
         * Only the low three bits are used: 251 and 7 is 3, giving key byte 3 and shift 0 for that
         * lookup.
         */
        private val keyMask = 251
        /**
         * Every decryptChars call reads this one table; since it is a var, replacing it changes
         * every fragment toString produces.
         */
        private var decodedChars: CharArray = CharArray(0)
    }
}
