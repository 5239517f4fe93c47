/*
 * Supplies one shared composable lambda that draws an image at 32 by 32 dp, clipped to a rounded
 * shape with 4 dp corners. The object creates the lambda once through
 * ComposableLambdas.lambdaInstance, and content() hands out that instance. When invoked, the
 * lambda casts its five untyped arguments and calls content. That method may open a trace section
 * named by a string from decode, then calls ImageComposables.image and closes the trace. decode
 * runs 16 rounds of mixing on each char pair, fetching two helper methods by reflection and
 * caching them in ReflectionCache.methods under integer keys.
 */
package ui

import app.ImageComposables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

object RoundedImageSingletons {
    @JvmField
    var imageContent: FiveArgFunction<ReceiverScope, ContentHost.Entry, ImageSource, Composer, Int, Unit> =
        ComposableLambdas.lambdaInstance(
            1291428676,
            false,
            ImageContentLambda
        ) as FiveArgFunction<ReceiverScope, ContentHost.Entry, ImageSource, Composer, Int, Unit>

    /**
     * Reads the field on each call, so any later assignment to imageContent is seen by the next
     * caller.
     */
    fun content(): FiveArgFunction<ReceiverScope, ContentHost.Entry, ImageSource, Composer, Int, Unit> {
        return imageContent
    }

    /**
     * Has arity 5 and Any? parameters to match FiveArgFunction, which is what lets the cast on
     * imageContent succeed.
     */
    private object ImageContentLambda : Lambda<Any?>(5), FiveArgFunction<Any?, Any?, Any?, Any?, Any?, Any?> {
        /**
         * All four key and salt chars start at zero and are set only by initKeys, which runs from
         * init before any other use.
         */
        private var firstKey: Char = '\u0000'
        private var secondKey: Char = '\u0000'
        private var firstSalt: Char = '\u0000'
        private var secondSalt: Char = '\u0000'
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameSeed = 83
        /**
         * Each counter is only ever set to a sum of nonnegative values mod 128, so it stays
         * between 0 and 127; content picks branches by their parity.
         */
        private var decodeParity = 0
        private var decodeTicker = 1
        private var invokeTicker = 0
        private var invokeParity = 1

        /**
         * Keys are set first so decode never sees zero keys; with invokeParity at 1, invokeTicker
         * becomes (1 + 121) % 128 = 122.
         */
        init {
            initKeys()
            val tick = invokeParity + 121
            invokeTicker = tick % 128
        }

        // Decodes pairs of chars with a 16-round block cipher whose mixing step is looked up by reflection.
        private fun decode(chars: CharArray, length: Int, out: Array<Any?>) {
            // The loop reads chars[index + 1], so chars.size must be even. The index is never
            // advanced here; only the reflected advance call below moves state.index, so the loop
            // ends only through it.
            val state = CipherState()
            val decoded = CharArray(chars.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < chars.size) {
                val outerTick = decodeTicker + 105
                decodeParity = outerTick % 128
                block[0] = chars[state.index]
                block[1] = chars[state.index + 1]
                // sum starts at 58224 and drops by 40503 after each round, so round two uses 17721
                // and round three uses -22782.
                var sum = 58224
                val outerTock = decodeParity + 33
                decodeTicker = outerTock % 128
                var round = 0
                while (round < 16) {
                    val roundTick = decodeTicker + 41
                    decodeParity = roundTick % 128
                    val right = block[1]
                    // Mixes the left half with sum, with itself shifted left 4 plus the key XORed
                    // with a fixed constant and cut to a char, and with itself shifted right 5.
                    // The mixer gets these together with the salt, and its result replaces
                    // block[1].
                    val firstMix = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (firstKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val firstShift = block[0].code ushr 5
                    val firstSaltValue = firstSalt
                    try {
                        // Looked up once and cached under 1430812162; both half-rounds and every
                        // later pair reuse the same Method.
                        var mixer = ReflectionCache.methods.get(1430812162)
                        if (mixer == null) {
                            mixer = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1430812162, mixer)
                        }
                        block[1] = (mixer as Method).invoke(null, right.code, firstMix, firstShift, firstSaltValue.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException. Rethrowing the cause brings up the original
                        // exception; any other failure is rethrown as it is.
                        throw e.cause ?: e
                    }
                    // Uses the block[1] just computed, so the two half-rounds must run in this
                    // order.
                    val left = block[0]
                    val secondMix = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (secondKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val secondShift = block[1].code ushr 5
                    val secondSaltValue = secondSalt
                    try {
                        var mixer = ReflectionCache.methods.get(1430812162)
                        if (mixer == null) {
                            mixer = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1430812162, mixer)
                        }
                        block[0] = (mixer as Method).invoke(null, left.code, secondMix, secondShift, secondSaltValue.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                }
                // After 16 rounds the pair is written back at the positions it was read from.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                // Advances the cipher state to the next pair
                try {
                    // The method name comes from decodeName, and the method is cached under
                    // -1313859182 like the mixer.
                    var advance = ReflectionCache.methods.get(-1313859182)
                    if (advance == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero, zero.toShort(), zero, nameOut)
                        advance = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars form the result; if length exceeds chars.size, the
            // String constructor throws.
            out[0] = String(decoded, 0, length)
        }

        /**
         * changed arrives boxed and is narrowed with toInt. composer is cast to a nullable type,
         * so null passes, but any other wrong type fails at its cast.
         */
        override fun invoke(scope: Any?, entry: Any?, source: Any?, composer: Any?, changed: Any?): Any? {
            val tick = invokeTicker + 49
            invokeParity = tick % 128
            content(
                scope as ReceiverScope,
                entry as ContentHost.Entry,
                source as ImageSource,
                composer as Composer?,
                (changed as Number).toInt()
            )
            val unit = Unit
            val tock = invokeParity + 1
            invokeTicker = tock % 128
            return unit
        }

        /**
         * Passes changed as the first dirty value and -1 as the second to traceEventStart, keyed
         * like the lambda instance.
         */
        fun content(scope: ReceiverScope, entry: ContentHost.Entry, source: ImageSource, composer: Composer?, changed: Int) {
            val tick = invokeTicker + 67
            invokeParity = tick % 128
            val tracing: Boolean
            if (tick % 2 == 0) {
                tracing = isTraceInProgress()
                // Always throws a NullPointerException
                (null as Any?)!!.hashCode()
            } else {
                tracing = isTraceInProgress()
            }
            // The parity of tock only picks which length decode gets; both branches then start the
            // same trace event.
            if (tracing) {
                val tock = invokeTicker + 39
                invokeParity = tock % 128
                if (tock % 2 == 0) {
                    val chars = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decode(chars, 20617, out)
                    traceEventStart(1291428676, changed, -1, (out[0] as String).intern())
                } else {
                    val chars = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decode(chars, 145, out)
                    traceEventStart(1291428676, changed, -1, (out[0] as String).intern())
                }
            }
            // The modifiers are applied in order: size goes onto the empty chain first and clip
            // wraps it, so the clip acts on the 32 by 32 dp box.
            ImageComposables.image(
                source,
                null,
                ClipModifiers.clip(
                    SizeModifiers.size(
                        ModifierChain.empty as ModifierChain,
                        Dps.of(32.0f),
                        Dps.of(32.0f)
                    ),
                    CornerShapes.rounded(Dps.of(4.0f)) as CornerShape
                ),
                null,
                ScaleModes.companion.value(),
                0.0f,
                null,
                composer,
                24632,
                104
            )
            // Tracing is checked again here instead of reusing tracing, so the end event is sent
            // only if tracing is active at this point.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        /**
         * Sets the fixed keys and salts that decode reads; calling it again restores the same
         * values.
         */
        fun initKeys() {
            secondKey = '\u382f'
            secondSalt = '\ua3bb'
            firstKey = '\uf703'
            firstSalt = '\ubf21'
        }

        /**
         * Builds length * 4 + 1 bytes. The first is 72 - valueSeed * 4, and each next byte adds
         * nameBytes[index] to a running value, with index starting at 4 - offsetSeed * 3. With
         * length 0 the size is 1, so only the start value is written and nameBytes is never read.
         */
        private fun decodeName(offsetSeed: Byte, length: Short, valueSeed: Byte, out: Array<Any?>) {
            var index = 4 - offsetSeed * 3
            var value = 72 - valueSeed * 4
            val bytes = nameBytes
            val size = length * 4 + 1
            val result = ByteArray(size)
            val last = size - 1
            val start: Int
            if (bytes == null) {
                start = 0
                value += index
                index++
            } else {
                start = 0
            }
            var position = start
            while (true) {
                // value is an Int, and toByte keeps only its low 8 bits, so sums above 127 wrap
                // around.
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = bytes[index]
                position++
                value += step
                index++
            }
        }
    }
}
