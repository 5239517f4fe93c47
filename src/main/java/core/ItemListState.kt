/*
 * Holds a list of ListItem values, a count, a text and a type value, and gives them value
 * semantics through equals, hashCode and accessor methods. The secondary constructor replaces each
 * argument whose mask bit is set with a default, and the no-argument constructor sets every bit.
 * toString builds its labels with decode, which reads characters from the companion tables and
 * calls static helpers found by reflection through invokeCached. Most members also step the
 * companion counters, which are static fields shared by all instances and have no synchronization.
 */
package core

import java.lang.reflect.Method
import o.G3413CTRBlockCipher

/**
 * The primary constructor stores its four values as given, with no checks, so an empty list or a
 * zero or negative count is kept unchanged.
 */
class ItemListState(
    private val items: List<ListItem>,
    private val count: Int,
    private val text: String,
    private val type: G3413CTRBlockCipher.IconCompatParcelizer
) {

    /** Fills in the defaults for every argument whose bit is set in [mask]. */
    constructor(
        items: List<ListItem>?,
        count: Int,
        text: String?,
        type: G3413CTRBlockCipher.IconCompatParcelizer?,
        mask: Int
    ) : this(
        if (mask and 1 != 0) defaultItems() else items as List<ListItem>,
        if (mask and 2 != 0) 0 else count,
        if (mask and 4 != 0) defaultText() else text as String,
        if (mask and 8 != 0) {
            // Bit value 8 picks the static value reached through the nested write member as the
            // default type.
            G3413CTRBlockCipher.IconCompatParcelizer.write.RemoteActionCompatParcelizer as G3413CTRBlockCipher.IconCompatParcelizer
        } else {
            // When a bit is clear, the nullable argument is cast to its non-null type, so a null
            // passed without its mask bit makes the cast throw rather than fall back to a default.
            type as G3413CTRBlockCipher.IconCompatParcelizer
        }
    )

    /**
     * Mask 15 is binary 1111, so all four bits are set and every argument is replaced:
     * defaultItems(), count 0, defaultText() and the nested type value.
     */
    constructor() : this(null, 0, null, null, 15)

    /**
     * Each decode call fills a one-element array with a label, which is interned and appended
     * ahead of its field, in the order items, count, text, type, followed by one closing label.
     */
    override fun toString(): String {
        val first = arrayOfNulls<Any>(1)
        decode(-117916250, 58, 1093202073, 0, -114, first)
        val builder = StringBuilder((first[0] as String).intern()).append(items)
        val second = arrayOfNulls<Any>(1)
        decode(-117916283, -88, 1093202119, 0, -114, second)
        val builder1 = builder.append((second[0] as String).intern()).append(count)
        val third = arrayOfNulls<Any>(1)
        decode(-117916283, -48, 1093202135, 0, -114, third)
        val builder2 = builder1.append((third[0] as String).intern()).append(text)
        val fourth = arrayOfNulls<Any>(1)
        decode(-117916283, -97, 1093202157, 0, -114, fourth)
        val builder3 = builder2.append((fourth[0] as String).intern()).append(type)
        val fifth = arrayOfNulls<Any>(1)
        decode(-117916286, 7, 1093202180, 0, -114, fifth)
        val result = builder3.append((fifth[0] as String).intern()).toString()
        val turn = counterA + 85
        counterB = turn % 128
        if (turn % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * Folds the fields with multiplier 31 in equals order, so equal states hash alike; with empty
     * items (List hash 1), count 0, text hash h and type hash t, the result is (961 + h) * 31 + t.
     */
    override fun hashCode(): Int {
        val turn = counterA + 11
        counterB = turn % 128
        val result = ((items.hashCode() * 31 + count.hashCode()) * 31 + text.hashCode()) * 31 +
            type.hashCode()
        val next = counterB + 97
        counterA = next % 128
        return result
    }

    fun items(): List<ListItem> {
        val turn = counterB + 67
        counterA = turn % 128
        val result = items
        if (turn % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * Returns the stored count; the two counter writes change only companion state.
     */
    fun count(): Int {
        val turn = counterA + 113
        counterB = turn % 128
        val result = count
        val next = counterB + 75
        counterA = next % 128
        return result
    }

    fun type(): G3413CTRBlockCipher.IconCompatParcelizer {
        val turn = counterA + 89
        counterB = turn % 128
        val result = type
        val next = counterB + 103
        counterA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    fun text(): String {
        val turn = counterB + 97
        counterA = turn % 128
        val result = text
        val next = counterA + 33
        counterB = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * Checks identity first, then the class, then items (List equality, element by element),
     * count, text and type in that order, stopping at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        val turn = counterA + 87
        counterB = turn % 128
        if (this === other) return true
        if (other !is ItemListState) return false
        if (items != other.items) return false
        if (count != other.count) {
            val next = counterB + 17
            counterA = next % 128
            return next % 2 != 0
        }
        if (text != other.text) return false
        if (type != other.type) {
            val next = counterB + 89
            counterA = next % 128
            return next % 2 != 0
        }
        return true
    }

    companion object {
        /**
         * decode combines table entries, tableOffset and charShift with this mask through xor,
         * subtraction or bitwise or before using them.
         */
        private const val KEY = 0x264559edf55e2f5eL

        /**
         * decode reads from this table only on paths where byteTable is null.
         */
        private var shortTable: ShortArray? = null
        /**
         * readName reads from these bytes, and its size is passed as the last name argument in
         * some invokeCached calls.
         */
        private val nameBytes = byteArrayOf()
        private val nameSeed = 36

        // Counters stepped by the string decoder
        private var decodeCounterA = 0
        private var decodeCounterB = 1

        // Counters stepped by the constructors and members
        private var counterA = 0
        /**
         * Every write to these counters is a non-negative sum taken modulo 128, so they stay in
         * 0..127.
         */
        private var counterB = 1

        /**
         * decode xors this with KEY to get the base index into the character table.
         */
        private var tableOffset = 1267277881
        private var charShift = -178376913
        private var decodeSeed = -229020167
        /**
         * As initialized this is non-null, so decode takes its byteTable branches rather than the
         * shortTable ones for as long as it stays non-null.
         */
        private var byteTable: ByteArray? = byteArrayOf()

        /**
         * Supplies the items used when mask bit 1 is set.
         */
        private fun defaultItems(): List<ListItem> {
            val turn = counterA + 121
            counterB = turn % 128
            val result = emptyList<ListItem>()
            val next = counterB + 69
            counterA = next % 128
            return result
        }

        /**
         * Supplies the text used when mask bit 4 is set.
         */
        private fun defaultText(): String {
            val turn = counterA + 53
            counterB = turn % 128
            if (turn % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return ""
        }

        /**
         * Looks up a static method through the shared cache, resolving and storing it on first use,
         * and invokes it. The cause of a failed call is rethrown in place of the wrapper.
         */
        private fun invokeCached(
            key: Int,
            ownerTag: Char,
            ownerStart: Int,
            ownerLength: Int,
            nameFirst: Byte,
            nameStart: Byte,
            nameThird: Byte,
            parameterTypes: Array<Class<*>>,
            args: Array<Any?>
        ): Any? {
            try {
                // The cache is keyed only by the caller's int, so each key must always come with
                // the same owner, name and parameter types; the first call resolves the owner
                // through ReflectionCache.loadClass and the name through readName, and later calls
                // skip both.
                var method: Any? = ReflectionCache.methodCache[key]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(ownerTag, ownerStart, ownerLength) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    readName(nameFirst.toInt(), nameStart.toShort(), nameThird.toInt(), name)
                    val found = owner.getMethod(name[0] as String, *parameterTypes)
                    ReflectionCache.methodCache[key] = found
                    method = found
                }
                // The receiver is null, so this works only when the resolved method is static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // The cause is unwrapped so that callers see the invoked method's own exception; a
                // Throwable without a cause, such as one thrown by getMethod, is rethrown
                // unchanged.
                throw e.cause ?: e
            }
        }

        /** Decodes an encoded string and stores it in [out]`[0]`. */
        private fun decode(step: Int, key: Byte, offset: Int, shift: Short, marker: Int, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            val localShift = charShift
            // The first reflective call maps marker and charShift to a length; a result of -1
            // turns on table mode, in which the length is read from a table entry instead.
            var length = invokeCached(
                -2013912985, '\u3a43', 1518, 41, 0, -1, nameBytes.size.toByte(),
                arrayOf<Class<*>>(Int::class.java, Int::class.java),
                arrayOf<Any?>(marker, localShift)
            ) as Int
            val tableMode = if (length == -1) {
                val turn = decodeCounterB + 1
                decodeCounterA = turn % 128
                1
            } else {
                0
            }
            if (tableMode != 0) {
                val table = byteTable
                val converted: ByteArray?
                if (table != null) {
                    val turn = decodeCounterB + 23
                    decodeCounterA = turn % 128
                    converted = ByteArray(table.size)
                    for (index in table.indices) {
                        converted[index] = invokeCached(
                            26780931, '\u0000', 2057, 20, 0, -1, 3,
                            arrayOf<Class<*>>(Int::class.java),
                            arrayOf<Any?>(table[index].toInt())
                        ) as Byte
                    }
                } else {
                    converted = null
                }
                if (converted != null) {
                    val turn = decodeCounterA + 77
                    decodeCounterB = turn % 128
                    val source = byteTable
                    val index = invokeCached(
                        -2013912985, '\u3a43', 1518, 41, 0, -1, nameBytes.size.toByte(),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java),
                        arrayOf<Any?>(offset, tableOffset)
                    ) as Int
                    // The parity of turn chooses whether KEY is subtracted or xored from both the
                    // table entry and charShift before they are added and narrowed to a byte.
                    length = if (turn % 2 == 0) {
                        ((source!![index].toLong() - KEY).toInt().toByte() +
                            (charShift.toLong() - KEY).toInt()).toByte().toInt()
                    } else {
                        ((source!![index].toLong() xor KEY).toInt().toByte() +
                            (charShift.toLong() xor KEY).toInt()).toByte().toInt()
                    }
                } else {
                    // Without byteTable, the length comes from shortTable at the unmasked
                    // tableOffset plus offset, narrowed to a short.
                    length = ((shortTable!![(tableOffset.toLong() xor KEY).toInt() + offset].toLong() xor KEY)
                        .toInt().toShort() + (charShift.toLong() xor KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and out receives whatever the builder
            // holds.
            if (length > 0) {
                // The start index is at the far end of the encoded run, because the loop below
                // reads the table backwards.
                val start = (tableOffset.toLong() xor KEY).toInt() + (offset + length - 2)
                val extra = if (tableMode != 0) {
                    val turn = decodeCounterA + 37
                    decodeCounterB = turn % 128
                    1
                } else {
                    0
                }
                state.index = extra + start
                // This reflective call gets state, step, decodeSeed and the builder, and its
                // result sets state.current, which becomes the first character of the output.
                val target = invokeCached(
                    -225920088, '\u0000', 2057, 20, 0, -1, 0,
                    arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java),
                    arrayOf<Any?>(state, step, decodeSeed, builder)
                ) as StringBuilder
                target.append(state.current)
                state.previous = state.current
                val table = byteTable
                val converted: ByteArray?
                if (table != null) {
                    val turn = decodeCounterB + 81
                    decodeCounterA = turn % 128
                    converted = ByteArray(table.size)
                    var index = 0
                    while (index < table.size) {
                        val loopTurn = decodeCounterA + 125
                        decodeCounterB = loopTurn % 128
                        if (loopTurn % 2 == 0) {
                            converted[index] = (table[index].toLong() or KEY).toInt().toByte()
                        } else {
                            converted[index] = (table[index].toLong() xor KEY).toInt().toByte()
                            index++
                        }
                    }
                } else {
                    converted = null
                }
                val fromBytes = if (converted != null) {
                    val turn = decodeCounterA + 47
                    decodeCounterB = turn % 128
                    1
                } else {
                    0
                }
                // Position starts at 1 because the first character is already appended, so the
                // loop adds length - 1 more, for length characters in all.
                state.position = 1
                val turn = decodeCounterA + 9
                decodeCounterB = turn % 128
                // Each character is a table entry unmasked with KEY, offset by shift, xored with
                // key and added to the previous character's code, so any error in one character
                // carries into every later one.
                while (state.position < length) {
                    if (fromBytes != 0) {
                        state.current = ((((byteTable!![state.index--].toLong() xor KEY).toInt().toByte() + shift)
                            .toByte().toInt() xor key.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortTable!![state.index--].toLong() xor KEY).toInt().toShort() + shift)
                            .toShort().toInt() xor key.toInt()) + state.previous.code).toChar()
                        val next = decodeCounterB + 39
                        decodeCounterA = next % 128
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // The result is passed through the array because each call site reads it back from
            // out[0].
            out[0] = builder.toString()
        }

        /** Builds a method name from [nameBytes] and stores it in [out]`[0]`. */
        private fun readName(first: Int, start: Short, third: Int, out: Array<Any?>) {
            // Every call here passes first as 0, so length is 1 and the loop writes one byte, 110
            // - 2 * third, then returns before any byte of nameBytes is read.
            val length = 1 - first * 4
            val source = nameBytes
            var index = start + 4
            var value = 110 - third * 2
            val result = ByteArray(length)
            var written = 0
            while (true) {
                index++
                result[written] = value.toByte()
                written++
                if (written == length) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has length
                    // characters.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += -source[index]
            }
        }
    }
}
