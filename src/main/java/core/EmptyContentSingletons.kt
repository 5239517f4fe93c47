/*
 * Provides one shared composable lambda that renders nothing, stored in a mutable static field and
 * returned by a getter. The field is built at class load by passing EmptyContentLambda.INSTANCE to
 * ComposableLambdas.lambdaInstance, so the companion's init block must run first to set the key
 * and create the instance. Each invocation goes through content, which either skips its group or
 * wraps an empty body in trace start and end events. The counters flowState and flowSeed are
 * updated on both sides of that call.
 */
package core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

object EmptyContentSingletons {
    /**
     * JvmField exposes this as a plain static field, and because it is a var, callers can replace
     * it; provideEmptyContent then returns the replacement.
     */
    @JvmField
    var emptyContent: Function2<Composer, Int, Unit> =
        ComposableLambdas.lambdaInstance(-261870041, false, EmptyContentLambda.INSTANCE) as Function2<Composer, Int, Unit>

    fun provideEmptyContent(): Function2<Composer, Int, Unit> {
        return emptyContent
    }

    internal class EmptyContentLambda private constructor() : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

        /**
         * Both counters stay within 0..127 through % 128; for example, a flowSeed of 100 gives a
         * flowState of (100+93)%128 = 65.
         */
        override fun invoke(composer: Composer, changed: Int) {
            val i = flowSeed + 93
            flowState = i % 128
            content(composer, changed)
            val i1 = flowState + 31
            flowSeed = i1 % 128
        }

        // Composable body with no content; only emits trace events when tracing is active.
        fun content(composer: Composer, changed: Int) {
            // When bits 0xb of changed equal 2, no argument changed, so if the composer is also
            // skipping, it jumps to the group end without running the body.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    val i1 = flowState + 79
                    flowSeed = i1 % 128
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(CharArray(0), 0, decoded)
                    // The key -261870041 is the same one passed to lambdaInstance, which ties this
                    // trace event to this lambda.
                    traceEventStart(-261870041, changed, -1, (decoded[0] as String).intern())
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                val i1 = flowSeed + 5
                flowState = i1 % 128
            }
        }

        companion object {
            private var cipherKey: Long = 0
            private var decodeFlowState = 0
            private var decodeFlowSeed = 1
            private var flowState = 0
            private var flowSeed = 0

            @JvmField
            val INSTANCE: EmptyContentLambda

            /**
             * initKey runs before INSTANCE is created, so cipherKey is set before any call can
             * reach decodeString.
             */
            init {
                flowSeed = 1
                initKey()
                INSTANCE = EmptyContentLambda()
                val i = flowState + 53
                flowSeed = i % 128
                if (i % 2 == 0) {
                    // Control-flow padding; throws if ever reached.
                    val trap = 57 / 0
                }
            }

            // Decodes an obfuscated string via reflectively resolved helper methods.
            private fun decodeString(chars: CharArray, offset: Int, out: Array<Any?>) {
                val state = CharCipherState()
                // The first four chars of the prepared array are never output: the loop starts at
                // index 4, and the final String skips them.
                val decoded = CharCipherState.prepare(cipherKey xor 0xc2633718d77256e4UL.toLong(), chars, offset)
                state.index = 4
                while (state.index < decoded.size) {
                    val i1 = decodeFlowSeed + 7
                    decodeFlowState = i1 % 128
                    state.offset = state.index - 4
                    val position = state.index
                    // Each char from index 4 onward is XORed with one of the first four chars,
                    // chosen by index % 4.
                    val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                    try {
                        // Resolved Methods are cached under fixed integer keys, so each reflective
                        // lookup happens only once per key.
                        var method: Any? = ReflectionCache.methodCache.get(-1783642377)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1783642377, method)
                        }
                        decoded[position] = (method as Method).invoke(null, mixed, state.offset.toLong(), cipherKey) as Char

                        var advance: Any? = ReflectionCache.methodCache.get(-551961777)
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-551961777, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        // Reflective invoke wraps failures in InvocationTargetException, and
                        // rethrowing the cause surfaces the underlying error instead.
                        throw e.cause ?: e
                    }
                }
                val text = String(decoded, 4, decoded.size - 4)
                val i2 = decodeFlowSeed + 79
                decodeFlowState = i2 % 128
                out[0] = text
            }

            /**
             * Calling initKey again resets cipherKey to the same fixed value.
             */
            @JvmStatic
            fun initKey() {
                cipherKey = 7742747194090134988L
            }
        }
    }
}
