/*
 * Holds a text value and a decimal amount as an immutable pair, with equality, hashing and a
 * string form. The string form joins the two values with three text fragments, each rebuilt by
 * decodeFragment. decodeFragment gets a length through a method looked up by reflection, then
 * builds characters one at a time from masked key tables. Looked-up methods are kept in
 * ReflectionCache under integer keys. Most members also advance the shared counters
 * stateEven/stateOdd or decodeEven/decodeOdd, which stay in 0..127 through modulo 128 and pick
 * branches wherever a step's parity is tested.
 */
package o

import java.lang.reflect.Method
import java.math.BigDecimal

class Ed25519PrivateKeyParameters(
    private val look: String,
    private val `is`: BigDecimal
) {
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        // Each fragment call writes its text into slot 0 of a one-element array, and the result
        // reads prefix, look, middle fragment, is, suffix in that order.
        decodeFragment(-1465987452, (-114).toByte(), 1079083674, 0, -34, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(look)
        val middle = arrayOfNulls<Any>(1)
        decodeFragment(-1465987479, 30, 1079083735, 0, -87, middle)
        builder.append((middle[0] as String).intern()).append(`is`)
        val suffix = arrayOfNulls<Any>(1)
        decodeFragment(-1465987482, (-61).toByte(), 1079083743, 0, -95, suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        val step = stateEven + 89
        stateOdd = step % 128
        return text
    }
    /**
     * The counter is advanced before the formula is chosen, so calls that leave stateOdd at
     * different values can take different branches.
     */
    override fun hashCode(): Int {
        val step = stateOdd + 15
        stateEven = step % 128
        return if (step % 2 != 0) look.hashCode() % 103 ushr `is`.hashCode()
        else
            31*look.hashCode()+`is`.hashCode()
    }
    /**
     * Identity counts as equal and any other type as unequal; otherwise both fields must match,
     * and because BigDecimal equality also compares scale, amounts 1.0 and 1.00 make two objects
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        var equal = true
        val step = stateOdd + 47
        stateEven = step % 128
        if (this === other) {
            stateEven = (stateOdd + 55) % 128
        } else if (other !is Ed25519PrivateKeyParameters) {
            stateOdd = (stateEven + 45) % 128
            equal = false
        } else if (look != other.look || `is` != other.`is`) {
            equal = false
        }
        return equal
    }

    /**
     * Returns look unchanged; only the shared counters change.
     */
    fun decodeKeyName(): String {
        stateEven = (stateOdd + 67) % 128
        val value = look
        stateEven = (stateOdd + 125) % 128
        return value
    }

    fun writeValue(): BigDecimal {
        val step = stateOdd + 81
        stateEven = step % 128
        val value = `is`
        if (step % 2 != 0) {
            val quotient = 96 / 0
        }
        return value
    }

    companion object {
        // Mask applied to the seeds and to the key tables.
        private const val MASK = 0x264559edf55e2f5eL
        private var shortKeys: ShortArray? = null
        private val nameBytes = byteArrayOf()
        // Control-flow counters: the *Even ones stay even and the *Odd ones stay odd.
        private var decodeEven = 0
        private var decodeOdd = 1
        private var stateEven = 0
        private var stateOdd = 1
        /**
         * The seeds are XORed with MASK before use, and indexSeed then serves as the base index
         * into the key tables.
         */
        private var indexSeed = 1257263672
        private var lengthSeed = -178376898
        private var charSeed = -1572921699
        /**
         * This starts as an empty array, not null, and a non-null keyBytes makes decodeFragment
         * read bytes instead of shortKeys.
         */
        private var keyBytes: ByteArray? = byteArrayOf()

        // Looks up a decoder method once and keeps it in the shared cache.
        private fun cachedMethod(key: Int, classChar: Char, classKey: Int, classLength: Int, nameKey: Int, vararg parameterTypes: Class<*>): Method {
            // On a miss the class comes from ReflectionCache.loadClass and the method name from
            // decodeString, and the public method is found by name and parameter types; later
            // calls with the same key reuse it.
            var method: Any? = ReflectionCache.methodCache.get(key)
            if (method == null) {
                val cls = ReflectionCache.loadClass(classChar, classKey, classLength) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeString(0.toByte(), (-1).toByte(), nameKey, name)
                method = cls.getMethod(name[0] as String, *parameterTypes)
                ReflectionCache.methodCache.put(key, method)
            }
            return method as Method
        }

        /**
         * The length comes from a reflected two-int method applied to lengthKey and lengthSeed,
         * and a result of -1 means it is read from a table instead.
         */
        private fun `decodeFragment`(charKey: Int, xorKey: Byte, start: Int, shift: Short, lengthKey: Int, result: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            var length: Int = try {
                // The name key passed is nameBytes.size, which is zero because nameBytes is empty.
                cachedMethod(-2013912985, '\u3a43', 1518, 41, nameBytes.size.toByte().toInt(), Int::class.java, Int::class.java)
                    .invoke(null, lengthKey, lengthSeed) as Int
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException, so the cause
                // is rethrown to surface the original error.
                throw e.cause ?: e
            }
            val fromTable = length == -1
            if (fromTable) {
                val source = keyBytes
                val copy: ByteArray?
                if (source != null) {
                    val step = decodeOdd + 43
                    decodeEven = step % 128
                    copy = ByteArray(source.size)
                    var index = if (step % 2 != 0) 1 else 0
                    while (index < source.size) {
                        val turn = decodeEven + 105
                        decodeOdd = turn % 128
                        copy[index] = try {
                            cachedMethod(26780931, '\u0000', 2057, 20, 3, Int::class.java)
                                .invoke(null, source[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (turn % 2 == 0) index = index ushr 1 else index++
                    }
                    decodeEven = (decodeOdd + 27) % 128
                } else {
                    copy = source
                }
                // copy is null only when keyBytes is null, so the length then comes from shortKeys
                // at the unmasked indexSeed plus start.
                if (copy == null) {
                    length = ((shortKeys!![(indexSeed.toLong() xor MASK).toInt() + start].toLong() xor MASK).toInt().toShort() +
                            (lengthSeed.toLong() xor MASK).toInt()).toShort().toInt()
                } else {
                    val table = keyBytes
                    val position = try {
                        cachedMethod(-2013912985, '\u3a43', 1518, 41, nameBytes.size.toByte().toInt(), Int::class.java, Int::class.java)
                            .invoke(null, start, indexSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Byte arithmetic wraps, so a large table entry can give a negative length,
                    // and then no characters are built.
                    val value = ((table!![position].toLong() xor MASK).toInt().toByte() +
                            (lengthSeed.toLong() xor MASK).toInt()).toByte()
                    decodeEven = (decodeOdd + 51) % 128
                    length = value.toInt()
                }
            }
            // A length of zero or less leaves the result as an empty string.
            if (length > 0) {
                decodeOdd = (decodeEven + 83) % 128
                val end = start + length - 2
                // seedY is decremented for each character, so entries are read backwards; with
                // start 10, length 5 and an unmasked indexSeed s, seedY starts at s+13, and the
                // loop reads s+13 down to s+10.
                state.seedY = (if (fromTable) 1 else 0) + ((indexSeed.toLong() xor MASK).toInt() + end)
                val target = try {
                    // This reflected call sets state.current and returns the builder that receives
                    // the first character.
                    cachedMethod(-225920088, '\u0000', 2057, 20, 0, Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        .invoke(null, state, charKey, charSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                val source = keyBytes
                val copy: ByteArray?
                if (source != null) {
                    copy = ByteArray(source.size)
                    decodeEven = (decodeOdd + 39) % 128
                    for (index in source.indices) {
                        copy[index] = (source[index].toLong() xor MASK).toInt().toByte()
                    }
                } else {
                    copy = source
                }
                val fromBytes = copy != null
                state.seedX = 1
                while (state.seedX < length) {
                    if (fromBytes) {
                        // Each character is the table entry unmasked and narrowed, plus shift,
                        // XORed with xorKey and added to the previous character's code, so every
                        // character depends on the one before it.
                        state.current = ((((keyBytes!![state.seedY--].toLong() xor MASK).toInt().toByte() + shift).toByte().toInt() xor
                                xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortKeys!![state.seedY--].toLong() xor MASK).toInt().toShort() + shift).toShort().toInt() xor
                                xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.seedX++
                }
            }
            result[0] = builder.toString()
        }

        private fun `decodeString`(lengthKey: Byte, offsetKey: Byte, valueKey: Int, result: Array<Any?>) {
            // lengthKey 0 gives one byte, and lengthKey -1 gives five.
            val length = 1 - lengthKey * 4
            var value = 110 - valueKey * 2
            val source = nameBytes
            var offset = offsetKey + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            if (source == null) {
                value += last
            }
            while (true) {
                offset++
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // Bytes are read as ISO-8859-1, so each byte maps to exactly one character.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += source[offset]
                index = next
            }
        }
    }
}
