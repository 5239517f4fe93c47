@file:Suppress("UNCHECKED_CAST")

package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

// 0xee1ef0123c7519ce as a signed long
private const val LONG_MASK = -0x11e10fedc38ae632L

private val intType: Class<*> = Int::class.javaPrimitiveType!!

private val objectType: Class<*> = Any::class.java

// Looks a method up once and keeps it in the shared cache under the given key.
private fun cachedMethod(
    key: Int,
    classId: Char,
    classOffset: Int,
    classLength: Int,
    name: () -> String,
    vararg parameterTypes: Class<*>
): Method {
    var method = ReflectionCache.methodCache[key]
    if (method == null) {
        method = (ReflectionCache.loadClass(classId, classOffset, classLength) as Class<*>)
            .getMethod(name(), *parameterTypes)
        ReflectionCache.methodCache.put(key, method)
    }
    return method as Method
}

internal class EmptyScopedContent : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val guard = counterA + 55
        counterB = guard % 128
        content(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
        val unit = Unit
        val exitGuard = counterA + 37
        counterB = exitGuard % 128
        if (exitGuard % 2 == 0) throw NullPointerException()
        return unit
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        val entryGuard = counterB + 83
        counterA = entryGuard % 128
        val checkSkip = if (entryGuard % 2 != 0) (changed and 0x64) == 10 else (changed and 0x51) == 16
        if (checkSkip && composer.skipping) {
            val skipGuard = counterB + 117
            counterA = skipGuard % 128
            composer.skipToGroupEnd()
            if (skipGuard % 2 != 0) throw NullPointerException()
            return
        }
        if (isTraceInProgress()) {
            val traceGuard = counterA + 103
            counterB = traceGuard % 128
            val out = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 33769, out)
            traceEventStart(-2141634491, changed, -1, (out[0] as String).intern())
            if (traceGuard % 2 == 0) throw NullPointerException()
        }
        if (isTraceInProgress()) {
            val endGuard = counterB + 99
            counterA = endGuard % 128
            traceEventEnd()
        }
    }

    companion object {
        private var key = 0L
        private var decodeCounterA = 0
        private var decodeCounterB = 1

        // Rolling counters; some parities end in an exception.
        private var counterA = 0
        private var counterB = 1

        @JvmField
        val INSTANCE: EmptyScopedContent

        init {
            initKey()
            INSTANCE = EmptyScopedContent()
            val guard = counterB + 65
            counterA = guard % 128
        }

        // Turns each char into a long through a cached cipher step, then back into chars.
        private fun decode(chars: CharArray, seed: Int, out: Array<Any?>) {
            val state = LongCipherState()
            state.seed = seed
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value = try {
                    cachedMethod(1402162071, '\ue275', 3643, 40, { "" }, intType, objectType, objectType)
                        .invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = value xor (key xor LONG_MASK)
                try {
                    cachedMethod(-1754542114, '\u951e', 3067, 54, { "" }, objectType, objectType)
                        .invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(values.size)
            state.index = 0
            val startGuard = decodeCounterA + 95
            decodeCounterB = startGuard % 128
            while (state.index < chars.size) {
                val roundGuard = decodeCounterA + 125
                decodeCounterB = roundGuard % 128
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    cachedMethod(-1754542114, '\u951e', 3067, 54, { "" }, objectType, objectType)
                        .invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (roundGuard % 2 == 0) throw NullPointerException()
            }
            out[0] = String(result)
        }

        internal fun initKey() {
            key = 7512516808754100683L
        }
    }
}
