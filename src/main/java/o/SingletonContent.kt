/*
 * Provides a composable body that takes a Composer and a changed bitmask, exposed as one shared
 * INSTANCE that the companion initializer builds after setting the decode key. invoke forwards to
 * render. render skips the body when the composer is skipping and nothing relevant changed.
 * Otherwise it wraps the work in trace start and end events, with a label produced by
 * decodeString. decodeString builds that String by passing each encoded char through helper
 * methods looked up by reflection and cached in DecodeHelpers.methodCache. The companion counters
 * branchState, branchStep, decodeState and decodeStep are shared by all calls and stay in the
 * range 0 to 127.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class SingletonContent : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    fun render(composer: Composer, changed: Int) {
        // Masking with 0xb keeps bits 0, 1 and 3, and only the value 2 means skipping is allowed.
        // For example, changed = 2 passes, while 3 or 10 fall through and run the body.
        if ((changed and 0xb) == 2) {
            val step = branchState + 29
            branchStep = step % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                val next = branchStep + 93
                branchState = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return
            }
        }
        // The label is decoded only while a trace is recording, so normal runs pay nothing for it.
        // The parity of step picks the offset passed to decodeString.
        if (isTraceInProgress()) {
            val step = branchState + 11
            branchStep = step % 128
            if (step % 2 == 0) {
                val decoded = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 0, decoded)
                // The key -1477478680 is the same one that Singletons passes to
                // ComposableLambdaFactory.create.
                traceEventStart(-1477478680, changed, -1, (decoded[0] as String).intern())
            } else {
                val decoded = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 1, decoded)
                traceEventStart(-1477478680, changed, -1, (decoded[0] as String).intern())
            }
        }
        // This closes the event opened above and runs only under the same tracing condition.
        if (isTraceInProgress()) {
            val step = branchStep + 7
            branchState = step % 128
            traceEventEnd()
        }
    }

    /**
     * This is the Function2 entry point that Compose calls with the composer and the changed
     * flags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val step = branchState + 89
        branchStep = step % 128
        render(composer, changed)
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = branchState + 95
        branchStep = next % 128
    }

    companion object {
        private var decodeKey = 0L
        private var decodeState = 0
        private var decodeStep = 1
        private var branchState = 0
        private var branchStep = 1

        @JvmField
        val INSTANCE: SingletonContent

        init {
            // This must run before anything calls decodeString, because every decode reads
            // decodeKey.
            initDecodeKey()
            INSTANCE = SingletonContent()
            val step = branchStep + 45
            branchState = step % 128
        }

        // Decodes the encoded characters through reflective helpers and stores the result in out[0].
        @JvmStatic
        private fun decodeString(encoded: CharArray, offset: Int, out: Array<Any?>) {
            val data = DecodeState()
            // The first four returned chars act as a repeating mask, so the decoded text begins at
            // index 4.
            val chars = DecodeState.decodeChars(decodeKey xor 0xc2633718d77256e4uL.toLong(), encoded, offset)
            data.index = 4
            val step = decodeStep + 57
            decodeState = step % 128
            // The loop relies on the second helper call, which receives data, to advance
            // data.index; nothing else here changes it.
            while (data.index < chars.size) {
                data.decodedLength = data.index - 4
                val position = data.index
                // Each char is xored with the mask char at index % 4. For example, index 6 uses
                // chars[2], and decodedLength is 2 as its position in the output.
                val mixed = (chars[data.index].code xor chars[data.index % 4].code).toLong()
                val length = data.decodedLength.toLong()
                val key = decodeKey
                val decodedChar: Char
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = length
                    args[0] = mixed
                    // The Method is cached under a fixed integer key, so getMethod runs only on
                    // the first lookup.
                    var method: Any? = DecodeHelpers.methodCache[-1783642377]
                    if (method == null) {
                        method = (DecodeHelpers.decodeClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        DecodeHelpers.methodCache[-1783642377] = method
                    }
                    decodedChar = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the helper's own exception.
                    throw e.cause ?: e
                }
                chars[position] = decodedChar
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = data
                    args[0] = data
                    var method: Any? = DecodeHelpers.methodCache[-551961777]
                    if (method == null) {
                        method = (DecodeHelpers.decodeClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                        DecodeHelpers.methodCache[-551961777] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This skips the four mask chars and keeps the rest, so an array of exactly four chars
            // gives an empty string.
            val result = String(chars, 4, chars.size - 4)
            val next = decodeStep + 61
            decodeState = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            // The caller reads out[0], casts it to String and interns it.
            out[0] = result
        }

        @JvmStatic
        internal fun initDecodeKey() {
            decodeKey = 1152268519298379985L
        }
    }
}
