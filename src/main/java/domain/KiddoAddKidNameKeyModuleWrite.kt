/*
 * Renders one composable group by passing a fixed argument array to
 * BtPayKidsSelectThemeViewModelHiltModulesBindsModule.content, with Compose's skip check before it
 * and trace events around it. The invoke method hands the Composer and change flags to content.
 * Every string argument comes from decryptString, which runs each char through two methods looked
 * up by reflection and cached in ReflectionCache.methodCache. Companion state holds the key and
 * the branch counters, and all calls share it. The key is set in the companion's first init block,
 * before INSTANCE is built.
 */
package domain

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Lambda<Unit>(2) declares arity 2, which matches the Function2 of Composer and change flags.
 */
internal class KiddoAddKidNameKeyModuleWrite internal constructor() : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Example: with branchCounterB at its initial 1, step is 84, branchCounterA becomes 84 and
        // the even branch runs.
        val step = branchCounterB + 83
        branchCounterA = step % 128
        if (step % 2 != 0) {
            content(composer, changed)
            (null as Any?)!!.hashCode()
        } else {
            content(composer, changed)
        }
    }

    fun content(composer: Composer, changed: Int) {
        // Masking with 0xb keeps flag bits 0, 1 and 3. Skipping is considered only when the result
        // is exactly 2, and even then only if composer.skipping is true. For example, changed = 2
        // can skip, while changed = 3 always composes.
        if (changed and 0xb == 2) {
            val step = branchCounterB + 55
            branchCounterA = step % 128
            if (step % 2 != 0) {
                val skipping = composer.skipping
                (null as Array<Any>?)!!.size
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            } else if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // A trace section is opened only while tracing is active. The traceEventEnd call at the
        // end of content closes it under the same check.
        if (isTraceInProgress()) {
            val step = branchCounterB + 79
            branchCounterA = step % 128
            if (step % 2 != 0) {
                traceEventStart(488628292, changed, -1, decryptString(charArrayOf(), 1615).intern())
            } else {
                traceEventStart(488628292, changed, -1, decryptString(charArrayOf(), 7603).intern())
            }
        }
        // The composer and the two int flags go inside the array, so the callee composes within
        // this group. The nested object is built from 0L, three strings, true and a fixed int.
        BtPayKidsSelectThemeViewModelHiltModulesBindsModule.content(
            arrayOf<Any?>(
                BtPayKidsPhoneNumberViewModelHiltModulesBindsModule(
                    0L,
                    decryptString(charArrayOf(), 53693).intern(),
                    decryptString(charArrayOf(), 46411).intern(),
                    decryptString(charArrayOf(), 25253).intern(),
                    true,
                    2131232227
                ),
                decryptString(charArrayOf(), 29851).intern(),
                decryptString(charArrayOf(), 10831).intern(),
                decryptString(charArrayOf(), 21061).intern(), null,
                composer, 3504, 16
            ),
            1151209578,
            -1151209578, 3504
        )
        if (isTraceInProgress()) {
            traceEventEnd()
            val step = branchCounterA + 45
            branchCounterB = step % 128
        }
    }

    /**
     * These fields are shared by every call on every instance.
     */
    companion object {
        private var key = 0L
        private var decryptCounter = 0
        private var decryptStep = 1
        private var branchCounterA = 0
        private var branchCounterB = 1

        /**
         * Companion init blocks run in textual order, so key is set before INSTANCE exists and
         * before any decryptString call.
         */
        init {
            initKey()
        }

        @JvmField
        val INSTANCE = KiddoAddKidNameKeyModuleWrite()

        init {
            val step = branchCounterA + 125
            branchCounterB = step % 128
            if (step % 2 == 0) (null as Any?)!!.hashCode()
        }

        @JvmStatic
        fun initKey() {
            key = -2212980811178440711L
        }

        // Each char is transformed by a reflectively resolved method; the state's index is advanced by another one.
        private fun decryptString(chars: CharArray, seed: Int): String {
            val state = DecryptState()
            state.seed = seed
            // Output length equals input length. An empty array skips both loops and returns an
            // empty result.
            val codes = LongArray(chars.size)
            state.index = 0
            // The loop ends only because the reflected advance method moves state.index.
            while (state.index < chars.size) {
                decryptCounter = (decryptStep + 89) % 128
                val position = state.index
                val code = chars[state.index]
                val value: Long
                try {
                    // Each method is resolved once under its int key and then reused from the
                    // cache.
                    var transform = ReflectionCache.methodCache.get(1402162071)
                    if (transform == null) {
                        transform = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1402162071, transform)
                    }
                    value = (transform as Method).invoke(null, code.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so the underlying
                    // cause is rethrown when there is one.
                    throw e.cause ?: e
                }
                // The mask mixes key with a fixed constant, so its result depends on initKey
                // having run.
                codes[position] = value xor (key xor -0x11e10fedc38ae632L)
                try {
                    var advance = ReflectionCache.methodCache.get(-1754542114)
                    if (advance == null) {
                        advance = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(codes.size)
            state.index = 0
            while (state.index < chars.size) {
                decryptCounter = (decryptStep + 59) % 128
                // Each long is narrowed through Int to a Char, which keeps its low 16 bits.
                result[state.index] = codes[state.index].toInt().toChar()
                try {
                    // The index is reset to 0 above and advanced by the same cached method as in
                    // the first pass.
                    var advance = ReflectionCache.methodCache.get(-1754542114)
                    if (advance == null) {
                        advance = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }
    }
}
