/*
 * Shows a bottom-sheet screen where the user picks a recurrence day, and turns a selection event
 * into navigation. onEvent narrows incoming events and passes them to handleEvent. handleEvent
 * forwards only RecurrenceSelected events to the navigation handler, as a Proceed event carrying
 * the selection and carrier. Content creates one sheet state and one remembered EffectState,
 * launches RecurrenceStartEffect, and passes these states to the sheet lambda (SheetContent) and
 * the main lambda (ScaffoldContent). SheetContent picks a monthly or weekly day picker from the
 * view model's current recurrence type, while ScaffoldContent draws the scaffold and a loading
 * overlay; each class builds its trace labels only while a trace is being recorded.
 */
package app

import o.align
import o.Texts
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.enrollment.model.SalaryPortingCarrierModel
import ro.fenbeto.pay.R

/**
 * All four type arguments of BaseComposeScreen are left as Any?, so no event type is checked by
 * the compiler here; onEvent and handleEvent cast events themselves.
 */
class SalaryPortingRecurrenceScreen : BaseComposeScreen<Any?, Any?, Any?, Any?>() {

    /**
     * Any ScreenEvent that is not a RecurrenceContract.Event makes the cast in either branch throw
     * ClassCastException before handleEvent runs.
     */
    override suspend fun onEvent(event: ScreenEvent): Any? {
        // branchStride and branchPhase are companion counters shared by every instance. Each
        // update adds a constant and reduces the sum modulo 128, so starting from 0 and 1 they
        // stay within 0..127, and the parity of the sum selects the branch. Example: branchStride
        // 1 gives 54, branchPhase becomes 54, and the even sum takes the else branch.
        val first = branchStride + 53
        branchPhase = first % 128
        val result: Any
        if (first % 2 != 0) {
            result = handleEvent(event as RecurrenceContract.Event)
            (null as Any?)!!.hashCode()
        } else {
            result = handleEvent(event as RecurrenceContract.Event)
        }
        val second = branchPhase + 19
        branchStride = second % 128
        if (second % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        // handleEvent returns Unit on every path, so onEvent's result is Unit whenever it returns
        // normally.
        return result
    }

    /**
     * Only a RecurrenceSelected event has an effect; every other RecurrenceContract.Event returns
     * Unit at once without touching navigation.
     */
    fun handleEvent(event: RecurrenceContract.Event): Any {
        val step = branchPhase + 77
        branchStride = step % 128
        if (step % 2 == 0) {
            val isSelection = event is RecurrenceContract.Event.RecurrenceSelected
            (null as Array<Any>?)!!.size
            if (!isSelection) {
                return Unit
            }
        } else if (event !is RecurrenceContract.Event.RecurrenceSelected) {
            return Unit
        }
        // The navigation handler is fetched on each call rather than kept in a field.
        val navigate = navigationHandler()
        val selected = event as RecurrenceContract.Event.RecurrenceSelected
        val selection = selected.selection()
        val carrier: SalaryPortingCarrierModel = selected.carrier()
        // Selection and carrier are read from the event and passed unchanged into a Proceed
        // navigation event.
        navigate.invoke(RecurrenceContract.Event.Navigation.Proceed(selection, carrier))
        val after = branchPhase + 7
        branchStride = after % 128
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun Content(composer: Composer, changed: Int) {
        // The restart group key 1544851214 is also the key given to traceEventStart below. Every
        // later call uses the composer returned here, and that group is closed by endRestartGroup
        // at the end.
        val restartComposer = composer.startRestartGroup(1544851214)
        val dirty: Int
        // When the bits 0xe of changed are zero, the caller did not say whether this screen
        // instance changed, so it is compared with the remembered one. A change sets flag 4, no
        // change sets 2, and the flag is merged into dirty. Example: changed 0 with an unchanged
        // screen gives dirty 2.
        if ((changed and 0xe) == 0) {
            val step = branchStride + 83
            branchPhase = step % 128
            val changedThis: Boolean
            if (step % 2 != 0) {
                changedThis = restartComposer.changed(this)
                (null as Array<Any>?)!!.size
            } else {
                changedThis = restartComposer.changed(this)
            }
            val flag: Int
            if (changedThis) {
                val next = branchPhase + 109
                branchStride = next % 128
                flag = 4
            } else {
                flag = 2
            }
            dirty = flag or changed
        } else {
            dirty = changed
        }
        // With dirty 2, 2 and 0xb equals 2, so a skipping composer jumps to the group end and
        // nothing below recomposes. A force bit gives dirty 3 and a changed screen gives 6; either
        // makes the test fail, and the body runs.
        if ((dirty and 0xb) == 2 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                // The trace label is written into a one-element array by the companion decoder and
                // interned before use; it is computed only while a trace is in progress, so normal
                // rendering never pays for it.
                decodeTraceName(-1871074688, (-47).toByte(), -890765835, 0.toShort(), -1, traceName)
                traceEventStart(1544851214, dirty, -1, (traceName[0] as String).intern())
            }
            // The sheet starts hidden; this one state object goes to the sheet layout and to both
            // content lambdas, so they all share one sheet.
            val sheetState = BottomSheets.rememberSheetState(SheetVisibility.Hidden, null, null, false, restartComposer, 6, 14)
            restartComposer.startReplaceableGroup(-807274714)
            // An EffectState is created only the first time this slot is composed, when the
            // remembered value is Composer.Empty. It is then reused on every recomposition, so the
            // effect and the scaffold see the same instance.
            var rememberedState = restartComposer.rememberedValue()
            if (rememberedState === Composer.Empty) {
                rememberedState = EffectState()
                restartComposer.updateRememberedValue(rememberedState)
            }
            val effectState = rememberedState as EffectState
            restartComposer.endReplaceableGroup()
            restartComposer.startReplaceableGroup(-807274647)
            // invalid is true only when dirty carries flag 4, meaning the screen instance changed.
            // A new RecurrenceStartEffect capturing the current screen then replaces the
            // remembered one; otherwise the stored lambda is reused.
            val invalid = (dirty and 0xe) == 4
            var rememberedEffect = restartComposer.rememberedValue()
            if (invalid || rememberedEffect === Composer.Empty) {
                rememberedEffect = RecurrenceStartEffect(this, effectState, null)
                restartComposer.updateRememberedValue(rememberedEffect)
            }
            val effect = rememberedEffect as Function2<Any?, Any?, Any?>
            restartComposer.endReplaceableGroup()
            // The effect receives the constant key true together with the remembered effect
            // lambda; no changing value is passed as a key.
            Effects.launchedEffect(true, effect, restartComposer, 70)
            // The sheet content and the main content are wrapped as composable lambdas whose keys
            // match the trace keys used inside SheetContent and ScaffoldContent. Both share
            // sheetState, and only the main content also receives effectState.
            BottomSheets.sheetLayout(
                ComposableLambdas.composableLambda(restartComposer, -1654953184, SheetContent(this, sheetState))
                        as Function3<ColumnLayoutScope, Composer, Int, Unit>,
                null, sheetState, false, null, 0.0f, 0L, 0L, 0L,
                ComposableLambdas.composableLambda(restartComposer, -1536390265, ScaffoldContent(this, effectState, sheetState))
                        as Function2<Composer, Int, Unit>,
                restartComposer,
                BottomSheetState.stability shl 6 or 0x30000006, 506
            )
            if (isTraceInProgress()) {
                traceEventEnd()
                val step = branchStride + 57
                branchPhase = step % 128
            }
        }
        // endRestartGroup returns null when this group has nothing that needs restarting on its
        // own. Otherwise the registered block calls Content again with bit 1 added to changed
        // before ChangedFlags.update.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { restartedComposer, _ ->
                this.Content(restartedComposer, ChangedFlags.update(changed or 1))
            }
        }
    }

    /** Content of the bottom sheet: title and the day picker that fits the current recurrence type. */
    private class SheetContent(
        private val screen: SalaryPortingRecurrenceScreen,
        private val sheetState: BottomSheetState
    ) : Lambda<Unit>(3), Function3<ColumnLayoutScope, Composer, Int, Unit> {

        /**
         * Delegates to render; the counter updates around the call do not affect what is drawn.
         */
        override fun invoke(scope: ColumnLayoutScope, composer: Composer, changed: Int) {
            val step = branchStride + 71
            branchPhase = step % 128
            render(scope, composer, changed)
            val after = branchStride + 47
            branchPhase = after % 128
        }

        fun render(scope: ColumnLayoutScope, composer: Composer, changed: Int) {
            // The mask 0x51 keeps the force bit and two parameter bits, and only the pattern 16
            // with a skipping composer skips. Example: changed 16 gives 16 and 0x51 = 16, so the
            // sheet is skipped; changed 17 gives 17, so the sheet is drawn.
            if ((changed and 0x51) == 16 && composer.skipping) {
                val skipStep = branchPhase + 51
                branchStride = skipStep % 128
                composer.skipToGroupEnd()
                return
            }
            // The decoder arguments differ with the counter parity, but both paths fill traceName
            // before traceEventStart uses it with key -1654953184.
            if (isTraceInProgress()) {
                val traceStep = branchStride + 9
                branchPhase = traceStep % 128
                if (traceStep % 2 != 0) {
                    val traceName = arrayOfNulls<Any>(1)
                    decodeTraceName(85, '\ufddb', 1, traceName)
                    traceEventStart(-1654953184, changed, -1, (traceName[0] as String).intern())
                } else {
                    val traceName = arrayOfNulls<Any>(1)
                    decodeTraceName(122, '\ufddb', 0, traceName)
                    traceEventStart(-1654953184, changed, -1, (traceName[0] as String).intern())
                }
            }
            // The column fills the width and is padded symmetrically by 12 and 20 dp.
            val modifier = Paddings.symmetric(Sizes.fillWidth(UiModifier.Base), Dimens.dp(12.0f), Dimens.dp(20.0f))
            val owner = screen
            val state = sheetState
            // Begins the inlined column layout. It opens a replaceable group, gets a measure
            // policy that stacks children from the top and aligns them at the start, and opens
            // group -1323940314 for the emitted layout node.
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.Instance.top(), Alignments.Instance.start(), composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = ComposeNodes.compositeKeyHash(composer)
            val localMap = composer.currentCompositionLocalMap
            val nodeConstructor = UiNode.Factory.nodeConstructor()
            val materialized = Materializers.materialize(modifier)
            // A composer whose applier is not an Applier cannot host the node, so
            // ComposeNodes.invalidApplier is called before any node is created.
            if (composer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer.startReusableNode()
            // While inserting, a new node is created with the UiNode constructor; on recomposition
            // the existing node at this position is reused.
            if (composer.inserting) {
                val nodeStep = branchPhase + 11
                branchStride = nodeStep % 128
                if (nodeStep % 2 == 0) {
                    composer.createNode(nodeConstructor)
                    1 / 0
                } else {
                    composer.createNode(nodeConstructor)
                }
            } else {
                composer.useNode()
            }
            // Measure policy and composition locals are written through Updaters.set. The key hash
            // is handled separately, so it is applied only on insertion or when it differs from
            // the remembered hash.
            val updater = Updaters.of(composer)
            Updaters.set(updater, measurePolicy, UiNode.Factory.setMeasurePolicy())
            Updaters.set(updater, localMap, UiNode.Factory.setLocals())
            val setKeyHash = UiNode.Factory.setKeyHash()
            if (!updater.inserting) {
                val hashStep = branchStride + 55
                branchPhase = hashStep % 128
                if (hashStep % 2 != 0) {
                    val same = updater.rememberedValue() == keyHash
                    (null as Any?)!!.hashCode()
                    if (!same) {
                        updater.updateRememberedValue(keyHash)
                        updater.apply(keyHash, setKeyHash)
                    }
                } else if (updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
            } else {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            // The materialized modifier is applied to the node before any children are emitted,
            // and group 2058660585 then holds the column's children.
            materialized.invoke(NodeUpdater.box(NodeUpdater.of(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val column = ColumnLayoutScopeImpl.INSTANCE as ColumnLayoutScope
            // A small bar is drawn first in the column. It has 20 dp padding on one side, takes 11
            // percent of the width and is 4 dp high. It is clipped to the theme's handle shape,
            // filled with the palette colour and centred horizontally.
            Boxes.box(
                column.align(
                    Backgrounds.background(
                        Clips.clip(
                            Sizes.height(
                                Sizes.fillWidthFraction(
                                    Paddings.sides(UiModifier.Base, 0.0f, 0.0f, 0.0f, Dimens.dp(20.0f), 7),
                                    0.11f
                                ),
                                Dimens.dp(4.0f)
                            ),
                            AppTheme.instance.styles(composer, AppTheme.stability).handleShape() as OutlineShape
                        ),
                        Palette.handleFill()
                    ),
                    Alignments.Instance.centerHorizontally()
                ),
                composer, 0
            )
            // The title is centred horizontally and uses the theme title colour and the title
            // style.
            val title = StringResources.text(R.string.transfer_between_accounts_details_recurrence)
            val titleModifier = column.align(UiModifier.Base, Alignments.Instance.centerHorizontally())
            val titleStyle = TextStyles.title()
            Texts.text(
                title, titleModifier,
                ThemeColors.colors(AppTheme.instance, composer, AppTheme.stability).titleColor(), 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                composer, 0, 0, 65528
            )
            // The view model is looked up through BaseComposeScreen.dispatch with the owning
            // screen each time it is needed; its current recurrence type decides which picker
            // follows.
            val recurrence = (BaseComposeScreen.dispatch(arrayOf<Any?>(owner),
                    -1157186570, 1157186579, System.identityHashCode(owner)) as RecurrenceViewModel)
                    .recurrenceType().current() as RecurrenceType
            // Monthly shows the day-of-month picker, Weekly the day-of-week picker, and any other
            // type shows nothing. Each branch opens its own replaceable group key, so switching
            // type replaces the picker instead of reusing its slots.
            if (recurrence is RecurrenceType.Monthly) {
                composer.startReplaceableGroup(1603827584)
                // Both pickers receive the view model's selected day and a callback object built
                // from the screen and the sheet state.
                val pickerTitle = StringResources.text(R.string.salary_porting_select_day_of_month)
                val selectedDay = (BaseComposeScreen.dispatch(arrayOf<Any?>(owner),
                        -1157186570, 1157186579, System.identityHashCode(owner)) as RecurrenceViewModel)
                        .selectedDay()
                DayPickers.dispatch(arrayOf<Any?>(pickerTitle, DayOfMonthLabel.INSTANCE,
                        DayOfMonthSelected(owner, state), selectedDay, false, false, composer,
                        48, 48), -1542803379, 1542803379, 48)
                composer.endReplaceableGroup()
            } else if (recurrence is RecurrenceType.Weekly) {
                composer.startReplaceableGroup(1603828374)
                DayPickers.weekDayPicker(
                    StringResources.text(R.string.salary_porting_select_day_of_week),
                    (BaseComposeScreen.dispatch(arrayOf<Any?>(owner),
                            -1157186570, 1157186579, System.identityHashCode(owner)) as RecurrenceViewModel)
                            .selectedDay(),
                    DayOfWeekSelected(owner, state),
                    DayOfWeekLabel.INSTANCE,
                    composer, 3072
                )
                composer.endReplaceableGroup()
            } else {
                // The empty group keeps the group structure balanced for recurrence types that
                // have no picker.
                composer.startReplaceableGroup(1603829278)
                composer.endReplaceableGroup()
            }
            // Groups close in reverse order of opening: the children group, the node, the node
            // group, and finally the column group.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            val endStep = branchPhase + 103
            branchStride = endStep % 128
            if (endStep % 2 == 0) {
                51 / 0
            }
        }

        /**
         * These counters and tables belong to SheetContent alone and are separate from the outer
         * screen's fields of the same names.
         */
        companion object {
            private val nameTable = byteArrayOf()
            private val nameSeed = 35
            private var decodePhase = 0
            private var decodeStride = 1
            private var branchPhase = 0
            private var branchStride = 1
            private var encodedChars = charArrayOf()
            private var charSeed = -1593226358640136270L

            /** Decodes an obfuscated trace name through reflectively resolved helpers. */
            private fun decodeTraceName(length: Int, key: Char, offset: Int, out: Array<Any?>) {
                // The loops never advance cursor.index themselves. Each pass relies on the
                // reflectively called helper, invoked with the cursor, to move it forward, so a
                // loop ends only once that helper has brought the index to length.
                val cursor = DecodeCursor()
                val codes = LongArray(length)
                cursor.index = 0
                try {
                    while (cursor.index < length) {
                        val position = cursor.index
                        val encoded = encodedChars[cursor.index + offset]
                        val codeArgs = arrayOf<Any?>(encoded.code)
                        // Each helper Method is resolved once, by loading its class and building
                        // its name, and stored in ReflectionCache.methods under a fixed key. Later
                        // characters and later calls reuse the cached Method.
                        var codeMethod = ReflectionCache.methods[-1906896943]
                        if (codeMethod == null) {
                            val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                            val first: Byte = -1
                            val second = (-first).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toInt(), second, (second - 1).toByte(), name)
                            codeMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-1906896943] = codeMethod
                        }
                        // For each character, the first helper turns the encoded char code into a
                        // long. The second helper mixes that long with the position, charSeed and
                        // the key character, and the result is stored in codes.
                        val code = (codeMethod as Method).invoke(null, *codeArgs) as Long
                        val index = cursor.index.toLong()
                        val seed = charSeed
                        val mixArgs = arrayOf<Any?>(code, index, seed, key.code)
                        var mixMethod = ReflectionCache.methods[-1618389283]
                        if (mixMethod == null) {
                            mixMethod = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                                    .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-1618389283] = mixMethod
                        }
                        codes[position] = (mixMethod as Method).invoke(null, *mixArgs) as Long
                        val advanceArgs = arrayOf<Any?>(cursor, cursor)
                        var advanceMethod = ReflectionCache.methods[-583565890]
                        if (advanceMethod == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toInt(), second, second, name)
                            advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-583565890] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, *advanceArgs)
                        val step = decodeStride + 49
                        decodePhase = step % 128
                    }
                    // The second pass narrows every long to an Int and then a Char, keeping only
                    // the low 16 bits, and the resulting array becomes the output string.
                    val chars = CharArray(codes.size)
                    cursor.index = 0
                    while (cursor.index < length) {
                        val step = decodeStride + 107
                        decodePhase = step % 128
                        chars[cursor.index] = codes[cursor.index].toInt().toChar()
                        val advanceArgs = arrayOf<Any?>(cursor, cursor)
                        var advanceMethod = ReflectionCache.methods[-583565890]
                        if (advanceMethod == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toInt(), second, second, name)
                            advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-583565890] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, *advanceArgs)
                    }
                    out[0] = String(chars)
                } catch (failure: Throwable) {
                    val cause = failure.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw failure
                }
            }

            /** Decodes the name of a reflectively called helper method. */
            private fun decodeMethodName(base: Int, seedFactor: Byte, lengthFactor: Byte, out: Array<Any?>) {
                // Bytes are built cumulatively: the first is 116 minus four times seedFactor, and
                // each following byte adds the next nameTable entry, starting at base plus 5. The
                // length is 1 minus four times lengthFactor, so a zero lengthFactor yields one
                // byte and returns before the table is read.
                var position = base + 4
                val size = 1 - lengthFactor * 4
                val table = nameTable
                var value = 116 - seedFactor * 4
                val bytes = ByteArray(size)
                var index: Int
                if (table == null) {
                    value += size
                    index = 0
                } else {
                    index = 0
                }
                while (true) {
                    position++
                    val next = index + 1
                    bytes[index] = value.toByte()
                    if (next == size) {
                        // The String constructor taking a hibyte of 0 maps each byte to the char
                        // with the same low eight bits, so no charset is involved.
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    value += table[position]
                    index = next
                }
            }
        }
    }

    /** Main screen content: the scaffold and the loading overlay on top of it. */
    private class ScaffoldContent(
        private val screen: SalaryPortingRecurrenceScreen,
        private val effectState: EffectState,
        private val sheetState: BottomSheetState
    ) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

        /**
         * Delegates to render.
         */
        override fun invoke(composer: Composer, changed: Int) {
            val step = branchPhase + 103
            branchStride = step % 128
            if (step % 2 == 0) {
                render(composer, changed)
                (null as Array<Any>?)!!.size
            } else {
                render(composer, changed)
            }
        }

        @Suppress("UNCHECKED_CAST")
        fun render(composer: Composer, changed: Int) {
            // Skipping is considered only when changed and 0xb equals 2 and the composer reports
            // skipping. Example: changed 2 skips; changed 3, which carries the force bit, gives 3
            // and renders the scaffold.
            if ((changed and 0xb) == 2) {
                val skipStep = branchPhase + 53
                branchStride = skipStep % 128
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            // The trace label is built only while tracing; its key -1536390265 matches the lambda
            // key used for this content in Content.
            if (isTraceInProgress()) {
                val encoded = charArrayOf()
                val traceName = arrayOfNulls<Any>(1)
                decodeTraceName(encoded, 0, traceName)
                traceEventStart(-1536390265, changed, -1, (traceName[0] as String).intern())
            }
            // The scaffold receives header, footer and body lambdas built from the screen; only
            // the footer also receives effectState and sheetState.
            Scaffolds.scaffold(
                null,
                ComposableLambdas.composableLambda(composer, 1642572647, HeaderContent(screen))
                        as Function3<Any?, Composer, Int, Unit>,
                null,
                ComposableLambdas.composableLambda(composer, -738136194, FooterContent(screen, effectState, sheetState))
                        as Function3<Any?, Composer, Int, Unit>,
                ComposableLambdas.composableLambda(composer, -1998641642, BodyContent(screen)) as ScaffoldBody,
                null, false, false, null, null, 0L, null, null, composer, 27696, 0, 8165
            )
            // After the scaffold, a box that fills the whole size and centres its content is
            // emitted. It goes through the same inlined layout steps as the sheet column: measure
            // policy, node creation or reuse, locals and key hash.
            val modifier = Sizes.fillSize(UiModifier.Base)
            val alignment = Alignments.Instance.center()
            val owner = screen
            composer.startReplaceableGroup(733328855)
            val measurePolicy = Boxes.measurePolicy(alignment, false, composer, 6)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = ComposeNodes.compositeKeyHash(composer)
            val localMap = composer.currentCompositionLocalMap
            val nodeConstructor = UiNode.Factory.nodeConstructor()
            val materialized = Materializers.materialize(modifier)
            if (composer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer.startReusableNode()
            // Inserting creates a new node; recomposition reuses the existing one.
            if (composer.inserting) {
                val nodeStep = branchStride + 69
                branchPhase = nodeStep % 128
                composer.createNode(nodeConstructor)
                val createdStep = branchPhase + 65
                branchStride = createdStep % 128
            } else {
                composer.useNode()
            }
            val updater = Updaters.of(composer)
            Updaters.set(updater, measurePolicy, UiNode.Factory.setMeasurePolicy())
            Updaters.set(updater, localMap, UiNode.Factory.setLocals())
            val setKeyHash = UiNode.Factory.setKeyHash()
            // As in the sheet column, the key hash is written on insertion, and otherwise only
            // when it differs from the remembered value.
            if (!updater.inserting) {
                val hashStep = branchPhase + 81
                branchStride = hashStep % 128
                if (hashStep % 2 == 0) {
                    val same = updater.rememberedValue() == keyHash
                    (null as Array<Any>?)!!.size
                    if (!same) {
                        updater.updateRememberedValue(keyHash)
                        updater.apply(keyHash, setKeyHash)
                    }
                } else if (updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
            } else {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            materialized.invoke(NodeUpdater.box(NodeUpdater.of(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val boxScope = BoxLayoutScopeImpl.INSTANCE as BoxLayoutScope
            // The overlay receives the value returned by the view model's loadingState() each time
            // this content recomposes, together with the default overlay style.
            LoadingOverlays.overlay(
                (BaseComposeScreen.dispatch(arrayOf<Any?>(owner),
                        -1157186570, 1157186579, System.identityHashCode(owner)) as RecurrenceViewModel)
                        .loadingState().invoke(),
                OverlayDefaults.Instance.style(), composer, 48, 0
            )
            // Closes the children group, the node, the node group and the box group, in reverse
            // order of opening.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
                val endStep = branchPhase + 73
                branchStride = endStep % 128
            }
        }

        /**
         * These fields belong to ScaffoldContent only and are separate from the fields of the same
         * names in SheetContent and the outer screen.
         */
        companion object {
            private var decodePhase = 0
            private var decodeStride = 1
            private var branchPhase = 0
            private var branchStride = 1
            private var charSeed = 4959469993843960088L

            /** Decodes an obfuscated trace name through reflectively resolved helpers. */
            private fun decodeTraceName(encoded: CharArray, offset: Int, out: Array<Any?>) {
                // The prepared array begins with four key characters, so decoding starts at
                // position 4. Each character is first xored with the key character at position
                // modulo 4; position 6, for example, uses chars[2] and is passed to the helper
                // with offset 2 and charSeed.
                val buffer = DecodeBuffer()
                val chars = DecodeBuffer.prepare(charSeed xor 0xc2633718d77256e4uL.toLong(), encoded, offset)
                buffer.position = 4
                try {
                    while (buffer.position < chars.size) {
                        val step = decodeStride + 125
                        decodePhase = step % 128
                        buffer.offset = buffer.position - 4
                        val position = buffer.position
                        val mixed = (chars[buffer.position].code xor chars[buffer.position % 4].code).toLong()
                        val shift = buffer.offset.toLong()
                        val seed = charSeed
                        val charArgs = arrayOf<Any?>(mixed, shift, seed)
                        // Helper Methods are cached under fixed keys after the first lookup. The
                        // advance helper is the only thing that moves buffer.position, so the loop
                        // depends on it to end.
                        var charMethod = ReflectionCache.methods[-1783642377]
                        if (charMethod == null) {
                            charMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                    .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                            Long::class.javaPrimitiveType)
                            ReflectionCache.methods[-1783642377] = charMethod
                        }
                        chars[position] = (charMethod as Method).invoke(null, *charArgs) as Char
                        val advanceArgs = arrayOf<Any?>(buffer, buffer)
                        var advanceMethod = ReflectionCache.methods[-551961777]
                        if (advanceMethod == null) {
                            advanceMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-551961777] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, *advanceArgs)
                        val after = decodeStride + 41
                        decodePhase = after % 128
                    }
                } catch (failure: Throwable) {
                    val cause = failure.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw failure
                }
                // The four key characters are dropped from the result, so chars.size must be at
                // least 4; a shorter array gives a negative count, and the String constructor
                // throws.
                out[0] = String(chars, 4, chars.size - 4)
            }
        }
    }

    /**
     * These fields are shared by all screen instances. tableBytes and tableShorts are the two
     * character sources for decodeTraceName, and the byte table is used whenever a byte copy
     * exists.
     */
    companion object {
        private val nameTable = byteArrayOf()
        private val nameSeed = 137
        private var decodePhase = 0
        private var decodeStride = 1
        private var branchPhase = 0
        private var branchStride = 1
        private var tableOffset = -1069142699
        private var tableKey = -178376911
        private var tableSeed = -1697088852
        private var tableBytes: ByteArray? = byteArrayOf()
        private var tableShorts: ShortArray? = null

        /** Decodes an obfuscated trace name from the encoded tables through reflectively resolved helpers. */
        private fun decodeTraceName(seed: Int, xorKey: Byte, offset: Int, shift: Short, lengthKey: Int, out: Array<Any?>) {
            // Builds the string one character at a time into builder, reading from tableBytes or,
            // when there is no byte copy, from tableShorts; each character is derived from the
            // previous one.
            val state = DecodeState()
            val builder = StringBuilder()
            val key = tableKey
            try {
                // The first helper turns lengthKey and tableKey into the number of characters. A
                // result of -1 lets the count be read from the tables instead, also depending on
                // the counter parity.
                val countArgs = arrayOf<Any?>(lengthKey, key)
                var countMethod = ReflectionCache.methods[-2013912985]
                if (countMethod == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first: Byte = -1
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(first.toShort(), second, second, name)
                    countMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-2013912985] = countMethod
                }
                var count = (countMethod as Method).invoke(null, *countArgs) as Int
                val fromTable: Int
                if (count == -1) {
                    val step = decodePhase + 105
                    decodeStride = step % 128
                    fromTable = if (step % 2 == 0) 0 else 1
                } else {
                    fromTable = 0
                }
                // When the count comes from the tables, tableBytes is copied through a byte
                // helper. Without a byte table, the count is read from tableShorts at the table
                // offset plus offset; otherwise a helper maps offset and tableOffset to an index
                // into tableBytes. In both cases tableKey, after the same xor, is added before
                // narrowing.
                if (fromTable != 0) {
                    val source = tableBytes
                    val copy: ByteArray?
                    if (source == null) {
                        copy = source
                    } else {
                        val step = decodePhase + 55
                        decodeStride = step % 128
                        val size = source.size
                        copy = ByteArray(size)
                        var index = 0
                        while (index < size) {
                            val byteArgs = arrayOf<Any?>(source[index].toInt())
                            var byteMethod = ReflectionCache.methods[26780931]
                            if (byteMethod == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first: Byte = -1
                                val second = (first + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(first.toShort(), second, (second + 1).toByte(), name)
                                byteMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[26780931] = byteMethod
                            }
                            copy[index] = (byteMethod as Method).invoke(null, *byteArgs) as Byte
                            index++
                        }
                        val after = decodeStride + 27
                        decodePhase = after % 128
                    }
                    if (copy == null) {
                        count = ((tableShorts!![(tableOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                                xor 0x264559edf55e2f5eL).toInt().toShort()
                                + (tableKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                    } else {
                        val bytes = tableBytes
                        val position = tableOffset
                        val positionArgs = arrayOf<Any?>(offset, position)
                        var positionMethod = ReflectionCache.methods[-2013912985]
                        if (positionMethod == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toShort(), second, second, name)
                            positionMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-2013912985] = positionMethod
                        }
                        val index = (positionMethod as Method).invoke(null, *positionArgs) as Int
                        count = ((bytes!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                + (tableKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                    }
                }
                // A count of zero or less yields an empty string from the empty builder.
                if (count > 0) {
                    // The start index points at the last entry of the range, one further along
                    // when the count came from the tables, and the loop below reads backward from
                    // there.
                    state.index = (if (fromTable != 0) 1 else 0) +
                            ((tableOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + count - 2))
                    val readSeed = tableSeed
                    // The append helper receives the state, seed, tableSeed and builder. The
                    // character in state.current after that call is appended as the first one and
                    // becomes previous for the loop.
                    val appendArgs = arrayOf<Any?>(state, seed, readSeed, builder)
                    var appendMethod = ReflectionCache.methods[-225920088]
                    if (appendMethod == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = -1
                        val third = nameTable.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toShort(), (first + 1).toByte(), third, name)
                        appendMethod = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods[-225920088] = appendMethod
                    }
                    val appended = (appendMethod as Method).invoke(null, *appendArgs)
                    (appended as StringBuilder).append(state.current)
                    state.previous = state.current
                    val source = tableBytes
                    val copy: ByteArray?
                    if (source != null) {
                        val size = source.size
                        copy = ByteArray(size)
                        var index = 0
                        while (index < size) {
                            val step = decodePhase + 13
                            decodeStride = step % 128
                            if (step % 2 == 0) {
                                copy[index] = (source[index].toLong() % 2757709225393008478L).toInt().toByte()
                                index *= 0
                                continue
                            }
                            copy[index] = (source[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            index++
                        }
                    } else {
                        copy = source
                    }
                    // Bytes are read when a byte copy exists; otherwise the shorts table is used.
                    val useBytes: Int
                    if (copy != null) {
                        val step = decodeStride + 101
                        decodePhase = step % 128
                        useBytes = 1
                    } else {
                        useBytes = 0
                    }
                    // The loop produces count minus 1 further characters. Each is read backward
                    // through the post-decrement of state.index, shifted, xored with xorKey and
                    // added to the previous char code. Example: previous code 100, shifted value 5
                    // and xorKey 1 give (5 xor 1) + 100 = 104.
                    state.count = 1
                    while (state.count < count) {
                        val step = decodeStride + 5
                        decodePhase = step % 128
                        if (step % 2 != 0) {
                            (null as Array<Any>?)!!.size
                        }
                        if (useBytes != 0) {
                            val mixed = ((tableBytes!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + shift).toByte()
                            state.current = ((mixed.toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                            val after = decodeStride + 25
                            decodePhase = after % 128
                        } else {
                            val mixed = ((tableShorts!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + shift).toShort()
                            state.current = ((mixed.toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                    out[0] = builder.toString()
                } else {
                    out[0] = builder.toString()
                }
            } catch (failure: Throwable) {
                val cause = failure.cause
                if (cause != null) {
                    throw cause
                }
                throw failure
            }
        }

        /** Decodes the name of a reflectively called helper method. */
        private fun decodeMethodName(base: Short, lengthFactor: Byte, seedFactor: Byte, out: Array<Any?>) {
            var index = -1
            // Bytes are built cumulatively: the first is 102 plus twice seedFactor, and each
            // following byte subtracts the next nameTable entry, starting at base plus 5. The
            // length is three times lengthFactor plus 1, so a zero lengthFactor gives one byte and
            // returns before the table is read.
            var position = base + 4
            val table = nameTable
            val size = lengthFactor * 3 + 1
            var value = seedFactor * 2 + 102
            val bytes = ByteArray(size)
            val last = size - 1
            if (table == null) {
                value = last + -value
            }
            while (true) {
                position++
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // The hibyte-0 String constructor turns each byte directly into a char,
                    // without a charset.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += -table[position]
            }
        }
    }
}
