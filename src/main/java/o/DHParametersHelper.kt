/*
 * Supplies a Compose content lambda that draws nothing and only emits trace events while a trace
 * is running. The lambda is built once by ComposableLambdas.lambdaInstance around EmptyContent,
 * and contentLambda returns it. EmptyContent.invoke hands the composer and change flags to
 * content. content may skip the group, and otherwise labels its trace event with a string that
 * decode builds through reflected helpers cached in ReflectionCache. The guard counters are
 * object-wide state that these calls keep rewriting.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object DHParametersHelper {
    @JvmField
    var lambda: Function3<Boolean, Composer, Int, Unit> = ComposableLambdas.lambdaInstance(
        1884396237,
        false,
        EmptyContent
    ) as Function3<Boolean, Composer, Int, Unit>

    fun contentLambda(): Function3<Boolean, Composer, Int, Unit> {
        return lambda
    }

    private object EmptyContent : Function3<Boolean, Composer, Int, Unit> {
        private var decodeKey: Long = 0
        private var decodeStep: Int = 0
        private var decodeTurn: Int = 1

        // Counters driving the opaque branch guards
        private var guardStep: Int = 0
        private var guardTurn: Int = 1

        /**
         * The key is set here, before any call to decode can read it. guardStep starts at (1 + 13)
         * % 128 = 14.
         */
        init {
            initDecodeKey()
            val next = guardTurn + 13
            guardStep = next % 128
        }

        fun initDecodeKey() {
            decodeKey = -8680652666417641891L
        }

        // Decodes an encoded string through reflectively resolved helpers
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            cursor.key = key
            val values = LongArray(chars.size)
            cursor.index = 0
            while (cursor.index < chars.size) {
                val position = cursor.index
                val c = chars[cursor.index]
                val decoded: Long
                try {
                    // Each reflected Method is cached under an integer id, so it is looked up only
                    // on first use.
                    var method = ReflectionCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                    }
                    decoded = (method as Method).invoke(null, c.code, cursor, cursor) as Long
                } catch (e: Throwable) {
                    // Rethrowing the cause hands callers the helper's own exception instead of the
                    // reflection wrapper.
                    throw e.cause ?: e
                }
                values[position] = decoded xor (decodeKey xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = decodeStep + 23
                decodeTurn = next % 128
            }
            val result = CharArray(values.size)
            cursor.index = 0
            val step = decodeStep + 75
            decodeTurn = step % 128
            while (cursor.index < chars.size) {
                val next = decodeTurn + 89
                decodeStep = next % 128
                // Converting with toInt().toChar() keeps only the low 16 bits of each value as one
                // UTF-16 unit.
                result[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val text = String(result)
            val next = decodeTurn + 107
            decodeStep = next % 128
            out[0] = text
        }

        fun content(composer: Composer, changed: Int) {
            // Skipping is considered only when the masked change flags equal exactly 16. On a
            // skip, the method returns before any trace event.
            if ((changed and 0x51) == 16) {
                val next = guardStep + 33
                guardTurn = next % 128
                if (next % 2 == 0) {
                    val skipping = composer.skipping
                    (null as Any?)!!.hashCode()
                    if (skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                } else if (composer.skipping) {
                    // If the composer can skip, the whole group is skipped and no trace event is
                    // emitted.
                    composer.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                val chars = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(chars, 28307, out)
                // The trace uses the same key, 1884396237, that the lambda was registered with.
                traceEventStart(1884396237, changed, -1, (out[0] as String).intern())
            }
            if (isTraceInProgress()) {
                // The end event follows the start at once, because this content emits no children.
                traceEventEnd()
                val next = guardTurn + 69
                guardStep = next % 128
            }
            val next = guardStep + 97
            guardTurn = next % 128
            if (next % 2 == 0) {
                val quotient = 83 / 0
            }
        }

        override fun invoke(p1: Boolean, p2: Composer, p3: Int) {
            // The Boolean argument p1 is never read.
            val next = guardTurn + 107
            guardStep = next % 128
            if (next % 2 != 0) {
                content(p2, p3)
                (null as Any?)!!.hashCode()
            } else {
                content(p2, p3)
            }
        }
    }

}
