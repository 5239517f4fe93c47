/*
 * Renders the error screen as a three-argument composable lambda, and builds the trace label it
 * reports with a char-pair block cipher keyed by four char fields. invoke skips when Compose
 * reports nothing changed. Otherwise it opens a trace section named by the decoded label, draws
 * ErrorScreen.Content and closes the section. The per-round arithmetic and the position stepping
 * are delegated to methods resolved by reflection and cached in ReflectionCache under fixed
 * integer ids, so only the first call pays for the lookup. The key fields are read by every round
 * and are set in init.
 */
package common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telreno.network.error.ErrorException
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Composable lambda that shows the error content for an [ErrorException].
 */
internal object ErrorContentLambda : Lambda<Unit>(3),
    Function3<ErrorException, Composer, Int, Unit> {
    /**
     * Four key chars read by the cipher rounds; initKeys assigns them once, from init.
     */
    private var writeKey: Char = 0.toChar()
    private var keyOne: Char = 0.toChar()
    private var readKey: Char = 0.toChar()
    private var keyTwo: Char = 0.toChar()

    private val encodedBytes = byteArrayOf()

    init {
        initKeys()
    }

    /**
     * Decodes values two chars at a time into a buffer of the same size, then stores the first
     * count chars as a String in out[0]. values needs an even length, because each pass reads
     * index write + 1, and count must not exceed its size.
     */
    private fun decodeString(values: CharArray, count: Int, out: Array<Any?>) {
        val decodedChars = values

        val state = CipherState()
        val outputChars = CharArray(decodedChars.size)

        state.write = 0
        val pair = CharArray(2)

        while (state.write < decodedChars.size) {
            pair[0] = decodedChars[state.write]
            pair[1] = decodedChars[state.write + 1]

            // delta starts at 0xe370 and drops by 0x9e37 after each round, so each of the 16
            // rounds mixes in a different constant.
            var delta = 0xe370
            var round = 0

            // 16 rounds of a TEA-like block step over each pair of chars
            while (round < 16) {
                val secondByte = pair[1]
                // Each key char is XORed with the same 64-bit constant and then narrowed to Int
                // and to a 16-bit char, so only the low 16 bits of that result reach the mix.
                val firstMix = (pair[0].code + delta) xor
                    ((pair[0].code shl 4) +
                        (keyTwo.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                pair[1] = roundChar(secondByte.code, firstMix, pair[0].code ushr 5, keyOne.code)

                val tailByte = pair[0]
                val secondMix = (pair[1].code + delta) xor
                    ((pair[1].code shl 4) +
                        (readKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                // pair[0] is computed from the pair[1] that was just updated, so the two
                // half-steps must stay in this order.
                pair[0] = roundChar(tailByte.code, secondMix, pair[1].code ushr 5, writeKey.code)

                delta -= 0x9e37
                round += 1
            }

            outputChars[state.write] = pair[0]
            outputChars[state.write + 1] = pair[1]

            // Nothing else in this loop changes state.write, so the loop's exit depends on advance
            // moving it forward.
            advance(state)
        }

        out[0] = String(outputChars, 0, count)
    }

    // Runs one half-round through the reflectively resolved cipher method
    private fun roundChar(value: Int, mix: Int, shifted: Int, key: Int): Char {
        try {
            // The Method is resolved once and cached under a fixed id, and later calls reuse it.
            var method = ReflectionCache.methods.get(1430812162)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                    .getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                ReflectionCache.methods.put(1430812162, method)
            }
            return (method as Method).invoke(null, value, mix, shifted, key) as Char
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause is rethrown to surface the original failure.
            throw e.cause ?: e
        }
    }

    // Moves the cipher state on to the next pair of chars
    private fun advance(state: CipherState) {
        try {
            var method = ReflectionCache.methods.get(-1313859182)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                val seed: Short = 0
                val nameOut = arrayOfNulls<Any>(1)
                // With every seed derived from 0, the name buffer holds one byte, so
                // decodeKeyBytes returns on its first pass without reading srcBytes.
                decodeKeyBytes(seed, seed, (seed - 1).toShort(), nameOut)
                method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-1313859182, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    override fun invoke(
        error: ErrorException,
        composer: Composer,
        changed: Int
    ) {
        // Drawing is skipped only when the masked bits of changed equal 16 and the composer
        // reports skipping; skipToGroupEnd keeps the group structure intact.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 135, out)
            traceEventStart(1315988904, changed, -1, (out[0] as String).intern())
        }
        // Content is called with changed 0, and the error argument is not passed to it.
        ErrorScreen.Content(composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Builds bytes starting from 72 minus three times seedTwo, adding successive srcBytes from
     * index seedThree + 5 onward. The result has seedOne * 2 + 1 bytes and is read as ISO-8859-1,
     * so each byte maps to one char.
     */
    private fun decodeKeyBytes(seedOne: Short, seedTwo: Short, seedThree: Short, out: Array<Any?>) {
        val srcBytes = encodedBytes
        var keyState = 72 - seedTwo * 3
        var charPos = seedThree + 4
        val bytes = ByteArray(seedOne * 2 + 1)
        val last = bytes.size - 1
        var i = 0
        while (true) {
            charPos++
            bytes[i] = keyState.toByte()
            if (i == last) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            i++
            keyState += srcBytes[charPos]
        }
    }

    private fun initKeys() {
        readKey = '\u64d4'
        writeKey = '\u714c'
        keyTwo = '\u8805'
        keyOne = '\udac5'
    }
}
