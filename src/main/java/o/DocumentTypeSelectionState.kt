/*
 * Supplies a composable lambda that draws a top-bar text button. The object keeps one
 * three-argument function, built with a fixed key around the shared TopBarButtonLambda instance,
 * and its getter returns that field. When the lambda is invoked, it casts its untyped arguments
 * and passes them to content. Content either skips recomposition or emits a text element with a
 * color, a string resource, an alignment and a style, and it wraps that element in a trace section
 * named by decryptString. Most steps also update the stepA/stepB counters, which wrap modulo 128,
 * and their parity picks between branches.
 */
package o

import shared.AppStrings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

object DocumentTypeSelectionState {
    /**
     * Built once when the object is initialized, by passing the key -1559889101, a false flag and
     * the shared INSTANCE to RemoteActionCompatParcelizer; the unchecked cast depends on that call
     * returning a three-argument function, and traceEventStart uses the same key.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var topBarButtonContent: Function3<accessgetEmptyLambdap, Composer, Int, Unit> =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
            -1559889101,
            false,
            TopBarButtonLambda.INSTANCE
        ) as Function3<accessgetEmptyLambdap, Composer, Int, Unit>

    /**
     * Reads the field each time it is called, so if outside code reassigns this public JvmField
     * var, the getter returns the new value.
     */
    fun getTopBarButtonContent(): Function3<accessgetEmptyLambdap, Composer, Int, Unit> {
        return topBarButtonContent
    }

    /**
     * Passes arity 3 to Lambda so it can act as a three-argument function; its one shared instance
     * is INSTANCE.
     */
    internal class TopBarButtonLambda internal constructor() : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

        /**
         * Both branches hand content the same casts, so p3 must be a Number, and p1 and p2 must
         * match their casts or a ClassCastException is thrown.
         */
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            // The branch depends on the parity of stepA + 81; for example, stepA 0 gives 81, which
            // is odd, so the else branch runs and stepB becomes 81.
            val step = stepA + 81
            stepB = step % 128
            val unit: Unit
            if (step % 2 == 0) {
                content(p1 as accessgetEmptyLambdap, p2 as Composer, (p3 as Number).toInt())
                unit = Unit
                // Deliberately dereferences null, as the original does on this branch
                val missing: Array<Any?>? = null
                missing!!.size
            } else {
                content(p1 as accessgetEmptyLambdap, p2 as Composer, (p3 as Number).toInt())
                unit = Unit
            }
            // Continuing that example, stepB 81 gives 142, which leaves stepA at 14.
            val exitStep = stepB + 61
            stepA = exitStep % 128
            return unit
        }

        fun content(scope: accessgetEmptyLambdap, composer: Composer, changed: Int) {
            val step = stepA + 5
            stepB = step % 128
            // Here changed is the Compose change bitmask; with stepA 14 the step is 19, which is
            // odd, so mask 0x51 applies and skipping needs bit 4 set with bits 0 and 6 clear.
            val maySkip = if (step % 2 == 0) {
                (changed and 0x2a) == 18
            } else {
                (changed and 0x51) == 16
            }
            // A skip returns before any trace or UI call, so it never needs a matching
            // traceEventEnd.
            if (maySkip && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            // The trace name is decoded only while tracing is active, so the reflective decoding
            // cost is avoided otherwise.
            if (isTraceInProgress()) {
                val traceStep = stepB + 121
                stepA = traceStep % 128
                val encoded = charArrayOf()
                val result = arrayOfNulls<Any>(1)
                // Passes no reversal, rotation 110 and offset 165; the decoded name comes back in
                // result[0] and is interned before it is used as the trace label.
                decryptString(false, 110, encoded, 121, 165, result)
                traceEventStart(-1559889101, changed, -1, (result[0] as String).intern())
                val afterTraceStep = stepB + 121
                stepA = afterTraceStep % 128
            }
            val color = AppColors.topBarButtonColor()
            val text = AppStrings.get(R.string.bt_pay_kids_splash_top_bar_button)
            val textAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
            val style = AppTypography.topBarButtonStyle()
            // Only the text, the color, the alignment wrapped by write, the style and the composer
            // carry values here; the other slots get null, zero or false.
            getBridge.IconCompatParcelizer(
                text, null, color, 0L, null, null, null, 0L, null,
                doesTransientStatePreventRecycling.write(textAlign), 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                65018
            )
            // Closes the section opened above; tracing is checked a second time rather than
            // reusing the first answer.
            if (isTraceInProgress()) {
                val endStep = stepA + 115
                stepB = endStep % 128
                traceEventEnd()
            }
        }

        companion object {
            /**
             * Set by initKey in the first init block before INSTANCE is created, and passed as the
             * second argument to the reflected char transform.
             */
            private var charKey: Int = 0
            /**
             * Read by decodeMethodName as a list of deltas that are added to a running byte value.
             */
            private val methodNameBytes: ByteArray? = byteArrayOf()
            /**
             * decryptString subtracts 4 from this, so decodeMethodName receives seed, offset and
             * base all equal to 0.
             */
            private val methodNameSeed: Int = 4
            /**
             * Used only inside decryptString and kept separate from stepA/stepB.
             */
            private var decodeStepA: Int = 0
            private var decodeStepB: Int = 1
            private var stepA: Int = 0
            private var stepB: Int = 1

            init {
                initKey()
            }

            @JvmField
            val INSTANCE: TopBarButtonLambda = TopBarButtonLambda()

            /**
             * Runs after INSTANCE is built: stepB starts at 1, so stepA becomes 16.
             */
            init {
                val step = stepB + 15
                stepA = step % 128
            }

            internal fun initKey() {
                charKey = 661538656
            }

            /**
             * Decodes [encoded] into [out] at index 0: shifts each char by [offset] and maps it through a
             * reflectively loaded transform, then rotates by [rotation] and optionally reverses the result.
             */
            private fun decryptString(
                reverse: Boolean,
                rotation: Int,
                encoded: CharArray,
                length: Int,
                offset: Int,
                out: Array<Any?>
            ) {
                // DecryptState carries the loop index, the current char and the rotation between
                // this method and the reflected helper, which advances the index.
                val state = DecryptState()
                var chars = CharArray(length)
                state.index = 0
                val entryStep = decodeStepB + 45
                decodeStepA = entryStep % 128
                while (state.index < length) {
                    state.current = encoded[state.index]
                    chars[state.index] = (state.current.code + offset).toChar()
                    val position = state.index
                    val shifted = chars[position]
                    val key = charKey
                    val charValue: Char
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = key
                        args[0] = shifted.code
                        // The method is resolved once under key 2055536084 and cached, so later
                        // characters and later calls reuse it.
                        var method = ReflectionCache.methods.get(2055536084)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val seed = (methodNameSeed - 4).toByte()
                            val seedCopy = seed
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(seed.toInt(), seedCopy, seedCopy.toShort(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(2055536084, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps the invocation wrapper so callers see the exception thrown by
                        // the reflected method itself.
                        throw e.cause ?: e
                    }
                    chars[position] = charValue
                    // Advances state.index through a reflectively loaded method
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        // Uses the cache key -508744446, which the reversal loop also uses, so
                        // both loops share one resolved method.
                        var method = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // This is a left rotation; for example, length 5 with rotation 2 turns abcde into
                // cdeab, and a rotation larger than length makes arraycopy throw.
                if (rotation > 0) {
                    val rotateStep = decodeStepB + 33
                    decodeStepA = rotateStep % 128
                    state.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                    System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
                }
                // On the odd branch, index i takes the char at length - i - 1, so with length 4,
                // index 0 reads position 3.
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        val reverseStep = decodeStepA + 101
                        decodeStepB = reverseStep % 128
                        if (reverseStep % 2 == 0) {
                            reversed[state.index] = chars[(length shl state.index) % 0]
                        } else {
                            reversed[state.index] = chars[length - state.index - 1]
                        }
                        // Advances state.index through a reflectively loaded method
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.methods.get(-508744446)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-508744446, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    chars = reversed
                }
                // Writes the decoded result to out[0], because the method returns nothing.
                out[0] = String(chars)
            }

            /** Builds a method name from [methodNameBytes] as running sums and stores it in [out] at index 0. */
            private fun decodeMethodName(seed: Int, offset: Byte, base: Short, out: Array<Any?>) {
                // The seed, offset and base all come from the caller; with the zeros that
                // decryptString passes, position starts at 4.
                var value = 122 - base * 3
                var position = 4 - offset * 2
                val table: ByteArray? = methodNameBytes
                // A seed of 0 gives size 1, so only one byte is written and the table is never
                // indexed; any positive seed makes size negative, and ByteArray then throws.
                val size = 1 - seed * 2
                val bytes = ByteArray(size)
                val last = size - 1
                var index: Int
                // A null table shifts the start position by one and raises the first value by
                // last; index starts at 0 in both cases.
                if (table == null) {
                    index = 0
                    position++
                    value += last
                } else {
                    index = 0
                }
                while (true) {
                    bytes[index] = value.toByte()
                    if (index == last) {
                        // Each byte becomes the char with the same low eight bits
                        out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    // Each later byte equals the previous value plus the next table byte, so the
                    // table holds differences rather than chars.
                    index++
                    val delta = table!![position]
                    position++
                    value += delta
                }
            }
        }
    }
}
