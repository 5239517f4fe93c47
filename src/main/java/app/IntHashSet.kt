/*
 * Stores Int values in an open-addressing table whose control bytes mark which slots hold a value.
 * contains hashes the value, picks a start slot from the upper hash bits and matches the low seven
 * bits against a whole group at once before comparing stored values. renderParts, hashCode and all
 * walk metadata group by group and visit each slot whose control byte has its high bit clear.
 * equals combines all with the other set's contains, and toString goes through the companion's
 * render. This file only reads metadata, slots and mask, so whatever fills them must keep the
 * three consistent.
 */
package app

import collections.EmptyGroup
import collections.IntArrays
import java.lang.reflect.Method

/**
 * Open-addressing set of `Int` values. The control bytes of each group of eight slots are
 * packed into one `Long` of [metadata]; the values themselves live in [slots].
 */
abstract class IntHashSet private constructor() {
    /**
     * The walks start groups only up to size - 2, and contains may read the word after its probe
     * group, so one word lies past the last scanned group.
     */
    @JvmField
    var metadata: LongArray = EmptyGroup.WORDS
    @JvmField
    var slots: IntArray = IntArrays.empty()
    /**
     * Probe positions are ANDed with mask so they wrap back into the slot range.
     */
    @JvmField
    var mask = 0
    /**
     * equals requires equal tags before comparing any values.
     */
    @JvmField
    var tag = 0

    @Suppress("UNUSED_PARAMETER")
    constructor(marker: Byte) : this()

    /**
     * Walks metadata group by group and appends each in-use value, in slot order, between prefix
     * and postfix, with separator between values.
     */
    fun renderParts(
        separator: CharSequence,
        prefix: CharSequence,
        postfix: CharSequence,
        limit: Int,
        truncated: CharSequence,
    ): String {
        val sb = StringBuilder()
        sb.append(prefix)
        var count = 0
        val dataArray = slots
        val cws: LongArray
        val cwBase: Int
        run {
            val local = metadata
            cws = local
            cwBase = cws.size - 2
        }

        for (i in 0..cwBase) {
            var cw: Long = cws[i]

            // skip groups in which no slot is in use
            val fullMask: Long = (cw.inv() shl 7) and cw and -0x7f7f7f7f7f7f7f80L
            if (fullMask != -9187201950435737472L) {
                // Before cwBase, (i - cwBase) is negative, its inverse is non-negative and ushr 31
                // gives 0, so bitCount is 8; at i == cwBase the inverse of 0 is -1, ushr 31 gives
                // 1 and the final group scans 7 slots.
                val bitCount = 8 - (i - cwBase).inv().ushr(31)
                for (j in 0 until bitCount) {
                    // slot in use
                    if (cw and 0xFFL < 0x80L) {
                        val element = (i shl 3) + j
                        val key = dataArray[element]

                        if (count == -1) {
                            sb.append(truncated)
                            return sb.toString()
                        }
                        if (count != 0) {
                            sb.append(separator)
                        }

                        sb.append(key)
                        count += 1
                    }
                    cw = cw shr 8
                }

                if (bitCount != 8) break
            }
            if (i == cwBase) break
        }

        sb.append(postfix)
        return sb.toString()
    }


    /**
     * Starts at a masked position taken from the hash above its low seven bits and checks eight
     * slots per probe, advancing by a growing stride until the value is found or a group holds a
     * byte that ends the search.
     */
    fun contains(element: Int): Boolean {
        val dataArray: IntArray = slots
        val hash1: Int = element.hashCode()
        val hash2: Int = -862048943 * hash1
        // Multiplying spreads the bits, and the xor with the value shifted left by 16 mixes the
        // low half into the high half; the low seven bits become the byte to match.
        val empty: Int = hash2 xor (hash2 shl 16)
        val cws: LongArray = metadata
        var position: Int = ((empty ushr 7)) and mask
        var step = 0
        // Each pass assembles eight control bytes from the probe position, which may straddle two
        // words. At an offset of 0 the second word must add nothing, but shl 64 on a Long shifts
        // by 0, so that term is ANDed with -(offset) shr 63, which is all ones for a positive
        // offset and 0 otherwise.
        while (true) {
            // Eight control bytes starting at the probe position, read across two longs.
            val cw = cws[position shr 3]
                .let { it ushr (position and 0x7 shl 3) }
                .or(
                    cws[(position shr 3) + 1]
                        .let { (it shl (64 - (position and 0x7 shl 3))) and (-(position and 0x7 shl 3).toLong() shr 63) }
                )

            // Repeats the low seven hash bits into every byte; the xor turns each matching control
            // byte into zero.
            val xor = cw xor (0x0101010101010101L * (empty and 0x7f).toLong())

            // Bytes whose control value equals the low seven bits of the hash.
            var y: Long = (xor - 0x0101010101010101L) and xor.inv() and -0x7f7f7f7f7f7f7f80L
            while (y != 0L) {
                // Trailing zeros divided by 8 give the byte index: a match in byte 2 has its
                // marker at bit 23, and 23 shr 3 is 2.
                val currentPosition = (position + (y.countTrailingZeroBits() shr 3)) and mask

                if (dataArray[currentPosition] == element) return currentPosition >= 0

                y = y and (y - 1)
            }

            // A byte with its high bit set and bit 1 clear marks a slot that ends probing, so the
            // value is absent.
            if ((cw.inv() shl 6 and cw and -0x7f7f7f7f7f7f7f80L) != 0L) return false

            step += 8

            // The stride grows 8, 16, 24 and so on; with mask 63 and start 5 the probes visit 5,
            // 13, 29, 53, then 21.
            position = (position + step) and mask
        }
    }



    /**
     * Int.hashCode returns the value itself, so this is the wrapping sum of all in-use values,
     * independent of slot order.
     */
    override fun hashCode(): Int {
        var accumulator = 0
        val dataArray = slots
        val cws: LongArray
        val cwBase: Int
        run {
            val local = metadata
            cws = local
            cwBase = cws.size - 2
        }
        for (i in 0..cwBase) {
            var cw = cws[i]

            // skip groups in which no slot is in use
            val fullMask = (cw.inv() shl 7) and cw and -0x7f7f7f7f7f7f7f80L
            if (fullMask != -9187201950435737472L) {
                val bitCount = 8 - (i - cwBase).inv().ushr(31)
                for (j in 0 until bitCount) {
                    // slot in use
                    if (cw and 0xFFL < 0x80L) {
                        val element = (i shl 3) + j
                        val key = dataArray[element]

                        accumulator += key.hashCode()

                    }
                    cw = cw shr 8
                }

                if (bitCount != 8) break
            }
            if (i == cwBase) break
        }
        return accumulator
    }

    /**
     * other must be an IntHashSet with the same tag, and each value held here must pass
     * other.contains.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IntHashSet) return false

        return other.tag == tag &&
                all { other.contains(it) }
    }

    override fun toString(): String {
        return render(this, "[", "]")
    }

    /**
     * Returns false at the first in-use value that fails predicate and true if none does,
     * including when no slot is in use.
     */
    private    inline   fun all(predicate: (Int) -> Boolean): Boolean {
        val dataArray = slots
        val cws: LongArray
        val cwBase: Int
        run {
            val local = metadata
            cws = local
            cwBase = cws.size - 2
        }
        for (i in 0..cwBase) {
            var cw = cws[i]

            // skip groups in which no slot is in use
            val fullMask = (cw.inv() shl 7) and cw and -0x7f7f7f7f7f7f7f80L
            if (fullMask != -9187201950435737472L) {
                val bitCount = 8 - (i - cwBase).inv().ushr(31)
                for (j in 0 until bitCount) {
                    // slot in use
                    if (cw and 0xFFL < 0x80L) {
                        val element = (i shl 3) + j
                        val key = dataArray[element]

                        if (!predicate(key)) {
                            return false
                        }
                    }
                    cw = cw shr 8
                }

                if (bitCount != 8) break
            }
            if (i == cwBase) break
        }
        return true
    }

    fun maskValue(): Int {
        return mask
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_BASE = 3
        private const val KEY_LONG = 9091969481185780490L
        private const val KEY_INT = 1657103114
        private const val KEY_CHAR = '\u92a0'

        /**
         * Builds the separator and truncation strings with decrypt, interns them and passes -1 as
         * the limit to renderParts.
         */
        @JvmStatic
        fun render(set: IntHashSet, prefix: CharSequence, postfix: CharSequence): String {
            val separatorOut = arrayOfNulls<Any>(1)
            decrypt(charArrayOf(), 0, charArrayOf('\uc240', '\u7ed8'), '\ufa42', charArrayOf(), separatorOut)
            val separator: CharSequence = (separatorOut[0] as String).intern()
            val truncatedOut = arrayOfNulls<Any>(1)
            decrypt(charArrayOf(), 750715287, charArrayOf(), '\uf35d', charArrayOf(), truncatedOut)
            return set.renderParts(separator, prefix, postfix, -1, (truncatedOut[0] as String).intern())
        }

        // Decodes [data] into a string stored in out[0]; the mixing steps are looked up reflectively.
        private fun decrypt(
            table: CharArray,
            offset: Int,
            data: CharArray,
            seed: Char,
            key: CharArray,
            out: Array<Any?>,
        ) {
            // The caller's key and table arrays stay unchanged; only the copies get seed xored
            // into slot 0 and offset added to slot 2.
            val cipher = CipherState()
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
            val length = data.size
            val result = CharArray(length)
            cipher.index = 0
            // Each char takes four reflective steps: two give the indexes first and second, a
            // third updates cipher, and a fourth yields the char stored into tableCopy[second].
            while (cipher.index < length) {
                val first = try {
                    // Each resolved Method is stored in ReflectionCache.cache under a fixed int,
                    // so the lookup runs only on first use.
                    var method = ReflectionCache.cache.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val base = (NAME_BASE - 3).toByte()
                        val next = base
                        val name = arrayOfNulls<Any>(1)
                        decodeName(base, next.toShort(), next, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.cache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    // Reflective calls wrap the callee's exception, so its cause is rethrown; an
                    // exception without a cause is rethrown unchanged.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.cache.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.cache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaled = keyCopy[cipher.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var method = ReflectionCache.cache.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.cache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, cipher, scaled, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledNext = keyCopy[second].code * 32718
                val nextChar = tableCopy[first]
                val mixed = try {
                    var method = ReflectionCache.cache.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val base = (NAME_BASE - 3).toByte()
                        val next = (base + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(base, next.toShort(), (next - 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.cache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, scaledNext, nextChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[second] = mixed
                keyCopy[second] = cipher.carry
                // The output char xors the input char with the key char just stored and a fixed
                // mix of KEY_LONG, KEY_INT and KEY_CHAR; toChar keeps only the low 16 bits.
                result[cipher.index] = (data[cipher.index].code.toLong() xor
                        keyCopy[second].code.toLong() xor
                        (KEY_LONG xor 0x7e2d2a1262c5630aL) xor
                        (KEY_INT.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (KEY_CHAR.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                cipher.index++
            }
            out[0] = String(result)
        }

        // Builds a method name from [NAME_BYTES] into out[0].
        private fun decodeName(start: Byte, seed: Short, count: Byte, out: Array<Any?>) {
            val source: ByteArray? = NAME_BYTES
            // Starts at seed * 7 + 114 and adds NAME_BYTES entries from position start * 3 + 4 on,
            // keeping the low byte of each running value; length is 1 - count * 4, so count 0
            // gives one byte and NAME_BYTES is never read.
            var value = seed * 7 + 114
            val length = 1 - count * 4
            val begin = start * 3 + 4
            val bytes = ByteArray(length)
            var index: Int
            var position: Int
            if (source == null) {
                index = 0
                position = begin
                position++
                value += begin
            } else {
                index = 0
                position = begin
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    // each byte becomes the low half of a char
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source!![position]
                index = next
                position++
                value += delta
            }
        }
    }
}
