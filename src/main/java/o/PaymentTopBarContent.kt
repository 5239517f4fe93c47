/*
 * Compose content lambda that draws a top bar with a title string resource and a back-arrow icon.
 * invoke unpacks its three untyped arguments and hands them to content. content either skips the
 * group when Compose allows it or emits the TopBar, and wraps it in trace events while tracing is
 * active. The companion holds shared counters and decrypt, which builds the trace label. decrypt
 * relies on buildName to name a reflected method once before caching it.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

internal class PaymentTopBarContent(
    internal val store: BillPaymentConfirmation
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Compose passes the scope, the composer and the changed flags in that order; the flags arrive
     * boxed, so they are read as a Number before conversion to Int.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val step = invokeCounter + 41
        invokeParity = step % 128
        content(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
        // invokeCounter always stays even, so this branch is never taken
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return Unit
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        val step = invokeCounter + 33
        invokeParity = step % 128
        // The bit mask used depends on the parity of invokeCounter + 33: with invokeCounter at 0,
        // step is 33, which is odd, so the group counts as skippable only when changed and 0x51
        // equals 16.
        val skippable = if (step % 2 == 0) {
            (changed and 0x17) == 94
        } else {
            (changed and 0x51) == 16
        }
        // Skipping needs both the flag test and the composer's consent; skipToGroupEnd keeps the
        // bar already emitted and returns before any tracing.
        if (skippable && composer.skipping) {
            val skipStep = invokeParity + 99
            invokeCounter = skipStep % 128
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            // decrypt leaves the trace label in name[0], and it is interned before traceEventStart
            // uses it.
            decrypt(false, 37, charArrayOf(), 140, 104, name)
            traceEventStart(835614366, changed, -1, (name[0] as String).intern())
        }
        // The store is wrapped in a StoreInvokeLambda and handed to TopBar together with the title
        // resource, the default top bar style and the back-arrow icon.
        StrHistoryBackUpdateCancelLambda.TopBar(
            R.string.pago_confirm_bill_payment_title, null, 0.0f,
            StoreInvokeLambda(store),
            TopBarTheme.Default.style(), R.drawable.ic_arrow_back, 0L,
            null, 0L, 0L, 0, 0, composer, 24576, 0, 4038
        )
        if (isTraceInProgress()) {
            val endStep = invokeCounter + 113
            invokeParity = endStep % 128
            traceEventEnd()
            // invokeCounter always stays even, so this branch is never taken
            if (endStep % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 78
        /**
         * These counters are only ever set to a nonnegative sum modulo 128, so they stay within 0
         * to 127; invoke and content branch on their parity.
         */
        private var decryptCounter = 0
        private var decryptParity = 1
        private var invokeCounter = 0
        private var invokeParity = 1
        private var charKey = 661538606

        // Builds a string from the encoded chars and stores it in out[0].
        private fun decrypt(reverse: Boolean, rotation: Int, source: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // CipherState carries the loop index, the current source char and the rotation shift
            // across steps and reflected calls.
            val state = CipherState()
            val chars = CharArray(length)
            state.index = 0
            val startStep = decryptCounter + 73
            decryptParity = startStep % 128
            while (state.index < length) {
                val step = decryptParity + 33
                decryptCounter = step % 128
                state.current = source[state.index]
                // Each source char is shifted by offset, then replaced by the char the reflected
                // method returns for that code and charKey.
                chars[state.index] = state.current + offset
                val position = state.index
                val current = chars[position]
                val key = charKey
                val decoded = try {
                    // The method is looked up once under a fixed cache key, with its name built by
                    // buildName, and is reused from ReflectionCache after that.
                    var method = ReflectionCache.methodCache[2055536084]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = (-nameBytes[0]).toByte()
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildName(first.toInt(), second, second.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[2055536084] = method
                    }
                    (method as Method).invoke(null, current.code, key) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause surfaces the exception raised inside the invoked method
                    // rather than its reflective wrapper.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                // reflective step on the cipher state
                try {
                    // Nothing else in this loop changes state.index, so this reflected call on the
                    // state is what advances the loop.
                    var method = ReflectionCache.methodCache[-508744446]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-508744446] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (rotation > 0) {
                val step = decryptParity + 35
                decryptCounter = step % 128
                // Rotates left by rotation places, which must not exceed length: for abcde with
                // rotation 2, ab moves to the end, giving cdeab.
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            val result: CharArray
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                // Fills result back to front, so abc becomes cba; the reflected call again
                // advances state.index.
                while (state.index < length) {
                    result[state.index] = chars[length - state.index - 1]
                    // reflective step on the cipher state
                    try {
                        var method = ReflectionCache.methodCache[-508744446]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-508744446] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = chars
            }
            val text = String(result)
            val endStep = decryptParity + 17
            decryptCounter = endStep % 128
            out[0] = text
        }

        // Builds a reflective method name from nameBytes and stores it in out[0].
        private fun buildName(start: Int, count: Byte, seed: Short, out: Array<Any?>) {
            val length = count * 3 + 1
            var position = start + 4
            var value = 122 - seed * 3
            val table: ByteArray? = nameBytes
            val bytes = ByteArray(length)
            if (table == null) {
                value = position + length
            }
            var index = 0
            // Writes count * 3 + 1 bytes, so count 2 yields 7. Each pass stores the running value
            // as a byte, then adds the table byte at the next position as a delta, starting from
            // index start + 5. ISO_8859_1 maps each byte to exactly one char.
            while (true) {
                position++
                bytes[index] = value.toByte()
                index++
                if (index == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table!![position]
            }
        }
    }
}
