/*
 * Renders an empty-state page with an illustration, a title and a message, placed by a
 * constraint-based layout. The page's height is the screen height less two fixed amounts.
 * EmptyPage remembers a measurer, a layout scope, two observable states and an inline constraint
 * set. It passes them to EmptyPageContent for composition and to EmptyPageMeasurePolicy for
 * measuring, and EmptyPagePlacement then places the children through the same measurer. The
 * content writes one state on every composition and the policy reads both states, so content
 * changes and helper changes both reach measurement. When tracing is on, private helpers build
 * trace section names from character arithmetic and static methods found by reflection and cached
 * by integer key.
 */
package app

import o.Texts
import o.StateFactory
import o.TextAlignment
import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Empty page: an illustration, a title and a message in a packed vertical chain.
 */
object EmptyPageScreen {
    /**
     * Byte table read by decodeName; each table byte is subtracted from a running value to produce
     * the next output byte.
     */
    private val encodedTable: ByteArray? = byteArrayOf()

    /**
     * Passed unchanged as the second argument of the reflective character mapping in decode.
     */
    private val decodeKey: Int = 661538749

    @JvmStatic
    fun EmptyPage(titleRes: Int, messageRes: Int, composer: Composer, changed: Int) {
        // Opens the restart group under this key; every path must reach endRestartGroup below so
        // the group structure stays balanced.
        val restartComposer = composer.startRestartGroup(210910107)
        // Builds the dirty mask in the Compose changed-flag encoding, where bits 1-3 belong to
        // titleRes and bits 4-6 to messageRes. When the caller left titleRes's bits clear,
        // titleRes is compared with the stored value: 4 means different and 2 means same, and the
        // caller's other bits are kept.
        var dirty = if ((changed and 0xe) == 0) {
            (if (restartComposer.changed(titleRes)) 4 else 2) or changed
        } else {
            changed
        }
        // Same check for messageRes, three bits higher: 32 means different and 16 means same.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (restartComposer.changed(messageRes)) 32 else 16)
        }
        // Mask 0x5b keeps the force bit and the same and different bits of both parameters. The
        // value 18 is 2 plus 16: both parameters unchanged and no forced run, so the body is
        // skipped. A changed titleRes gives 4 or 16 = 20, which fails the test.
        if ((dirty and 0x5b) == 18 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // Trace events are emitted only while a trace is recording, so the name is built only
            // in that case.
            if (isTraceInProgress()) {
                val encoded = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                // Builds the trace section name into out[0]: reversal on, rotation 25, 62
                // characters, shift 250.
                decode(true, 25, encoded, 62, 250, out)
                traceEventStart(210910107, dirty, -1, (out[0] as String).intern())
            }
            // Available height in dp is the screen height minus 88 and 130; an 800dp screen gives
            // 582. This value is both the layout's fixed height and the guideline offset given to
            // the content.
            val maxHeight = (restartComposer.consume(AndroidLocals.localConfiguration()) as Configuration).screenHeightDp -
                88.0f - 130.0f
            val layoutModifier = SizeModifiers.height(UiModifier.EMPTY, Dimension.dp(maxHeight))
            restartComposer.startReplaceableGroup(-2033384074)
            AnimationSpecs.tween(0, 0, null, 7)
            restartComposer.startReplaceableGroup(-270254335)
            restartComposer.endReplaceableGroup()
            // Density from the composition locals; it reaches the measurer only when the measurer
            // is first created, because the measurer is remembered.
            val density = restartComposer.consume(UiLocals.localDensity()) as LayoutDensity

            // Each start, rememberedValue and end block acts as a remember: the value is created
            // once while the slot is empty and returned on later recompositions. The five blocks
            // are matched by position, so their order must not change.
            restartComposer.startReplaceableGroup(-492369756)
            var rememberedMeasurer = restartComposer.rememberedValue()
            if (rememberedMeasurer === Composer.Empty) {
                val created = LayoutMeasurer(density)
                restartComposer.updateRememberedValue(created)
                rememberedMeasurer = created
            }
            restartComposer.endReplaceableGroup()
            // The policy, the placement lambda and the semantics design-info provider all share
            // this measurer, so all three see the same measured state.
            val layoutMeasurer = rememberedMeasurer as LayoutMeasurer

            // The content creates its refs, chain and guideline in this scope, and resets and
            // rebuilds it on every composition.
            restartComposer.startReplaceableGroup(-492369756)
            var rememberedScope = restartComposer.rememberedValue()
            if (rememberedScope === Composer.Empty) {
                rememberedScope = LayoutScope()
                restartComposer.updateRememberedValue(rememberedScope)
            }
            restartComposer.endReplaceableGroup()
            val layoutScope = rememberedScope as LayoutScope

            // Boolean state that onHelpersChanged flips; the measure policy reads it, so a flip
            // requests a new measurement.
            restartComposer.startReplaceableGroup(-492369756)
            var rememberedRequester = restartComposer.rememberedValue()
            if (rememberedRequester === Composer.Empty) {
                rememberedRequester = StateFactory.create(false)
                restartComposer.updateRememberedValue(rememberedRequester)
            }
            restartComposer.endReplaceableGroup()
            val remeasureRequester = rememberedRequester as ObservableState

            // Constraint set built over the shared layout scope; it is marked dirty when the
            // helpers change.
            restartComposer.startReplaceableGroup(-492369756)
            var rememberedConstraintSet = restartComposer.rememberedValue()
            if (rememberedConstraintSet === Composer.Empty) {
                rememberedConstraintSet = InlineConstraintSet(layoutScope)
                restartComposer.updateRememberedValue(rememberedConstraintSet)
            }
            restartComposer.endReplaceableGroup()
            val constraintSet = rememberedConstraintSet as InlineConstraintSet

            // Unit state with a never-equal policy, so each write counts as a change even though
            // the value stays the same; the content writes it and the measure policy reads it.
            restartComposer.startReplaceableGroup(-492369756)
            var rememberedTracker = restartComposer.rememberedValue()
            if (rememberedTracker === Composer.Empty) {
                rememberedTracker = StateFactory.stateWithPolicy(Unit, StateFactory.neverEqualPolicy())
                restartComposer.updateRememberedValue(rememberedTracker)
            }
            restartComposer.endReplaceableGroup()
            val contentTracker = rememberedTracker as ObservableState

            // The policy gets the same remembered objects the content changes, which keeps
            // composition and measurement in step.
            val measurePolicy = EmptyPageMeasurePolicy(contentTracker, layoutMeasurer, constraintSet, remeasureRequester)
            // Flips the remeasure request and marks the constraint set dirty when helpers change.
            val onHelpersChanged: () -> Unit = {
                val requester = remeasureRequester
                requester.set(!(requester.get() as Boolean))
                constraintSet.markDirty()
            }
            // Creates one layout node: its children come from the composable lambda, the policy
            // measures and places them, and the semantics block exposes the measurer as design
            // information.
            MultiMeasureLayouts.layout(
                Semantics.semantics(layoutModifier) { receiver: SemanticsReceiver ->
                    DesignInfo.setProvider(receiver, layoutMeasurer)
                },
                ComposableLambdas.composableLambda(
                    restartComposer,
                    -1908965773,
                    EmptyPageContent(contentTracker, layoutScope, onHelpersChanged, maxHeight, titleRes, dirty, messageRes)
                ),
                measurePolicy,
                restartComposer,
                48,
                0
            )
            // Closes the group opened with key -2033384074, before the trace ends.
            restartComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when nothing can invalidate this scope. Otherwise the
        // lambda calls EmptyPage again with the same resources and the caller's flags with the
        // lowest bit set, the force bit tested by the mask above.
        restartComposer.endRestartGroup()?.updateScope { updateComposer: Composer, _: Int ->
            EmptyPage(titleRes, messageRes, updateComposer, RecomposeFlags.updateChangedFlags(changed or 1))
        }
    }

    /**
     * Decodes [length] characters of [input] into out[0]: shift by [offset], map each char reflectively,
     * rotate by [rotation] and optionally reverse.
     */
    private fun decode(reverse: Boolean, rotation: Int, input: CharArray, length: Int, offset: Int, out: Array<Any?>) {
        // Holds the loop index and the current character; the loop ends only when advance has
        // moved state.index up to length.
        val state = ShiftCipherState()
        var chars = CharArray(length)
        state.index = 0
        while (state.index < length) {
            state.current = input[state.index]
            // Each input character is first shifted by offset; adding an Int to a Char wraps
            // within the 16-bit range.
            chars[state.index] = state.current + offset
            val position = state.index
            val c = chars[position]
            val key = decodeKey
            val mapped: Char = try {
                // The mapping method is looked up once by name and signature, then cached under
                // this key, so later characters skip the lookup.
                var method = ReflectionCache.methods.get(2055536084)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero, zero.toInt(), zero.toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(2055536084, method)
                }
                (method as Method).invoke(null, c.code, key) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps errors thrown by the target in InvocationTargetException;
                // rethrowing the cause gives the caller the original exception.
                throw e.cause ?: e
            }
            chars[position] = mapped
            advance(state)
        }
        // Rotates left by rotation, so the first rotation characters move to the end; abcde with
        // rotation 2 becomes cdeab. Rotation must not exceed length, or arraycopy throws.
        if (rotation > 0) {
            state.shift = rotation
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            // Both moves read from the copy, so the second move still sees the unrotated
            // characters.
            System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
            System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
        }
        // Reversal runs after rotation; swapping the two steps gives a different result.
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = chars[length - state.index - 1]
                advance(state)
            }
            chars = reversed
        }
        // The result goes back through the one-element array rather than a return value.
        out[0] = String(chars)
    }

    // Moves the decoder state to the next character through the reflectively resolved step method.
    private fun advance(state: ShiftCipherState) {
        try {
            // Same cache pattern as decode, under its own key; the step method receives the state
            // as both arguments.
            var method = ReflectionCache.methods.get(-508744446)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-508744446, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Builds a method name from the byte table into out[0].
     */
    private fun decodeName(seed: Byte, start: Int, size: Int, out: Array<Any?>) {
        // The output is size*3+1 bytes, so size 2 gives 7. The first byte is seed*2+122, and each
        // later byte is the previous value minus table[cursor].
        val table = encodedTable
        var next = seed * 2 + 122
        val length = size * 3 + 1
        var position = -1
        // cursor is incremented before each byte, so with start 0 the first table read is at index
        // 4.
        var cursor = 3 - start * 3
        val bytes = ByteArray(length)
        val last = length - 1
        // With no table, the first byte comes from last and cursor instead of the seed.
        if (table == null) {
            next = last + -cursor
        }
        // position starts at -1 so the first increment writes index 0; the loop returns right
        // after writing index last, before any further table read.
        while (true) {
            position++
            cursor++
            bytes[position] = next.toByte()
            if (position == last) {
                // The String constructor with high byte 0 maps each byte to a char from 0 to 255
                // without a charset.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            // The running value is kept as an Int and cut to a byte only when stored.
            next += -table!![cursor]
        }
    }
}

/**
 * Content of the empty page: illustration, title and message chained vertically above a guideline.
 */
class EmptyPageContent(
    private val contentTracker: ObservableState,
    private val layoutScope: LayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val guidelineOffset: Float,
    private val titleRes: Int,
    private val changedFlags: Int,
    private val messageRes: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Compose calls this lambda with the composer and its changed flags; it only forwards them to
     * render.
     */
    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }

    fun render(composer: Composer, changed: Int) {
        // Mask 0xb keeps the force bit and the first slot's same and different bits. A value of 2
        // means unchanged and not forced, so the whole body is skipped.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val encoded = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            // Trace name from the companion decoder, with offset 112 and 88 characters.
            decode(112.toByte(), 88, encoded, out)
            traceEventStart(-1908965773, changed, -1, (out[0] as String).intern())
        }
        // Writing the never-equal state on each composition invalidates any measurement that read
        // it, so the layout remeasures after the content recomposes.
        contentTracker.set(Unit)
        // The hash must be read before reset, since reset clears the helpers it is computed from.
        val previousHelpersHashCode = layoutScope.helpersHashCode()
        // Refs and helpers are recreated in the same order on every composition, which keeps the
        // references stable.
        layoutScope.reset()
        val scope = layoutScope
        val refs = scope.createRefs()
        val illustration = refs.first()
        val title = refs.second()
        val message = refs.third()
        // Packed chain with bias 0.55: the three children sit together as one block, placed
        // slightly below the centre of the free space.
        scope.createVerticalChain(arrayOf<ChainElement>(illustration, title, message), ChainStyle.Presets.packed(0.55f))
        // Guideline at the available height computed by EmptyPage; the message's bottom is linked
        // to it.
        val guideline = scope.createGuideline(guidelineOffset)
        val illustrationSize = SizeModifiers.size(UiModifier.EMPTY, Dimension.dp(160.0f))

        // Remembers the illustration's constraint block and rebuilds it only when the title ref
        // differs from the stored one.
        composer.startReplaceableGroup(-1851434403)
        val titleChanged = composer.changed(title)
        var illustrationConstraints = composer.rememberedValue()
        if (titleChanged || illustrationConstraints === Composer.Empty) {
            illustrationConstraints = IllustrationConstraints(title)
            composer.updateRememberedValue(illustrationConstraints)
        }
        @Suppress("UNCHECKED_CAST")
        val illustrationBlock = illustrationConstraints as (ConstrainScope) -> Unit
        composer.endReplaceableGroup()
        // constrainAs ties the ref and its block to the modifier, so the measurer can match this
        // child to its constraints.
        val illustrationModifier = scope.constrainAs(illustrationSize, illustration, illustrationBlock)
        ImageComposables.image(
            Painters.painterResource(R.drawable.empty_page_illustration_fx_negotiated, composer, 0),
            "", illustrationModifier, null, null, 0.0f, null, composer, 56, 120
        )

        val titleBase = UiModifier.EMPTY
        composer.startReplaceableGroup(-1851433967)
        val illustrationChanged = composer.changed(illustration)
        // Both changed calls run before the test, and the test uses a non-short-circuit or. Each
        // comparison is therefore recorded in the slot table every time; skipping one would
        // misalign the stored values.
        val messageChanged = composer.changed(message)
        var titleConstraints = composer.rememberedValue()
        if ((illustrationChanged or messageChanged) || titleConstraints === Composer.Empty) {
            titleConstraints = TitleConstraints(illustration, message)
            composer.updateRememberedValue(titleConstraints)
        }
        @Suppress("UNCHECKED_CAST")
        val titleBlock = titleConstraints as (ConstrainScope) -> Unit
        composer.endReplaceableGroup()
        // The title fills the width between its start and end links, with 20dp of padding around
        // it.
        val titleModifier = Paddings.padding(
            SizeModifiers.fillMaxWidth(scope.constrainAs(titleBase, title, titleBlock)),
            Dimension.dp(20.0f)
        )
        val titleStyle = TextStyles.titleStyle()
        val titleColors = ThemeAccess.colors(AppTheme.INSTANCE, composer, AppTheme.STABILITY)
        // Resolves a colour from the current theme colours; the packed Long becomes the text
        // colour.
        val titleColor = ThemeColors.resolve(
            arrayOf<Any?>(titleColors), -262854451, 262854453, System.identityHashCode(titleColors)
        ) as Long
        // Centred title text; changedFlags and 0xe passes on only titleRes's own change bits.
        Texts.text(
            StringResources.stringResource(titleRes, composer, changedFlags and 0xe), titleModifier, titleColor,
            0L, null, null, null, 0L, null,
            TextAlignment.box(TextAlignment.Companion.center()),
            0L, 0, false, 0, 0, null, titleStyle, composer, 0, 1572864, 65016
        )

        val messageBase = UiModifier.EMPTY
        composer.startReplaceableGroup(-1851433406)
        val titleChangedForMessage = composer.changed(title)
        val guidelineChanged = composer.changed(guideline)
        var messageConstraints = composer.rememberedValue()
        // Rebuilt when the title ref or the guideline changes, again with a non-short-circuit or
        // so both comparisons are always recorded.
        if ((titleChangedForMessage or guidelineChanged) || messageConstraints === Composer.Empty) {
            messageConstraints = MessageConstraints(title, guideline)
            composer.updateRememberedValue(messageConstraints)
        }
        @Suppress("UNCHECKED_CAST")
        val messageBlock = messageConstraints as (ConstrainScope) -> Unit
        composer.endReplaceableGroup()
        // Message padding is 20dp on start, end and bottom; the second value is 0, and mask 2
        // marks it as defaulted.
        val messageModifier = Paddings.paddingWithDefaults(
            SizeModifiers.fillMaxWidth(scope.constrainAs(messageBase, message, messageBlock)),
            Dimension.dp(20.0f), 0.0f, Dimension.dp(20.0f), Dimension.dp(20.0f), 2
        )
        val messageStyle = TextStyles.bodyStyle()
        val messageColors = ThemeAccess.colors(AppTheme.INSTANCE, composer, AppTheme.STABILITY)
        val messageColor = ThemeColors.resolve(
            arrayOf<Any?>(messageColors), 333131969, -333131966, System.identityHashCode(messageColors)
        ) as Long
        // changedFlags shr 3 and 0xe moves messageRes's bits from positions 4-6 down to 1-3, so 32
        // (different) becomes 4.
        Texts.text(
            StringResources.stringResource(messageRes, composer, changedFlags shr 3 and 0xe), messageModifier, messageColor,
            0L, null, null, null, 0L, null,
            TextAlignment.box(TextAlignment.Companion.center()),
            0L, 0, false, 0, 0, null, messageStyle, composer, 0, 1572864, 65016
        )

        // Runs only when rebuilding changed the helpers hash. The side effect runs after
        // composition is applied, flips the requester and marks the constraint set dirty.
        if (layoutScope.helpersHashCode() != previousHelpersHashCode) {
            Effects.sideEffect(onHelpersChanged, composer)
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Trace-name decoder that works over a character grid; this class keeps its own tables.
     */
    private companion object {
        private val encodedTable: ByteArray? = byteArrayOf()
        private val alphabet: CharArray? = charArrayOf()
        /**
         * Grid width, passed through mapChar before use.
         */
        private val encodedWidth: Char = '\u54b3'

        /**
         * Decodes [length] characters of [input] pairwise over the reflectively mapped alphabet into out[0].
         */
        private fun decode(offset: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            // count is how many characters are processed in pairs; it drops by one when the length
            // is odd.
            var count = length
            val state = PairCipherState()
            val table = alphabet
            val decodedTable: CharArray?
            if (table != null) {
                decodedTable = CharArray(table.size)
                var i = 0
                while (i < table.size) {
                    decodedTable[i] = mapChar(table[i])
                    i++
                }
            } else {
                decodedTable = table
            }
            val width = mapChar(encodedWidth)
            val decoded = CharArray(count)
            // An odd last character is not paired and only has offset subtracted. For length 5,
            // index 4 is handled here and indices 0-3 in pairs.
            if (count % 2 != 0) {
                count--
                decoded[count] = input[count] - offset.toInt()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // Pairs of equal characters skip the grid and only have offset subtracted.
                    if (state.first != state.second) {
                        val column: Int = try {
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero, zero, zero.toInt(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned column equals the state's second column, a second
                        // reflective call gives the first index, and the second index is row times
                        // width plus column.
                        if (column == state.secondColumn) {
                            val index: Int = try {
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val firstSeed = (-encodedTable!![1]).toByte()
                                    val secondSeed = (firstSeed - 2).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(firstSeed, secondSeed, secondSeed.toInt(), name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width.code, width.code,
                                    state, state, width.code, width.code,
                                    state, width.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = decodedTable!![index]
                            decoded[state.index + 1] = decodedTable[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one step left, wrapping around. With
                            // width 5, columns 0 and 3 become 4 and 2, giving indices 14 and 12 on
                            // row 2. Adding width-1 before the modulo keeps the value
                            // non-negative.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = decodedTable!![firstIndex]
                            decoded[state.index + 1] = decodedTable[secondIndex]
                        } else {
                            // Different row and column: each character takes the other's column on
                            // its own row. With width 5, row 1 column 2 and row 3 column 4 give
                            // indices 9 and 17.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            decoded[state.index] = decodedTable!![firstIndex]
                            decoded[state.index + 1] = decodedTable[secondIndex]
                        }
                    } else {
                        decoded[state.index] = state.first - offset.toInt()
                        decoded[state.index + 1] = state.second - offset.toInt()
                    }
                    // Steps one pair ahead; count is even here, so index+1 stays in range.
                    state.index += 2
                }
            }
            // Every character, the unpaired last one included, is XORed with 0x359a as the final
            // step.
            var i = 0
            while (i < decoded.size) {
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
                i++
            }
            out[0] = String(decoded)
        }

        // Maps one character through the reflectively resolved single-argument method.
        private fun mapChar(c: Char): Char {
            // Cached under its own key; the method takes the character code and returns a Char.
            return try {
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(53.toByte(), zero, zero.toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a method name from the byte table into out[0].
         */
        private fun decodeName(seed: Byte, start: Byte, size: Int, out: Array<Any?>) {
            // The output is size*2+1 bytes, so size 3 gives 7; the first byte is seed+65.
            val length = size * 2 + 1
            var next = seed + 65
            // cursor starts at 3 - start*2 and is incremented before each byte is written.
            var cursor = 3 - start * 2
            val table = encodedTable
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            if (table == null) {
                next = last + -cursor
            }
            // Unlike the outer decodeName, position advances after the table read, but both loops
            // stop right after writing the byte at last.
            while (true) {
                cursor++
                bytes[position] = next.toByte()
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val step = table!![cursor]
                position++
                next += -step
            }
        }
    }
}

/**
 * Measures the children against the inline constraint set and places them through the measurer.
 */
class EmptyPageMeasurePolicy(
    private val contentTracker: ObservableState,
    private val measurer: LayoutMeasurer,
    private val constraintSet: InlineConstraintSet,
    private val remeasureRequester: ObservableState
) : LayoutMeasurePolicy {
    /**
     * Passed to the measurer with every measurement.
     */
    private val optimizationLevel: Int = 257

    override fun measure(scope: LayoutMeasureScope, measurables: List<LayoutChild>, constraints: Long): LayoutResult {
        // Reading this state during measure subscribes the measurement to it, so each write from
        // the content brings a remeasure.
        contentTracker.get()
        // Measures all children against the inline constraint set and returns the layout size as
        // one packed value.
        val layoutSize = measurer.performMeasure(
            constraints, scope.layoutDirection(), constraintSet, measurables, optimizationLevel
        )
        // Read for the same subscription effect; a flip from onHelpersChanged forces another pass.
        remeasureRequester.get()
        // Unpacks the size into width and height and leaves placement to EmptyPagePlacement.
        return LayoutMeasureScope.layout(
            scope, PackedSize.width(layoutSize), PackedSize.height(layoutSize),
            EmptyPagePlacement(measurer, measurables)
        )
    }
}

/**
 * Placement lambda that gets the same measurer and child list the measure pass just used;
 * performLayout on that measurer places the children.
 */
class EmptyPagePlacement(
    private val measurer: LayoutMeasurer,
    private val measurables: List<LayoutChild>
) : Lambda<Unit>(1), Function1<LayoutPlaceable.PlacementScope, Unit> {

    override fun invoke(scope: LayoutPlaceable.PlacementScope) {
        place(scope)
    }

    fun place(scope: LayoutPlaceable.PlacementScope) {
        measurer.performLayout(scope, measurables)
    }
}

/**
 * Constraint block for the message: vertically between the title's bottom and the guideline,
 * stretched between the parent's start and end.
 */
internal class MessageConstraints(
    private val title: LayoutReference,
    private val guideline: LayoutAnchors.Horizontal
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        link(scope)
    }

    fun link(scope: ConstrainScope) {
        HorizontalLinks.linkTo(scope.top(), title.bottom())
        HorizontalLinks.linkTo(scope.bottom(), guideline)
        VerticalLinks.linkTo(scope.start(), scope.parent().start())
        VerticalLinks.linkTo(scope.end(), scope.parent().end())
    }
}

/**
 * Constraint block for the title: between the illustration's bottom and the message's top.
 * Together with the other two blocks, these paired links form the vertical chain.
 */
internal class TitleConstraints(
    private val illustration: LayoutReference,
    private val message: LayoutReference
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        link(scope)
    }

    fun link(scope: ConstrainScope) {
        HorizontalLinks.linkTo(scope.top(), illustration.bottom())
        HorizontalLinks.linkTo(scope.bottom(), message.top())
        VerticalLinks.linkTo(scope.start(), scope.parent().start())
        VerticalLinks.linkTo(scope.end(), scope.parent().end())
    }
}

/**
 * Constraint block for the illustration: from the parent's top to the title's top, centred across
 * by links to both parent edges.
 */
internal class IllustrationConstraints(
    private val title: LayoutReference
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        link(scope)
    }

    fun link(scope: ConstrainScope) {
        HorizontalLinks.linkTo(scope.top(), scope.parent().top())
        HorizontalLinks.linkTo(scope.bottom(), title.top())
        VerticalLinks.linkTo(scope.start(), scope.parent().start())
        VerticalLinks.linkTo(scope.end(), scope.parent().end())
    }
}
