/*
 * Logs a prefix followed by the captured text through EventLogger, then dispatches
 * NfcNotSupportedScreenReadActionCallback.INSTANCE on the captured dispatcher. The prefix is
 * rebuilt at run time by decodeString, which mixes encodedChars through static methods that
 * invokeCached resolves by reflection and caches by id. invokeState and readState live in the
 * companion, so all instances advance the same unsynchronized counters.
 */
package o

import java.lang.reflect.Method

internal class NfcNotSupportedScreenReadAction(
    internal val text: String,
    internal val dispatcher: ActionDispatcher
) : () -> Unit {

    override fun invoke() {
        // invokeState is rederived from readState before and after perform; from readState 1 this
        // gives 46, perform then sets readState to 69, and the closing step sets invokeState to
        // 70.
        val before = readState + 45
        invokeState = before % 128
        perform()
        val after = readState + 1
        invokeState = after % 128
    }

    fun perform() {
        val logger = EventLogger.INSTANCE
        val value = text
        val out = arrayOfNulls<Any>(1)
        // Fills out[0] with a 22-character string read from encodedChars at offset 0, mixed with
        // the given char as key.
        decodeString(22, '\u8edc', 0, out)
        val prefix = (out[0] as String).intern()
        logger.log(StringBuilder(prefix).append(value).toString())
        // Dispatch comes after logging, so an exception from log skips it.
        dispatcher.dispatch(NfcNotSupportedScreenReadActionCallback.INSTANCE)
        val state = invokeState + 23
        readState = state % 128
        // state-driven guard
        if (state % 2 == 0) {
            // From the initial state, state is 69, which is odd, so nothing is thrown; an even
            // state throws only after the dispatch has run.
            throw NullPointerException()
        }
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 231
        private var decodeState = 0
        private var decodeSeed = 1
        private var invokeState = 0
        private var readState = 1
        private var encodedChars = charArrayOf()
        private var decodeKey = 7625796623704228228L

        // Rebuilds a string from encodedChars through reflectively resolved transforms.
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // decodeSeed is never assigned in this class, so state is always 38 and the even
                // branch reads encodedChars[cursor.index + offset].
                val state = decodeSeed + 37
                decodeState = state % 128
                val position = cursor.index
                val source = if (state % 2 == 0) {
                    encodedChars[cursor.index + offset]
                } else {
                    encodedChars[offset ushr cursor.index]
                }
                // The source char code becomes a Long through the first reflective method, then
                // the second combines it with the index, decodeKey and the key char.
                val charValue = invokeCached(
                    -1906896943, '\u8dcc', 1202, 60, { methodName(0) },
                    arrayOf<Class<*>>(Int::class.java),
                    arrayOf<Any?>(source.code)
                ) as Long
                val index = cursor.index.toLong()
                val mixed = invokeCached(
                    -1618389283, '\ue40a', 123, 24, { "" },
                    arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java),
                    arrayOf<Any?>(charValue, index, decodeKey, key.code)
                ) as Long
                values[position] = mixed
                // Only advance changes cursor.index, so the loop's progress depends on that
                // reflectively resolved method.
                advance(cursor)
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                // state is always 76 here, so the check below never throws; toInt().toChar() keeps
                // each value's low 16 bits.
                val state = decodeSeed + 75
                decodeState = state % 128
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
                // state-driven guard
                if (state % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
            out[0] = String(chars)
        }

        private fun advance(cursor: DecodeCursor) {
            invokeCached(
                -583565890, '\u0000', 456, 37, { methodName(1) },
                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                arrayOf<Any?>(cursor, cursor)
            )
        }

        // Resolves a static method once, caches it and calls it; failures surface their cause when present.
        private fun invokeCached(
            id: Int,
            classKey: Char,
            classStart: Int,
            classLength: Int,
            name: () -> String,
            parameterTypes: Array<Class<*>>,
            args: Array<Any?>
        ): Any? {
            try {
                // The name lambda runs only on a cache miss.
                var method = ReflectionCache.methods[id]
                if (method == null) {
                    val type = ReflectionCache.loadClass(classKey, classStart, classLength) as Class<*>
                    method = type.getMethod(name(), *parameterTypes)
                    ReflectionCache.methods[id] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun methodName(seed: Int): String {
            val out = arrayOfNulls<Any>(1)
            decodeName(0, 0, seed.toShort(), out)
            return out[0] as String
        }

        private fun decodeName(start: Int, count: Int, seed: Short, out: Array<Any?>) {
            // methodName always passes count 0, so length is 1 and the loop stores one byte, the
            // low byte of seed * 4 + 112, then returns before nameBytes is read.
            var index = 3 - start * 2
            var value = seed * 4 + 112
            val source = nameBytes
            val length = count * 2 + 1
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                index++
                if (position == last) {
                    // each byte becomes the low half of a char
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source[index]
                position = next
                value += delta
            }
        }
    }
}
