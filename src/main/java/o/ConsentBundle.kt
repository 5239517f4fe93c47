/*
 * Holds a name and a list of UserConsentApi items, compares instances by both fields, and builds
 * its toString from three decoded text segments placed around them. Every accessor and every
 * Object override advances two counters, sharedA and sharedB. The counters live in the companion,
 * so all instances share them, and modulo 128 keeps each in 0..127. Some branches depend on a
 * counter's parity. decodeString rebuilds text pairwise against a lookup table through helper
 * methods found by reflection and cached in ReflectionCache.methodCache. fetchLiteral supplies the
 * names used for those lookups.
 */
package o

import java.lang.reflect.Method

class ConsentBundle(
    private val name: String,
    private val items: List<UserConsentApi>
) {
    /**
     * The marker byte is ignored, and the result is an empty name with an empty list.
     */
    constructor(marker: Byte) : this("", emptyList())

    constructor() : this(0.toByte())

    override fun toString(): String {
        val name = this.name
        val items = this.items
        // Each decodeString call writes its result into a one-element array, which is then cast
        // and interned; the prefix, separator and suffix surround the name and the list's own
        // string form.
        val prefixOut = arrayOfNulls<Any?>(1)
        decodeString(108.toByte(), 57, charArrayOf(), prefixOut)
        val builder = StringBuilder((prefixOut[0] as String).intern()).append(name)
        val separatorOut = arrayOfNulls<Any?>(1)
        decodeString(25.toByte(), 8, charArrayOf(), separatorOut)
        builder.append((separatorOut[0] as String).intern()).append(items)
        val suffixOut = arrayOfNulls<Any?>(1)
        decodeString(36.toByte(), 1, charArrayOf('\u35d7'), suffixOut)
        val result = builder.append((suffixOut[0] as String).intern()).toString()
        // With the initial sharedB of 1 the counter is 68, so sharedA becomes 68 and the even
        // value skips the throwing branch.
        val counter = sharedB + 67
        sharedA = counter % 128
        // An odd counter ends in a NullPointerException
        if (counter % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return result
    }

    override fun hashCode(): Int {
        // The counter's parity picks the formula; from the initial sharedA of 0 the counter is 41,
        // which is odd, so the result is name.hashCode() * 31 + items.hashCode() and sharedB
        // becomes 41.
        val counter = sharedA + 41
        sharedB = counter % 128
        return if (counter % 2 == 0) {
            name.hashCode() % 4 * items.hashCode()
        } else {
            name.hashCode() * 31 + items.hashCode()
        }
    }

    fun getName(): String {
        // Trace from sharedB = 1: sharedA becomes 46, then the second counter is 57, which is odd,
        // so the name is returned.
        var counter = sharedB + 45
        sharedA = counter % 128
        val name = this.name
        counter = sharedA + 11
        sharedB = counter % 128
        // An even counter ends in an ArithmeticException
        if (counter % 2 == 0) {
            44 / 0
        }
        return name
    }

    /**
     * Only moves the shared counters; it returns the stored list reference itself.
     */
    fun getItems(): List<UserConsentApi> {
        var counter = sharedA + 23
        sharedB = counter % 128
        val items = this.items
        counter = sharedB + 5
        sharedA = counter % 128
        return items
    }

    override fun equals(other: Any?): Boolean {
        val counter = sharedA + 93
        sharedB = counter % 128
        // The identity check returns early, and each exit path still writes sharedB before
        // returning.
        if (this === other) {
            val sameCounter = sharedA + 61
            sharedB = sameCounter % 128
            return true
        }
        if (other !is ConsentBundle) {
            val otherCounter = sharedA + 7
            sharedB = otherCounter % 128
            return false
        }
        // Both fields are compared with equals, so the lists match element by element in order.
        return name == other.name && items == other.items
    }

    companion object {
        private val seedValue: Int = 75
        private val encodedBytes: ByteArray = byteArrayOf()
        private var sharedB: Int = 1
        private var seqHigh: Int = 1
        private var markerChar: Char = '\u54b1'
        /**
         * Nullable table; each decodeString call maps it into mappedLookup again, so changes to it
         * affect later decodes.
         */
        private var lookupChars: CharArray? = charArrayOf()
        private var sharedA: Int = 0
        private var seqLow: Int = 0

        // Decodes an encoded literal and stores the result in out[0]
        private fun decodeString(shift: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            // dg carries pos, the current pair and each character's row and offset, and the
            // reflective helpers read and fill it.
            val dg = DecodeState()
            // Maps a character through a reflectively resolved static method
            fun mapChar(c: Char): Char {
                try {
                    val m = ReflectionCache.methodCache[592732776] ?: run {
                        val holder = ReflectionCache.classFor('\ud32b', 419, 37) as Class<*>
                        val nameOut = arrayOfNulls<Any?>(1).also { fetchLiteral(0, 0, 0x35, it) }
                        holder.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            .also { ReflectionCache.methodCache[592732776] = it }
                    }
                    // The char code is passed boxed as an Int; a wrapped exception from invoke is
                    // unwrapped so the helper's own exception reaches the caller.
                    return (m as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val mappedLookup = lookupChars?.map(::mapChar)?.toCharArray()
            // charO acts as the row width of mappedLookup, since every index below has the form
            // row * charO + offset.
            val charO = mapChar(markerChar)
            val outChars = CharArray(length)
            var decodedLen = length
            // With an odd length the last char only has shift subtracted and stands outside the
            // pairs; for example, length 5 gives decodedLen 4 and outChars[4] = input[4] - shift.
            if (length % 2 != 0) {
                decodedLen = length - 1
                outChars[decodedLen] = (input[decodedLen].code - shift).toChar()
                seqHigh = (seqLow + 0x39) % 0x80
            }
            if (decodedLen > 1) {
                seqLow = (seqHigh + 0xb) % 0x80
                dg.pos = 0
                while (dg.pos < decodedLen) {
                    seqHigh = (seqLow + 0x51) % 0x80
                    dg.charA = input[dg.pos]
                    dg.charB = input[dg.pos + 1]
                    // A pair of identical chars skips the table and is only shifted.
                    if (dg.charA == dg.charB) {
                        outChars[dg.pos] = (dg.charA.code - shift).toChar()
                        outChars[dg.pos + 1] = (dg.charB.code - shift).toChar()
                    } else {
                        // Fills the row and offset fields of dg for the current pair
                        val checkValue = try {
                            val m = ReflectionCache.methodCache[-40273166] ?: run {
                                val holder = ReflectionCache.classFor('\ue776', 1352, 16) as Class<*>
                                val nameOut = arrayOfNulls<Any?>(1).also { fetchLiteral(0, 0, 0, it) }
                                holder.getMethod(
                                    nameOut[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                ).also { ReflectionCache.methodCache[-40273166] = it }
                            }
                            (m as Method).invoke(
                                null,
                                dg, dg, charO.code,
                                dg, dg, charO.code,
                                dg, dg, charO.code,
                                dg, dg, charO.code,
                                dg
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // On this match indexA comes from a second helper, while the second char
                        // uses rowB and offsetB as they stand.
                        if (checkValue == dg.offsetB) {
                            seqHigh = (seqLow + 0x5f) % 0x80
                            val indexA = try {
                                val m = ReflectionCache.methodCache[2034981593] ?: run {
                                    val holder = ReflectionCache.classFor('\u0000', 147, 14) as Class<*>
                                    val nameOut = arrayOfNulls<Any?>(1).also { fetchLiteral(0, 0, 2, it) }
                                    holder.getMethod(
                                        nameOut[0] as String,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    ).also { ReflectionCache.methodCache[2034981593] = it }
                                }
                                (m as Method).invoke(
                                    null,
                                    dg, dg, charO.code, charO.code,
                                    dg, dg, charO.code, charO.code,
                                    dg, charO.code, dg
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val topB = dg.offsetB
                            val botB = dg.rowB * charO.code + topB
                            outChars[dg.pos] = mappedLookup!![indexA]
                            outChars[dg.pos + 1] = mappedLookup[botB]
                        } else if (dg.rowA == dg.rowB) {
                            // Same row: each offset moves back one column and wraps, so with charO
                            // = 5 an offset of 0 becomes (0 + 4) % 5 = 4.
                            dg.offsetA = (dg.offsetA + charO.code - 1) % charO.code
                            dg.offsetB = (dg.offsetB + charO.code - 1) % charO.code
                            val topA = dg.offsetA
                            val topB2 = dg.offsetB
                            val botA = dg.rowA * charO.code + topA
                            val botB3 = dg.rowB * charO.code + topB2
                            outChars[dg.pos] = mappedLookup!![botA]
                            outChars[dg.pos + 1] = mappedLookup[botB3]
                        } else {
                            // Different rows: each char keeps its own row and takes the other's
                            // offset; with charO = 5, rowA = 1, offsetA = 2, rowB = 3 and offsetB
                            // = 0, the indices are 5 and 17.
                            val topA2 = dg.rowA * charO.code + dg.offsetB
                            val botA2 = dg.rowB * charO.code + dg.offsetA
                            outChars[dg.pos] = mappedLookup!![topA2]
                            outChars[dg.pos + 1] = mappedLookup[botA2]
                            seqLow = (seqHigh + 0x53) % 0x80
                        }
                    }
                    // Pairs advance by two, and decodedLen is even here, so dg.pos + 1 stays in
                    // range.
                    dg.pos += 2
                }
            }
            var ai = 0
            while (ai < outChars.size) {
                // Every char gets the XOR, including equal pairs and the odd trailing char.
                outChars[ai] = (outChars[ai].code xor 0x359a).toChar()
                ai++
            }
            out[0] = outChars.concatToString()
        }

        // Builds a short literal from encodedBytes and stores it in out[0]
        private fun fetchLiteral(start: Int, half: Int, base: Int, out: Array<Any?>) {
            // size is 2 * half + 1, so half = 0 yields exactly one byte equal to base + 0x41, and
            // the loop breaks before it reads encodedBytes.
            var index = 0x3 - start * 0x3
            var value = base + 0x41
            val size = half * 0x2 + 0x1
            val source = encodedBytes
            var pos = -0x1
            val bytes = ByteArray(size)
            val last = size - 0x1
            if (source == null) {
                value = last + value
            }
            while (true) {
                pos++
                bytes[pos] = value.toByte()
                index++
                if (pos == last) {
                    break
                }
                // Each later byte is the previous value plus the next source byte, so the output
                // accumulates a running sum.
                value += source[index].toInt()
            }
            // Each byte becomes one char with a zero high byte
            val str = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
            out[0] = str
        }
    }
}
