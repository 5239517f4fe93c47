package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object ContentLambdas {
    val content: (TextFieldState, Composer, Int) -> Unit =
        LambdaInstances.composable(-102129700, false, ContentLambda) as (TextFieldState, Composer, Int) -> Unit

    internal object ContentLambda : (TextFieldState, Composer, Int) -> Unit {
        private var key: Long = 0L

        // Branch counters; the parity of their sums selects the code path taken.
        private var bitState: Int = 1
        private var nextState: Int = 0
        private var stateIndex: Int = 0
        private var stateNext: Int = 1

        init {
            this.stateIndex = 0
            this.stateNext = 1
            initKey()
            val next = this.stateNext + 101
            this.stateIndex = next % 128
            if (next % 2 != 0) {
            }
        }

        // Decodes an encoded string into out[0]; the per-character transform and the
        // index step are methods looked up reflectively and cached.
        private fun decodeString(chars: CharArray, seed: Int, out: Array<Any?>) {
            try {
                val state = CipherState()
                state.seed = seed
                val values = LongArray(chars.size)
                state.index = 0

                fun advance() {
                    try {
                        var method: Any? = ReflectionCache.methods.get(-1754542114)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1754542114, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                val start = nextState + 13
                this.bitState = start % 128
                if (start % 2 == 0) {
                }

                while (state.index < chars.size) {
                    val step = bitState + 55
                    this.nextState = step % 128
                    val index = state.index
                    val code = chars[state.index].code
                    val transformed: Long
                    try {
                        var method: Any? = ReflectionCache.methods.get(1402162071)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1402162071, method)
                        }
                        transformed = (method as Method).invoke(null, code, state, state) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[index] = if (step % 2 != 0) {
                        transformed or (key / -1288328482266998322L)
                    } else {
                        transformed xor (key xor -0x11e10fedc38ae632L)
                    }
                    advance()
                }

                val decoded = CharArray(values.size)
                state.index = 0
                while (state.index < chars.size) {
                    val step = bitState + 77
                    this.nextState = step % 128
                    decoded[state.index] = values[state.index].toInt().toChar()
                    advance()
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                }

                out[0] = String(decoded)
            } catch (ex: Throwable) {
                throw ex
            }
        }

        override fun invoke(
            scrollRange: TextFieldState,
            composer: Composer,
            changed: Int
        ) {
            val before = stateIndex + 7
            stateNext = before % 128
            if (before % 2 == 0) {
            }
            Content(scrollRange, composer, changed)
            val after = stateIndex + 31
            stateNext = after % 128
            if (after % 2 == 0) {
            }
        }

        fun Content(scrollRange: TextFieldState, composer: Composer, changed: Int) {
            var dirty = changed
            if ((dirty and 14) == 0) {
                dirty = dirty or (if (composer.changed(scrollRange)) 4 else 2)
                val step = stateIndex + 5
                stateNext = step % 128
                if (step % 2 == 0) {
                }
            }

            if ((dirty and 91) != 18 || !composer.skipping) {
                if (isTraceInProgress()) {
                    val step = stateIndex + 107
                    stateNext = step % 128
                    val text = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decodeString(text, if (step % 2 == 0) 11466 else 31957, out)
                    traceEventStart(-102129700, dirty, -1, (out[0] as String).intern())
                }

                LabelTexts.Label(scrollRange.value().text(), 0L, composer, 0, 2)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
                val step = stateNext + 1
                stateIndex = step % 128
                if (step % 2 != 0) {
                }
            }
        }

        internal fun initKey() {
            key = -1525655193539424779L
        }
    }
}
