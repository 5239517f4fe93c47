/*
 * Supplies the content slots of an intro screen: introScreen holds a four-argument composable that
 * draws a rounded illustration, and the object's init registers three more content lambdas that
 * build a header, a detail list, or both, and pass them to IntroComponents. Each lambda class
 * pairs a render method that follows the Compose skip-and-trace pattern with a companion that sets
 * its key values in initKeys before creating its single instance. The text lines come from that
 * class's private decodeString, which steps a small state object through static helpers found by
 * reflection, and decodeName builds some helper names from a byte table. All four classes share
 * ReflectionCache.methods, and each lookup in it uses a fixed Int key.
 */
package o

import shared.TransferType

import shared.PairState

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * As a Kotlin object, its property initializer and init block run once, on first access to any of
 * its members.
 */
object FaceLivenessIntroScreen {
    /**
     * Four-argument composable registered under key 1628577646, the same key that
     * DescriptionLambda.render passes to traceEventStart, so trace events from that lambda line up
     * with this slot. It is a public mutable field, so assigning to it changes what
     * introScreenContent returns.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var introScreen: ComposableFunction4<StaticDataDto, ContentScopes.Host.ItemScope, Composer, Int, Unit> =
        ComposableLambdas.create(
            1628577646,
            false,
            DescriptionLambda.INSTANCE
        ) as ComposableFunction4<StaticDataDto, ContentScopes.Host.ItemScope, Composer, Int, Unit>

    /**
     * Each key passed to ComposableLambdas.create here matches the trace key used in that lambda's
     * render: -1053837684 for ButtonLambda, 850752928 for SubtitleLambda and 157145764 for
     * IntroTitleLambda. Reading each .instance field forces that class's companion to initialize,
     * which runs initKeys before the instance is built.
     */
    init {
        // Created for their registration side effects only.
        @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
        val buttonContent = ComposableLambdas.create(
            -1053837684,
            false,
            ButtonLambda.instance
        ) as Function2<Composer, Int, Any?>
        @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
        val subtitleContent = ComposableLambdas.create(
            850752928,
            false,
            SubtitleLambda.instance
        ) as Function2<Composer, Int, Any?>
        @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
        val titleContent = ComposableLambdas.create(
            157145764,
            false,
            IntroTitleLambda.instance
        ) as Function2<Composer, Int, Any?>
    }

    /**
     * Returns whatever introScreen holds at call time, so callers see any later reassignment of
     * that field.
     */
    fun introScreenContent(): ComposableFunction4<StaticDataDto, ContentScopes.Host.ItemScope, Composer, Int, Unit> {
        return introScreen
    }

    /**
     * Content lambda that takes only the Composer and the changed flags; the arity 2 passed to
     * Lambda matches the Function2 it implements. It assembles a full screen from a header, six
     * detail lines and a transfer type, and passes them to IntroComponents.screen.
     */
    internal class ButtonLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

        /**
         * All rendering happens in render; the counter updates around it take % 128, which keeps
         * renderTick and renderTock within 0..127.
         */
        override fun invoke(composer: Composer, changed: Int) {
            val i = renderTick + 125
            renderTock = i % 128
            render(composer, changed)
            if (i % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            val i2 = renderTock + 69
            renderTick = i2 % 128
        }

        /**
         * Follows the Compose restartable-group pattern: an early skip check, an optional trace
         * section around the work, then the composable calls. Each text value from decodeString is
         * interned, so repeated recompositions reuse one canonical String per distinct value.
         */
        fun render(composer: Composer, changed: Int) {
            // Skipping is considered only when the changed bits under mask 0xb equal 2. For
            // example changed = 2 qualifies, while changed = 3 gives 3 and the group is composed.
            // The composer must also report skipping, and skipToGroupEnd is followed by return so
            // nothing else is emitted into the skipped group.
            if ((changed and 0xb) == 2) {
                val i1 = renderTick + 99
                renderTock = i1 % 128
                val skipping = if (i1 % 2 == 0) {
                    val skippingNow = composer.skipping
                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                    val zero = 43 / 0
                    skippingNow
                } else {
                    composer.skipping
                }
                if (skipping) {
                    val i2 = renderTock + 29
                    renderTick = i2 % 128
                    composer.skipToGroupEnd()
                    return
                }
            }
            // The trace name is decoded only while a trace is running, so the decoding cost falls
            // only on traced runs; this traceEventStart pairs with the traceEventEnd at the end of
            // render.
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 109, traceName)
                traceEventStart(-1053837684, changed, -1, (traceName[0] as String).intern())
                val i1 = renderTick + 3
                renderTock = i1 % 128
            }
            // The header uses the NEGOTIATED_DEPOSITS variant and three decoded lines with
            // requested lengths of 10, 5 and 3 characters.
            val variant = IntroVariant.NEGOTIATED_DEPOSITS
            val headerLine1 = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 10, headerLine1)
            val line1 = (headerLine1[0] as String).intern()
            val headerLine2 = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 5, headerLine2)
            val line2 = (headerLine2[0] as String).intern()
            val headerLine3 = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 3, headerLine3)
            val line3 = (headerLine3[0] as String).intern()
            val header = IntroHeader("", line1, line2, line3, variant)
            // Six detail lines follow, with requested lengths 32, 10, 8, 3, 19 and 24; each
            // decodeString call writes into its own one-slot array, so no result overwrites
            // another.
            val detailLine1 = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 32, detailLine1)
            val detail1 = (detailLine1[0] as String).intern()
            val detailLine2 = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 10, detailLine2)
            val detail2 = (detailLine2[0] as String).intern()
            val detailLine3 = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 8, detailLine3)
            val detail3 = (detailLine3[0] as String).intern()
            val detailLine4 = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 3, detailLine4)
            val detail4 = (detailLine4[0] as String).intern()
            val detailLine5 = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 19, detailLine5)
            val detail5 = (detailLine5[0] as String).intern()
            val detailLine6 = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 24, detailLine6)
            val detail6 = (detailLine6[0] as String).intern()
            // Passes the assembled header and details to IntroComponents.screen with the
            // ACCOUNT_TO_SAVING transfer type; the three callbacks are empty lambdas, so any
            // action that screen routes to them does nothing here.
            IntroComponents.screen(
                header,
                IntroDetails(detail1, detail2, detail3, detail4, detail5, detail6, ""),
                TransferType.ACCOUNT_TO_SAVING,
                false,
                0,
                {},
                {},
                {},
                composer,
                14352768,
                24
            )
            // This check mirrors the opening one, so traceEventEnd runs only when a matching
            // traceEventStart could have run.
            if (isTraceInProgress()) {
                val i1 = renderTock + 1
                renderTick = i1 % 128
                traceEventEnd()
                if (i1 % 2 != 0) {
                    (null as Array<Any>?)!!.size
                }
            }
        }

        /**
         * Holds per-class state: the key characters read by decodeString, the byte table read by
         * decodeName, and counter pairs. Property initializers and the init block run in textual
         * order, so these declarations must stay above init; otherwise their initial values would
         * overwrite what initKeys stores.
         */
        companion object {
            /**
             * Four key characters. The AddKey of each pair feeds the additive term of a half-round
             * and its XorKey goes to the reflective helper; the first pair updates pair[1] and the
             * second pair updates pair[0].
             */
            private var secondAddKey = '\u0000'
            private var secondXorKey = '\u0000'
            private var firstAddKey = '\u0000'
            private var firstXorKey = '\u0000'
            /**
             * Byte table from which decodeName derives each byte after the first, by subtraction.
             */
            private val nameBytes: ByteArray? = byteArrayOf()
            /**
             * Counters rewritten on decode steps and render calls; every update takes % 128, so
             * they stay within 0..127.
             */
            private var decodeTick = 0
            private var decodeTock = 1
            private var renderTick = 0
            private var renderTock = 1

            /**
             * Single shared instance, built in the companion init after initKeys; the outer init
             * passes it to ComposableLambdas.create.
             */
            @JvmField
            val instance: ButtonLambda

            /**
             * initKeys must run before the instance exists, because invoking the instance can
             * reach decodeString, which reads the keys.
             */
            init {
                initKeys()
                instance = ButtonLambda()
                val i = renderTock + 75
                renderTick = i % 128
                if (i % 2 != 0) {
                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                    val zero = 77 / 0
                }
            }

            /**
             * Stores the four fixed key characters; calling it again only rewrites the same
             * values.
             */
            fun initKeys() {
                secondAddKey = '\uddc2'
                secondXorKey = '\u10bb'
                firstAddKey = '\ue69a'
                firstXorKey = '\u3921'
            }

            // Decodes character pairs over 16 rounds, each round mixing through reflectively resolved helpers.
            private fun decodeString(data: CharArray, length: Int, out: Array<Any?>) {
                // state carries the read position that the reflective advance call at the end of
                // each pair moves. result has the same length as data and is cut down to length
                // only when the String is built.
                val state = PairState()
                val result = CharArray(data.size)
                state.position = 0
                val pair = CharArray(2)
                // Data is consumed two characters at a time, through data[position] and
                // data[position + 1], so with an odd data size the last pair would read past the
                // end.
                while (state.position < data.size) {
                    pair[0] = data[state.position]
                    pair[1] = data[state.position + 1]
                    // sum starts at 58224 and falls by 40503 after each of the 16 rounds: 58224,
                    // 17721, -22782 and so on, reaching 58224 - 16 * 40503 = -589824 after the
                    // last round. It is an Int, so the negative values carry straight into the
                    // additive term.
                    var sum = 58224
                    var round = 0
                    while (round < 16) {
                        val i3 = decodeTick + 109
                        decodeTock = i3 % 128
                        val high = pair[1]
                        // The additive term combines pair[0] plus sum with pair[0] shifted left by
                        // 4 plus a key-derived value. toInt().toChar() keeps only the low 16 bits
                        // of the key-xor-constant expression, so only those bits affect the
                        // result; pair[0] >>> 5 goes to the helper as a separate argument.
                        val mixedHigh = (pair[0].code + sum) xor
                            ((pair[0].code shl 4) +
                                (firstAddKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                        val shiftedHigh = pair[0].code ushr 5
                        val highXorKey = firstXorKey
                        // The four-int helper is looked up once under cache key 1430812162 and
                        // stored in ReflectionCache.methods, and later rounds and pairs reuse the
                        // cached Method. It is invoked with a null receiver, so it has to be a
                        // static method, and its result is cast to Char.
                        val newHigh = try {
                            var method = ReflectionCache.methods[1430812162]
                            if (method == null) {
                                method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                    .getMethod(
                                        "",
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                ReflectionCache.methods.put(1430812162, method)
                            }
                            (method as Method).invoke(null, high.code, mixedHigh, shiftedHigh, highXorKey.code) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps an exception thrown by the target in
                            // InvocationTargetException. Rethrowing the cause surfaces the
                            // helper's own exception, and when there is no cause, as with a failed
                            // lookup, e itself is rethrown.
                            throw e.cause ?: e
                        }
                        // pair[1] is updated first from the old pair[0]; the second half-round
                        // then reads this new pair[1], so swapping the order of the two halves
                        // would change every output character.
                        pair[1] = newHigh
                        val low = pair[0]
                        val mixedLow = (pair[1].code + sum) xor
                            ((pair[1].code shl 4) +
                                (secondAddKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                        val shiftedLow = pair[1].code ushr 5
                        val lowXorKey = secondXorKey
                        val newLow = try {
                            // Uses the same helper and cache key as the first half-round, so after
                            // the first lookup both halves share one Method.
                            var method = ReflectionCache.methods[1430812162]
                            if (method == null) {
                                method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                    .getMethod(
                                        "",
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                ReflectionCache.methods.put(1430812162, method)
                            }
                            (method as Method).invoke(null, low.code, mixedLow, shiftedLow, lowXorKey.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        pair[0] = newLow
                        sum -= 40503
                        round++
                        val i8 = decodeTock + 119
                        decodeTick = i8 % 128
                    }
                    // After 16 rounds, the processed pair goes into result at the same position it
                    // was read from.
                    result[state.position] = pair[0]
                    result[state.position + 1] = pair[1]
                    // Nothing else in this loop changes state.position, so the loop ends only if
                    // this reflective call advances it; the pair reads assume it moves by two. The
                    // helper's name is built by decodeName on the first lookup and cached under
                    // -1313859182.
                    try {
                        var method = ReflectionCache.methods[-1313859182]
                        if (method == null) {
                            val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b1, b1, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1313859182, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the first length characters become the String; if length exceeds data.size,
                // the String constructor throws an IndexOutOfBoundsException.
                out[0] = String(result, 0, length)
            }

            /**
             * Builds a method name as ISO-8859-1 bytes: the first byte comes from value, and each
             * later byte subtracts the next nameBytes entry. With all three arguments zero, as at
             * its call site, size = 0 * 2 + 1 = 1 and last = 0, so one byte is written and the
             * method returns before reading nameBytes.
             */
            private fun decodeName(b: Byte, b1: Byte, b2: Byte, out: Array<Any?>) {
                val size = b1 * 2 + 1
                var value = b2 * 2 + 72
                val bytes = nameBytes
                val start = 4 - b * 3
                val result = ByteArray(size)
                val last = size - 1
                var position: Int
                var index: Int
                if (bytes == null) {
                    position = 0
                    index = start
                    index++
                    value = start + -last
                } else {
                    position = 0
                    index = start
                }
                while (true) {
                    result[position] = value.toByte()
                    if (position == last) {
                        // ISO-8859-1 maps each byte to the char with the same unsigned value, so
                        // the name has exactly size characters.
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    // index advances in step with position, so byte k of the name, for k of 1 or
                    // more, subtracts nameBytes[start + k - 1] from the byte before it.
                    val next = bytes!![index]
                    position++
                    index++
                    value += -next
                }
            }
        }
    }

    /**
     * Four-argument content lambda stored in introScreen; the arity 4 passed to Lambda matches its
     * ComposableFunction4. It draws a fixed-size illustration with a background and rounded
     * corners.
     */
    internal class DescriptionLambda : Lambda<Unit>(4),
        ComposableFunction4<StaticDataDto, ContentScopes.Host.ItemScope, Composer, Int, Unit> {

        /**
         * Forwards all four arguments to render in the same order; p4 is the changed bitmask.
         */
        override fun invoke(
            p1: StaticDataDto,
            p2: ContentScopes.Host.ItemScope,
            p3: Composer,
            p4: Int
        ) {
            val i = renderTock + 57
            renderTick = i % 128
            render(p1, p2, p3, p4)
            val i1 = renderTock + 77
            renderTick = i1 % 128
        }

        fun render(
            dto: StaticDataDto,
            scope: ContentScopes.Host.ItemScope,
            composer: Composer,
            changed: Int
        ) {
            val i2 = renderTock + 101
            renderTick = i2 % 128
            // 0x281 is 641, which covers bits 0, 7 and 9, so skipping needs bit 7 of changed set
            // and bits 0 and 9 clear. changed = 128 gives 128 and may skip, while changed = 129
            // gives 129 and is composed.
            if ((changed and 0x281) == 128 && composer.skipping) {
                val i3 = renderTock + 97
                renderTick = i3 % 128
                if (i3 % 2 != 0) {
                    composer.skipToGroupEnd()
                    (null as Array<Any>?)!!.size
                    return
                }
                composer.skipToGroupEnd()
                return
            }
            // Trace key 1628577646 is the key introScreen was created with, and the name string is
            // decoded only while tracing.
            if (isTraceInProgress()) {
                val i3 = renderTock + 25
                renderTick = i3 % 128
                val traceName = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 93016387, charArrayOf(), '\u7a4b', charArrayOf(), traceName)
                traceEventStart(1628577646, changed, -1, (traceName[0] as String).intern())
                if (i3 % 2 != 0) {
                    (null as Array<Any>?)!!.size
                }
            }
            // The modifier chain is built from the inside out: the root modifier is sized to 150
            // by 70 dp first, then clipped with an 8 dp rounded shape, then given the IntroColors
            // background. The result goes to IntroIllustration.image with changed flags 0.
            IntroIllustration.image(
                BackgroundModifiers.background(
                    ClipModifiers.clip(
                        SizeModifiers.size(
                            ModifierRoot.EMPTY as ModifierRoot,
                            Dimensions.dp(150.0f),
                            Dimensions.dp(70.0f)
                        ),
                        RoundedShapes.rounded(Dimensions.dp(8.0f)) as ClipShape
                    ),
                    IntroColors.background()
                ),
                composer,
                0
            )
            // Ends the trace section started above when tracing is active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        /**
         * Holds the mask values and counters read by decodeString; as in the other companions, the
         * declarations sit above init so their initializers do not overwrite what initKeys sets.
         */
        companion object {
            /**
             * These three masks are combined into each output character; each is xored with the
             * same 64-bit constant before being narrowed in its own way.
             */
            private var maskLong = 0L
            private var maskInt = 0
            private var maskChar = '\u0000'
            private val nameBytes: ByteArray? = byteArrayOf()
            /**
             * nameSeed and 7 gives 1, because 65 is binary 1000001; that is the first argument of
             * the decodeName call under cache key -818761910.
             */
            private const val nameSeed = 65
            private var decodeTick = 0
            private var decodeTock = 1
            private var renderTick = 0
            private var renderTock = 1

            @JvmField
            val INSTANCE: DescriptionLambda

            /**
             * initKeys runs before INSTANCE is created, so the masks are set before any render can
             * decode.
             */
            init {
                initKeys()
                INSTANCE = DescriptionLambda()
                val i = renderTock + 39
                renderTick = i % 128
            }

            /**
             * Sets the three mask values, which decodeString reads for each character.
             */
            fun initKeys() {
                maskLong = 9091969481185780490L
                maskInt = 1657103114
                maskChar = '\u745e'
            }

            // Decodes a string by mixing a working key table through reflectively resolved helpers.
            private fun decodeString(
                seed: CharArray,
                offset: Int,
                input: CharArray,
                mask: Char,
                keys: CharArray,
                out: Array<Any?>
            ) {
                // Works on copies, work from keys and table from seed, so the caller's arrays are
                // left as they were. keys needs at least four entries for work[position % 4], and
                // seed needs at least three for table[2].
                val state = MixState()
                val work = CharArray(keys.size)
                val table = CharArray(seed.size)
                System.arraycopy(keys, 0, work, 0, work.size)
                System.arraycopy(seed, 0, table, 0, table.size)
                work[0] = (work[0].code xor mask.code).toChar()
                // offset is narrowed to a Char before the addition, which keeps its low 16 bits:
                // 93016387 = 1419 * 65536 + 20803, so the call in render adds 20803 to table[2],
                // and the sum is narrowed to a Char again.
                table[2] = (table[2].code + offset.toChar().code).toChar()
                val length = input.size
                val result = CharArray(length)
                state.position = 0
                // Unlike the other decoders, this loop advances state.position itself at the end
                // of each step.
                while (state.position < length) {
                    val i1 = decodeTick + 109
                    decodeTock = i1 % 128
                    var first = 0
                    var second = 0
                    try {
                        // first and second are indexes read from state by two cached static
                        // helpers. first selects from table and second selects from both work and
                        // table, so each must fall within those arrays. The first helper's name
                        // comes from decodeName with b = 1 and b1 = 0.
                        var method = ReflectionCache.methods[-818761910]
                        if (method == null) {
                            val type = ReflectionCache.resolveClass('\uc39f', 589, 59) as Class<*>
                            val b = (nameSeed and 7).toByte()
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b1, b1.toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java)
                            ReflectionCache.methods.put(-818761910, method)
                        }
                        first = (method as Method).invoke(null, state) as Int
                        var secondMethod = ReflectionCache.methods[-1356573093]
                        if (secondMethod == null) {
                            secondMethod = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                            ReflectionCache.methods.put(-1356573093, secondMethod)
                        }
                        second = (secondMethod as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The product cannot overflow an Int: the largest char code, 65535, times
                    // 32718 is 2144174130, just under Int.MAX_VALUE of 2147483647. position % 4
                    // cycles through work[0..3]; for example, position 6 reads work[2].
                    val product = work[state.position % 4].code * 32718
                    val picked = table[first]
                    // This helper takes state, the product and the selected table character, and
                    // its return value is not used. Nothing in this method writes state.current,
                    // so the value read below is whatever state holds after these helper calls.
                    try {
                        var method = ReflectionCache.methods[1813657188]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1813657188, method)
                        }
                        (method as Method).invoke(null, state, product, picked.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // secondPicked reads table[first] again after the previous helper call; the
                    // helper under -1139470247 combines it with work[second] * 32718 to produce
                    // the replacement char.
                    val secondProduct = work[second].code * 32718
                    val secondPicked = table[first]
                    val replacement = try {
                        var method = ReflectionCache.methods[-1139470247]
                        if (method == null) {
                            val type = ReflectionCache.resolveClass('\uf425', 1336, 16) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b1, b1.toShort(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-1139470247, method)
                        }
                        (method as Method).invoke(null, secondProduct, secondPicked.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // table[second] and work[second] are updated here, so later positions read the
                    // changed entries, which makes each output character depend on the steps
                    // before it.
                    table[second] = replacement
                    work[second] = state.current
                    // The output char is input xor work[second] xor the three mask terms. Because
                    // the whole xor is narrowed with toInt().toChar(), only the low 16 bits of
                    // each term matter, and work[second] is read after the update above, so it
                    // equals state.current.
                    result[state.position] = (input[state.position].code.toLong()
                        xor work[second].code.toLong()
                        xor (maskLong xor 0x7e2d2a1262c5630aL)
                        xor (maskInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (maskChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    state.position++
                }
                // No length trim is applied here, so the text has exactly input.size characters.
                val text = String(result)
                val i1 = decodeTick + 87
                decodeTock = i1 % 128
                if (i1 % 2 == 0) {
                    (null as Any?)!!.hashCode()
                    out[0] = text
                } else {
                    out[0] = text
                }
            }

            /**
             * Builds a name from ISO-8859-1 bytes with size = 1 - s * 2, where each byte after the
             * first subtracts nameBytes[index]. Both call sites pass s = 0, so size is 1 and the
             * loop returns after writing the first byte; b only shifts the starting value, by 7
             * per unit.
             */
            private fun decodeName(b: Byte, b1: Byte, s: Short, out: Array<Any?>) {
                val size = 1 - s * 2
                var index = 3 - b1 * 2
                var position = -1
                var value = 121 - b * 7
                val bytes = nameBytes
                val result = ByteArray(size)
                val last = size - 1
                if (bytes == null) {
                    value = last + -value
                }
                while (true) {
                    index++
                    position++
                    result[position] = value.toByte()
                    if (position == last) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    value += -bytes!![index]
                }
            }
        }
    }

    /**
     * Composes only the intro header, built like ButtonLambda's header but with its own decoder
     * and line lengths of 10, 8 and 3, and passes it to IntroComponents.header.
     */
    internal class IntroTitleLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

        /**
         * Delegates to render; the counter update before it stays within 0..127.
         */
        override fun invoke(composer: Composer, changed: Int) {
            val i = renderTock + 33
            renderTick = i % 128
            render(composer, changed)
            if (i % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
        }

        /**
         * Skips when the changed bits under 0xb equal 2 and the composer is skipping; otherwise it
         * wraps the header call in trace section 157145764 when tracing is active.
         */
        fun render(composer: Composer, changed: Int) {
            if ((changed and 0xb) == 2) {
                val i2 = renderTock + 23
                renderTick = i2 % 128
                if (composer.skipping) {
                    val i3 = renderTick + 103
                    renderTock = i3 % 128
                    composer.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), 109, traceName)
                traceEventStart(157145764, changed, -1, (traceName[0] as String).intern())
            }
            val variant = IntroVariant.NEGOTIATED_DEPOSITS
            val headerLine1 = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), 10, headerLine1)
            val line1 = (headerLine1[0] as String).intern()
            val headerLine2 = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), 8, headerLine2)
            val line2 = (headerLine2[0] as String).intern()
            val headerLine3 = arrayOfNulls<Any>(1)
            // Only this line supplies block data: two Ints form one block, which yields four
            // chars, and the first 3 of them are kept.
            decodeString(intArrayOf(778962018, -1246037225), 3, headerLine3)
            val line3 = (headerLine3[0] as String).intern()
            IntroComponents.header(
                IntroHeader("", line1, line2, line3, variant),
                composer,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        /**
         * Holds the key table and counters; initKeys must run before decodeString, or keys!! below
         * throws on a null keyTable.
         */
        companion object {
            private var keyTable: IntArray? = null
            private val nameBytes: ByteArray? = byteArrayOf()
            private var decodeTick = 0
            private var decodeTock = 1
            private var renderTick = 0
            private var renderTock = 1

            @JvmField
            val instance: IntroTitleLambda

            /**
             * init runs initKeys first, so keyTable is non-null by the time any render decodes.
             */
            init {
                initKeys()
                instance = IntroTitleLambda()
                val i = renderTock + 113
                renderTick = i % 128
                if (i % 2 != 0) {
                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                    val zero = 78 / 0
                }
            }

            /**
             * Replaces keyTable with a new array each time it is called.
             */
            fun initKeys() {
                keyTable = intArrayOf()
            }

            // Decodes 32-bit blocks with a 16-round Feistel network; the round keys are first
            // transformed through a reflectively resolved helper.
            private fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
                // Round keys come from keyTable, passed element by element through one cached
                // static helper under key -1907295932. The block loop reads indexes 0 to 17 of
                // them, so at least 18 are needed.
                val state = FeistelState()
                val block = CharArray(4)
                // Each input Int yields two chars, so output holds data.size * 2 characters before
                // the final cut to length.
                val output = CharArray(data.size * 2)
                var keys = keyTable
                // The array converted here becomes keys, which only sets the size of roundKeys;
                // the values copied into roundKeys come from the second conversion into source.
                if (keys != null) {
                    val table: IntArray = keys
                    val i1 = decodeTock + 105
                    decodeTick = i1 % 128
                    val size = table.size
                    val converted = IntArray(size)
                    var index = 0
                    while (index < size) {
                        val value = table[index]
                        converted[index] = try {
                            var method = ReflectionCache.methods[-1907295932]
                            if (method == null) {
                                val type = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toShort(), b1, b1.toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1907295932, method)
                            }
                            (method as Method).invoke(null, value) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        index++
                    }
                    val i3 = decodeTick + 57
                    decodeTock = i3 % 128
                    keys = converted
                }
                val roundKeys = IntArray(keys!!.size)
                var source = keyTable
                if (source != null) {
                    val table: IntArray = source
                    val size = table.size
                    val converted = IntArray(size)
                    var index = 0
                    while (true) {
                        if (index >= size) {
                            val done = decodeTock + 11
                            decodeTick = done % 128
                            source = converted
                            break
                        }
                        val step = decodeTick + 31
                        decodeTock = step % 128
                        val value = table[index]
                        converted[index] = try {
                            var method = ReflectionCache.methods[-1907295932]
                            if (method == null) {
                                val type = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toShort(), b1, b1.toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1907295932, method)
                            }
                            (method as Method).invoke(null, value) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (step % 2 != 0) {
                            index++
                        } else {
                            index %= 1
                        }
                    }
                }
                // Both converted arrays were sized from the same keyTable, so source and roundKeys
                // have equal lengths and the copy fills roundKeys completely.
                System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)
                state.position = 0
                // Each step reads data[position] and data[position + 1] as one block, so data.size
                // must be even.
                while (state.position < data.size) {
                    val i1 = decodeTock + 103
                    decodeTick = i1 % 128
                    // Each Int is split into its high and low 16 bits; for example, 0x00010002
                    // gives block[0] = 1 and block[1] = 2.
                    block[0] = (data[state.position] shr 16).toChar()
                    block[1] = data[state.position].toChar()
                    block[2] = (data[state.position + 1] shr 16).toChar()
                    block[3] = data[state.position + 1].toChar()
                    // Reassembling with shl 16 and + restores the original Int, so 0x00010002
                    // becomes left = 1 * 65536 + 2 = 65538; the char round trip loses nothing
                    // because each half is exactly 16 bits.
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    // reverse's return value is not used, so it acts on roundKeys itself; it is
                    // called again after the rounds, so each block begins with roundKeys in the
                    // same order. Dropping either call would leave the keys reversed for the next
                    // block.
                    FeistelState.reverse(roundKeys)
                    var round = 0
                    while (round < 16) {
                        val i3 = decodeTock + 115
                        decodeTick = i3 % 128
                        // Each round xors the left half with the next round key, maps the result
                        // through FeistelState.mix, and lets the cached helper under -1961624268
                        // compute the new right half from state and that mixed value.
                        state.left = state.left xor roundKeys[round]
                        val mixed = FeistelState.mix(state.left)
                        val next = try {
                            var method = ReflectionCache.methods[-1961624268]
                            if (method == null) {
                                method = (ReflectionCache.resolveClass('\u4bbe', 65, 17) as Class<*>)
                                    .getMethod(
                                        "",
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java
                                    )
                                ReflectionCache.methods.put(-1961624268, method)
                            }
                            (method as Method).invoke(null, state, mixed, state, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The halves rotate: the old right half becomes left and the helper's
                        // result becomes right.
                        state.left = state.right
                        state.right = next
                        if (i3 % 2 != 0) {
                            round += 40
                        } else {
                            round++
                        }
                    }
                    // Undoes the last rotation, then xors right with roundKeys[16] and left with
                    // roundKeys[17].
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor roundKeys[16]
                    state.left = state.left xor roundKeys[17]
                    // Splits each half back into its high and low 16-bit chars, the reverse of the
                    // split on entry.
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    FeistelState.reverse(roundKeys)
                    // Output is written at position * 2 through position * 2 + 3. If position
                    // moves by two Ints per block, as the two-Int reads require, block n lands in
                    // output[4n..4n+3] with no gaps or overlaps.
                    output[state.position * 2] = block[0]
                    output[state.position * 2 + 1] = block[1]
                    output[state.position * 2 + 2] = block[2]
                    output[state.position * 2 + 3] = block[3]
                    // This cached helper is the only code in the loop that can change
                    // state.position, so the loop ends only if it advances the position.
                    try {
                        var method = ReflectionCache.methods[1839068945]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0000', 3321, 39) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1839068945, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Keeps the first length chars; length must not exceed data.size * 2.
                out[0] = String(output, 0, length)
            }

            /**
             * Builds the helper name from ISO-8859-1 bytes with size = b * 2 + 1, where each later
             * byte subtracts nameBytes[index]. Both call sites pass zeros, so size is 1 and a
             * single byte is written.
             */
            private fun decodeName(s: Short, b: Byte, i: Int, out: Array<Any?>) {
                var index = 4 - s * 3
                val size = b * 2 + 1
                val bytes = nameBytes
                var value = 103 - i * 2
                val result = ByteArray(size)
                val last = size - 1
                var position: Int
                if (bytes == null) {
                    value += -last
                    index++
                    position = 0
                } else {
                    position = 0
                }
                while (true) {
                    result[position] = value.toByte()
                    val next = position + 1
                    if (position == last) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    value += -bytes!![index]
                    index++
                    position = next
                }
            }
        }
    }

    /**
     * Composes the intro details: five lines taken from consecutive slices of keyChars and passed
     * to IntroComponents.details.
     */
    internal class SubtitleLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

        /**
         * Delegates to render, and the counter updates stay within 0..127.
         */
        override fun invoke(composer: Composer, changed: Int) {
            val i = renderTock + 117
            renderTick = i % 128
            render(composer, changed)
            val i1 = renderTock + 53
            renderTick = i1 % 128
            if (i1 % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
        }

        fun render(composer: Composer, changed: Int) {
            val i1 = renderTick + 51
            renderTock = i1 % 128
            val maySkip = if (i1 % 2 == 0) {
                (changed and 0xa) == 2
            } else {
                (changed and 0xb) == 2
            }
            if (maySkip && composer.skipping) {
                val i2 = renderTick + 121
                renderTock = i2 % 128
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                // The trace name uses slice 0..108 of keyChars, with length 109 and offset 0.
                decodeString(109, '\ucccf', 0, traceName)
                traceEventStart(850752928, changed, -1, (traceName[0] as String).intern())
            }
            // Each detail slice starts where the previous one ended: offsets 109, 141, 149, 152
            // and 171 with lengths 32, 8, 3, 19 and 24 cover 109..140, 141..148, 149..151,
            // 152..170 and 171..194. keyChars therefore needs at least 195 entries, and changing
            // one length means shifting every later offset.
            val detailLine1 = arrayOfNulls<Any>(1)
            decodeString(32, '\u0000', 109, detailLine1)
            val detail1 = (detailLine1[0] as String).intern()
            val detailLine2 = arrayOfNulls<Any>(1)
            decodeString(8, '\uea12', 141, detailLine2)
            val detail2 = (detailLine2[0] as String).intern()
            val detailLine3 = arrayOfNulls<Any>(1)
            decodeString(3, '\u0000', 149, detailLine3)
            val detail3 = (detailLine3[0] as String).intern()
            val detailLine4 = arrayOfNulls<Any>(1)
            decodeString(19, '\u0000', 152, detailLine4)
            val detail4 = (detailLine4[0] as String).intern()
            val detailLine5 = arrayOfNulls<Any>(1)
            decodeString(24, '\u0000', 171, detailLine5)
            val detail5 = (detailLine5[0] as String).intern()
            // The five decoded lines fill IntroDetails, and IntroComponents.details receives
            // changed flags 0.
            IntroComponents.details(
                IntroDetails(detail1, "", detail2, detail3, detail4, detail5, ""),
                composer,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
                val i2 = renderTick + 91
                renderTock = i2 % 128
            }
        }

        /**
         * Holds the key characters, the key long and the counters; keyChars is lateinit, so
         * reading it before initKeys throws UninitializedPropertyAccessException.
         */
        companion object {
            private var keyLong = 0L
            private lateinit var keyChars: CharArray
            private val nameBytes: ByteArray? = byteArrayOf()
            private var decodeTick = 0
            private var decodeTock = 1
            private var renderTick = 0
            private var renderTock = 1

            @JvmField
            val instance: SubtitleLambda

            /**
             * initKeys runs before the instance is created, so keyChars is set before the instance
             * exists.
             */
            init {
                initKeys()
                instance = SubtitleLambda()
                val i = renderTick + 71
                renderTock = i % 128
            }

            /**
             * Sets both keys; decodeString reads keyChars by offset and passes keyLong to the
             * mixing helper for each character.
             */
            fun initKeys() {
                keyChars = charArrayOf()
                keyLong = -7478082554301992917L
            }

            // Decodes a slice of the key characters, each expanded and mixed through reflectively resolved helpers.
            private fun decodeString(length: Int, mask: Char, offset: Int, out: Array<Any?>) {
                // Works in two passes: the first turns each selected key character into a Long
                // through two cached helpers, and the second narrows each Long to a char. Both
                // passes depend on the same cached helper, under -583565890, to advance
                // state.position, since nothing else in either loop changes it.
                val state = LongState()
                val values = LongArray(length)
                state.position = 0
                while (state.position < length) {
                    val i3 = decodeTock + 71
                    decodeTick = i3 % 128
                    val index = state.position
                    // Reads keyChars[position + offset], so offset + length must not exceed
                    // keyChars.size.
                    val source = keyChars[state.position + offset]
                    // The first helper maps the char code to a Long; its name comes from
                    // decodeName with i = 0, s = 1 and s1 = 0.
                    val expanded = try {
                        var method = ReflectionCache.methods[-1906896943]
                        if (method == null) {
                            val type = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                            val b: Byte = 0
                            val b1 = (b + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1.toShort(), (b1 - 1).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1906896943, method)
                        }
                        (method as Method).invoke(null, source.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val position = state.position.toLong()
                    val key = keyLong
                    // The second helper combines that Long with the position, keyLong and the mask
                    // char code, each passed as a separate argument.
                    val mixed = try {
                        var method = ReflectionCache.methods[-1618389283]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                                .getMethod(
                                    "",
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods.put(-1618389283, method)
                        }
                        (method as Method).invoke(null, expanded, position, key, mask.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // values[index] uses the position captured before the advance call, so the
                    // store lands in the current slot even though the helper then moves the
                    // position.
                    values[index] = mixed
                    try {
                        var method = ReflectionCache.methods[-583565890]
                        if (method == null) {
                            val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1.toShort(), b1.toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-583565890, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The second pass restarts at position 0 and keeps only the low 16 bits of each
                // Long, via toInt() then toChar(); for example, 65601 (0x10041) becomes char code
                // 65.
                val chars = CharArray(values.size)
                state.position = 0
                while (state.position < length) {
                    val i3 = decodeTock + 111
                    decodeTick = i3 % 128
                    chars[state.position] = values[state.position].toInt().toChar()
                    try {
                        var method = ReflectionCache.methods[-583565890]
                        if (method == null) {
                            val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1.toShort(), b1.toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-583565890, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The result has length chars, because values was sized to length.
                out[0] = String(chars)
            }

            /**
             * Builds the helper name from ISO-8859-1 bytes with size = 1 - i * 2; unlike the other
             * builders, each later byte adds the next nameBytes entry instead of subtracting it.
             * Every call here passes i = 0, so size is 1 and the loop stops at next == 1 after
             * writing one byte.
             */
            private fun decodeName(i: Int, s: Short, s1: Short, out: Array<Any?>) {
                val bytes = nameBytes
                var value = 116 - s * 4
                var index = 3 - s1 * 3
                val size = 1 - i * 2
                val result = ByteArray(size)
                var position: Int
                if (bytes == null) {
                    position = 0
                    value = index + size
                } else {
                    position = 0
                }
                while (true) {
                    index++
                    val next = position + 1
                    result[position] = value.toByte()
                    if (next == size) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    val b = bytes!![index]
                    position = next
                    value += b
                }
            }
        }
    }
}
