/*
 * Supplies the text form of a file-data model: toString appends the wrapped value, then a suffix
 * produced at runtime by decode. decode maps each charTable entry through a reflected method, gets
 * a subtraction key the same way, then walks its input array backwards, looking each value up in
 * the mapped table and subtracting the key. Reflected methods come from cachedMethod, which loads
 * the owner class, builds the method name with methodName and stores the result in a shared
 * integer-keyed cache, so each lookup pays for reflection once.
 */
package com.crowdin.platform.data.model

import o.DecoderState
import o.ReflectionCache
import java.lang.reflect.Method

data class FileData(val data: File) {

    override fun toString(): String {
        val builder = StringBuilder("FileData(data=").append(data)
        // decode returns its result through this one-element array, and the cast below needs
        // decode to have filled the slot.
        val out = arrayOfNulls<Any>(1)
        // With USE_BYTES set, decode takes its byte-array branch, so only the byte argument and
        // offset 127 shape the result.
        decode(null, 127, null, byteArrayOf(-127), out)
        return builder.append((out[0] as String).intern()).toString()
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private val charTable = charArrayOf('\u1ce6')
        private const val TABLE_KEY = -1975575361
        private const val USE_CHARS = true
        private const val USE_BYTES = true

        // Builds the decoded string from the character table, reading the indices backwards.
        private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            val state = DecoderState()
            val table = CharArray(charTable.size)
            for (index in charTable.indices) {
                val source = charTable[index]
                // Each entry becomes the result of the reflected call on the source character's
                // code, so table keeps the length and order of charTable.
                table[index] = unwrapping {
                    cachedMethod(678113782, 456, 37, nameBytes.size.toShort(), Integer.TYPE)
                        .invoke(null, source.code) as Char
                }
            }
            val key = unwrapping {
                cachedMethod(1899903855, 1410, 37, 3, Integer.TYPE).invoke(null, TABLE_KEY) as Int
            }
            if (!USE_BYTES) {
                if (USE_CHARS) {
                    state.length = chars!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        result[state.index] = (table[chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                        advance(state)
                    }
                    out[0] = String(result)
                    return
                }
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (table[ints[state.length - 1 - state.index] - offset].code - key).toChar()
                    state.index++
                }
                out[0] = String(result)
                return
            }
            state.length = bytes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // Output position i reads input position length-1-i, so the input is reversed; the
                // byte plus offset must land inside table, or the lookup throws
                // ArrayIndexOutOfBoundsException.
                result[state.index] = (table[bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                // The increment is left to a reflected call on the state, and the loop ends only
                // once that call moves state.index up to state.length.
                advance(state)
            }
            out[0] = String(result)
        }

        // Moves the decoder state to the next position.
        private fun advance(state: DecoderState) {
            unwrapping {
                cachedMethod(-1584789702, 1597, 19, 0, Any::class.java, Any::class.java)
                    .invoke(null, state, state)
            }
        }

        // Looks up a reflected method, resolving and caching it on first use.
        private fun cachedMethod(
            cacheKey: Int,
            classOffset: Int,
            classLength: Int,
            nameSeed: Short,
            vararg parameterTypes: Class<*>
        ): Method {
            // On a miss the owner class and name are resolved and the method is stored under
            // cacheKey, so later calls skip reflection.
            var method = ReflectionCache.methodCache.get(cacheKey)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', classOffset, classLength) as Class<*>
                val name = arrayOfNulls<Any>(1)
                methodName(0, 0, nameSeed, name)
                // getMethod matches public methods only, inherited ones included, and throws
                // NoSuchMethodException when none fits.
                method = owner.getMethod(name[0] as String, *parameterTypes)
                ReflectionCache.methodCache.put(cacheKey, method)
            }
            return method as Method
        }

        // Rethrows the cause of a failed reflective call when there is one.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // invoke wraps an exception from the target method in InvocationTargetException;
                // throwing its cause surfaces the original, and an exception without a cause is
                // rethrown unchanged.
                throw e.cause ?: e
            }

        /**
         * Builds count*4+1 bytes: the first is seed+97 and each later byte subtracts the next
         * nameBytes entry, starting at index 4-first*4. With count 0 the size is 1, so one byte is
         * written and nameBytes is never read.
         */
        private fun methodName(first: Short, count: Short, seed: Short, out: Array<Any?>) {
            var index = -1
            val source = nameBytes
            var value = seed + 97
            val size = count * 4 + 1
            var position = 4 - first * 4
            val result = ByteArray(size)
            val last = size - 1
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps every byte to the char with the same unsigned value
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += -source[position]
                position++
            }
        }
    }
}
