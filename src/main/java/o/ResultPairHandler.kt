/*
 * Receives a pair of strings and hands it to a result sink. It then tells the host, through a
 * ResultChecked event, whether the pair's first string matches one of two keys. The keys are
 * rebuilt on each call by decode. Decode maps a shared character table through a method looked up
 * by reflection. When a flag mask is given, it then chains each character with the previous output
 * before rotating, optionally reversing and shifting. Every reflective call goes through
 * callCached, which stores each Method in the shared MethodCache under an integer key.
 */
package o

import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class ResultPairHandler(
  private val result: ResultSink<Pair<String, String>>,
  private val host: TaskEventHost
) : Lambda<Unit>(1), Function1<Pair<String, String>, Unit> {

    companion object {
        // Bytes from which the reflective method names are rebuilt
        private val NAME_BYTES: ByteArray = byteArrayOf()

        // Encoded character table shared by the strings of this class
        private val CHAR_TABLE: CharArray = charArrayOf()

        // Looks a static method up once, caches it and calls it; failures are rethrown as their cause when there is one
        private fun callCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            // The lookup lambda runs only when the key is missing. The Method is invoked with a
            // null receiver, so it must be static.
            try {
                var method = MethodCache.cache[key]
                if (method == null) {
                    method = lookup()
                    MethodCache.cache[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Rebuilds a string from the character table, a per-character flag mask and its layout parameters
        private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
            val cursor = DecodeCursor()
            // The params are read in the order offset, length, shift and rotation. The offset and
            // length choose which slice of the mapped table is decoded.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val source = CHAR_TABLE
            val table = CharArray(source.size)
            // The whole table is mapped on every call before the slice is cut out, not just the
            // chars inside the slice.
            for (index in source.indices) {
                table[index] = callCached(26989468, {
                    val size = NAME_BYTES.size.toByte()
                    (MethodCache.loadClass('\u0000', 2057, 20) as Class<*>)
                        .getMethod(decodeName(0, size.toShort(), (size - 4).toByte().toInt()), Int::class.javaPrimitiveType)
                }, source[index].code) as Char
            }
            val segment = CharArray(length)
            System.arraycopy(table, offset, segment, 0, length)
            val decoded: CharArray
            if (flags != null) {
                decoded = CharArray(length)
                // The first character is combined with char zero, because nothing has been decoded
                // before it.
                var previous = '\u0000'
                cursor.position = 0
                while (cursor.position < length) {
                    val position = cursor.position
                    val current = segment[cursor.position]
                    // A flag of 1 picks one two-int method and any other flag picks the other.
                    // Both methods get the current char and the previous output, so each result
                    // feeds into the next one.
                    if (flags[position].toInt() == 1) {
                        decoded[position] = callCached(1317125068, {
                            (MethodCache.loadClass('\u0000', 1962, 56) as Class<*>)
                                .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, current.code, previous.code) as Char
                    } else {
                        decoded[position] = callCached(253592377, {
                            (MethodCache.loadClass('\ufcc6', 1160, 42) as Class<*>)
                                .getMethod(decodeName(0, 1, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, current.code, previous.code) as Char
                    }
                    previous = decoded[cursor.position]
                    // the cursor is handed to a looked-up method after every character
                    callCached(-1571968791, {
                        (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }, cursor, cursor)
                }
            } else {
                // Without a mask the slice is used unchanged, and the rotation and reversal below
                // work on it directly.
                decoded = segment
            }
            // Rotation moves the first rotation chars to the end. With length 5 and rotation 2,
            // abcde becomes cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - rotation, rotation)
                System.arraycopy(copy, rotation, decoded, 0, length - rotation)
            }
            val chars: CharArray
            // Reversal comes after rotation, so with both applied, cdeab reads baedc.
            if (reverse) {
                chars = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    chars[cursor.position] = decoded[length - cursor.position - 1]
                    cursor.position++
                }
            } else {
                chars = decoded
            }
            // The shift is subtracted from every char code as the last step. With a shift of 3, d
            // becomes a.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    chars[cursor.position] = (chars[cursor.position].code - params[2]).toChar()
                    cursor.position++
                }
            }
            return String(chars)
        }

        // Builds a method name from running sums over NAME_BYTES
        private fun decodeName(start: Int, seed: Short, count: Int): String {
            // The first char is seed plus 107. Each later char adds the next NAME_BYTES entry,
            // starting at index 4 minus twice start.
            var value = seed + 107
            val source = NAME_BYTES
            // The name has count times 4 plus 1 chars, so a count of 2 gives 9 chars and a count
            // of 0 gives 1.
            val size = count * 4 + 1
            var index = 3 - start * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // every byte becomes one char with a zero high byte
                    return String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                position++
                value += source[index]
            }
        }
    }

    override fun invoke(p1: Pair<String, String>) {
        handleResult(p1)
    }

    fun handleResult(pair: Pair<String, String>) {
        // The sink gets the pair before the check, whatever the result.
        result.accept(pair)
        val callback = host.onEvent
        // Contains compares with equals, so interning the keys does not change whether they match.
        val keys = listOf(
            decode(false, byteArrayOf(1, 1, 1, 1, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1), intArrayOf()).intern(),
            decode(false, byteArrayOf(0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0), intArrayOf()).intern())
        // Only the first string is tested. The second string reaches only the sink.
        val event = keys.contains(pair.first)
        callback.invoke(TaskContract.Event.ResultChecked(event))
    }
}
