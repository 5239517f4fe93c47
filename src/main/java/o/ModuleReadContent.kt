/*
 * Renders a Compose content lambda that shows one padded action button, with its label taken from
 * a string resource and its click handled by a ModuleReadContentClick built from the module and
 * callback. invoke unpacks four untyped arguments, calls Content and updates counters shared
 * through the companion. Content wraps the button in trace events when tracing is on. The
 * companion holds a block decoder that runs 16 paired rounds per two-char block and reaches its
 * per-step arithmetic and cursor advance through reflected methods cached by integer id in
 * ReflectionRegistry.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Arity 4 matches the four-argument invoke; module and onAction are held only to build a fresh
 * click handler on each composition.
 */
internal class ModuleReadContent(private val module: ContentModule, private val onAction: Function0<Unit>) : Lambda<Unit>(4), QuadFunction {

    /**
     * p2 is never read; p1 must be a ContentScope, p3 a Composer and p4 a Number, or the casts
     * throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val next = flowCounterB + 1
        flowCounterA = next % 128
        val scope = p1 as ContentScope
        Content(scope, p3 as Composer, (p4 as Number).toInt())
        val result = flowCounterA + 47
        flowCounterB = result % 128
        if (result % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return Unit
    }

    fun Content(scope: ContentScope, composer: Composer, changed: Int) {
        // Skips only when the masked bits of changed equal 128 and the composer reports it may
        // skip; any other flag combination recomposes the whole body.
        if ((changed and 0x281) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // Start and end are both guarded by isTraceInProgress, so each trace opened here is
            // closed at the end of the body.
            traceEventStart(2073759247, changed, -1, decode(charArrayOf(), 114).intern())
            val step = flowCounterA + 89
            flowCounterB = step % 128
        }
        val modifier = PaddingModifiers.padding(UiModifier.EMPTY as UiModifier, Dimensions.dp(20.0f))
        ActionButtonKt.ActionButton(
            TextResources.loadString(ro.fenbeto.pay.R.string.pensions_funds_discover_pensions, composer, 0),
            modifier,
            null,
            ModuleReadContentClick(module, onAction),
            composer,
            48,
            4
        )
        if (isTraceInProgress()) {
            val step = flowCounterA + 31
            flowCounterB = step % 128
            traceEventEnd()
        }
    }

    companion object {
        /**
         * decodeName reads this array as a table of deltas added to a running value.
         */
        private val NAME_BYTES: ByteArray = byteArrayOf()
        private const val NAME_SEED = 41

        // Control-flow counters kept in step by the generated branches
        private var cipherCounterA = 0
        private var cipherCounterB = 1
        private var flowCounterA = 0
        private var flowCounterB = 1

        /**
         * The mix keys pass through mixKey before use, while the step keys go unchanged to the
         * reflected step.
         */
        private const val firstMixKey = '\u6eb1'
        private const val firstStepKey = '\uc707'
        private const val secondMixKey = '\u7441'
        private const val secondStepKey = '\ua765'

        private val KEY_MASK: Long = 0xBE1ED7534AF03308uL.toLong()

        // Only the low 16 bits of the masked key take part in the round
        private fun mixKey(key: Char): Int {
            return (key.code.toLong() xor KEY_MASK).toInt().toChar().code
        }

        // Decrypts an encoded char block pair by pair in 16 rounds, delegating each half-step to a reflected method
        private fun decode(encoded: CharArray, length: Int): String {
            // The cursor position is shared with advance, which is the only thing that moves it,
            // so the loop ends only through advance; reading position + 1 needs an even-length
            // input.
            val cursor = CipherCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < encoded.size) {
                block[0] = encoded[cursor.position]
                block[1] = encoded[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 after each round, so round 0 uses 58224,
                // round 1 uses 17721 and round 2 uses -22782.
                var sum = 58224
                var round = 0
                val step = cipherCounterB + 59
                cipherCounterA = step % 128
                while (round < 16) {
                    val roundStep = cipherCounterA + 37
                    cipherCounterB = roundStep % 128
                    val right = block[1]
                    // Each half round mixes one half with sum and with its 4-bit left shift plus a
                    // masked key, passes the 5-bit right shift separately, and lets the reflected
                    // step combine these with the other half.
                    val mixedLeft = (block[0].code + sum) xor ((block[0].code shl 4) + mixKey(firstMixKey))
                    val shiftedLeft = block[0].code ushr 5
                    block[1] = invokeCipherStep(right, mixedLeft, shiftedLeft, firstStepKey)
                    val left = block[0]
                    val mixedRight = (block[1].code + sum) xor ((block[1].code shl 4) + mixKey(secondMixKey))
                    val shiftedRight = block[1].code ushr 5
                    block[0] = invokeCipherStep(left, mixedRight, shiftedRight, secondStepKey)
                    sum -= 40503
                    round++
                }
                decoded[cursor.position] = block[0]
                decoded[cursor.position + 1] = block[1]
                advance(cursor)
            }
            // Only the first length chars are returned, so length must not exceed the input size.
            return String(decoded, 0, length)
        }

        private fun invokeCipherStep(value: Char, mixed: Int, shifted: Int, key: Char): Char {
            try {
                // A cache miss resolves the method once and stores it, so later calls reuse the
                // same Method.
                var method = ReflectionRegistry.methodCache.get(1430812162)
                if (method == null) {
                    method = (ReflectionRegistry.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.methodCache.put(1430812162, method)
                }
                return (method as Method).invoke(null, value.code, mixed, shifted, key.code) as Char
            } catch (e: Throwable) {
                // Unwraps the reflection wrapper so callers see the invoked method's own
                // exception.
                throw e.cause ?: e
            }
        }

        // Moves the cursor to the next pair through a reflected method
        private fun advance(cursor: CipherCursor) {
            try {
                var method = ReflectionRegistry.methodCache.get(-1313859182)
                if (method == null) {
                    val owner = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                    method = owner.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(-1313859182, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds count * 4 + 1 bytes starting from 72 - seed * 3 and adds NAME_BYTES entries from
         * index 4 - offset * 3 onward; with count 0 and seed 0 it writes the single value 72 and
         * returns before reading the table.
         */
        private fun decodeName(count: Int, offset: Int, seed: Int): String {
            var index = -1
            val size = count * 4 + 1
            var source = 3 - offset * 3
            val bytes = NAME_BYTES
            var value = 72 - seed * 3
            val out = ByteArray(size)
            val last = size - 1
            if (bytes == null) {
                value += source
            }
            while (true) {
                source++
                index++
                out[index] = value.toByte()
                if (index == last) {
                    // Bytes map one-to-one to chars under ISO-8859-1.
                    return String(out, Charsets.ISO_8859_1)
                }
                value += bytes[source]
            }
        }
    }
}
