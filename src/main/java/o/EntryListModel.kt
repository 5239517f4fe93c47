/*
 * Holds a nullable list of ListEntry and bases toString, equals and hashCode on it. toString wraps
 * the list between a prefix and a suffix that decodeString rebuilds at runtime from encodedChars.
 * decodeString calls helper methods that are found by reflection and cached in
 * ReflectionCache.methodCache under fixed int keys. decodeBytes produces the method names for
 * those lookups. Companion counters are shared by every instance and change on most calls.
 */
package o

import common.ListEntry
import shared.IndexHolder

import java.lang.reflect.Method

class EntryListModel(list: List<ListEntry>?) {
    /**
     * Assigned only by setEntries. equals and hashCode work from this list's contents.
     */
    private var entryList: List<ListEntry>? = null

    constructor(marker: Byte) : this(null)

    /**
     * Passes through the Byte constructor to the primary constructor with a null list.
     */
    constructor() : this(0.toByte())

    override fun toString(): String {
        val list = entryList
        val prefixOut = arrayOfNulls<Any>(1)
        // Decodes 47 chars starting at offset 0. The suffix below is 1 char at offset 47, so both
        // pieces come from one continuous run of encodedChars.
        decodeString(47, '\ud711', 0, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        // StringBuilder.append writes "null" when no list has been set.
        val builder = StringBuilder(prefix).append(list)
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString(1, '\u0000', 47, suffixOut)
        val result = builder.append((suffixOut[0] as String).intern()).toString()
        val step = flowCounterMirror + 9
        flowCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    fun setEntries(list: List<ListEntry>?) {
        flowCounter = (flowCounterMirror + 111) % 128
        entryList = list
        flowCounter = (flowCounterMirror + 71) % 128
    }

    override fun hashCode(): Int {
        flowCounter = (flowCounterMirror + 87) % 128
        val list = entryList
        // A null list hashes to 0, which matches equals treating two null lists as equal.
        if (list == null) {
            flowCounter = (flowCounterMirror + 123) % 128
            return 0
        }
        return list.hashCode()
    }

    fun getEntries(): List<ListEntry>? {
        val step = flowCounter + 125
        flowCounterMirror = step % 128
        if (step % 2 != 0) {
            return entryList
        }
        throw ArithmeticException("/ by zero")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            flowCounter = (flowCounterMirror + 29) % 128
            return true
        }
        if (other !is EntryListModel) {
            return false
        }
        // Kotlin's != calls equals on the lists, so two models whose lists hold equal entries in
        // the same order are equal. Two models whose lists are both null are also equal.
        if (entryList != other.entryList) {
            flowCounterMirror = (flowCounter + 31) % 128
            return false
        }
        return true
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private const val DECODE_SEED = 124

        // Opaque counters that only steer control flow.
        private var decodeCounter = 0
        private var decodeCounterMirror = 1
        private var flowCounter = 0
        private var flowCounterMirror = 1

        private val encodedChars = charArrayOf()
        private val decodeKey = -4242357640930897523L

        // Decodes a string from encodedChars through reflectively resolved helpers.
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The loop index lives in an IndexHolder so that the reflective advance helper can
            // move it forward.
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            decodeCounterMirror = (decodeCounter + 63) % 128
            while (holder.index < length) {
                decodeCounter = (decodeCounterMirror + 13) % 128
                val position = holder.index
                // offset + length must stay within encodedChars, or an
                // ArrayIndexOutOfBoundsException is thrown.
                val encoded = encodedChars[holder.index + offset]
                val mapped = try {
                    // On the first call, this finds a static method taking an int, with its name
                    // built by decodeBytes, and caches it. Later chars then skip the reflective
                    // lookup.
                    var method = ReflectionCache.methodCache.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(1, 0, 0, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflective invoke wraps the helper's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the original exception.
                    throw e.cause ?: e
                }
                val index = holder.index.toLong()
                val seed = decodeKey
                val decoded = try {
                    var method = ReflectionCache.methodCache.get(-1618389283)
                    if (method == null) {
                        // The second helper takes the mapped value, the char position, decodeKey
                        // and the key char's code, and returns the decoded long.
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mapped, index, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Uses the position read before the reflective calls, so each value goes in its
                // own char's slot.
                values[position] = decoded
                advance(holder)
            }
            // The second pass narrows each long to Int and then to Char, keeping only the low 16
            // bits.
            val chars = CharArray(values.size)
            holder.index = 0
            while (holder.index < length) {
                chars[holder.index] = values[holder.index].toInt().toChar()
                advance(holder)
            }
            // The result comes back through out[0], which callers cast to String.
            out[0] = String(chars)
        }

        // Moves the holder's index forward through a reflectively resolved helper.
        private fun advance(holder: IndexHolder) {
            try {
                var method = ReflectionCache.methodCache.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, nameOut)
                    method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, holder, holder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds 1 - third * 4 bytes. The first byte is 116 - first * 4, and each later byte adds
         * the next delta from encodedBytes. For example, third = 0 gives size 1, so only the
         * starting value is written and encodedBytes is never read.
         */
        private fun decodeBytes(first: Int, second: Int, third: Short, out: Array<Any?>) {
            val source = encodedBytes
            val size = 1 - third * 4
            var sourceIndex = 3 - second * 4
            var value = 116 - first * 4
            val result = ByteArray(size)
            val last = size - 1
            var resultIndex = 0
            while (true) {
                // The source index is incremented before it is read, so the first delta comes from
                // index 4 - second * 4.
                sourceIndex++
                result[resultIndex] = value.toByte()
                if (resultIndex == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source[sourceIndex]
                resultIndex++
                value += delta
            }
        }
    }
}
