/*
 * Holds a sender, a list of entries, a decimal amount and a list of names, with setters,
 * accessors, and equality and hashing over all four fields. Only the names come from the primary
 * constructor, so the other three hold nothing until their setters are called. The list accessor
 * goes through the companion's dispatch function rather than reading the field directly. toString
 * mixes field values with labels rebuilt at run time by decode, which calls methods looked up by
 * reflection and cached in ReflectionCache.
 */
package core

import java.lang.reflect.Method
import java.math.BigDecimal

class SenderInfo(
    sender: Sender?,
    list: List<InfoEntry>?,
    decimal: BigDecimal?,
    private var names: List<String>
) {
    // Only the names list is taken from the arguments; the other fields start out empty.
    private var sender: Sender? = null
    private var list: List<InfoEntry>? = null
    private var decimal: BigDecimal? = null

    /**
     * The byte argument is not read; both secondary constructors give an instance with every
     * nullable field null and an empty names list.
     */
    constructor(flag: Byte) : this(null, null, null, emptyList())

    constructor() : this(0.toByte())

    fun writeBigDecimal(value: BigDecimal?) {
        decimal = value
    }

    /**
     * Stores the passed reference without copying it, so later changes to a mutable list passed
     * here also change what equals and hashCode see.
     */
    fun writeNames(slugs: List<String>) {
        names = slugs
    }

    fun setList(list: List<InfoEntry>?) {
        this.list = list
    }

    fun setSender(sender: Sender?) {
        this.sender = sender
    }

    fun decimal(): BigDecimal? = decimal

    @Suppress("UNCHECKED_CAST")
    fun list(): List<InfoEntry>? =
        dispatch(arrayOf<Any?>(this), -1368287964, 1368287964, System.identityHashCode(this)) as List<InfoEntry>?

    fun sender(): Sender? = sender

    /**
     * Each label is decoded into a one-element output array and interned before being appended,
     * giving label, sender, label, list, label, decimal, label, names, then closing text.
     */
    override fun toString(): String {
        val out = arrayOfNulls<Any>(1)
        decode(false, 35, charArrayOf(), 37, 163, out)
        val builder = StringBuilder((out[0] as String).intern()).append(sender)
        val out1 = arrayOfNulls<Any>(1)
        decode(true, 2, charArrayOf(), 24, 160, out1)
        builder.append((out1[0] as String).intern()).append(list)
        val out2 = arrayOfNulls<Any>(1)
        decode(false, 21, charArrayOf(), 25, 162, out2)
        builder.append((out2[0] as String).intern()).append(decimal)
        val out3 = arrayOfNulls<Any>(1)
        decode(true, 2, charArrayOf(), 22, 159, out3)
        builder.append((out3[0] as String).intern()).append(names)
        val out4 = arrayOfNulls<Any>(1)
        decode(true, 1, charArrayOf('\u0000'), 1, 105, out4)
        return builder.append((out4[0] as String).intern()).toString()
    }

    /**
     * Uses the usual 31-multiplier combination in field order, with a null sender, list or decimal
     * counting as 0; with all three null, the result is names.hashCode() alone.
     */
    override fun hashCode(): Int {
        var result = sender?.hashCode() ?: 0
        result = 31 * result + (list?.hashCode() ?: 0)
        result = 31 * result + (decimal?.hashCode() ?: 0)
        result = 31 * result + names.hashCode()
        return result
    }

    /**
     * Compares the same four fields that hashCode uses, so equal instances hash alike; null or any
     * object that is not a SenderInfo is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val data = other as? SenderInfo ?: return false
        if (sender != data.sender) return false
        if (list != data.list) return false
        if (decimal != data.decimal) return false
        if (names != data.names) return false
        return true
    }

    companion object {
        // Table used to rebuild reflected method names.
        private val nameTable: ByteArray? = byteArrayOf()
        private const val DECODE_KEY = 661538662

        @JvmStatic
        fun dispatch(args: Array<Any?>, code: Int, mask: Int, identity: Int): Any? {
            return readList(args)
        }

        private fun readList(args: Array<Any?>): Any? {
            val self = args[0] as SenderInfo
            return self.list
        }

        // Rebuilds an encoded string from its character table and stores it in output[0].
        private fun decode(
            reverse: Boolean,
            rotation: Int,
            source: CharArray,
            length: Int,
            offset: Int,
            output: Array<Any?>
        ) {
            // Each character starts as source[i] plus offset and is then replaced by the result of
            // a reflected static method given its code and DECODE_KEY; both reflected Method
            // objects are fetched once and kept in ReflectionCache under fixed keys.
            val state = DecodeState()
            val chars = CharArray(length)
            state.index = 0
            // Nothing in this loop increments state.index directly, so the loop ends only because
            // the second reflected call, which receives the shared state object, changes it.
            while (state.index < length) {
                state.current = source[state.index]
                chars[state.index] = state.current + offset
                val position = state.index
                val current = chars[position]
                try {
                    var method = ReflectionCache.cache[2055536084]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.cache[2055536084] = method
                    }
                    chars[position] = (method as Method).invoke(null, current.code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException;
                    // rethrowing the cause passes the original exception to the caller.
                    throw e.cause ?: e
                }
                try {
                    var method = ReflectionCache.cache[-508744446]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache[-508744446] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places: for length 5 and rotation 2, positions 2..4 move to
            // 0..2 and positions 0..1 move to 3..4, so abcde becomes cdeab; rotation must not
            // exceed length.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            val result: CharArray
            // When reverse is set, the rotated characters are copied back to front into a new
            // array, using the same reflected step to move state.index.
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = chars[length - state.index - 1]
                    try {
                        var method = ReflectionCache.cache[-508744446]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache[-508744446] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = chars
            }
            output[0] = String(result)
        }

        // Builds a method name from the name table and stores it in output[0].
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeName(start: Byte, step: Int, size: Short, output: Array<Any?>) {
            // Produces size*2+1 bytes: the first is 122 - start*2, and each following one is the
            // previous value minus the next table byte, read from index 4 - step*4 onward.
            val length = size * 2 + 1
            val table = nameTable
            var value = 122 - start * 2
            var position = 3 - step * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var count: Int
            // With a null table, the starting value is lowered by last, and the call can finish
            // only when size is 0, because any later byte dereferences the table.
            if (table == null) {
                count = 0
                value += -last
            } else {
                count = 0
            }
            while (true) {
                position++
                bytes[count] = value.toByte()
                if (count == last) {
                    // The String(byte[], hibyte) constructor with hibyte 0 turns each byte into
                    // the char with that value as its low byte.
                    output[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                count++
                value += -table!![position]
            }
        }
    }
}
