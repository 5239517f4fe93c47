/*
 * Renders the screen content as a composable lambda body, skipping the call when Compose reports
 * nothing changed and wrapping it in a trace event while tracing is active. The companion holds
 * the single shared instance and the helpers that build the trace name. decodeString reverses a
 * 16-round transform over pairs of chars, with each round step and each cursor move done by a
 * static method found through reflection. Those methods are looked up once and kept in
 * ReflectionCache.methodCache under fixed keys, so later calls reuse them.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * The private constructor means callers use the companion's instance wherever a Function2
 * composable is expected.
 */
class NextTaskContent private constructor() : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = read(composer, changed)

    fun read(composer: Composer, changed: Int) {
        // For example, changed = 2 gives 2 and 11 = 2, so the group is skipped when the composer
        // allows it, while changed = 3 gives 3 and always renders.
        if ((changed and 11) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace name is built only while tracing, so decoding costs nothing otherwise.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 115, traceName)
            traceEventStart(2138954160, changed, -1, (traceName[0] as String).intern())
        }
        ScreenContent.Render(composer, 0)
        // traceEventEnd runs under the same check as traceEventStart, so each start has a matching
        // end.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        // Keys of the string cipher
        private const val secondMixKey = '\ua462'
        private const val secondRoundKey = '\u1c97'
        private const val firstMixKey = '\ub49a'
        private const val firstRoundKey = '\u1d8c'

        private val encodedData = byteArrayOf()

        val instance = NextTaskContent()

        /** Decrypts pairs of chars in 16 rounds and stores the first [count] chars as a string. */
        private fun decodeString(originalChars: CharArray, count: Int, decodedData: Array<Any?>) {
            // The loop never changes position itself, so it ends only if the reflected call below
            // moves the cursor forward.
            val processedData = CipherCursor()
            val resultChars = CharArray(originalChars.size)
            processedData.position = 0

            val pairChars = CharArray(2)
            while (processedData.position < originalChars.size) {
                pairChars[0] = originalChars[processedData.position]
                pairChars[1] = originalChars[processedData.position + 1]

                // The key drops by 40503 each round: 58224, then 17721, then -22782, and so on for
                // 16 rounds.
                var key = 58224
                for (i in 0 until 16) {
                    // Each half is rebuilt from the other half's value as just updated, so
                    // swapping these two steps gives a different result.
                    pairChars[1] =
                        invokeDecoder(
                            pairChars[1].code,
                            (pairChars[0].code + key) xor ((pairChars[0].code shl 4) +
                                (firstMixKey.code.toLong() xor 0xBE1ED7534AF03308uL.toLong()).toInt().toChar().code),
                            pairChars[0].code ushr 5,
                            firstRoundKey.code
                        )
                    pairChars[0] =
                        invokeDecoder(
                            pairChars[0].code,
                            (pairChars[1].code + key) xor ((pairChars[1].code shl 4) +
                                (secondMixKey.code.toLong() xor 0xBE1ED7534AF03308uL.toLong()).toInt().toChar().code),
                            pairChars[1].code ushr 5,
                            secondRoundKey.code
                        )
                    key -= 40503
                }

                // The pair is stored at the cursor's current position before the reflected call
                // moves the cursor.
                resultChars[processedData.position] = pairChars[0]
                resultChars[processedData.position + 1] = pairChars[1]

                try {
                    val decodeMethod = (ReflectionCache.methodCache[-1313859182]
                        ?: run {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val nameSeed = (encodedData[0] - 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeBytes(nameSeed.toInt(), nameSeed.toShort(), nameSeed.toInt(), methodName)
                            owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                                .also { ReflectionCache.methodCache[-1313859182] = it }
                        }) as Method

                    decodeMethod.invoke(null, processedData, processedData)
                } catch (e: Throwable) {
                    // Method.invoke wraps errors in InvocationTargetException, so its cause is
                    // rethrown to surface the real error.
                    throw e.cause ?: e
                }
            }

            // Only the first count chars become the string.
            decodedData[0] = String(resultChars, 0, count)
        }

        private fun invokeDecoder(value: Int, mixed: Int, shifted: Int, roundKey: Int): Char {
            try {
                // If no method is cached under the key yet, it is found by name with four int
                // parameters and then cached.
                val method = (ReflectionCache.methodCache[1430812162]
                    ?: (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod(
                            "",
                            Int::class.java,
                            Int::class.java,
                            Int::class.java,
                            Int::class.java
                        ).also { ReflectionCache.methodCache[1430812162] = it }) as Method
                return method.invoke(null, value, mixed, shifted, roundKey) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeBytes(valueSeed: Int, indexSeed: Short, lengthSeed: Int, decodedData: Array<Any?>) {
            // Example with all seeds -1: the first byte is 76, the index starts at 7, and the
            // length is 3.
            var currentValue = 72 - valueSeed * 4
            var currentIndex = 3 - indexSeed * 4
            val decodedLength = 1 - lengthSeed * 2
            val decodedByteArray = ByteArray(decodedLength)
            var written = 0

            while (true) {
                currentIndex++
                decodedByteArray[written] = currentValue.toByte()
                written++
                if (written == decodedLength) {
                    decodedData[0] = String(decodedByteArray, Charsets.ISO_8859_1)
                    return
                }
                // Each following byte is the previous value minus the next encodedData byte, read
                // from the already incremented index.
                currentValue += -encodedData[currentIndex]
            }
        }
    }
}
