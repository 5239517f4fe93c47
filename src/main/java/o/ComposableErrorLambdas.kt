/*
 * Creates a fixed set of Compose content wrappers once, when the object is first used. Each field
 * passes a singleton lambda class, a numeric group key and a tracked flag of false to
 * ComposableLambdaFactory.lambdaInstance, then casts the result to the function shape its callers
 * expect. There are three shapes: plain content taking the Composer and a changed mask, content
 * that first takes an ErrorException or a ContentItem, and Frame content taking a scope, a host
 * entry and options. FirstContentLambda skips when the changed mask and the Composer allow it, and
 * otherwise renders ScreenContent between optional trace events. It decodes its trace label with
 * keys that its companion sets before INSTANCE exists.
 */
package o

import app.SecondScopedContentLambda

import model.ContentItem

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telreno.network.error.ErrorException
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

object ComposableErrorLambdas {

    @JvmField
    var firstContent: Function2<Composer, Int, Unit> =
        ComposableLambdaFactory.lambdaInstance(
            -1274225879,
            false,
            FirstContentLambda.INSTANCE
        ) as Function2<Composer, Int, Unit>
    /**
     * Error content takes the ErrorException first, then the Composer and the changed mask, in
     * Function3's parameter order.
     */
    @JvmField
    var firstErrorContent: Function3<ErrorException, Composer, Int, Unit> =
        ComposableLambdaFactory.lambdaInstance(
            42029007,
            false,
            FirstErrorContentLambda.INSTANCE
        ) as Function3<ErrorException, Composer, Int, Unit>
    @JvmField
    var secondContent: Function2<Composer, Int, Unit> =
        ComposableLambdaFactory.lambdaInstance(
            -2104879513,
            false,
            SecondContentLambda.INSTANCE
        ) as Function2<Composer, Int, Unit>
    @JvmField
    var thirdContent: Function2<Composer, Int, Unit> =
        ComposableLambdaFactory.lambdaInstance(
            -1908044942,
            false,
            ThirdContentLambda.INSTANCE
        ) as Function2<Composer, Int, Unit>
    @JvmField
    var secondErrorContent: Function3<ErrorException, Composer, Int, Unit> =
        ComposableLambdaFactory.lambdaInstance(
            -694012136,
            false,
            SecondErrorContentLambda.INSTANCE
        ) as Function3<ErrorException, Composer, Int, Unit>
    @JvmField
    var fourthContent: Function2<Composer, Int, Unit> =
        ComposableLambdaFactory.lambdaInstance(
            2138954160,
            false,
            FourthContentLambda.INSTANCE
        ) as Function2<Composer, Int, Unit>
    @JvmField
    var fifthContent: Function2<Composer, Int, Unit> =
        ComposableLambdaFactory.lambdaInstance(
            -1274031124,
            false,
            FifthContentLambda.INSTANCE
        ) as Function2<Composer, Int, Unit>
    @JvmField
    var thirdErrorContent: Function3<ErrorException, Composer, Int, Unit> =
        ComposableLambdaFactory.lambdaInstance(
            807538950,
            false,
            ThirdErrorContentLambda.INSTANCE
        ) as Function3<ErrorException, Composer, Int, Unit>
    @JvmField
    var sixthContent: Function2<Composer, Int, Unit> =
        ComposableLambdaFactory.lambdaInstance(
            -625438354,
            false,
            SixthContentLambda.INSTANCE
        ) as Function2<Composer, Int, Unit>
    /**
     * Item content receives a ContentItem ahead of the Composer and the mask.
     */
    @JvmField
    var firstItemContent: Function3<ContentItem, Composer, Int, Unit> =
        ComposableLambdaFactory.lambdaInstance(
            -1685639365,
            false,
            FirstItemContentLambda.INSTANCE
        ) as Function3<ContentItem, Composer, Int, Unit>
    /**
     * Frame wrappers take five inputs (a ContentScope, a ContentHost.Entry, ContentOptions, the
     * Composer and the mask) and return Unit.
     */
    @JvmField
    var firstScopedContent: Frame<ContentScope, ContentHost.Entry, ContentOptions, Composer, Int, Unit> =
        ComposableLambdaFactory.lambdaInstance(
            -1497347655,
            false,
            FirstScopedContentLambda.INSTANCE
        ) as Frame<ContentScope, ContentHost.Entry, ContentOptions, Composer, Int, Unit>
    @JvmField
    var secondItemContent: Function3<ContentItem, Composer, Int, Unit> =
        ComposableLambdaFactory.lambdaInstance(
            1389431458,
            false,
            SecondItemContentLambda.INSTANCE
        ) as Function3<ContentItem, Composer, Int, Unit>
    @JvmField
    var secondScopedContent: Frame<ContentScope, ContentHost.Entry, ContentOptions, Composer, Int, Unit> =
        ComposableLambdaFactory.lambdaInstance(
            379916388,
            false,
            SecondScopedContentLambda.INSTANCE
        ) as Frame<ContentScope, ContentHost.Entry, ContentOptions, Composer, Int, Unit>
    @JvmField
    var thirdItemContent: Function3<ContentItem, Composer, Int, Unit> =
        ComposableLambdaFactory.lambdaInstance(
            1865830467,
            false,
            ThirdItemContentLambda.INSTANCE
        ) as Function3<ContentItem, Composer, Int, Unit>
    @JvmField
    var thirdScopedContent: Frame<ContentScope, ContentHost.Entry, ContentOptions, Composer, Int, Unit> =
        ComposableLambdaFactory.lambdaInstance(
            -1073551483,
            false,
            ThirdScopedContentLambda.INSTANCE
        ) as Frame<ContentScope, ContentHost.Entry, ContentOptions, Composer, Int, Unit>

    init {
        val seventhContent = ComposableLambdaFactory.lambdaInstance(
            1477542998,
            false,
            SeventhContentLambda.INSTANCE
        ) as Function2<Composer, Int, Any>
        val eighthContent = ComposableLambdaFactory.lambdaInstance(
            1592793281,
            false,
            EighthContentLambda.INSTANCE
        ) as Function2<Composer, Int, Any>
    }

    fun getSixthContent(): Function2<Composer, Int, Unit> =
        sixthContent

    fun getThirdErrorContent(): Function3<ErrorException, Composer, Int, Unit> =
        thirdErrorContent

    fun getFifthContent(): Function2<Composer, Int, Unit> =
        fifthContent

    fun getFourthContent(): Function2<Composer, Int, Unit> =
        fourthContent

    fun getSecondErrorContent(): Function3<ErrorException, Composer, Int, Unit> =
        secondErrorContent

    fun getThirdContent(): Function2<Composer, Int, Unit> =
        thirdContent

    fun getSecondContent(): Function2<Composer, Int, Unit> =
        secondContent

    fun getFirstErrorContent(): Function3<ErrorException, Composer, Int, Unit> =
        firstErrorContent

    fun getThirdScopedContent(): Frame<ContentScope, ContentHost.Entry, ContentOptions, Composer, Int, Unit> =
        thirdScopedContent

    fun getThirdItemContent(): Function3<ContentItem, Composer, Int, Unit> =
        thirdItemContent

    fun getSecondScopedContent(): Frame<ContentScope, ContentHost.Entry, ContentOptions, Composer, Int, Unit> =
        secondScopedContent

    fun getSecondItemContent(): Function3<ContentItem, Composer, Int, Unit> =
        secondItemContent

    fun getFirstScopedContent(): Frame<ContentScope, ContentHost.Entry, ContentOptions, Composer, Int, Unit> =
        firstScopedContent

    fun getFirstItemContent(): Function3<ContentItem, Composer, Int, Unit> =
        firstItemContent

    fun getFirstContent(): Function2<Composer, Int, Unit> =
        firstContent

    /**
     * Arity 2 is passed to Lambda so that the reported parameter count matches invoke. Because
     * invoke is untyped, it casts its own arguments.
     */
    internal class FirstContentLambda : Lambda<Any>(2),
        Function2<Any, Any, Any> {
        /**
         * p1 is cast to Composer and p2 to Number, so a wrong argument type fails with a
         * ClassCastException. Tracing the counters from their start: primaryCounter 0 gives step
         * 95, content then sets secondaryCounter to 63, and 63 + 19 = 82 becomes the new
         * primaryCounter.
         */
        override fun invoke(p1: Any, p2: Any): Any {
            val step = primaryCounter + 95
            secondaryCounter = step % 128
            content(p1 as Composer, (p2 as Number).toInt())
            val unit = Unit
            val next = secondaryCounter + 19
            primaryCounter = next % 128
            return unit
        }

        /**
         * Uses the changed bitmask that Compose passes with the Composer to decide between
         * skipping the whole group and rendering ScreenContent.
         */
        fun content(composer: Composer, changed: Int) {
            val step = primaryCounter + 63
            secondaryCounter = step % 128
            // Masks the changed bits and tests for exactly 2. With mask 0xb, changed 2 gives 2 and
            // allows a skip, while 3 or 10 stays 3 or 10 and forces rendering. Each write to
            // primaryCounter is an odd value plus 19, so the counter stays even, step is odd, and
            // 0xb is the mask used.
            val unchanged = if (step % 2 == 0) (changed and 0x3f) == 2 else (changed and 0xb) == 2
            // A skip needs both the unchanged mask and composer.skipping; skipToGroupEnd then
            // keeps the group's stored content without running the body.
            if (unchanged && composer.skipping) {
                val next = primaryCounter + 43
                secondaryCounter = next % 128
                composer.skipToGroupEnd()
                return
            }
            // The trace label is decoded only while tracing is active, so ordinary composition
            // does no decoding.
            if (isTraceInProgress()) {
                val encoded = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decrypt(encoded, 115, out)
                traceEventStart(-1274225879, changed, -1, (out[0] as String).intern())
            }
            ScreenContent.render(composer, 0)
            // traceEventEnd sits under the same check as the start, which keeps the start and end
            // events paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        companion object {
            private const val NAME_SEED = 164
            private val nameBytes: ByteArray? = byteArrayOf()
            /**
             * These counters live in the companion, so every call on INSTANCE reads and updates
             * the same values. The decrypt pair is separate from the content pair.
             */
            private var decryptSecondaryCounter = 0
            private var decryptPrimaryCounter = 1
            private var primaryCounter = 0
            private var secondaryCounter = 1
            /**
             * The cipher keys stay zero until initKeys runs in the companion's init block.
             */
            private var key0 = '\u0000'
            private var key1 = '\u0000'
            private var key2 = '\u0000'
            private var key3 = '\u0000'

            @JvmField
            val INSTANCE: FirstContentLambda

            /**
             * initKeys runs before INSTANCE is created, so the keys are set before any call can
             * reach decrypt.
             */
            init {
                initKeys()
                INSTANCE = FirstContentLambda()
                val step = primaryCounter + 125
                secondaryCounter = step % 128
            }

            @JvmStatic
            internal fun initKeys() {
                key2 = '\uf8a3'
                key3 = '\u1dcc'
                key0 = '\u537f'
                key1 = '\u8a4d'
            }

            // Decodes pairs of chars with a 16-round block cipher whose round function is looked up by reflection.
            private fun decrypt(encoded: CharArray, length: Int, out: Array<Any?>) {
                // state.index is the read position, shared with the reflectively called method at
                // the end of each pass. The loop never increments it itself, so that call has to
                // move it forward for the loop to end.
                val state = CipherState()
                val decoded = CharArray(encoded.size)
                state.index = 0
                val block = CharArray(2)
                val step = decryptPrimaryCounter + 101
                decryptSecondaryCounter = step % 128
                // Each pass reads encoded[index] and encoded[index + 1], so the input is consumed
                // two chars at a time.
                while (state.index < encoded.size) {
                    block[0] = encoded[state.index]
                    block[1] = encoded[state.index + 1]
                    // sum starts at 58224 and drops by 40503 after every round, running 58224,
                    // 17721, -22782 and so on. The arithmetic is Int, so sum goes negative rather
                    // than wrapping at 16 bits.
                    var sum = 58224
                    for (round in 0 until 16) {
                        val right = block[1]
                        // Mixes the left half with sum and with itself shifted left by 4, plus
                        // key0 XORed with a 64-bit constant. toInt keeps the low 32 bits of that
                        // result and toChar keeps the low 16.
                        val rightMix = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (key0.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                        val rightShift = block[0].code ushr 5
                        val rightKey = key1
                        // The new right half comes from a four-Int method found by reflection. Its
                        // arguments are the old right half, the mix, the left half shifted right
                        // by 5, and key1.
                        block[1] = try {
                            // Methods are cached in ReflectionCache.methods under an int key, so
                            // the class load and lookup happen once and later rounds reuse the
                            // cached Method.
                            var method = ReflectionCache.methods.get(1430812162)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                    .getMethod(
                                        "",
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                ReflectionCache.methods.put(1430812162, method)
                            }
                            (method as Method).invoke(null, right.code, rightMix, rightShift, rightKey.code) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps failures in InvocationTargetException, so
                            // rethrowing the cause hands callers the exception that the target
                            // method itself threw.
                            throw e.cause ?: e
                        }
                        // The left half is updated from the right half just written, not the old
                        // one, so these two assignments must stay in this order.
                        val left = block[0]
                        val leftMix = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (key2.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                        val leftShift = block[1].code ushr 5
                        val leftKey = key3
                        block[0] = try {
                            var method = ReflectionCache.methods.get(1430812162)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                    .getMethod(
                                        "",
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                ReflectionCache.methods.put(1430812162, method)
                            }
                            (method as Method).invoke(null, left.code, leftMix, leftShift, leftKey.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        sum -= 40503
                    }
                    decoded[state.index] = block[0]
                    decoded[state.index + 1] = block[1]
                    // Passes state twice to a two-Object method whose name decodeName builds. This
                    // call runs once per pair.
                    try {
                        var method = ReflectionCache.methods.get(-1313859182)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0.toShort(), 0, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1313859182, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the first length chars of decoded become the result, so length must not
                // exceed encoded.size.
                val text = String(decoded, 0, length)
                val next = decryptPrimaryCounter + 19
                decryptSecondaryCounter = next % 128
                if (next % 2 != 0) {
                    // Not taken while decryptPrimaryCounter keeps its initial value.
                    27 / 0
                    out[0] = text
                } else {
                    out[0] = text
                }
            }

            /**
             * Builds a byte array whose first byte is value and whose later bytes are each the
             * previous byte minus the next byte of nameBytes, then turns the array into a String.
             */
            private fun decodeName(base: Int, size: Short, offset: Int, out: Array<Any?>) {
                var value = 72 - base * 2
                // size 0 gives length 1 and last 0, so the loop returns after writing the first
                // byte without reading nameBytes.
                val length = 1 - size * 2
                val source = nameBytes
                var position = offset * 2 + 4
                val bytes = ByteArray(length)
                val last = length - 1
                var index = 0
                // When nameBytes is null, the start value is recomputed from position and last,
                // and reading starts one byte later.
                if (source == null) {
                    value = position + -last
                    position++
                }
                while (true) {
                    bytes[index] = value.toByte()
                    if (index == last) {
                        // The String(byte[], int) constructor uses 0 as the high byte, so each
                        // byte b becomes the char b and 0xff.
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    val b = source!![position]
                    index++
                    value += -b
                    position++
                }
            }
        }
    }
}
