/*
 * Renders a button with 20 dp padding, labeled from a loan-rejection string resource, inside a
 * Compose content slot, and wires its click to a RejectionButtonClick built from the two
 * constructor values. Compose calls invoke with four untyped arguments; invoke casts them and
 * passes them to content. content either skips when the composer allows it, or emits the button
 * between optional trace events. Both methods read and rewrite counters shared in the companion
 * object, and the parity of those counters selects branches. A companion helper builds the trace
 * label through reflective mix and advance steps, caching each Method in ReflectionCache.
 */
package app

import o.ModifierPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * The arity of 4 matches invoke's four parameters; module and k are handed unchanged to the click
 * handler.
 */
internal class RejectionButtonContent(
    internal val module: RejectionHandler,
    internal val k: LoanRejectionScreen,
) : Lambda<Any?>(4), ScopedContent {

    /**
     * A wrong argument type fails with ClassCastException before content runs, and visible is cast
     * but never read; for example, with branchStep 1 the seed is 126, so branchCursor becomes 126
     * and the even parity skips the throwing block.
     */
    override fun invoke(scope: Any?, visible: Any?, composer: Any?, changed: Any?): Any? {
        val seed = branchStep + 125
        branchCursor = seed % 128
        val contentScope = scope as ContentScope
        visible as Boolean
        content(contentScope, composer as Composer, (changed as Number).toInt())
        val unit = Unit
        if (seed % 2 != 0) {
            // Throws ArithmeticException on purpose.
            val quotient = 0 / 0
        }
        val next = branchStep + 123
        branchCursor = next % 128
        return unit
    }

    /**
     * The mask test on changed uses one of two patterns picked by seed parity; with branchStep 1
     * the seed is 112, so the even pattern (mask 0x281, expected 128) applies.
     */
    fun content(kt: ContentScope, composer: Composer, changed: Int) {
        val seed = branchStep + 111
        branchCursor = seed % 128
        val mayBeSkipped = if (seed % 2 != 0) {
            (changed and 0x31c4) == 11413
        } else {
            (changed and 0x281) == 128
        }
        // Both conditions must hold; otherwise the button is emitted even when the composer could
        // skip.
        if (mayBeSkipped && composer.skipping) {
            composer.skipToGroupEnd()
            val next = branchStep + 125
            branchCursor = next % 128
            if (next % 2 != 0) {
                // Throws NullPointerException on purpose.
                val absent: Array<Any?>? = null
                absent!!.size
            }
            return
        }
        // The start and end trace calls are guarded by the same check, so they stay paired when
        // tracing is on for the whole call.
        if (isTraceInProgress()) {
            val next = branchCursor + 107
            branchStep = next % 128
            // decodeString returns its text through this one-slot holder, and the label is
            // interned before use.
            val holder = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 127, holder)
            traceEventStart(1094628783, changed, -1, (holder[0] as String).intern())
        }
        val action = ModifierPadding.padding(
            ModifierChain.EMPTY,
            Dimensions.dp(20.0f),
        )
        // The third argument is null and the remaining integers are passed through unchanged.
        AppButtons.button(
            TextResources.fromResource(R.string.loan_origination_rejection_button),
            action,
            null,
            RejectionButtonClick(module, k),
            composer,
            48,
            4,
        )
        if (isTraceInProgress()) {
            val next = branchCursor + 71
            branchStep = next % 128
            traceEventEnd()
        }
    }

    /**
     * These counters are shared by every instance, so a call from one instance shifts the parities
     * seen by the next; each update keeps them in 0..127 through % 128 on non-negative sums.
     */
    private companion object {
        // The parity of these counters steers branches; odd parities throw on purpose.
        private var decodeCursor: Int = 0
        private var decodeStep: Int = 1
        private var branchCursor: Int = 0
        private var branchStep: Int = 1

        private const val MIX_KEY: Long = -0x41E128ACB50FCCF8L

        private val keyCharA: Char = '\uc782'

        private val keyCharB: Char = '\u6a2e'

        private val keyCharC: Char = '\uf563'

        private val keyCharD: Char = '\u6965'

        private val decodeKeyBytes: ByteArray = byteArrayOf()

        private const val keyMask: Int = 196

        // Runs the cached reflective mix step on four int arguments.
        private fun mixChar(partner: Int, left: Int, right: Int, key: Int): Char {
            try {
                val args = arrayOfNulls<Any>(4)
                args[3] = key
                args[2] = right
                args[1] = left
                args[0] = partner
                var method = ReflectionCache.methods[1430812162]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    ReflectionCache.methods[1430812162] = method
                }
                return (method as Method).invoke(null, *args) as Char
            } catch (t: Throwable) {
                // Reflection wraps errors, so the cause is rethrown when present and the caller
                // sees the underlying exception.
                throw (t.cause ?: t)
            }
        }

        // Decodes character pairs with sixteen mix rounds each.
        private fun decodeString(
            values: CharArray,
            length: Int,
            holder: Array<Any?>,
        ) {
            // Characters are taken two at a time, and state.index is advanced only by the
            // reflective call after each pair, not by the loop itself.
            val state = DecodeState()
            val result = CharArray(values.size)
            state.index = 0
            val chunk = CharArray(2)
            val entry = decodeStep + 111
            decodeCursor = entry % 128
            while (state.index < values.size) {
                val step = decodeCursor + 21
                decodeStep = step % 128
                if (step % 2 == 0) {
                    chunk[0] = values[state.index]
                    chunk[0] = values[state.index shr 1]
                } else {
                    chunk[0] = values[state.index]
                    chunk[1] = values[state.index + 1]
                }
                // The round key starts at 58224 and drops by 40503 each round, giving 17721 after
                // the first round and -22782 after the second; each round first updates the second
                // char from the first, then the first from the new second.
                var key = 58224
                for (i in 0 until 16) {
                    chunk[1] = mixChar(
                        chunk[1].code,
                        (chunk[0].code + key) xor
                            ((chunk[0].code shl 4) + (keyCharC.code.toLong() xor MIX_KEY).toInt().toChar().code),
                        chunk[0].code ushr 5,
                        keyCharD.code,
                    )
                    chunk[0] = mixChar(
                        chunk[0].code,
                        (chunk[1].code + key) xor
                            ((chunk[1].code shl 4) + (keyCharA.code.toLong() xor MIX_KEY).toInt().toChar().code),
                        chunk[1].code ushr 5,
                        keyCharB.code,
                    )
                    key -= 40503
                }
                // Each mixed pair is written back at the positions it was read from.
                result[state.index] = chunk[0]
                result[state.index + 1] = chunk[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // The advance method takes state for both parameters; its name is built once
                    // from the key bytes and then cached.
                    var method = ReflectionCache.methods[-1313859182]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeKeyBytesToString(zero.toInt(), zero, zero.toInt(), nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1313859182] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw (t.cause ?: t)
                }
            }
            // Only the first length chars are kept, and the text goes to holder[0] for the caller.
            val text = String(result, 0, length)
            val exit = decodeStep + 33
            decodeCursor = exit % 128
            if (exit % 2 != 0) {
                // Throws NullPointerException on purpose.
                val absent: Any? = null
                absent!!.hashCode()
            }
            holder[0] = text
        }

        private fun decodeKeyBytesToString(
            offset: Int,
            position: Byte,
            length: Int,
            holder: Array<Any?>,
        ) {
            // The output has offset * 2 + 1 bytes, and the first byte starts at 72 - position * 2;
            // each later byte subtracts the next key byte from the previous value.
            var index = 4 - length * 4
            val size = offset * 2 + 1
            var value = 72 - position * 2
            val keyBytes: ByteArray? = decodeKeyBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var cursor = 0
            // With no key bytes, the start value is shifted by -index and index moves past that
            // slot.
            if (keyBytes == null) {
                value += -index
                index++
            }
            while (true) {
                bytes[cursor] = value.toByte()
                val next = cursor + 1
                // With offset 0 there is only one byte, so the loop stores the start value and
                // returns before reading keyBytes.
                if (cursor == last) {
                    // Each byte becomes the char with the same low eight bits.
                    holder[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = keyBytes!![index]
                cursor = next
                value += -delta
                index++
            }
        }
    }
}
