/*
 * Provides a singleton Compose content lambda whose render either skips its group or wraps an
 * empty body in a trace start/end pair. The trace label is built at call time by a companion
 * routine. That routine turns a char array into a string through two methods resolved by
 * reflection and cached in ReflectCache under integer keys. The companion's init assigns key
 * before creating the instance, so the first render already uses that value.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class KiddoAddKidNameScreenContent private constructor() :
    Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    public final fun render(
        composer: Composer?,
        changed: Int,
    ) {
        // When the masked change flags equal 2 (for example changed = 2 gives 2 and 0xb = 2) and
        // the composer reports skipping, the group is skipped; changed = 3 gives 3, which goes
        // straight on to tracing. Reaching the skipping check with a null composer throws at the
        // non-null assertion.
        if ((changed and 0xb) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The label is decoded only while a trace is running; data is a one-slot out-parameter
        // that decryptString fills.
        if (isTraceInProgress()) {
            val data = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 37057, data)
            // intern hands traceEventStart the canonical instance of the decoded label.
            traceEventStart(-2045416546, changed, -1, (data[0] as String).intern())
        }
        // The end event is emitted under its own tracing check, separate from the start event.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Invoking the lambda goes straight to render with the same composer and flags.
     */
    public override fun invoke(p0: Composer?, p1: Int) {
        render(p0, p1)
    }

    public companion object {
        /**
         * Used as part of the XOR mask in decryptString; it holds 0 until initKey runs.
         */
        private var key: Long = 0L

        @JvmField
        public final val instance: KiddoAddKidNameScreenContent

        init {
            // initKey must run before the instance exists so that any render sees the assigned
            // key.
            initKey()
            instance = KiddoAddKidNameScreenContent()
        }

        private fun initKey() {
            key = -6445478411929535777L
        }

        // Decodes an obfuscated string; each character is transformed by a reflectively resolved method
        // and the cursor held in the state object is advanced by another one.
        private fun decryptString(
            iter: CharArray,
            value: Int,
            data: Array<Any?>,
        ) {
            // The state carries the seed and the cursor; the reflective methods receive it in both
            // object slots.
            val state = DecodeState()
            state.seed = value
            // Holds one long per input character, indexed like the input.
            val ls = LongArray(iter.size)
            state.index = 0
            try {
                // The loop ends only because the advance method moves state.index forward.
                while (state.index < iter.size) {
                    val index = state.index
                    val it = iter[state.index]
                    // Arguments match the resolved signature: an int character code followed by
                    // two objects.
                    val paramArrayOfObject = arrayOf<Any?>(it.code, state, state)
                    // The method is fetched from the cache; on a miss it is resolved and stored,
                    // so later characters reuse it.
                    val transform =
                        ReflectCache.methods.get(1402162071) as Method?
                            ?: run {
                                val value1 = ReflectCache.classFor(
                                    '\ue275',
                                    3643,
                                    40,
                                ) as Class<*>
                                val value2: Method =
                                    value1.getMethod(
                                        "",
                                        Integer.TYPE,
                                        kotlin.Any::class.java,
                                        kotlin.Any::class.java,
                                    )
                                ReflectCache.methods.put(
                                    1402162071,
                                    value2,
                                )
                                return@run value2
                            }
                    val value1 = transform.invoke(null, *paramArrayOfObject) as Long
                    // The mask mixes key with a fixed constant, so the output depends on initKey
                    // having run.
                    ls[index] = value1 xor (key xor -0x11e10fedc38ae632L)
                    val paramArrayOfObject1 = arrayOf<Any?>(state, state)
                    val advance =
                        ReflectCache.methods.get(-1754542114) as Method?
                            ?: run {
                                val value3 = ReflectCache.classFor(
                                    '\u951e',
                                    3067,
                                    54,
                                ) as Class<*>
                                val value4: Method =
                                    value3.getMethod(
                                        "",
                                        kotlin.Any::class.java,
                                        kotlin.Any::class.java,
                                    )
                                ReflectCache.methods.put(
                                    -1754542114,
                                    value4,
                                )
                                return@run value4
                            }
                    advance.invoke(null, *paramArrayOfObject1)
                }
                // Each long is narrowed to its low 16 bits, e.g. 0x10041 becomes char 0x0041.
                val it1 = CharArray(ls.size)
                // The cursor is reset because the first pass left it at the end.
                state.index = 0
                while (state.index < iter.size) {
                    it1[state.index] = ls[state.index].toInt().toChar()
                    val paramArrayOfObject2 = arrayOf<Any?>(state, state)
                    val advance =
                        ReflectCache.methods.get(-1754542114) as Method?
                            ?: run {
                                val value5 = ReflectCache.classFor(
                                    '\u951e',
                                    3067,
                                    54,
                                ) as Class<*>
                                val value6: Method =
                                    value5.getMethod(
                                        "",
                                        kotlin.Any::class.java,
                                        kotlin.Any::class.java,
                                    )
                                ReflectCache.methods.put(
                                    -1754542114,
                                    value6,
                                )
                                return@run value6
                            }
                    advance.invoke(null, *paramArrayOfObject2)
                }
                data[0] = String(it1)
            } catch (e: Throwable) {
                // Reflective calls wrap thrown errors, so the underlying cause is rethrown when
                // present.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
    }
}
