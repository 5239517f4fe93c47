/*
 * Draws the cards screen's chatbot button as a composable that takes a Composer and change flags.
 * When Compose reports no changes it skips the whole group. Otherwise it reads the view model's
 * chatbot visibility flag and, when that flag is true, shows an image button whose click handler
 * is built from a remembered CardsWriteAction. Trace events surround the work while tracing is on,
 * and their label comes from encodeString, a 16-round block routine in the companion. The
 * companion's counters are shared mutable state that every call updates.
 */
package o

import app.PainterResources
import app.CardsScreen
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class CardsScreenContent(val cipher: CardsScreen) : (Composer, Int) -> Unit {
    
    override fun invoke(composer: Composer, i: Int) {
        // Each call sets opIndexA to (opIndexB + 53) mod 128, so opIndexB = 1 gives 54.
        val entry = opIndexB + 53
        opIndexA = entry % 128
        // By the Compose convention, masking the flags with 0xb and getting 0x2 means no argument
        // changed, so when the composer is also skipping, the earlier output is kept as is.
        if ((i and 0xb) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val traced = opIndexB + 21
                opIndexA = traced % 128
                // The two branches differ only in the limit passed to encodeString; for example,
                // opIndexB = 1 gives traced = 22, which is even, so the limit is 187.
                if (traced % 2 != 0) {
                    traceEventStart(-1491459326, i, -0x1, encodeString(intArrayOf(), 15234).intern())
                } else {
                    traceEventStart(-1491459326, i, -0x1, encodeString(intArrayOf(), 187).intern())
                }
                val tracedNext = opIndexA + 67
                opIndexB = tracedNext % 128
            }
            // The cast throws ClassCastException if the state holds anything but a Boolean.
            val ret = cipher.viewModel().chatbotVisibility().value() as Boolean
            if (ret) {
                val base = ComposeLambda.BASE as ComposeLambda
                // A replaceable group with a fixed key holds the remembered slot, so slot
                // positions stay consistent whether or not this branch runs.
                composer.startReplaceableGroup(-133700757)
                val changed = composer.changed(cipher)
                var rememberedValue = composer.rememberedValue()
                if (!changed) {
                    val remembered = opIndexB + 45
                    opIndexA = remembered % 128
                }
                // A new CardsWriteAction is built only when the screen object changed or nothing
                // is stored yet, so recompositions reuse one callback instance.
                if (changed || rememberedValue == Composer.Empty) {
                    rememberedValue = CardsWriteAction(cipher)
                    composer.updateRememberedValue(rememberedValue)
                }
                val el = rememberedValue as () -> Unit
                composer.endReplaceableGroup()
                // The base lambda and the remembered callback go to LambdaDispatcher.create, whose
                // result is cast to ComposeLambda and becomes the button's click handler; the last
                // argument changes with the current time.
                val onClick = LambdaDispatcher.create(arrayOf<Any>(base, el), -156989080, 156989080, System.currentTimeMillis().toInt()) as ComposeLambda
                ImageButtons.imageButton(PainterResources.load(ro.fenbeto.pay.R.drawable.ic_button_chatbot, composer, 0x0), null, onClick, null, null, 0f, null, composer, 0x38, 0x78)
            }
            // This closes the trace section opened above under the same tracing check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        if (entry % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        // Leaving the method moves opIndexB on to (opIndexA + 99) mod 128.
        val exit = opIndexA + 99
        opIndexB = exit % 128
        if (exit % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }
    
    private companion object {
        
        /**
         * decodeName reads per-byte deltas from this array.
         */
        private val encodedChars: ByteArray = byteArrayOf()
        
        private val encodedLength: Int = 52
        
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var opIndexA: Int = 0
        private var opIndexB: Int = 1
        /**
         * encodeString derives its round keys from these words, so the block steps need at least
         * 18 of them (indices 0 to 17).
         */
        private var keyWords: IntArray = intArrayOf()
        
        /**
         * Each pair of input ints is split into four 16-bit chars, rejoined into two 32-bit
         * halves, run through 16 rounds that xor the left half with a round key and compute a new
         * right half by a reflective call, then whitened with keys 16 and 17 and written out as
         * four chars; for example, 0x00410042 becomes left = 0x00410042. The input size must be
         * even.
         */
        private fun encodeString(input: IntArray, limit: Int): String {
            val state = BlockState()
            val chars = CharArray(0x4)
            val decoded = CharArray(input.size * 2)
            val firstPass = counterA + 13
            counterB = firstPass % 128
            val values = IntArray(CardsScreenContent.keyWords.size)
            var index = 0
            while (index < values.size) {
                val word = CardsScreenContent.keyWords[index]
                // The Method is cached in ReflectionCache under a fixed key, so only the first
                // lookup loads the class.
                values[index] = try {
                    var find: Any? = ReflectionCache.methods.get(-1907295932)
                    if (find == null) {
                        val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        find = owner.getMethod(CardsScreenContent.decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1907295932, find)
                    }
                    (find as Method).invoke(null, word) as Int
                } catch (e: Throwable) {
                    // The cause is rethrown, so the error from the invoked method surfaces instead
                    // of its reflection wrapper.
                    throw e.cause ?: e
                }
                index++
            }
            val properties = IntArray(values.size)
            val secondPass = counterB + 75
            counterA = secondPass % 128
            val source = CardsScreenContent.keyWords
            val keys = IntArray(source.size)
            index = 0
            while (index < source.size) {
                val word = source[index]
                keys[index] = try {
                    var find: Any? = ReflectionCache.methods.get(-1907295932)
                    if (find == null) {
                        val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        find = owner.getMethod(CardsScreenContent.decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1907295932, find)
                    }
                    (find as Method).invoke(null, word) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                index++
            }
            // properties holds the round keys that the rounds and the final whitening use.
            System.arraycopy(keys, 0, properties, 0, properties.size)
            state.position = 0
            while (state.position < input.size) {
                chars[0] = (input[state.position] shr 0x10).toChar()
                chars[0x1] = input[state.position].toChar()
                chars[0x2] = (input[state.position + 0x1] shr 0x10).toChar()
                chars[0x3] = input[state.position + 0x1].toChar()

                state.left = (chars[0].code shl 0x10) + chars[0x1].code
                state.right = (chars[0x2].code shl 0x10) + chars[0x3].code

                // BlockState.mixKeys is applied to properties before each block's rounds and again
                // after the block is written.
                BlockState.mixKeys(properties)

                var index1 = 0
                while (index1 < 0x10) {
                    state.left = state.left xor properties[index1]
                    val mixed = BlockState.roundFunction(state.left)
                    val next = try {
                        var find: Any? = ReflectionCache.methods.get(-1961624268)
                        if (find == null) {
                            find = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, find)
                        }
                        (find as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                    index1++
                }
                // This undoes the last round's swap before keys 16 and 17 are applied.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor properties[16]
                state.left = state.left xor properties[17]
                val block = intArrayOf(state.left, state.right)
                chars[0] = (state.left ushr 0x10).toChar()
                chars[0x1] = state.left.toChar()
                chars[0x2] = (state.right ushr 0x10).toChar()
                chars[0x3] = state.right.toChar()

                BlockState.mixKeys(properties)

                // Each block fills four output slots starting at position * 2.
                decoded[state.position * 0x2] = chars[0]
                decoded[state.position * 0x2 + 0x1] = chars[0x1]
                decoded[state.position * 0x2 + 0x2] = chars[0x2]
                decoded[state.position * 0x2 + 0x3] = chars[0x3]
                // advances the block position
                try {
                    var find: Any? = ReflectionCache.methods.get(1839068945)
                    if (find == null) {
                        find = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, find)
                    }
                    (find as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first limit chars are returned, so limit must not exceed decoded.size.
            return String(decoded, 0, limit)
        }
        
        /**
         * This builds count * 3 + 1 bytes: the first is 103 - start * 4, and each later byte adds
         * the next encodedChars delta, starting at index 4 - offset * 2. With count = 0 the result
         * is the single byte 103 and no delta is read. The bytes become a String through the
         * constructor that takes a high byte of 0.
         */
        private fun decodeName(start: Int, offset: Short, count: Int): String {
            var n = 103 - start * 4
            val b = ByteArray(count * 3 + 0x1)
            val last = b.size - 1
            var i = 3 - offset * 2
            var j = 0
            while (true) {
                i += 1
                b[j] = n.toByte()
                if (j == last) {
                    return java.lang.String(b, 0).toString()
                }
                val step = CardsScreenContent.encodedChars[i]
                j += 1
                n += step
            }
        }
    }
}
