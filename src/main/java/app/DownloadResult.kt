/*
 * Wraps one DownloadInfo value: invoke() returns it, and hashCode and equals compare through it.
 * toString surrounds the value with a prefix and a suffix built by the companion's decode routine.
 * Every call also moves the shared companion counters stateIndexA and stateIndexB by fixed steps
 * modulo 128, and their parity picks branches. decode needs the seeds and byteTable that the
 * companion init block sets through initTables. It finds its helper methods by reflection and
 * caches each Method in MethodCache.methods under an integer key.
 */
package app

import java.lang.reflect.Method

public class DownloadResult(
        private val download: DownloadInfo
) {

    /**
     * Returns the wrapped download unchanged; the counter arithmetic only advances shared state,
     * e.g. stateIndexB 1 plus 99 sets stateIndexA to 100.
     */
    operator fun invoke(): DownloadInfo {
        val okk = stateIndexB + 99
        stateIndexA = okk % 128
        val current = download
        val okk1 = stateIndexA + 65
        stateIndexB = okk1 % 128
        return current
    }

    /**
     * Builds prefix + download + suffix, each decoded part coming from its own argument set;
     * intern() returns the canonical instance of each decoded string.
     */
    override fun toString(): String {
        val current = download
        val prefixOut = arrayOfNulls<Any>(1)
        // decode writes into slot 0 of the one-element array, and the String cast holds because
        // decode always ends by storing builder.toString() there.
        decode(-520885004, 47.toByte(), 1162550385, 0.toShort(), -1, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val sb = StringBuilder(prefix).append(current)
        val suffixOut = arrayOfNulls<Any>(1)
        decode(-520885034, 27.toByte(), 1162550420, 0.toShort(), -1, suffixOut)
        val result = sb.append((suffixOut[0] as String).intern()).toString()
        val okk = stateIndexA + 121
        stateIndexB = okk % 128
        return result
    }

    /**
     * The hash comes from download.hashCode(), so wrappers holding equal downloads hash alike, in
     * keeping with the download comparison in equals.
     */
    public override fun hashCode(): Int {
        val okk = stateIndexB + 83
        stateIndexA = okk % 128
        val hashCode: Int
        if (okk % 2 != 0) {
            hashCode = download.hashCode()
            val length = (null as Array<Any>?)!!.size
        } else {
            hashCode = download.hashCode()
        }
        return hashCode
    }

    /**
     * An identical reference yields true; for another DownloadResult the result depends only on
     * the wrapped downloads.
     */
    public override fun equals(obj: Any?): Boolean {
        val okk = stateIndexA + 99
        stateIndexB = okk % 128
        if (this === obj) {
            val okk1 = stateIndexA + 103
            stateIndexB = okk1 % 128
            val okk2 = stateIndexA + 107
            stateIndexB = okk2 % 128
            if (okk2 % 2 == 0) {
                val length = (null as Array<Any>?)!!.size
                return true
            }
            return true
        }
        if (obj !is DownloadResult) {
            val okk1 = stateIndexB + 75
            stateIndexA = okk1 % 128
            if (okk1 % 2 == 0) {
                return false
            }
            return true
        }
        // Kotlin == on a non-null left side delegates to DownloadInfo.equals.
        return download == obj.download
    }

    companion object {
        private const val KEY_SEED = 186
        /**
         * Each seed and table entry is XORed with this 64-bit constant and then narrowed to Int,
         * Byte or Short before use.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL
        private val encodedBytes: ByteArray = ByteArray(0)

        // Counters that drive the branch selection in this class.
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        /**
         * Each step adds an odd constant and takes the remainder modulo 128, so these values stay
         * within 0..127.
         */
        private var stateIndexA: Int = 0
        private var stateIndexB: Int = 1

        /**
         * Set only by initTables; seedA and seedC are XORed with XOR_KEY before they serve as
         * offsets or additive terms.
         */
        private var seedA: Int = 0
        private var tableShort: ShortArray? = null
        private var seedB: Int = 0
        private var byteTable: ByteArray? = null
        private var seedC: Int = 0

        /**
         * Runs when the companion is first loaded, so seeds and byteTable are set before any
         * toString call reaches decode.
         */
        init {
            initTables()
            val okk = stateIndexA + 113
            stateIndexB = okk % 128
            if (okk % 2 == 0) {
                16 / 0
            }
        }

        /**
         * Assigns fixed seeds and an empty byteTable; calling it again resets them to the same
         * values.
         */
        fun initTables() {
            seedA = 1340787921
            seedC = -178376866
            seedB = -363709427
            byteTable = byteArrayOf()
        }

        // Rebuilds an obfuscated string from the key tables and stores it in out[0].
        private fun decode(base: Int, mask: Byte, start: Int, shift: Short, lengthKey: Int, out: Array<Any?>) {
            // state carries index, current, previous and count between the reflected helper and
            // the character loop below.
            val state = DecoderState()
            val builder = StringBuilder()
            val offset = seedC
            var length: Int = try {
                // The name passed to getMethod comes from decodeString; after the first lookup,
                // later calls reuse the cached Method and skip reflection.
                var method = MethodCache.methods.get(-2013912985)
                if (method == null) {
                    val type = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeString(0.toByte(), 0.toByte(), encodedBytes.size.toByte(), nameOut)
                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthKey, offset) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps the helper's own exception, so rethrowing the cause surfaces
                // the original error, and e is used when there is no cause.
                throw e.cause ?: e
            }
            // A helper result of -1 means the length must be rebuilt from the tables below.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                val step = cursorB + 17
                cursorA = step % 128
                var table: ByteArray? = byteTable
                if (step % 2 != 0) {
                    26 / 0
                }
                // Maps each entry through a second reflected helper cached under 26780931; only
                // the local table is replaced, and the byteTable field keeps its entries.
                if (table != null) {
                    val size = table.size
                    val copy = ByteArray(size)
                    var i = 0
                    while (i < size) {
                        val item = table[i]
                        val value: Byte = try {
                            var method = MethodCache.methods.get(26780931)
                            if (method == null) {
                                val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeString(0.toByte(), 0.toByte(), 3.toByte(), nameOut)
                                method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, item.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[i] = value
                        i++
                    }
                    table = copy
                }
                if (table != null) {
                    val bytes = byteTable
                    val key = seedA
                    val index: Int = try {
                        var method = MethodCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeString(0.toByte(), 0.toByte(), encodedBytes.size.toByte(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, start, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The byte at the helper-chosen index, XOR-decoded, is added to the decoded
                    // seedC and truncated to a byte, so length lands in -128..127.
                    length = ((bytes!![index].toLong() xor XOR_KEY).toInt().toByte() +
                            (seedC.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // Same derivation using the short table, offset by the decoded seedA plus
                    // start and truncated to a short.
                    length = ((tableShort!![(seedA.toLong() xor XOR_KEY).toInt() + start].toLong() xor XOR_KEY).toInt().toShort() +
                            (seedC.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // With a non-positive length no characters are produced, and out[0] still receives the
            // builder's text.
            if (length > 0) {
                // Characters are read backwards from this position, since state.index is
                // post-decremented in the loop.
                val position = (seedA.toLong() xor XOR_KEY).toInt() + (start + length - 2)
                val extra: Int
                if (fromTable != 0) {
                    val step = cursorA + 73
                    cursorB = step % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.index = extra + position
                val key = seedB
                // This third helper, cached under -225920088, receives state, base, seedB and the
                // builder, and must return that StringBuilder; state.current then becomes the
                // first appended character.
                val result = try {
                    var method = MethodCache.methods.get(-225920088)
                    if (method == null) {
                        val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeString(0.toByte(), 0.toByte(), 0.toByte(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java)
                        MethodCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, base, key, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                // The XOR-decoded copy only decides whether byte or short entries are read; the
                // loop still reads byteTable directly.
                val source = byteTable
                val decoded: ByteArray?
                if (source == null) {
                    decoded = source
                } else {
                    val size = source.size
                    decoded = ByteArray(size)
                    var i = 0
                    while (i < size) {
                        val step = cursorB + 61
                        cursorA = step % 128
                        if (step % 2 == 0) {
                            decoded[i] = (source[i].toLong() xor XOR_KEY).toInt().toByte()
                            i++
                        } else {
                            decoded[i] = (source[i].toLong() xor XOR_KEY).toInt().toByte()
                            i /= 0
                        }
                    }
                }
                val useBytes: Int
                if (decoded != null) {
                    useBytes = 1
                } else {
                    useBytes = 0
                    val step = cursorA + 73
                    cursorB = step % 128
                }
                // count starts at 1 because one character is already appended, e.g. length 5 gives
                // four loop passes and five characters in total.
                state.count = 1
                while (state.count < length) {
                    val step = cursorB + 21
                    cursorA = step % 128
                    if (step % 2 != 0) {
                        66 / 0
                    }
                    if (useBytes != 0) {
                        // Each character is (decoded entry + shift, narrowed, XOR mask) plus the
                        // previous character's code, so characters depend on order and must be
                        // produced sequentially.
                        state.current = ((((byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + shift).toByte().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((tableShort!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + shift).toShort().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        // Builds a reflected method name from encodedBytes and stores it in out[0].
        private fun decodeString(startKey: Byte, sizeKey: Byte, valueKey: Byte, out: Array<Any?>) {
            // The output holds 1 - 3*sizeKey characters; the first is value itself, and each later
            // one subtracts the next encodedBytes entry from the running value.
            var value = 110 - valueKey * 2
            var index = 4 - startKey * 3
            val size = 1 - sizeKey * 3
            val bytes = encodedBytes
            val chars = ByteArray(size)
            val last = size - 1
            var position: Int
            if (bytes == null) {
                position = 0
                value += -last
                index++
            } else {
                position = 0
            }
            while (true) {
                chars[position] = value.toByte()
                // With sizeKey 0 the size is 1, so the first pass stores one character and returns
                // without reading encodedBytes.
                if (position == last) {
                    // ISO-8859-1 maps each byte to the character with the same code, so the byte
                    // values carry over unchanged.
                    out[0] = String(chars, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += -bytes[index]
                index++
            }
        }
    }
}
