/*
 * Defines a sealed outcome hierarchy whose leaf, TextOutcome, wraps one string and renders it in
 * toString between a prefix and a suffix that are rebuilt at runtime. Both pieces come from
 * decodeChars, which reads character deltas from the companion's byte or short table and reaches
 * its helper routines through reflection. Each resolved Method is cached in
 * ReflectionCache.methods under an integer key, so the class load and the decodeName call for that
 * key happen only on a cache miss. The companion also holds mutable counters that toString,
 * hashCode, text and equals update on each call, so all instances share that state, and no lock in
 * this code guards it.
 */
package app

import java.lang.reflect.Method

/**
 * Outcomes has no members of its own and only encloses the nested Outcome hierarchy.
 */
class Outcomes {
    sealed class Outcome : OutcomeMarker {

        sealed class SubOutcome : Outcome() {

            /**
             * The explicit toString, hashCode and equals below replace the versions the data
             * modifier would otherwise generate, so the wrapped text stays private and is read
             * through text().
             */
            data class TextOutcome(private val text: String) : SubOutcome() {

                companion object {

                    /**
                     * Source bytes for decodeName, which reads them by index and subtracts each
                     * one from a running value to form the next name byte.
                     */
                    private val nameBytes: ByteArray = byteArrayOf()

                    /**
                     * Character table that decodeChars reads whenever it does not take the byte
                     * table path.
                     */
                    private var shortTable: ShortArray? = null

                    /**
                     * Byte table that decodeChars prefers when it is non-null; each entry is
                     * XOR-masked with the same 64-bit constant before use.
                     */
                    private var byteTable: ByteArray? = byteArrayOf()

                    private val nameBase: Int = 0xf4

                    /**
                     * decodeCounter and decodeParity are updated as (value + step) % 128 inside
                     * decodeChars, and on the recompute path decodeParity decides whether the byte
                     * table or the short table supplies characters.
                     */
                    private var decodeCounter: Int = 0x0

                    private var decodeParity: Int = 0x1

                    /**
                     * callCounter and callParity are the per-call counterparts of the decode pair,
                     * updated by toString, hashCode, text and equals.
                     */
                    private var callCounter: Int = 0x0

                    private var callParity: Int = 0x1

                    /**
                     * offsetKey, lengthKey and charKey are passed to the reflected helpers or
                     * XORed with the 64-bit constant, and their low 32 bits are used as index
                     * bases and length offsets.
                     */
                    private var offsetKey: Int = -1957205667

                    private var lengthKey: Int = -178376899

                    private var charKey: Int = 338153416

                    // Decodes one obfuscated string into resultOut[0].
                    private fun decodeChars(
                        charSeed: Int,
                        xorKey: Byte,
                        offset: Int,
                        shift: Short,
                        lengthSeed: Int,
                        resultOut: Array<Any?>
                    ) {
                        // state carries the read index, the loop step and the current and previous
                        // characters between the reflected helper and the loop below.
                        val state = DecodeState()
                        val output = StringBuilder()
                        // The length comes from a static (int, int) -> int helper called with
                        // lengthSeed and lengthKey; -1 signals that it must be read from a table
                        // instead.
                        var length: Int = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = lengthKey
                            args[0] = lengthSeed
                            // On a cache miss the owner class is loaded, the method name is
                            // rebuilt by decodeName, and the Method is stored under this key,
                            // which is shared with the position lookup further down.
                            var method = ReflectionCache.methods.get(-2013912985)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                val first = nameBytes.size.toByte()
                                val second = (first - 5).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, second, (second + 1).toByte().toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-2013912985, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // Method.invoke wraps the helper's own exception in
                            // InvocationTargetException, so rethrowing the cause surfaces the
                            // original error to the caller.
                            throw e.cause ?: e
                        }
                        val recompute = length == -1
                        if (recompute) {
                            // Each byte is passed through a one-argument reflected helper into a
                            // fresh copy, and byteTable itself is left unchanged.
                            var bytes = byteTable
                            if (bytes != null) {
                                val size = bytes.size
                                val copy = ByteArray(size)
                                for (idx in 0 until size) {
                                    val item = bytes[idx]
                                    copy[idx] = try {
                                        val args = arrayOf<Any?>(item.toInt())
                                        var method = ReflectionCache.methods.get(26780931)
                                        if (method == null) {
                                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                            val first = 3.toByte()
                                            val second = (first - 4).toByte()
                                            val name = arrayOfNulls<Any>(1)
                                            decodeName(first, second, (second + 1).toByte().toShort(), name)
                                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                            ReflectionCache.methods.put(26780931, method)
                                        }
                                        (method as Method).invoke(null, *args) as Byte
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                }
                                bytes = copy
                            }
                            if (bytes != null) {
                                val table = byteTable
                                // The table position is derived from offset and offsetKey through
                                // the same (int, int) helper used for the length.
                                val position: Int = try {
                                    val args = arrayOfNulls<Any>(2)
                                    args[1] = offsetKey
                                    args[0] = offset
                                    var method = ReflectionCache.methods.get(-2013912985)
                                    if (method == null) {
                                        val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                        val first = nameBytes.size.toByte()
                                        val second = (first - 5).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(first, second, (second + 1).toByte().toShort(), name)
                                        method = owner.getMethod(
                                            name[0] as String,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType
                                        )
                                        ReflectionCache.methods.put(-2013912985, method)
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                // The length is the low byte of the masked table entry plus the
                                // low 32 bits of the masked lengthKey, truncated back to a byte,
                                // so it falls in -128..127 and only positive values produce
                                // characters.
                                length = ((table!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                        + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                            } else {
                                // Short-table variant: the index is the masked offsetKey plus
                                // offset, and the sum is truncated to a short instead of a byte.
                                length = ((shortTable!![(offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + offset]
                                        .toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                                        + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                            }
                        }
                        // A zero or negative length skips decoding entirely, so resultOut receives
                        // an empty string.
                        if (length > 0) {
                            // start points at the last entry of the run, and characters are then
                            // read backward; with masked base B, offset o and length 5, start is B
                            // + o + 3, and the recompute path adds 1 to give B + o + 4.
                            val start = (offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + length - 2)
                            val extra: Int
                            if (recompute) {
                                val tick = decodeParity + 79
                                decodeCounter = tick % 128
                                extra = if (tick % 2 != 0) 1 else 1
                            } else {
                                extra = 0
                            }
                            state.index = extra + start
                            // The four-argument helper receives state, charSeed, charKey and the
                            // output builder; its return value is treated as a StringBuilder, and
                            // state.current is appended to it as the first character.
                            val appended: Any? = try {
                                val args = arrayOfNulls<Any>(4)
                                args[3] = output
                                args[2] = charKey
                                args[1] = charSeed
                                args[0] = state
                                var method = ReflectionCache.methods.get(-225920088)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                    val first = 0.toByte()
                                    val second = (first - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(first, second, (second + 1).toByte().toShort(), name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.methods.put(-225920088, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            (appended as StringBuilder).append(state.current)
                            // previous must hold the last emitted character, because each
                            // following character is computed relative to its code.
                            state.previous = state.current
                            var bytes = byteTable
                            if (bytes != null) {
                                val tick = decodeCounter + 45
                                decodeParity = tick % 128
                                val size = bytes.size
                                val copy = ByteArray(size)
                                var idx = 0
                                while (idx < size) {
                                    copy[idx] = (bytes[idx].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                    idx++
                                }
                                bytes = copy
                            }
                            // The byte table is chosen only when byteTable is non-null and the
                            // counter tick is odd; otherwise the short table supplies the
                            // characters.
                            val useByteTable: Boolean
                            if (bytes != null) {
                                val tick = decodeCounter + 25
                                decodeParity = tick % 128
                                useByteTable = tick % 2 != 0
                            } else {
                                useByteTable = false
                            }
                            // step starts at 1 because the first character is already emitted, so
                            // the loop adds length - 1 more; for length 3 it runs for steps 1 and
                            // 2 and yields three characters in total.
                            state.step = 1
                            while (state.step < length) {
                                if (useByteTable) {
                                    val tick = decodeCounter + 35
                                    decodeParity = tick % 128
                                    // Each character is (masked entry + shift), truncated to the
                                    // table's width, XORed with xorKey and then added to the
                                    // previous character's code; for example, entry 10 with shift
                                    // 77 gives 87, XOR 70 gives 17, and adding 'A' (65) gives 82,
                                    // which is 'R'. The post-decrement moves the index one slot
                                    // back.
                                    state.current = ((((byteTable!![state.index--].toLong() xor 0x264559edf55e2f5eL)
                                            .toInt().toByte() + shift).toByte().toInt() xor xorKey.toInt())
                                            + state.previous.code).toChar()
                                } else {
                                    state.current = ((((shortTable!![state.index--].toLong() xor 0x264559edf55e2f5eL)
                                            .toInt().toShort() + shift).toShort().toInt() xor xorKey.toInt())
                                            + state.previous.code).toChar()
                                }
                                output.append(state.current)
                                state.previous = state.current
                                state.step++
                                val tick = decodeCounter + 1
                                decodeParity = tick % 128
                            }
                        }
                        // resultOut always receives a String, even when no characters were
                        // produced.
                        resultOut[0] = output.toString()
                    }

                    // Rebuilds a reflected method name from nameBytes into nameOut[0].
                    private fun decodeName(
                        seed: Byte,
                        offset: Byte,
                        count: Short,
                        nameOut: Array<Any?>
                    ) {
                        // The name is count * 2 + 1 bytes long; for example, count 2 gives 5
                        // bytes. The first byte is 110 - seed * 2, and each later byte is the
                        // previous value minus source[position].
                        var index = -1
                        var value = 110 - seed * 2
                        val size = count * 2 + 1
                        val source = nameBytes
                        // Reading starts at offset + 5, because position is incremented once
                        // before the first read.
                        var position = offset + 4
                        val bytes = ByteArray(size)
                        val last = size - 1
                        if (source == null) {
                            value = last + -position
                        }
                        while (true) {
                            index++
                            bytes[index] = value.toByte()
                            position++
                            if (index == last) {
                                // ISO_8859_1 maps each byte to exactly one character, so the name
                                // has exactly size characters.
                                nameOut[0] = String(bytes, Charsets.ISO_8859_1)
                                return
                            }
                            value += -source[position]
                        }
                    }
                }

                override fun toString(): String {
                    val value = text
                    val prefix = arrayOfNulls<Any>(1)
                    // The prefix and the suffix each come from a separate decodeChars call with
                    // its own seeds, and both are interned before the wrapped text is placed
                    // between them.
                    decodeChars(512106417, 70.toByte(), -2114536963, 77.toShort(), -100, prefix)
                    val start = (prefix[0] as String).intern()
                    val builder = StringBuilder(start).append(value)
                    val suffix = arrayOfNulls<Any>(1)
                    decodeChars(512106387, (-99).toByte(), -2114536922, (-127).toShort(), -100, suffix)
                    val result = builder.append((suffix[0] as String).intern()).toString()
                    // Updates the shared call counters as (callCounter + 7) % 128.
                    val tick = callCounter + 7
                    callParity = tick % 128
                    if (tick % 2 == 0) {
                        throw NullPointerException()
                    }
                    return result
                }

                /**
                 * The hash delegates to the wrapped string, so two TextOutcomes with equal text
                 * hash alike, which keeps hashCode consistent with equals.
                 */
                override fun hashCode(): Int {
                    val tick = callCounter + 85
                    callParity = tick % 128
                    val result = text.hashCode()
                    val next = callCounter + 75
                    callParity = next % 128
                    return result
                }

                /**
                 * Public accessor for the private text; it also advances the shared call counters.
                 */
                fun text(): String {
                    val tick = callParity + 117
                    callCounter = tick % 128
                    val result = text
                    val next = callCounter + 9
                    callParity = next % 128
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }
                    return result
                }

                /**
                 * A reference to the same object is equal, any non-TextOutcome is unequal, and
                 * otherwise the two texts are compared by string equality.
                 */
                override fun equals(other: Any?): Boolean {
                    var result = true
                    val tick = callCounter + 73
                    callParity = tick % 128
                    if (this !== other) {
                        if (other !is TextOutcome) {
                            result = false
                        } else if (text != other.text) {
                            val next = callCounter + 73
                            callParity = next % 128
                            result = false
                        }
                    } else {
                        val next = callParity + 105
                        callCounter = next % 128
                        if (next % 2 != 0) {
                            throw NullPointerException()
                        }
                    }
                    return result
                }
            }
        }
    }

}
