/*
 * ServerTime wraps an optional Long timestamp with value-based equality and hashing, and builds
 * its toString text from a prefix and a suffix that decode rebuilds at run time. decode first
 * transforms the key table and the shift through static methods called by reflection, then maps
 * the input entries through that table. callCached finds each such method in
 * ReflectionCache.methodCache by an integer key, and on a miss it loads the class through
 * ReflectionCache.loadClass and builds the method name with decodeMethodName. Results come back
 * through one-element arrays.
 */
package app

import java.lang.reflect.Method

/**
 * null is accepted as well as the 0L default, and equality and hashing treat it as a separate
 * value.
 */
class ServerTime(private val serverTime: Long? = 0L) {
    companion object {
        private val methodNameBytes: ByteArray = byteArrayOf()
        private const val methodNameSeed: Int = 219
        private var keyChars: CharArray? = charArrayOf()
        private var keyShift: Int = -1975575314
        private var useCharInput: Boolean = true
        private var useByteInput: Boolean = true

        // Rebuilds an encoded string: walks the input backwards and maps each entry through the transformed key table.
        private fun decode(intInput: IntArray?, offset: Int, charInput: CharArray?, byteInput: ByteArray?, result: Array<Any?>) {
            // DecoderState carries the index and length, which advance changes by reflection in
            // the byte and char paths.
            val state = DecoderState()
            val source = keyChars
            // Each key char is the result of a reflected call on the original char code, so the
            // table is rebuilt on every decode call.
            val key: CharArray? = if (source != null) {
                CharArray(source.size) { i ->
                    val nameLength = methodNameBytes.size.toByte()
                    callCached(678113782, 456, 37, nameLength, (nameLength - 4).toByte(), arrayOf<Class<*>>(Int::class.java), source[i].code) as Char
                }
            } else {
                source
            }

            // 219 and 7 is 3, so nameOffset becomes 0 here.
            val shiftNameLength = (methodNameSeed and 7).toByte()
            val shift = callCached(1899903855, 1410, 37, shiftNameLength, (shiftNameLength - 3).toByte(), arrayOf<Class<*>>(Int::class.java), keyShift) as Int

            // The flags pick one input kind, checked in this order: bytes, then chars, then ints.
            if (useByteInput) {
                state.length = byteInput!!.size
                val outBuffer = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // The input is read backwards: for length 3, output position 0 takes input
                    // position 2. Each byte plus offset indexes the key, and the shift is
                    // subtracted.
                    outBuffer[state.index] = (key!![byteInput[state.length - 1 - state.index] + offset].code - shift).toChar()
                    advance(state)
                }
                result[0] = String(outBuffer)
                return
            }

            if (useCharInput) {
                state.length = charInput!!.size
                val outBuffer = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Here the offset is subtracted from the char code before indexing.
                    outBuffer[state.index] = (key!![charInput[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    advance(state)
                }
                result[0] = String(outBuffer)
                return
            }

            state.length = intInput!!.size
            val outBuffer = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                outBuffer[state.index] = (key!![intInput[state.length - 1 - state.index] - offset].code - shift).toChar()
                // This path steps the index directly instead of through advance.
                state.index++
            }
            result[0] = String(outBuffer)
        }

        // Moves the decoder state to the next position.
        private fun advance(state: DecoderState) {
            callCached(-1584789702, 1597, 19, 0, 0, arrayOf<Class<*>>(Any::class.java, Any::class.java), state, state)
        }

        // Resolves a static method through the shared reflection cache and calls it; failures are rethrown as their cause when present.
        private fun callCached(cacheKey: Int, classOffset: Int, classLength: Int, nameLength: Byte, nameOffset: Byte, parameterTypes: Array<Class<*>>, vararg args: Any?): Any? {
            try {
                // On a cache miss the method is resolved and then stored, so later calls with the
                // same cacheKey skip the class and name work.
                var method = ReflectionCache.methodCache[cacheKey]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', classOffset, classLength) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(nameLength, nameOffset, nameOffset.toInt(), name)
                    method = type.getMethod(name[0] as String, *parameterTypes)
                    ReflectionCache.methodCache[cacheKey] = method
                }
                // The receiver is null, so the resolved method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps an exception thrown by the target in InvocationTargetException,
                // so throwing its cause passes the original exception to the caller.
                throw e.cause ?: e
            }
        }

        // Builds a method name: each byte is the previous one plus the next delta from methodNameBytes.
        private fun decodeMethodName(firstValue: Byte, start: Byte, count: Int, result: Array<Any?>) {
            // Both start and count come from the same nameOffset. For example, 0 gives position 4
            // and a size of 1, so only the first value is written and no delta is read. With -1,
            // position is 7 and size is 4.
            var position = 4 - start * 3
            var value = firstValue + 97
            val size = 1 - count * 3
            val deltas = methodNameBytes
            val out = ByteArray(size)
            var written = 0
            while (true) {
                val next = written + 1
                out[written] = value.toByte()
                if (next == size) {
                    // one char per byte, high byte zero
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                val delta = deltas[position]
                written = next
                position++
                value += delta
            }
        }
    }

    fun getServerTime(): Long? {
        return serverTime
    }

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        // Each call decodes a separate byte array, and the result is read from slot 0.
        decode(null, 127, null, byteArrayOf(), prefix)
        val suffix = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(-114), suffix)
        return "${(prefix[0] as String).intern()}${serverTime}${(suffix[0] as String).intern()}"
    }

    override fun hashCode(): Int {
        // A null serverTime hashes to 0.
        return serverTime?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is ServerTime && serverTime == other.serverTime
    }
}
