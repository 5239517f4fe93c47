/*
 * Holds a capture entry whose identity is its capture kind and offset, plus four
 * constructor-supplied properties that equality ignores. toString assembles its text from pieces
 * produced by a private decoder in the companion. That decoder resolves helper methods by
 * reflection, caches each one in ReflectionCache under a fixed integer key, and rethrows the cause
 * of any reflective failure. A second decoder, StringFactory.decodeString, runs a per-character
 * key schedule through further reflected helpers and a CipherState. Both decoders get the
 * reflected method names from decodeName or decodeName2, which build them from running byte sums.
 */
package app

import o.MotionCaptureVariantOptionsCompanion
import java.lang.reflect.Method

class CaptureEntry @JvmOverloads constructor(val capture: CaptureKind,
                                             val offset: Int = 0,
    first: String,
    second: String,
    options: MotionCaptureVariantOptionsCompanion,
    flag: Boolean) {

    companion object {
        /**
         * Byte deltas that decodeName adds to its running value, read from index start * 4 + 4
         * onward.
         */
        private val nameTable = byteArrayOf()
        /**
         * Only its low bits are used: masked with 0xb it gives 3, and the count passed to
         * decodeName then becomes 3 - 3 = 0.
         */
        private const val nameSeed = 183
        /**
         * Source of xorKey: each entry is passed through a reflected int-to-char helper before
         * decodeString looks it up.
         */
        private val charTable: CharArray? = charArrayOf()
        /**
         * Argument to the reflected int helper whose result becomes mask, subtracted from every
         * looked-up char.
         */
        private const val charSeed = -1975575502
        private val useChars = true
        /**
         * Checked before useChars, so the byte path takes precedence when both are set.
         */
        private val useBytes = true

        /**
         * Builds a string by walking the given index array (bytes, chars or ints) backwards,
         * looking each index up in the character table and shifting it by a mask obtained
         * through reflection.
         */
        private fun decodeString(
            indexes: IntArray?, start: Int, chars: CharArray?, bytes: ByteArray?, result: Array<Any?>
        ) {
            // A fresh holder per call, so concurrent calls don't share loop position (index) or
            // length (activities).
            val dg = CipherState()
            val ops = charTable
            // xorKey is charTable mapped element by element through a reflected static int-to-char
            // method; it is null only when charTable is null.
            val xorKey = if (ops == null) null
            else CharArray(ops.size) {
                try {
                    // The class load and getMethod lookup run only on a cache miss; later calls
                    // reuse the stored Method under the same key.
                    var method = ReflectionCache.methods.get(678113782)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        // The method name comes from decodeName, with the base taken from
                        // nameTable's size and the count four below it.
                        val b = nameTable.size.toByte()
                        val b1 = (b - 4).toByte()
                        method = type.getMethod(decodeName(b.toShort(), b1, b1.toShort()), Integer.TYPE)
                        ReflectionCache.methods.put(678113782, method)
                    }
                    (method as Method).invoke(null, ops[it].code) as Char
                } catch (e: Throwable) {
                    // InvocationTargetException wraps the helper's own exception, so rethrowing
                    // the cause surfaces that error; other failures have no cause and pass through
                    // unchanged.
                    throw e.cause ?: e
                }
            }
            val mask = try {
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    // 183 and 0xb is 3, and b1 is 0.
                    val b = (nameSeed and 0xb).toByte()
                    val b1 = (b - 3).toByte()
                    method = type.getMethod(decodeName(b.toShort(), b1, b1.toShort()), Integer.TYPE)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, charSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Walks bytes from last to first, so output slot i reads bytes[n - 1 - i]; with start
            // 127 and the single byte -104 from toString, the lookup index is -104 + 127 = 23.
            if (useBytes) {
                dg.activities = bytes!!.size
                val data = CharArray(dg.activities)
                dg.index = 0
                while (dg.index < dg.activities) {
                    // Each char is the xorKey entry minus mask, narrowed back to a Char.
                    data[dg.index] = (xorKey!![bytes[dg.activities - 1 - dg.index] + start].code - mask).toChar()
                    // the reflected call advances dg.index
                    try {
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b: Byte = 0
                            // Name built by decodeName(0, 0, 0); the helper takes two Object
                            // parameters and receives dg for both.
                            method = type.getMethod(decodeName(b.toShort(), b, b.toShort()), Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, dg, dg)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(data)
                return
            }
            // Same reversed walk over chars, but here start is subtracted from each char code to
            // get the xorKey index.
            if (useChars) {
                dg.activities = chars!!.size
                val data = CharArray(dg.activities)
                dg.index = 0
                while (dg.index < dg.activities) {
                    data[dg.index] = (xorKey!![chars[dg.activities - 1 - dg.index].code - start].code - mask).toChar()
                    // the reflected call advances dg.index
                    try {
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b: Byte = 0
                            method = type.getMethod(decodeName(b.toShort(), b, b.toShort()), Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, dg, dg)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(data)
                return
            }
            // The int path advances the index locally instead of through the reflected helper.
            dg.activities = indexes!!.size
            val data = CharArray(dg.activities)
            dg.index = 0
            while (dg.index < dg.activities) {
                data[dg.index] = (xorKey!![indexes[dg.activities - 1 - dg.index] - start].code - mask).toChar()
                dg.index++
            }
            result[0] = String(data)
        }

        /**
         * Writes 1 - 2 * count bytes: the first is base + 97, and each later one adds the next
         * nameTable byte from position start * 4 + 4 to the running value; count -2, for example,
         * gives 5 bytes and reads 4 deltas.
         */
        private fun decodeName(base: Short, count: Byte, start: Short): String {
            var value = base + 97
            val size = 1 - count * 2
            var position = start * 4 + 4
            val table = nameTable
            val bytes = ByteArray(size)
            val last = size - 1
            var i = 0
            while (true) {
                // toByte keeps only the low eight bits of the running sum.
                bytes[i] = value.toByte()
                // The break comes before the table read, so n bytes consume only n - 1 deltas and
                // a one-byte name reads none.
                if (i == last) break
                i++
                value += table[position]
                position++
            }
            // each byte becomes one char with a zero high byte
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }

        /**
         * keyLong, keyInt and keyChar are each XORed with the same 64-bit constant and truncated
         * to Int, giving three terms that are mixed into every output char.
         */
        private var keyLong : Long = 9091969481185780490

        private var keyInt :Int = 1657103114

        private var keyChar : Char = '\ufac4'

        /**
         * Keeps no state of its own; all mutable state lives in each call's CipherState and copied
         * arrays.
         */
        private object StringFactory {

            // Rebuilds an obfuscated string; each step of the key schedule runs through reflectively loaded helpers.
            fun decodeString(
                seed: CharArray,
                shift: Int,
                input: CharArray,
                mask: Char,
                initialKey: CharArray
            ): String {
                val state = CipherState()
                // Copies keep the caller's initialKey and seed arrays unchanged.
                var key = initialKey.copyOf()
                var table = seed.copyOf()
                // Requires initialKey to have a first entry and seed at least three entries before
                // the loop starts.
                key[0] = (key[0].code xor mask.code).toChar()
                table[2] = (table[2].code + shift).toChar()
                val length = input.size
                val output = CharArray(length)
                state.index = (0).toInt()
                while (state.index < length) {
                    // Reflective failures surface as the helper's own exception.
                    val tableIndex: Int = try {
                        ((ReflectionCache.cache.get(-818761910)
                            ?: (ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>).getMethod(
                                decodeName2(0, 0.toShort(), 0.toShort()),
                                Any::class.java
                            )
                                .apply { ReflectionCache.cache.put(-818761910, this) }) as Method)
                            .invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // keyIndex later indexes both key and table, so it must be in range for both
                    // arrays.
                    val keyIndex: Int = try {
                        ((ReflectionCache.cache.get(-1356573093)
                            ?: (ReflectionCache.loadClass(
                                '\u0000',
                                109,
                                14
                            ) as Class<*>).getMethod("", Any::class.java)
                                .apply {
                                    ReflectionCache.cache.put(
                                        -1356573093,
                                        this
                                    )
                                }) as Method)
                            .invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Uses the key slot index % 4; at index 5, for example, it reads key[1], so
                    // key needs four entries once input is that long.
                    val keyProduct = key[state.index % 4].code * 32718
                    val tableChar = table[tableIndex]
                    // Called only for its effect on state: any return value is discarded, and
                    // state.lastChar is read afterwards when the key is updated.
                    try {
                        ((ReflectionCache.cache.get(1813657188)
                            ?: (ReflectionCache.loadClass(
                                '\u951e',
                                3067,
                                54
                            ) as Class<*>).getMethod(
                                "", Any::class.java, Int::class.java, Int::class.java
                            ).apply {
                                ReflectionCache.cache.put(1813657188, this)
                            }) as Method).invoke(null, state, keyProduct, tableChar.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val mixedKey = key[keyIndex].code * 32718
                    val nextTableChar = table[tableIndex]
                    val mixed: Char = try {
                        ((ReflectionCache.cache.get(-1139470247)
                            ?: (ReflectionCache.loadClass(
                                '\uf425',
                                1336,
                                16
                            ) as Class<*>).getMethod(
                                decodeName2(0, 0.toShort(), 1.toShort()),
                                Int::class.java,
                                Int::class.java
                            ).apply {
                                ReflectionCache.cache.put(
                                    -1139470247,
                                    this
                                )
                            }) as Method)
                            .invoke(null, mixedKey, nextTableChar.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // table and key are updated in place, so later characters see the changed
                    // schedule.
                    table[keyIndex] = mixed
                    key[keyIndex] = state.lastChar
                    // Uses the key char just replaced, XORed with the three key-derived terms,
                    // which stay the same for every char because the loop never changes keyLong,
                    // keyInt or keyChar.
                    output[state.index] = (input[state.index].code xor key[keyIndex].code xor
                            ((keyLong xor 0x7e2d2a1262c5630a).toInt()) xor
                            ((keyInt.toLong() xor 0x7e2d2a1262c5630a).toInt()) xor
                            ((keyChar.code.toLong() xor 0x7e2d2a1262c5630a).toInt())).toChar()
                    state.index++
                }
                return String(output)
            }
        }

        // Builds a short name from a running byte sum over encodedData.
        private fun decodeName2(offset: Int, lengthSeed: Short, valueSeed: Short): String {
            // Produces 1 - 2 * lengthSeed bytes, so lengthSeed -1 gives 3; the first byte is
            // valueSeed * 7 + 114.
            val length = 1 - lengthSeed * 2
            var pos = valueSeed * 7 + 114
            // Deltas are read from encodedData starting at offset * 3 + 4, one per byte after the
            // first.
            var readIndex = offset * 3 + 4
            val outputBuffer = encodedData
            val output = ByteArray(length)
            var writeIndex = 0
            while (true) {
                output[writeIndex] = (pos).toByte()
                writeIndex++
                if (writeIndex == length) {
                    // each byte becomes the char with the same low eight bits
                    return String(output, Charsets.ISO_8859_1)
                }
                // The sum is only narrowed to a byte when written, so the overflow wraps at each
                // write.
                pos += outputBuffer[readIndex]
                readIndex++
            }
        }

        /**
         * Deltas that decodeName2 adds to its running value.
         */
        private val encodedData = byteArrayOf()
    }


    /**
     * Builds prefix, capture, separator, offset and suffix in that order; each text piece is
     * decoded again on every call and then interned.
     */
    override fun toString(): String {
        // decodeString returns Unit, so the one-element array carries its result back.
        val prefix = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(capture)
        val separator = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), separator)
        builder.append((separator[0] as String).intern()).append(offset)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(-104), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Uses the same two fields as equals; a capture hash of 10 and an offset of 2 give 10 * 31 + 2
     * = 312.
     */
    override fun hashCode(): Int {
        var result = capture.hashCode()
        result = result * 31 + offset.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CaptureEntry) return false

        // capture is compared by reference, so entries match only when they share the same
        // CaptureKind instance; hashCode stays consistent because identical objects give equal
        // hashes.
        if (capture !== other.capture) return false
        if (offset != other.offset) return false

        return true
    }

    /**
     * first, second, options and flag are left out of equals, hashCode and toString.
     */
    val first: String

    val second: String

    val options: MotionCaptureVariantOptionsCompanion

    val flag: Boolean

    init {
        this.first = first
        this.second = second
        this.options = options
        this.flag = flag
    }
}
