/*
 * Holds one shared composable content lambda that draws nothing. It is built once through
 * ComposableLambdaFactory with a fixed key and exposed through a mutable field and a getter.
 * EmptyContentLambda.invoke forwards to content, which either skips the group or wraps an empty
 * body in trace start and end events. The trace name comes from decodeString, which passes each
 * char to a reflective decoder and hands the shared DecoderState to a reflective sink; both
 * Methods are cached in ReflectionCache. Counter fields updated on each call decide whether invoke
 * and setup end in a NullPointerException.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object EmptyContentSingletonsHolder {
    /**
     * emptyContent is a var, so it can be replaced; getEmptyContent returns whatever the field
     * holds at the time of the call.
     */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    var emptyContent: Function2<Composer, Int, Unit> =
        ComposableLambdaFactory.create(471596220, false, EmptyContentLambda) as Function2<Composer, Int, Unit>

    fun getEmptyContent(): Function2<Composer, Int, Unit> = emptyContent

    internal object EmptyContentLambda : (Composer, Int) -> Unit {
        /**
         * initSeed sets seed during setup, and decodeString XORs each decoded long with seed XORed
         * with a fixed constant.
         */
        private var seed: Long = 0L

        // Branch counters; a parity that does not match ends in a NullPointerException.
        private var position: Int = 0
        private var previousPosition: Int = 1
        private var sequence: Int = 0
        private var stateIndex: Int = 1

        /**
         * initSeed runs first, so seed is set before any decode can happen.
         */
        init {
            initSeed()
            val step = sequence + 55
            stateIndex = step % 128
            if (step % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
        }

        /**
         * Decodes [chars] with [key] through reflectively resolved transforms and stores
         * the resulting string in out[0].
         */
        private fun decodeString(chars: CharArray, key: Int, out: Array<Any?>) {
            val state = DecoderState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            val start = position + 43
            previousPosition = start % 128
            // The loop never increments state.index itself, so it ends only if the reflective
            // calls that receive the state advance the index.
            while (state.index < chars.size) {
                val step = position + 69
                previousPosition = step % 128
                val index = state.index
                val c = chars[state.index]
                values[index] = invokeDecoder(c, state) xor
                    (seed xor -0x11e10fedc38ae632L)
                invokeSink(state)
            }
            // The second pass keeps the low 16 bits of each long. For example, 0x10041 becomes the
            // char 0x41.
            val decoded = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                val step = position + 37
                previousPosition = step % 128
                decoded[state.index] = values[state.index].toInt().toChar()
                invokeSink(state)
                if (step % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
            }

            // decodeString returns nothing; callers read the string from out[0].
            out[0] = String(decoded)
        }

        private fun invokeDecoder(c: Char, state: DecoderState): Long {
            try {
                val args = arrayOf<Any>(c.code, state, state)
                // The decoder Method is looked up once under its key and reused on every later
                // char.
                var method: Any? = ReflectionCache.methods.get(1402162071)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionCache.methods.put(1402162071, method)
                }

                return (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                // Rethrows the error from inside the reflective call rather than the
                // InvocationTargetException wrapper.
                throw e.cause ?: e
            }
        }

        private fun invokeSink(state: DecoderState) {
            try {
                val args = arrayOf<Any>(state, state)
                var method: Any? = ReflectionCache.methods.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod(
                        "",
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionCache.methods.put(-1754542114, method)
                }

                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * The group is skipped when the change bits masked with 0xb equal 2 and the Composer
         * allows skipping. For example, changed 2 gives 2, so it skips; changed 3 gives 3, so the
         * trace path runs.
         */
        fun content(composer: Composer, changed: Int) {
            val first = sequence + 9
            stateIndex = first % 128
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                val step = sequence + 17
                stateIndex = step % 128
                val out = arrayOfNulls<Any>(1)
                // The name is decoded only while a trace is recording, and interned before it is
                // passed to traceEventStart.
                decodeString(charArrayOf(), 4327, out)
                traceEventStart(471596220, changed, -1, (out[0] as String).intern())
            }
            if (isTraceInProgress()) {
                val step = sequence + 119
                stateIndex = step % 128
                traceEventEnd()
            }
        }

        /**
         * sequence becomes stateIndex plus 11 modulo 128. When that step is odd, invoke throws
         * after content has already finished.
         */
        override fun invoke(composer: Composer, changed: Int) {
            val step = stateIndex + 11
            sequence = step % 128
            content(composer, changed)
            if (step % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
        }

        /**
         * Called from init before any decoding, so seed never holds its initial 0 when
         * decodeString runs.
         */
        internal fun initSeed() {
            seed = -330845028335815868L
        }
    }
}
