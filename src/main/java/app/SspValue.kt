/*
 * Holds three strings, head, body and tail, and exposes them through accessors plus value-style
 * toString, hashCode and equals. Most accessors and overrides advance the shared companion
 * counters callTick and callTock, which are kept in 0..127. Several of them throw depending on the
 * parity of a counter sum, so a result depends on the order of earlier calls on any instance.
 * toString builds its separators through decodeChunk, which reads XOR-masked tables and finds
 * helper methods by reflection, caching them in ReflectionCache.methods. buildName supplies the
 * names of those reflected methods.
 */
package app

import java.lang.reflect.Method

/**
 * Equality and hashing both use all three strings, so instances with the same head, body and tail
 * compare equal and hash alike whenever those calls return.
 */
public class SspValue(
    private val head: String,
    private val body: String,
    private val tail: String,
) {
    // The call counters below rotate on every access; some parities throw.
    public fun head(): String {
        // Reads callTick but writes callTock, so repeated head() calls with nothing in between see
        // the same tick. With callTick 0, tick is 23, callTock becomes 23 and head is returned.
        // Any odd callTick gives an even tick and throws.
        val tick = callTick + 23
        callTock = tick % 128
        val value = head
        if (tick % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    public fun tail(): String {
        // Never throws, and both writes go to callTick from callTock, so only the second survives:
        // callTock 1 leaves callTick at 124.
        val tick = callTock + 3
        callTick = tick % 128
        val value = tail
        val tock = callTock + 123
        callTick = tock % 128
        return value
    }

    public fun body(): String {
        // Throws exactly when callTock is even, because callTick then comes out odd and tock even.
        // With callTock 1, callTick becomes 108, tock is 205 and odd, callTock becomes 77 and body
        // is returned.
        val tick = callTock + 107
        callTick = tick % 128
        val value = body
        val tock = callTick + 97
        callTock = tock % 128
        if (tock % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    override fun toString(): String {
        // Each of the four separators comes from decodeChunk with its own seed and offset and is
        // interned before appending, giving start, head, separator, body, separator, tail, end.
        val start = arrayOfNulls<Any>(1)
        decodeChunk(495930718, 0, -2040238145, 0, -127, start)
        val builder = StringBuilder((start[0] as String).intern()).append(head)
        val afterHead = arrayOfNulls<Any>(1)
        decodeChunk(495930691, 0, -2040238105, 0, -127, afterHead)
        builder.append((afterHead[0] as String).intern()).append(body)
        val afterBody = arrayOfNulls<Any>(1)
        decodeChunk(495930691, 0, -2040238095, 0, -127, afterBody)
        builder.append((afterBody[0] as String).intern()).append(tail)
        val end = arrayOfNulls<Any>(1)
        decodeChunk(495930688, 0, -2040238077, 0, -127, end)
        val result = builder.append((end[0] as String).intern()).toString()
        // The counter step runs only after the string is built, so a throw from decodeChunk leaves
        // callTock unchanged.
        val tick = callTick + 31
        callTock = tick % 128
        return result
    }

    override fun hashCode(): Int {
        val tick = callTick + 25
        callTock = tick % 128
        // Uses the usual 31-multiplier combination over the same three fields equals compares, so
        // equal values produce equal hashes.
        val result = (31 * (31 * head.hashCode() + body.hashCode()) + tail.hashCode())
        // callTock here is (callTick + 25) % 128, so tock has the parity of callTick. callTick 0
        // gives callTock 25 and tock 60, returns the hash and sets callTick to 60. Any odd
        // callTick throws.
        val tock = callTock + 35
        callTick = tock % 128
        if (tock % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        // The same reference returns true before any counter is touched.
        if (this === other) return true
        if (other !is SspValue) {
            val tick = callTick + 33
            callTock = tick % 128
            return false
        }
        // Mismatches in head or body return false without moving the counters; only the wrong-type
        // and tail-mismatch exits move them.
        if (head != other.head) return false
        if (body != other.body) return false
        if (tail != other.tail) {
            val tick = callTock + 63
            callTick = tick % 128
            return false
        }
        // A full match throws when callTock is even, because callTock + 31 is then odd. callTock 1
        // gives tick 32, sets callTick to 32 and returns true.
        val tick = callTock + 31
        callTick = tick % 128
        if (tick % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return true
    }

    private companion object {
        /**
         * XOR mask applied to every table entry and to the three key fields before they are used.
         */
        private const val KEY = 0x264559edf55e2f5eL

        private const val NAME_SEED = 73

        private val nameBytes = byteArrayOf()

        private val shortTable: ShortArray? = null

        private val byteTable: ByteArray? = byteArrayOf()

        /**
         * Touched only inside decodeChunk and always reduced modulo 128; neither value feeds into
         * the characters produced.
         */
        private var decodeTick = 0

        private var decodeTock = 1

        /**
         * Shared by all instances, so calls on one SspValue change whether later calls on another
         * throw.
         */
        private var callTick = 0

        private var callTock = 1

        /**
         * Each key is XORed with KEY where it is used. indexKey sets the base table position,
         * charKey adjusts the length, and stepKey goes to the reflective first-character step.
         */
        private val indexKey = -1933197537

        private val charKey = -178376928

        private val stepKey = 388930999

        // Decodes one encoded text chunk and stores it in out[0].
        @JvmStatic
        private fun decodeChunk(
            seed: Int,
            mask: Byte,
            offset: Int,
            shift: Short,
            lengthKey: Int,
            out: Array<Any?>,
        ) {
            val state = DecodeState()
            val builder = StringBuilder()
            var length =
                try {
                    // The length comes from a reflectively found static method taking two ints.
                    // Its Method is looked up once per cache id and then reused. A wrapped
                    // invocation exception is rethrown as its cause.
                    var method = ReflectionCache.methods.get(-2013912985)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(0, -1, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-2013912985, method)
                    }
                    (method as Method).invoke(null, lengthKey, charKey) as Int
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
            // A result of -1 switches to reading the length from the tables instead.
            val fallback = length == -1
            if (fallback) {
                val entry = decodeTock + 83
                decodeTick = entry % 128
                // Each byte of byteTable is passed through another reflective one-int method into
                // a new array.
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    var index = 0
                    while (index < table.size) {
                        val step = decodeTock + 109
                        decodeTick = step % 128
                        val value =
                            try {
                                var method = ReflectionCache.methods.get(26780931)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    buildName(0, -1, 1, name)
                                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(26780931, method)
                                }
                                (method as Method).invoke(null, table[index].toInt()) as Byte
                            } catch (error: Throwable) {
                                throw error.cause ?: error
                            }
                        decoded[index] = value
                        index++
                    }
                    table = decoded
                }
                // With a byte table, the length byte is read at a reflectively computed position
                // and shifted by charKey XOR KEY. Without one, shortTable is indexed at indexKey
                // XOR KEY plus offset.
                if (table != null) {
                    val source = byteTable
                    val position =
                        try {
                            var method = ReflectionCache.methods.get(-2013912985)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildName(0, -1, 0, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-2013912985, method)
                            }
                            (method as Method).invoke(null, offset, indexKey) as Int
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                    length = ((source!![position].toLong() xor KEY).toInt().toByte() + (charKey.toLong() xor KEY).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![(indexKey.toLong() xor KEY).toInt() + offset].toLong() xor KEY).toInt().toShort() +
                        (charKey.toLong() xor KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less leaves out[0] holding the builder with no characters
            // appended.
            if (length > 0) {
                // Characters are read backward: the start index is the base plus offset plus
                // length minus 2, one higher on the fallback path, and it decreases by one per
                // character.
                state.index = (if (fallback) 1 else 0) + ((indexKey.toLong() xor KEY).toInt() + (offset + length - 2))
                // The first character comes from a reflective four-argument step that sets
                // state.ch from seed and stepKey and returns the builder to append to.
                val target =
                    try {
                        var method = ReflectionCache.methods.get(-225920088)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildName(0, -1, nameBytes.size.toByte().toInt(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                            )
                            ReflectionCache.methods.put(-225920088, method)
                        }
                        (method as Method).invoke(null, state, seed, stepKey, builder)
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                (target as StringBuilder).append(state.ch)
                state.prev = state.ch
                val table = byteTable
                val decoded: ByteArray?
                if (table == null) {
                    decoded = table
                } else {
                    val step = decodeTock + 123
                    decodeTick = step % 128
                    decoded = ByteArray(table.size)
                    for (index in table.indices) {
                        decoded[index] = (table[index].toLong() xor KEY).toInt().toByte()
                    }
                }
                // Whether byteTable is null picks which table the loop reads; the XORed copy built
                // above only takes part in that null check.
                val hasTable: Boolean
                if (decoded == null) {
                    hasTable = false
                    val step = decodeTock + 121
                    decodeTick = step % 128
                } else {
                    val step = decodeTick + 113
                    decodeTock = step % 128
                    hasTable = true
                }
                state.count = 1
                // Each later character is the previous character's code plus the table entry XORed
                // with KEY, plus shift, narrowed, then XORed with mask. For example, an adjusted
                // entry of 3 with mask 0 after a previous code of 97 gives 100. A length of 1
                // skips the loop entirely.
                while (state.count < length) {
                    val step = decodeTick + 63
                    decodeTock = step % 128
                    if (hasTable) {
                        val next = decodeTock + 109
                        decodeTick = next % 128
                        state.ch = ((((byteTable!![state.index--].toLong() xor KEY).toInt().toByte() + shift).toByte().toInt() xor mask.toInt()) +
                            state.prev.code).toChar()
                    } else {
                        state.ch = ((((shortTable!![state.index--].toLong() xor KEY).toInt().toShort() + shift).toShort().toInt() xor mask.toInt()) +
                            state.prev.code).toChar()
                    }
                    builder.append(state.ch)
                    state.prev = state.ch
                    state.count++
                }
                out[0] = builder.toString()
            } else {
                out[0] = builder.toString()
            }
        }

        // Builds a reflective method name from nameBytes and stores it in out[0].
        @JvmStatic
        private fun buildName(length: Int, start: Int, base: Int, out: Array<Any?>) {
            // The first byte is base * 2 + 102, and each following byte adds the nameBytes entry
            // at position, which is first read at start + 5.
            var position = start + 4
            var value = base * 2 + 102
            val source = nameBytes
            // Every call shown passes length 0 and start -1, so size is 1. The loop writes one
            // byte and returns before reading nameBytes, giving 102 for base 0 and 104 for base 1.
            val size = length * 4 + 1
            val result = ByteArray(size)
            var index: Int
            if (source == null) {
                index = 0
                value = position + size
            } else {
                index = 0
            }
            while (true) {
                position++
                val next = index + 1
                result[index] = value.toByte()
                if (next == size) {
                    // Each byte becomes an unsigned char, as String(byte[], 0) does.
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source[position]
                index = next
                value += delta
            }
        }
    }
}
