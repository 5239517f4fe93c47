/*
 * Renders a consent screen's info text as a Compose content lambda that takes a scope, a composer
 * and a change mask. invoke forwards to render. render skips the group when nothing changed, and
 * it wraps its work in a trace section while tracing runs. It then passes the fragment's display
 * text and the label to ConsentScreen.InfoText. The companion holds counters shared by every
 * instance, and decodeString builds the trace name from a char array using key and two methods
 * fetched by reflection.
 */
@file:OptIn(ComposeCompilerApi::class)

package app

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * The arity 3 given to Lambda matches the three parameters of Function3.invoke.
 */
internal class ConsentScreenContentLambda internal constructor(
    private val screen: ConsentScreen,
    private val fragment: UserConsentFragment,
    private val label: String
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        // Each counter update is taken mod 128, which keeps it in 0..127; for example, flowSeed 1
        // makes flowState 22.
        val entry = flowSeed + 21
        flowState = entry % 128
        render(scope, composer, changed)
        val exit = flowState + 17
        flowSeed = exit % 128
    }

    fun render(scope: ContentScope, composer: Composer, changed: Int) {
        val entry = flowSeed + 3
        flowState = entry % 128
        // Skipping is considered only when the masked bits of changed equal 16, and it happens
        // only if composer.skipping is also true.
        if ((changed and 0x51) == 16) {
            val branch = flowState + 43
            flowSeed = branch % 128
            val skipping = composer.skipping
            if (branch % 2 == 0) {
                // Opaque branch: always fails with a NullPointerException
                (null as Array<Any?>?)!!.size
            }
            if (skipping) {
                // Calling skipToGroupEnd before returning keeps the composer's group structure
                // balanced for the skipped content.
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace start here pairs with traceEventEnd below, and both are guarded by the same
        // isTraceInProgress check.
        if (isTraceInProgress()) {
            val encoded = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeString(encoded, 0, out)
            traceEventStart(-1132640144, changed, -1, (out[0] as String).intern())
        }
        val target = screen
        var text = fragment.getDisplayText()
        // A null display text is replaced by an empty string, so InfoText always receives a
        // non-null text.
        if (text == null) {
            val branch = flowSeed + 105
            flowState = branch % 128
            text = ""
            if (branch % 2 != 0) {
                // Opaque branch: always fails with a NullPointerException
                (null as Array<Any?>?)!!.size
            }
        }
        ConsentScreen.InfoText(target, text, label, 0.0f, 0.0f, 0.0f, 0.0f, composer, 0, 60)
        if (isTraceInProgress()) {
            val branch = flowSeed + 53
            flowState = branch % 128
            traceEventEnd()
            if (branch % 2 != 0) {
                // Opaque branch: always fails with a division by zero
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * These fields live in the companion, so every lambda instance reads and writes the same
     * counters.
     */
    private companion object {
        // Counters driving the opaque branch conditions
        private var decodeSeed = 0
        private var decodeState = 1
        private var flowState = 0
        private var flowSeed = 1
        private var key = -4321254429202290930L

        // Decodes an obfuscated string; the result is stored in out[0]
        private fun decodeString(encoded: CharArray, offset: Int, out: Array<Any?>) {
            val data = MRTDData()
            // prepare receives key xor a fixed constant, together with the encoded chars and the
            // offset.
            val chars = MRTDData.prepare(key xor 0xc2633718d77256e4uL.toLong(), encoded, offset)
            // Position starts at 4 because the first four chars act as a repeating mask: each
            // later char is xored with chars[position % 4] before the transform.
            data.position = 4
            val step = decodeSeed + 3
            decodeState = step % 128
            while (data.position < chars.size) {
                val loopStep = decodeSeed + 45
                decodeState = loopStep % 128
                data.offset = data.position - 4
                val index = data.position
                val mixed = (chars[data.position].code xor chars[data.position % 4].code).toLong()
                val position = data.offset.toLong()
                val currentKey = key
                try {
                    // Each reflected method is cached under its integer id, so the lookup runs
                    // only on first use.
                    var transform = ReflectionCache.methodCache.get(-1783642377)
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache.put(-1783642377, transform)
                    }
                    chars[index] = (transform as Method).invoke(null, mixed, position, currentKey) as Char
                    // The advance call receives data twice and is what moves data.position
                    // forward; without it the loop would not end.
                    var advance = ReflectionCache.methodCache.get(-551961777)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551961777, advance)
                    }
                    (advance as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    // Throwing the cause unwraps the reflective invocation's wrapper exception, so
                    // callers see the exception the invoked method raised.
                    throw e.cause ?: e
                }
            }
            // The four mask chars are dropped, so the result holds chars.size - 4 characters.
            out[0] = String(chars, 4, chars.size - 4)
        }
    }
}
