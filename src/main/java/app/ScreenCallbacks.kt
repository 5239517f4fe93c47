/*
 * Renders an intro screen as a Compose callback. Compose invokes the shared instance with a
 * Composer and a change mask. That call forwards to Content, which either skips because its inputs
 * are unchanged or builds a style, a text and two callbacks and hands them to
 * IntroScreenLayout.Render. Texts come from decodeString, a 16-round pairwise transform keyed by
 * four chars; its round function and position step are Methods found by reflection and cached in
 * ReflectionCache.methods. The companion init calls initKeys before creating the instance, so the
 * keys are set before any decoding runs.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * A two-argument composable lambda: the arity 2 given to Lambda matches its Function2 type.
 */
internal class ScreenCallbacks : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The counters below never change the outcome; they only update state.
        val i = indexB + 83
        indexA = i % 128
        // Content does all the rendering work; invoke itself only updates the shared counters
        // around that call.
        Content(composer, changed)
        val i2 = indexB + 119
        indexA = i2 % 128
        if (i2 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    fun Content(composer: Composer, changed: Int) {
        val i1 = indexA + 7
        indexB = i1 % 128
        // The skip test reads different bits of changed depending on the parity of i1: with indexA
        // at 0, i1 is 7, which is odd, so changed and 0xb must equal 2.
        val maySkip = if (i1 % 2 == 0) {
            (changed and 0x1e) == 3
        } else {
            (changed and 0xb) == 2
        }
        // Skipping needs both a matching change mask and a composer that reports skipping. The
        // early return comes before any trace event starts, so no traceEventEnd is left unmatched.
        if (maySkip && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val i2 = indexB + 105
            indexA = i2 % 128
            if (i2 % 2 != 0) {
                // Both branches emit the same trace key and change mask; only the length argument
                // passed to decodeString differs.
                traceEventStart(-141465204, changed, -1, decodeString(charArrayOf(), 31432).intern())
            } else {
                traceEventStart(-141465204, changed, -1, decodeString(charArrayOf(), 131).intern())
            }
        }
        // Both lambdas come from existing instance fields rather than being created on each
        // composition.
        val onClick: () -> Unit = SelfieIntroNoOpLambda.instance
        val content: (Composer, Int) -> Unit = FaceSelfieIntroScreenCreator.instance.getContentLambda()
        val resolvedStyle = ResolvedStyle.from(
            StyleResolver.resolve(StyleTokens.token, composer, StyleTokens.flags).unwrap()
        )
        val text = decodeString(charArrayOf(), 8).intern()
        IntroScreenLayout.Render(0, text, 0.0f, onClick, content, 0, 0L, resolvedStyle, 0L, 0L, 0, 0, composer, 27696, 0, 3941)
        // This closes the event opened above; both calls are guarded by the same trace check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private const val seed = 95
        private var stateA = 0
        private var stateB = 1
        private var indexA = 0
        private var indexB = 1
        private var keyA = '\u0000'
        private var keyB = '\u0000'
        private var keyC = '\u0000'
        private var keyD = '\u0000'

        @JvmField
        val instance: ScreenCallbacks

        /**
         * The keys are assigned before the instance exists, so decodeString sees them from the
         * first call on.
         */
        init {
            initKeys()
            instance = ScreenCallbacks()
            val i = indexB + 53
            indexA = i % 128
        }

        internal fun initKeys() {
            keyA = '\ub93a'
            keyB = '\uc5a0'
            keyC = '\u52e9'
            keyD = '\u1a76'
        }

        // Decrypts the characters pair by pair in 16 rounds; the round function is looked up by reflection.
        private fun decodeString(source: CharArray, length: Int): String {
            val state = DecodeState()
            // Input is consumed two chars at a time, so source.size must be even. The final
            // String(out, 0, length) also requires length to be no greater than source.size.
            val out = CharArray(source.size)
            state.position = 0
            val block = CharArray(2)

            while (state.position < source.size) {
                val i1 = stateB + 99
                stateA = i1 % 128
                block[0] = source[state.position]
                block[1] = source[state.position + 1]
                // delta starts at 58224 and drops by 40503 per round, so its first three values
                // are 58224, 17721 and -22782.
                var delta = 58224

                for (round in 0 until 16) {
                    val i4 = stateA + 13
                    stateB = i4 % 128

                    val temp = block[1]
                    // Each half-round mixes one char with delta and a key char folded through a
                    // fixed 64-bit constant. The reflected method then combines the result with
                    // the other char. The halves update block[1] and then block[0].
                    val mixed = (block[0].code + delta) xor
                            ((block[0].code shl 4) + (keyC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted = block[0].code ushr 5
                    block[1] = try {
                        // The Method is resolved once, stored under this key, and reused by both
                        // half-rounds afterwards.
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, temp.code, mixed, shifted, keyD.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the callee's exception in InvocationTargetException;
                        // rethrowing its cause surfaces the original error.
                        throw e.cause ?: e
                    }

                    val other = block[0]
                    val mixed2 = (block[1].code + delta) xor
                            ((block[1].code shl 4) + (keyA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted2 = block[1].code ushr 5
                    block[0] = try {
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, other.code, mixed2, shifted2, keyB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    delta -= 40503
                }

                out[state.position] = block[0]
                out[state.position + 1] = block[1]
                // Advances the position through a reflectively resolved method.
                try {
                    var method = ReflectionCache.methods[-1313859182]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        // The method name comes from decodeSegment; the same DecodeState is passed
                        // as both arguments.
                        method = type.getMethod(decodeSegment(b.toInt(), b1, b1), Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1313859182] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            return String(out, 0, length)
        }

        /**
         * Writes size = 1 - length * 4 bytes, starting from 72 - seg * 2 and subtracting the next
         * source byte for each later byte. With length 0, size is 1, so the loop returns after
         * writing only the first value.
         */
        private fun decodeSegment(length: Int, b: Byte, seg: Byte): String {
            var expected = 72 - seg * 2
            var offset = b * 2 + 4
            val source: ByteArray? = encodedBytes
            val size = 1 - length * 4
            val result = ByteArray(size)
            var index: Int
            if (source == null) {
                index = 0
                expected = offset + -size
                offset++
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                result[index] = expected.toByte()
                if (next == size) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val p2 = source!![offset]
                index = next
                expected += -p2
                offset++
            }
        }
    }
}
