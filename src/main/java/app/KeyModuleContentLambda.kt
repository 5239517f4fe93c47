/*
 * Provides a three-argument composable lambda that renders KeyModule.Content inside Compose's skip
 * check and optional trace events. Calls enter through invoke, which forwards to content. Both
 * update the shared companion counters tempIndex and slot modulo 128 and use their parity to
 * choose between equivalent branches. The trace name comes from decodeString, which needs
 * decodeKey set by initDecodeKey; the companion initializer does this before it creates the shared
 * instance.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import java.lang.reflect.Method

internal class KeyModuleContentLambda : Lambda<Unit>(3), Function3<domain, Composer, Int, Unit> {

    /**
     * With tempIndex at 0, counter is 123, so slot becomes 123 and the odd branch calls content
     * once.
     */
    override fun invoke(locked: domain, composer: Composer, changed: Int) {
        val counter = tempIndex + 123
        slot = counter % 128
        if (counter % 2 == 0) {
            content(locked, composer, changed)
            (null as Array<Any?>?)!!.size
        } else {
            content(locked, composer, changed)
        }
    }

    fun content(locked: domain, composer: Composer, changed: Int) {
        val counter = slot + 29
        tempIndex = counter % 128
        // Only a composition without changed inputs may be skipped
        val maySkip = if (counter % 2 != 0) (changed and 0x67) == 9 else (changed and 0x51) == 16
        // Skipping also needs the composer to report that it is skipping. skipToGroupEnd then
        // keeps the previous output, and the method returns before any trace event starts, so no
        // traceEventEnd is owed.
        if (maySkip && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val traceCounter = slot + 91
            tempIndex = traceCounter % 128
            if (traceCounter % 2 != 0) {
                val name = arrayOfNulls<Any>(1)
                decodeString(CharArray(0), 1, name)
                traceEventStart(
                    -1809718057,
                    changed,
                    -1,
                    (name[0] as String).intern()
                )
            } else {
                val name = arrayOfNulls<Any>(1)
                decodeString(CharArray(0), 0, name)
                traceEventStart(
                    -1809718057,
                    changed,
                    -1,
                    (name[0] as String).intern()
                )
            }
        }
        KeyModule.Content(composer, 0)
        // The end event is sent only while tracing is still in progress, which pairs it with the
        // start above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val endCounter = tempIndex + 31
        slot = endCounter % 128
    }

    companion object {
        private var decodeKey = 0L
        private var loopCounterA = 0
        private var loopCounterB = 1
        private var tempIndex = 0
        private var slot = 0
        val instance: KeyModuleContentLambda

        /**
         * decodeKey is set before the instance exists, so any later decodeString call sees the
         * final key.
         */
        init {
            slot = 1
            initDecodeKey()
            instance = KeyModuleContentLambda()
            val counter = tempIndex + 17
            slot = counter % 128
            if (counter % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }

        // Decodes an encoded string; the decoded text is stored in result[0]
        private fun decodeString(encoded: CharArray, mode: Int, result: Array<Any?>) {
            // The first four chars act as a repeating pad. Each later char is XORed with the pad
            // char at its index mod 4, then passed with its position counted from 0 and with
            // decodeKey to a reflected static method, and that method's Char result replaces it.
            val data = MRTDData()
            val chars = MRTDData.decodeBuffer(decodeKey xor 0xc2633718d77256e4uL.toLong(), encoded, mode)
            data.index = 4
            while (data.index < chars.size) {
                val entry = loopCounterB + 85
                loopCounterA = entry % 128
                data.position = data.index - 4
                val target = data.index
                val mixed = (chars[data.index].code xor chars[data.index % 4].code).toLong()
                val position = data.position.toLong()
                val key = decodeKey
                val decoded: Char
                try {
                    // The Method is fetched on a cache miss and stored under its integer key, so
                    // later characters can reuse it instead of calling getMethod again.
                    var method = ReflectionHelper.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionHelper.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectionHelper.methodCache.put(-1783642377, method)
                    }
                    decoded = (method as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in an InvocationTargetException; rethrowing the
                    // cause surfaces the original exception to the caller.
                    throw e.cause ?: e
                }
                chars[target] = decoded
                try {
                    var method = ReflectionHelper.methodCache.get(-551961777)
                    if (method == null) {
                        method = (ReflectionHelper.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val exit = loopCounterA + 57
                loopCounterB = exit % 128
            }
            // The pad chars are dropped, so a buffer of n chars yields a string of n minus 4
            // characters.
            result[0] = String(chars, 4, chars.size - 4)
        }

        @JvmStatic
        internal fun initDecodeKey() {
            decodeKey = -1918351507670916242L
        }
    }
}
