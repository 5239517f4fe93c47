/*
 * Holds composable lambdas, each wrapped by
 * CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer with an
 * integer key and a false flag, then cast to function types that take a Composer and an Int change
 * mask. BootstrapWorkScheduler forwards to content, which either skips or wraps one
 * check.IconCompatParcelizer call in trace events. Trace names come from decodeString, which
 * rebuilds text one character at a time through reflected methods cached in ReflectionCache.
 * slotA, slotB, decodeSlotA and decodeSlotB are shared counters that each step advances modulo
 * 128.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

@Suppress("UNCHECKED_CAST")
object PasswordConverter3 {
    /**
     * slotA and slotB feed each other: a step reads one, adds a constant and stores the sum modulo
     * 128 in the other, so both stay in 0..127.
     */
    private var slotA: Int = 0

    private var slotB: Int = 1

    private var decodeSlotA: Int = 0

    private var decodeSlotB: Int = 1

    /**
     * Combined by xor with a constant before MRTDData.prepare, and passed unchanged to the
     * per-character method.
     */
    private val key: Long = 3714262383037328572L

    /**
     * The cast checks only the raw Function2 type at this point; wrong argument types would fail
     * later, when the lambda is invoked.
     */
    var LogMiddleware: Function2<Composer, Int, Unit> =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
            451891039, false, PasswordConverter3LogMiddlewareLambda.INSTANCE
        ) as Function2<Composer, Int, Unit>

    /**
     * Runs once, on first access to the object; with slotB at 1, next is 32, so slotA becomes 32.
     */
    init {
        val next = slotB + 31
        slotA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The key 1482060414 matches the key that content passes to traceEventStart.
     */
    var BootstrapWorkScheduler: Function2<Composer, Int, Unit> =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
            1482060414, false, { composer: Composer, changed: Int ->
                val next = slotB + 69
                slotA = next % 128
                if (next % 2 != 0) {
                    content(composer, changed)
                    throw NullPointerException()
                } else {
                    content(composer, changed)
                }
            }
        ) as Function2<Composer, Int, Unit>

    /**
     * Takes two Strings before the composer and change mask.
     */
    var textContent: parseSydeVioWarning<String, String, Composer, Int, Unit> =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
            -1040706687, false, PasswordConverter3TextContentLambda.INSTANCE
        ) as parseSydeVioWarning<String, String, Composer, Int, Unit>

    var flagContent: Function3<Boolean, Composer, Int, Unit> =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
            1152093538, false, PasswordConverter3FlagContentLambda.INSTANCE
        ) as Function3<Boolean, Composer, Int, Unit>

    // Decodes an encrypted string; the result is stored in out[0].
    private fun decodeString(text: CharArray, seed: Int, out: Array<Any?>) {
        // Reading starts at index 4 because the first four characters serve as a rotating xor key.
        val data = MRTDData()
        val chars = MRTDData.prepare(key xor 0xc2633718d77256e4UL.toLong(), text, seed)
        data.position = 4
        while (data.position < chars.size) {
            decodeSlotB = (decodeSlotA + 3) % 128
            // offset is the character's index in the decoded output, position minus 4.
            data.offset = data.position - 4
            val index = data.position
            // Cycles through the four prefix characters; for example, position 6 is mixed with
            // chars[2].
            val mixed = (chars[data.position].code xor chars[data.position % 4].code).toLong()
            val offset = data.offset.toLong()
            try {
                // The first call resolves the method by reflection, then caches it under the same
                // key, so later calls skip the lookup.
                var charMethod = ReflectionCache.methods.get(-1783642377)
                if (charMethod == null) {
                    charMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1783642377, charMethod)
                }
                chars[index] = (charMethod as Method).invoke(null, mixed, offset, key) as Char
                var stepMethod = ReflectionCache.methods.get(-551961777)
                if (stepMethod == null) {
                    stepMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-551961777, stepMethod)
                }
                (stepMethod as Method).invoke(null, data, data)
            } catch (e: Throwable) {
                // Rethrows the underlying cause, so callers see the reflected method's own
                // exception rather than the reflection wrapper.
                throw e.cause ?: e
            }
            decodeSlotB = (decodeSlotA + 117) % 128
        }
        // Drops the four-character prefix.
        val decoded = String(chars, 4, chars.size - 4)
        decodeSlotA = (decodeSlotB + 119) % 128
        out[0] = decoded
    }

    private fun content(composer: Composer, changed: Int) {
        val next = slotA + 33
        slotB = next % 128
        // Skip when the parameters are unchanged and the composer allows skipping.
        val unchanged = if (next % 2 == 0) (changed and 0x49) == 4 else (changed and 0xb) == 2
        if (unchanged && composer.skipping) {
            val skipNext = slotA + 27
            slotB = skipNext % 128
            if (skipNext % 2 == 0) {
                composer.skipToGroupEnd()
                throw NullPointerException()
            }
            composer.skipToGroupEnd()
            return
        }
        // Decoding happens only while tracing, and the seed, 1 or 0, follows the counter's parity.
        if (isTraceInProgress()) {
            val traceNext = slotA + 59
            slotB = traceNext % 128
            if (traceNext % 2 == 0) {
                val text = CharArray(0)
                val out = arrayOfNulls<Any>(1)
                decodeString(text, 1, out)
                traceEventStart(1482060414, changed, -1, (out[0] as String).intern())
            } else {
                val text = CharArray(0)
                val out = arrayOfNulls<Any>(1)
                decodeString(text, 0, out)
                traceEventStart(1482060414, changed, -1, (out[0] as String).intern())
            }
        }
        // 6 is passed as this call's change mask.
        check.IconCompatParcelizer(
            accessmergedWriteObserver.ActivityViewModelLazyKt(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                getTransactionExecutor.ActivityViewModelLazyKt(176.0f)
            ),
            composer,
            6
        )
        // Checked again so the end event pairs with a start emitted under the same condition.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val endNext = slotB + 113
        slotA = endNext % 128
    }
}
