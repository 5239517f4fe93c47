/*
 * A coroutine block that starts the held BackgroundTask and finishes once start has returned,
 * either at once or after a suspension. It resumes through a two-state label: state 0 calls start,
 * and state 1 is entered on resume and only checks the result. Any other state throws an error
 * whose message comes from a companion routine. That routine deciphers a char array two chars per
 * block. Each half-round step and each cursor advance is done by a method found by reflection and
 * cached under a numeric id.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class OnPictureInPictureModeChanged(
    private val offset: BackgroundTask,
    continuation: Continuation<in OnPictureInPictureModeChanged>?
) : CoroutineLambda(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Resume label. It becomes 1 before start is called, so a resume after a suspension lands in
     * the second branch.
     */
    private var state = 0

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as OnPictureInPictureModeChanged).invokeSuspend(Unit)
    }

    override fun create(scope: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return OnPictureInPictureModeChanged(
            offset,
            continuation as Continuation<in OnPictureInPictureModeChanged>
        ) as Continuation<Unit>
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarkers.coroutineSuspended()
        when (state) {
            0 -> {
                result.throwOnFailure()
                state = 1
                // Identity check against the suspension marker: returning it tells the caller to
                // wait, and invokeSuspend is called again with state 1 once start resumes.
                if (offset.start(this) === suspended) {
                    return suspended
                }
                return Unit
            }
            1 -> {
                result.throwOnFailure()
                return Unit
            }
            else -> {
                // Only reached if state holds a value other than 0 or 1, and this class assigns
                // neither any other value.
                val arr = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 47, arr)
                throw IllegalStateException((arr[0] as String).intern())
            }
        }
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private const val encodedLength = 11

        // 0xbe1ed7534af03308 as a signed long
        private const val KEY_MASK = -0x41e128acb50fccf8L

        private val firstKeyLow = '\u2c6a'
        private val firstKeyHigh = '\u345b'
        private val secondKeyLow = '\uc562'
        private val secondKeyHigh = '\u7088'

        // Decrypts str two chars at a time; each half-round is computed by a reflectively resolved method.
        private fun decodeString(str: CharArray, count: Int, arr: Array<Any?>) {
            val cursor = CipherCursor()
            val result = CharArray(str.size)
            cursor.index = 0
            val block = CharArray(2)
            // Each pass reads index and index + 1, so str must have an even length.
            while (cursor.index < str.size) {
                block[0] = str[cursor.index]
                block[1] = str[cursor.index + 1]
                // Each block runs 16 rounds. sum starts at 58224 and falls by 40503 after every
                // round, so it is 17721 in round two and -22782 in round three. The arithmetic
                // stays in Int and is cut to 16 bits only when mixRound returns a Char.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    // block[1] is replaced first, and block[0] is then mixed with the new
                    // block[1], so swapping these two steps changes the output.
                    block[1] = mixRound(
                        right.code,
                        (block[0].code + sum) xor ((block[0].code shl 4) + maskKey(firstKeyLow).code),
                        block[0].code ushr 5,
                        firstKeyHigh.code
                    )
                    val left = block[0]
                    block[0] = mixRound(
                        left.code,
                        (block[1].code + sum) xor ((block[1].code shl 4) + maskKey(secondKeyLow).code),
                        block[1].code ushr 5,
                        secondKeyHigh.code
                    )
                    sum -= 40503
                    round++
                }
                // The output goes to the same index as the input block before advance moves the
                // cursor on.
                result[cursor.index] = block[0]
                result[cursor.index + 1] = block[1]
                advance(cursor)
            }
            // Only the first count chars become the string in arr[0]. String throws if count
            // exceeds the array's length.
            arr[0] = String(result, 0, count)
        }

        /**
         * The XOR is done on a Long, but toInt and toChar keep only the low 16 bits, so only the
         * mask's lowest 16 bits affect the key.
         */
        private fun maskKey(key: Char): Char = (key.code.toLong() xor KEY_MASK).toInt().toChar()

        private fun mixRound(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                // Resolves the static four-Int method once and caches it under 1430812162, so
                // later rounds and blocks reuse the same Method.
                var method: Any? = ReflectionCache.methods.get(1430812162)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                        .getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    ReflectionCache.methods.put(1430812162, method)
                }
                // The method is invoked statically with a null receiver, and its boxed result is
                // unboxed as a Char.
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException.
                // Rethrowing the cause surfaces the real exception, and a throwable with no cause
                // is rethrown as is.
                throw e.cause ?: e
            }
        }

        // Moves the cursor on to the next block.
        private fun advance(cursor: CipherCursor) {
            try {
                // Uses the same lookup and cache pattern under -1313859182. The method's name
                // comes from decodeBytes, and it is called with the cursor as both arguments.
                var method: Any? = ReflectionCache.methods.get(-1313859182)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                    val names = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, (-1).toByte(), names)
                    method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1313859182, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeBytes(count: Int, start: Int, offset: Byte, arr: Array<Any?>) {
            val bytes = encodedBytes
            // Produces count * 3 + 1 bytes. The first byte is start * 3 + 72, and each later byte
            // adds the next entry of encodedBytes, starting at index offset + 5.
            var value = start * 3 + 72
            val size = count * 3 + 1
            var bytesIndex = offset + 4
            val result = ByteArray(size)
            var position = 0
            while (true) {
                bytesIndex++
                val next = position + 1
                result[position] = value.toByte()
                // With count 0, as advance passes, size is 1, so this returns after the first byte
                // and encodedBytes is never read.
                if (next == size) {
                    arr[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position = next
                // value accumulates as an Int, and toByte keeps only its low 8 bits when each byte
                // is stored.
                value += bytes[bytesIndex]
            }
        }
    }
}
