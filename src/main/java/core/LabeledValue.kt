/*
 * LabeledValue holds a double, a string and a boolean with value-based equality and hashing, and
 * builds its text form around fragments from a private decoder. toString asks decode for each
 * fixed fragment; decode gets lengths and the first character from static helpers reached through
 * invokeCached, whose method names come from methodName and nameTable. Resolved methods are cached
 * in RuntimeClasses.methodCache under integer keys, so each helper is looked up once and reused.
 */
package core

import java.lang.reflect.Method

class LabeledValue(private val value: Double, private val label: String, private val flag: Boolean) {

    /**
     * The marker argument is never read, so every byte passed gives the same instance contents.
     */
    constructor(marker: Byte) : this(0.0, "", true)

    /**
     * Delegates through the byte constructor, so a no-argument instance equals one built from any
     * marker.
     */
    constructor() : this(0.toByte())

    override fun toString(): String {
        val value = this.value
        val label = this.label
        val flag = this.flag
        // decode writes into a one-element array rather than returning, so each fragment needs its
        // own holder, and the String cast relies on slot 0 having been filled.
        val prefix = arrayOfNulls<Any>(1)
        decode(-1492642423, 6.toByte(), 894844886, (-47).toShort(), -90, prefix)
        // Interning makes repeated toString calls share one instance of each fragment.
        val builder = StringBuilder((prefix[0] as String).intern()).append(value)
        val labelPart = arrayOfNulls<Any>(1)
        decode(-1492642447, 116.toByte(), 894844918, (-16).toShort(), -90, labelPart)
        builder.append((labelPart[0] as String).intern()).append(label)
        val flagPart = arrayOfNulls<Any>(1)
        decode(-1492642447, 24.toByte(), 894844929, 121.toShort(), -90, flagPart)
        builder.append((flagPart[0] as String).intern()).append(flag)
        val suffix = arrayOfNulls<Any>(1)
        decode(-1492642450, 58.toByte(), 894844940, (-1).toShort(), -90, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier chain over all three fields, consistent with equals; with
        // field hashes 1, 2 and 3 the result is (1*31+2)*31+3 = 1026.
        return (((value.hashCode() * 31) + label.hashCode()) * 31) + flag.hashCode()
    }

    fun flag(): Boolean {
        return flag
    }

    fun label(): String {
        return label
    }

    fun value(): Double {
        return value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LabeledValue) {
            return false
        }
        val labeledValue = other
        // compareTo rather than == makes NaN equal to NaN and 0.0 differ from -0.0, matching how
        // Double.hashCode treats them.
        if (value.compareTo(labeledValue.value) != 0) {
            return false
        }
        if (!label.equals(labeledValue.label)) {
            return false
        }
        return flag == labeledValue.flag
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Table entries and keys are XORed with MASK before use; only the low bits survive the
         * narrowing that follows.
         */
        private const val MASK = 0x264559edf55e2f5eL

        private val nameTable: ByteArray? = byteArrayOf()
        private val byteTable: ByteArray? = byteArrayOf()
        private val shortTable: ShortArray? = null
        private val offsetKey = 1073213300
        private val lengthKey = -178376953
        private val seedKey = -1381382683

        // Decodes a string from the lookup tables into result[0].
        private fun decode(seed: Int, mask: Byte, offset: Int, delta: Short, key: Int, result: Array<Any?>) {
            // state carries the read cursor, the last emitted character and the loop counter
            // across the helper call and the loop.
            val state = DecoderState()
            val builder = StringBuilder()
            // A helper result of -1 means the real length must be read from the tables, and
            // fromTable then shifts the start index by one.
            var length = invokeCached(-2013912985, '\u3a43', 1518, 41, 0,
                    arrayOf(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!), key, lengthKey) as Int
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                var table = byteTable
                if (table != null) {
                    val converted = ByteArray(table.size)
                    for (index in table.indices) {
                        converted[index] = invokeCached(26780931, '\u0000', 2057, 20, 1,
                                arrayOf(Int::class.javaPrimitiveType!!), table[index].toInt()) as Byte
                    }
                    table = converted
                }
                // Without a byte table the length comes from shortTable; otherwise from byteTable
                // at a helper-computed index. Each unmasks the entry and adds the unmasked
                // lengthKey, narrowing to the element width.
                length = if (table == null) {
                    ((shortTable!![(offsetKey.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort()
                            + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                } else {
                    val index = invokeCached(-2013912985, '\u3a43', 1518, 41, 0,
                            arrayOf(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!), offset, offsetKey) as Int
                    ((byteTable!![index].toLong() xor MASK).toInt().toByte()
                            + (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                }
            }
            // A non-positive length skips decoding, so nothing is appended to builder.
            if (length > 0) {
                // The cursor starts at the far end of the run, offset plus length minus two past
                // the unmasked base, and the loop moves it downward.
                state.index = fromTable + ((offsetKey.toLong() xor MASK).toInt() + (offset + length - 2))
                // The first character comes from a helper that receives state and builder; its
                // return is treated as a StringBuilder.
                val first = invokeCached(-225920088, '\u0000', 2057, 20, nameTable!!.size.toByte().toInt(),
                        arrayOf(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Any::class.java),
                        state, seed, seedKey, builder)
                (first as StringBuilder).append(state.current)
                state.previous = state.current
                val table = byteTable
                val plain = if (table != null) ByteArray(table.size) { (table[it].toLong() xor MASK).toInt().toByte() } else table
                val fromBytes = plain != null
                state.count = 1
                while (state.count < length) {
                    if (fromBytes) {
                        val decoded = (byteTable!![state.index--].toLong() xor MASK).toInt().toByte()
                        // Each later character is the unmasked entry plus delta, narrowed, XORed
                        // with mask and added to the previous character's code, so every character
                        // depends on the one before it.
                        state.current = (((decoded + delta).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        val decoded = (shortTable!![state.index--].toLong() xor MASK).toInt().toShort()
                        state.current = (((decoded + delta).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            result[0] = builder.toString()
        }

        // Looks a static method up once, caches it and invokes it; failures rethrow their cause when there is one.
        private fun invokeCached(cacheKey: Int, classKey: Char, classOffset: Int, classLength: Int, nameKey: Int,
                                 parameterTypes: Array<out Class<*>>, vararg args: Any?): Any? {
            try {
                // On a miss the owner class and method name are resolved and the Method stored, so
                // later calls with this cacheKey skip reflection.
                var method: Any? = RuntimeClasses.methodCache.get(cacheKey)
                if (method == null) {
                    val owner = RuntimeClasses.loadClass(classKey, classOffset, classLength) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, 0, nameKey, name)
                    method = owner.getMethod(name[0] as String, *parameterTypes)
                    RuntimeClasses.methodCache.put(cacheKey, method)
                }
                // The null receiver restricts this to static methods.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in InvocationTargetException, so its cause
                // is what callers see.
                throw e.cause ?: e
            }
        }

        // Builds a method name from the name table into result[0].
        private fun methodName(lengthFactor: Byte, indexFactor: Int, valueFactor: Int, result: Array<Any?>) {
            // invokeCached passes lengthFactor 0, giving length 1, so the name is the single byte
            // nameKey*2+102; for nameKey 1 that is 104.
            var index = indexFactor * 2 + 4
            val length = lengthFactor * 3 + 1
            var value = valueFactor * 2 + 102
            val table = nameTable
            val bytes = ByteArray(length)
            var position = 0
            // Without a table the start value becomes index minus value and index moves on by one.
            if (table == null) {
                value = index + -value
                index++
            }
            // Each pass stores the running value, then subtracts the next table byte; the table is
            // read only while more bytes are needed.
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // This constructor takes each byte as the low half of a char with a zero high
                    // half.
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val current = table!![index]
                position = next
                value += -current
                index++
            }
        }
    }
}
