/*
 * Builds the account selection screen in Compose: a carousel of accounts, a top bar whose title
 * comes from the account list, the savings flow and the account kind, and a bottom area with an
 * optional info banner and a continue button. Content remembers a selection state, a page-count
 * lambda, the carousel state, a shared selected index, a scroll effect and a back handler, then
 * hands three slot lambdas to ScreenScaffold. Back presses go through the companion's back into
 * onBack, which either closes the screen or sends a Back event, and continueWith turns a continue
 * request into an amount or no-amount event. Each of the three companions keeps its own counters
 * and string helpers for trace section names.
 */
@file:Suppress("UNCHECKED_CAST")

package app

import o.ButtonStyle
import o.StateFactory
import o.MutableValue
import o.ModifierPadding
import o.ScreenScaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.pay.R

/** Compose screen for selecting an account. */
class SelectAccountScreen : BaseScreen<SelectAccountViewModel, SelectAccountContract.Event, SelectAccountContract.Event.Effect, SelectAccountContract.Event.Effect.Navigation>() {

    /**
     * Entry point of the screen's composition. Bits 0xe of changed describe this screen instance:
     * 4 means changed, 2 means unchanged, and 0 means the caller did not know. Every remember
     * group below is rebuilt when those bits equal 4.
     */
    override fun Content(composer: Composer, changed: Int) {
        // The restart group gives the function a scope that the updateScope block at the end can
        // re-run on its own.
        val restartComposer = composer.startRestartGroup(1277734183)
        // When the caller left the bits at 0, the composer compares this instance itself. For
        // example, changed = 0 with an unchanged screen gives 2 or 0 = 2, and a replaced screen
        // gives 4.
        val dirty = if ((changed and 0xe) == 0) {
            (if (restartComposer.changed(this)) 4 else 2) or changed
        } else {
            changed
        }
        // dirty and 0xb equal to 2 means the instance is unchanged and nothing forces
        // recomposition, so the previously emitted content can be kept.
        if ((dirty and 0xb) == 2 && restartComposer.skipping) {
            val step = branchState + 51
            branchCounter = step % 128
            restartComposer.skipToGroupEnd()
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        } else {
            // The trace section name is built only while a trace is running, so normal composition
            // does not pay for the decoding.
            if (isTraceInProgress()) {
                val encoded = charArrayOf()
                val name = arrayOfNulls<Any>(1)
                decode(encoded, 93, name)
                traceEventStart(1277734183, dirty, -1, (name[0] as String).intern())
            }
            // Each remembered value sits in its own replaceable group with a fixed key, so its
            // slot lines up with the same slot on every recomposition.
            restartComposer.startReplaceableGroup(1357819809)
            var rememberedSelection = restartComposer.rememberedValue()
            // Composer.Empty appears only on the first composition, so the selection state is
            // created once and then reused.
            if (rememberedSelection === Composer.Empty) {
                val step = branchState + 89
                branchCounter = step % 128
                rememberedSelection = SelectionStates.create(SelectionState.INITIAL)
                restartComposer.updateRememberedValue(rememberedSelection)
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            }
            val selection = rememberedSelection as SelectionState
            restartComposer.endReplaceableGroup()
            restartComposer.startReplaceableGroup(1357819899)
            // thisBits == 4 means the screen instance changed. Lambdas that capture this are then
            // rebuilt, so they do not keep calling the old instance.
            val thisBits = dirty and 0xe
            val pageCountInvalid: Boolean
            if (thisBits == 4) {
                val step = branchState + 121
                branchCounter = step % 128
                pageCountInvalid = true
            } else {
                pageCountInvalid = false
            }
            var rememberedPageCount = restartComposer.rememberedValue()
            // The lambda reads the account list each time it is called rather than capturing its
            // size. The carousel therefore sees the current page count after the list changes. For
            // example, three accounts give 3 pages.
            if (pageCountInvalid || rememberedPageCount === Composer.Empty) {
                rememberedPageCount = {
                    val screen = this@SelectAccountScreen
                    val viewModel = BaseScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as SelectAccountViewModel
                    ((SelectAccountViewModel.dispatch(arrayOf<Any?>(viewModel), -10087273, 10087273, System.identityHashCode(viewModel)) as StateHolder).value() as List<*>).size
                }
                restartComposer.updateRememberedValue(rememberedPageCount)
            }
            val pageCount = rememberedPageCount as () -> Int
            restartComposer.endReplaceableGroup()
            // The carousel starts on page 0 and gets its page count from the remembered lambda.
            val carousel = CarouselStates.remember(0, pageCount, restartComposer, 0, 3)
            restartComposer.startReplaceableGroup(1357819955)
            var rememberedIndex = restartComposer.rememberedValue()
            // The selected index has no key check, so it keeps its value even when the screen
            // instance changes. It starts at 0.
            if (rememberedIndex === Composer.Empty) {
                rememberedIndex = StateFactory.create(0)
                restartComposer.updateRememberedValue(rememberedIndex)
            }
            // This one mutable value is shared by the accounts slot and the bottom slot, so
            // whichever one writes it, the other reads the same index.
            val selectedIndex = rememberedIndex as MutableValue<Any?>
            restartComposer.endReplaceableGroup()
            // The scroll flag is read here, during composition, so a change in it can trigger
            // recomposition and new input for the effect below.
            val scrolling = carousel.isScrollInProgress()
            restartComposer.startReplaceableGroup(1357820040)
            // The scroll sync effect captures both the carousel and the screen, so it is rebuilt
            // if either changes.
            val carouselChanged = restartComposer.changed(carousel)
            val effectInvalid: Boolean
            if (thisBits == 4) {
                val step = branchState + 17
                branchCounter = step % 128
                effectInvalid = true
            } else {
                effectInvalid = false
            }
            var rememberedEffect = restartComposer.rememberedValue()
            if ((effectInvalid or carouselChanged) || rememberedEffect === Composer.Empty) {
                rememberedEffect = ScrollSyncEffect(carousel, this, null)
                restartComposer.updateRememberedValue(rememberedEffect)
            }
            val scrollEffect = rememberedEffect as Function2<Any?, Any?, Any?>
            restartComposer.endReplaceableGroup()
            // The effect is launched together with the current scroll flag, so its input changes
            // whenever a scroll starts or stops.
            SideEffects.launch(scrolling, scrollEffect, restartComposer, 64)
            restartComposer.startReplaceableGroup(1357820150)
            val backInvalid: Boolean
            if (thisBits == 4) {
                val step = branchCounter + 39
                branchState = step % 128
                backInvalid = true
            } else {
                backInvalid = false
            }
            var rememberedBack = restartComposer.rememberedValue()
            // The back lambda is rebuilt for the same reason as the page-count lambda: it captures
            // this.
            if (backInvalid || rememberedBack === Composer.Empty) {
                // It goes through the companion's back, which calls the private onBack.
                rememberedBack = { back(this@SelectAccountScreen) }
                restartComposer.updateRememberedValue(rememberedBack)
            }
            val onBackPressed = rememberedBack as () -> Unit
            restartComposer.endReplaceableGroup()
            // Registers the remembered lambda as the system back handler for this screen.
            BackPressHandler.register(false, onBackPressed, restartComposer, 0, 1)
            // Fills the scaffold's top, content and bottom slots. Each slot lambda is remembered
            // under a fixed key, and the accounts and bottom slots receive the same carousel or
            // selection objects created above.
            ScreenScaffold.render(
                null,
                ComposableLambdas.remember(restartComposer, -129945273, TopBarContent(this)) as Function3<*, *, *, *>,
                null,
                ComposableLambdas.remember(restartComposer, -132747440, AccountsContent(this, carousel, selectedIndex)) as Function3<*, *, *, *>,
                ComposableLambdas.remember(restartComposer, 1401105848, BottomContent(this, selection, selectedIndex)) as QuadFunction<*, *, *, *, *>,
                null, false, false, null, null, 0L, null, null, restartComposer, 27696, 0, 8165
            )
            if (isTraceInProgress()) {
                val step = branchState + 89
                branchCounter = step % 128
                traceEventEnd()
            }
        }
        // endRestartGroup returns a scope only when something in this function read observable
        // state. The scope re-runs Content with the lowest flag bit set, after passing the flags
        // through ChangedFlags.update.
        restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            Content(nextComposer, ChangedFlags.update(changed or 1))
        }
    }

    /**
     * Turns a continue request into a view-model event. withoutAmount takes priority, and in that
     * case amount is ignored.
     */
    private fun onContinue(amount: BigDecimal, withoutAmount: Boolean) {
        val step = branchState + 67
        branchCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        if (withoutAmount) {
            val next = branchState + 93
            branchCounter = next % 128
            eventHandler().invoke(SelectAccountContract.Event.ContinueWithoutAmount)
            return
        }
        // The amount goes into the event as it was given, with no rounding or validation here.
        eventHandler().invoke(SelectAccountContract.Event.ContinueWithAmount(amount))
    }

    /**
     * In standalone launch mode the screen leaves its host directly with a Close navigation
     * effect. Otherwise the view model gets a Back event and decides what to do.
     */
    private fun onBack() {
        if (launchMode() == LaunchMode.Standalone) {
            val step = branchState + 97
            branchCounter = step % 128
            navigationHandler().invoke(SelectAccountContract.Event.Effect.Navigation.Close)
        } else {
            eventHandler().invoke(SelectAccountContract.Event.Back)
            val step = branchState + 15
            branchCounter = step % 128
        }
    }

    /** Top bar; its title depends on the accounts, the savings flow and the account kind. */
    private class TopBarContent(private val screen: SelectAccountScreen) : (ContentScope, Composer, Int) -> Unit {

        /**
         * Slot entry point used by the scaffold. It only forwards to render.
         */
        override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
            val entry = branchState + 87
            branchCounter = entry % 128
            render(scope, composer, changed)
            val exit = branchCounter + 109
            branchState = exit % 128
        }

        /**
         * Emits the top bar. The title resource is chosen first, then the close action is
         * remembered, then TopBar is drawn.
         */
        fun render(scope: ContentScope, composer: Composer, changed: Int) {
            val entry = branchCounter + 111
            branchState = entry % 128
            val canSkip = if (entry % 2 == 0) (changed and 0x32) == 100 else (changed and 0x51) == 16
            if (canSkip && composer.skipping) {
                val step = branchCounter + 19
                branchState = step % 128
                composer.skipToGroupEnd()
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return
            }
            // As in Content, the trace name is decoded only while tracing is active.
            if (isTraceInProgress()) {
                val encoded = byteArrayOf()
                val name = arrayOfNulls<Any>(1)
                decode(null, 127, null, encoded, name)
                traceEventStart(-129945273, changed, -1, (name[0] as String).intern())
            }
            // The view model is reached through BaseScreen.dispatch, and its account state through
            // SelectAccountViewModel.dispatch. This is the same pair of calls the page-count
            // lambda uses.
            val viewModel = BaseScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as SelectAccountViewModel
            val titleRes: Int
            val accounts = (SelectAccountViewModel.dispatch(arrayOf<Any?>(viewModel), -10087273, 10087273, System.identityHashCode(viewModel)) as StateHolder).value() as List<*>
            // With no accounts, the title ignores the flow and the account kind.
            if (accounts.isEmpty()) {
                titleRes = R.string.fx_select_account_title_wo_accounts
                val step = branchState + 111
                branchCounter = step % 128
            } else {
                // Otherwise the flow's ordinal picks the title.
                val flow = (BaseScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as SelectAccountViewModel)
                    .flow().value() as SavingsFlow
                val ordinal = flow.ordinal
                when (ordinal) {
                    // For ordinal 0, SAVINGS wins over negotiated. For example, SAVINGS with
                    // negotiated true still shows the saving title, while a non-savings kind with
                    // negotiated true shows the negotiated deposits title.
                    0 -> {
                        titleRes = if ((BaseScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as SelectAccountViewModel)
                                .accountKind().value() == AccountKind.SAVINGS
                        ) {
                            R.string.savings_select_account_saving_title
                        } else if ((BaseScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as SelectAccountViewModel)
                                .negotiated().value() as Boolean
                        ) {
                            R.string.deposits_negotiated_title
                        } else {
                            R.string.savings_select_account_deposit_title
                        }
                    }
                    // Ordinal 1 gets the closing-a-saving title.
                    1 -> titleRes = R.string.savings_select_account_close_saving_title
                    else -> {
                        val step = branchCounter + 57
                        branchState = step % 128
                        // Ordinals 2 and 4 share the saving title and ordinal 3 gets the withdraw
                        // title. Any other ordinal throws NoWhenBranchMatchedException.
                        if (ordinal == 2 || ordinal == 4) {
                            titleRes = R.string.savings_select_account_saving_title
                        } else {
                            val check = branchState + 59
                            branchCounter = check % 128
                            if (ordinal != 3) {
                                throw NoWhenBranchMatchedException()
                            }
                            val pick = branchState + 111
                            branchCounter = pick % 128
                            titleRes = R.string.savings_select_account_withdraw_money_saving_title
                            if (pick % 2 != 0) {
                                throw NullPointerException()
                            }
                        }
                    }
                }
            }
            // The close action captures the screen, so it is rebuilt whenever
            // composer.changed(screen) reports a different instance.
            composer.startReplaceableGroup(367001064)
            val screenChanged = composer.changed(screen)
            var rememberedClose = composer.rememberedValue()
            if (screenChanged || rememberedClose === Composer.Empty) {
                val action = CloseClickAction(screen)
                composer.updateRememberedValue(action)
                rememberedClose = action
            }
            val onClose = rememberedClose as () -> Unit
            composer.endReplaceableGroup()
            // TopBar gets the chosen title resource, the remembered close action and the close
            // navigation icon. The remaining arguments are left at their defaults through the
            // final mask.
            TopBar(titleRes, null, 0.0f, onClose, NavigationIcon.Companion.close(), 0, 0L, null, 0L, 0L, 0, 0, composer, 24576, 0, 4070)
            if (isTraceInProgress()) {
                val step = branchCounter + 107
                branchState = step % 128
                traceEventEnd()
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
            }
        }

        private companion object {
            private const val NAME_SHIFT = 16
            private val NAME_BYTES = byteArrayOf()

            // Rolling counters whose parity picks between branches.
            private var decodeCounter = 0
            private var decodeState = 1
            private var branchCounter = 0
            private var branchState = 1

            /**
             * Character table that decode maps first. When it is null, the mapping loop is skipped
             * and decoded stays null.
             */
            private var table: CharArray? = charArrayOf()
            /**
             * Seed passed to a reflective method. The Int it returns is subtracted from every
             * output character.
             */
            private var tableKey = -1975575379
            /**
             * readBytes is checked before readChars, so if both are true only the byte path runs
             * and the other paths are never reached.
             */
            private var readChars = true
            private var readBytes = true

            /** Decodes a string from the character table, indexed in reverse by one of the given sources. */
            private fun decode(indices: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
                // The cursor holds the current index and the length. In the byte and char paths
                // the loop never increments cursor.index itself; progress depends on the
                // reflective call that receives the cursor.
                val cursor = DecodeCursor()
                val source = table
                val decoded: CharArray?
                if (source != null) {
                    val length = source.size
                    val mapped = CharArray(length)
                    val entry = decodeCounter + 43
                    decodeState = entry % 128
                    var position = 0
                    while (position < length) {
                        val step = decodeState + 83
                        decodeCounter = step % 128
                        val value = try {
                            val args = arrayOf<Any?>(source[position].code)
                            // The Method is cached in ReflectionCache under a fixed id, so the
                            // class lookup and name building happen only on the first call.
                            var method = ReflectionCache.methods.get(678113782)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                val first = (-1).toByte()
                                val second = (first + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, second.toInt(), second, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(678113782, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (failure: Throwable) {
                            // Reflection wraps thrown exceptions, so the cause is rethrown to let
                            // callers see the original exception. The failure itself is rethrown
                            // only when there is no cause.
                            throw failure.cause ?: failure
                        }
                        mapped[position] = value
                        // The position moves on only when step is even. On an odd step the same
                        // slot is mapped again.
                        if (step % 2 != 0) {
                            position += 0
                        } else {
                            position++
                        }
                    }
                    decoded = mapped
                } else {
                    decoded = source
                }
                val seed = tableKey
                val key = try {
                    val args = arrayOf<Any?>(seed)
                    var method = ReflectionCache.methods.get(1899903855)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                        val first = (-1).toByte()
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second.toInt(), (second + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1899903855, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (failure: Throwable) {
                    throw failure.cause ?: failure
                }
                // Byte path: output slot i reads bytes at index length - 1 - i, so the result
                // comes out in reverse order. For example, with 3 bytes, slot 0 uses bytes[2] and
                // slot 2 uses bytes[0]. Each byte plus offset indexes the mapped table, and key is
                // subtracted from the character found.
                if (readBytes) {
                    val step = decodeCounter + 87
                    decodeState = step % 128
                    cursor.length = bytes!!.size
                    val output = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        val before = decodeCounter + 95
                        decodeState = before % 128
                        output[cursor.index] = (decoded!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = ReflectionCache.methods.get(-1584789702)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val first = (-1).toByte()
                                val size = NAME_BYTES.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, (first + 1).toByte().toInt(), size, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (failure: Throwable) {
                            throw failure.cause ?: failure
                        }
                        val after = decodeCounter + 107
                        decodeState = after % 128
                    }
                    out[0] = String(output)
                    return
                }
                // The char path does the same as the byte path, except that it subtracts offset
                // from the character code instead of adding it.
                if (readChars) {
                    val step = decodeCounter + 19
                    decodeState = step % 128
                    cursor.length = chars!!.size
                    val output = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        output[cursor.index] = (decoded!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = ReflectionCache.methods.get(-1584789702)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val first = (-1).toByte()
                                val size = NAME_BYTES.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, (first + 1).toByte().toInt(), size, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (failure: Throwable) {
                            throw failure.cause ?: failure
                        }
                    }
                    out[0] = String(output)
                    return
                }
                // The index path is the only one that advances cursor.index directly.
                cursor.length = indices!!.size
                val output = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    output[cursor.index] = (decoded!![indices[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                    cursor.index++
                }
                out[0] = String(output)
            }

            /** Builds a reflective member name from the name bytes. */
            private fun decodeName(start: Byte, count: Int, base: Byte, out: Array<Any?>) {
                // The output length is 1 - count * 3, so count 0 gives a single byte and the loop
                // returns before it ever reads NAME_BYTES. The first byte is 101 - base, and each
                // later byte adds the next delta from NAME_BYTES.
                val length = 1 - count * 3
                var value = 101 - base
                val source: ByteArray? = NAME_BYTES
                var position = start + 4
                val result = ByteArray(length)
                val last = length - 1
                var index = 0
                if (source == null) {
                    value = position + value
                }
                while (true) {
                    position++
                    result[index] = value.toByte()
                    if (index == last) {
                        // ISO_8859_1 maps each byte to exactly one character, so the name has the
                        // same length as the byte array.
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = source!![position]
                    index++
                    value += delta
                }
            }
        }
    }

    /** Bottom part with the optional info banner and the continue button. */
    private class BottomContent(
        private val screen: SelectAccountScreen,
        private val selection: SelectionState,
        private val selectedIndex: MutableValue<Any?>,
    ) : QuadFunction<ContentScope, Boolean, Composer, Int, Unit> {

        /**
         * Four-argument slot entry point. The visible flag is not used and render is called with
         * the other arguments.
         */
        override fun invoke(scope: ContentScope, visible: Boolean, composer: Composer, changed: Int) {
            val step = branchState + 81
            branchCounter = step % 128
            render(scope, composer, changed)
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        fun render(scope: ContentScope, composer: Composer, changed: Int) {
            val entry = branchState + 29
            branchCounter = entry % 128
            // Skipping is considered only when changed masked with 0x281 equals 128, that is, bit
            // 0x80 set and bits 0x200 and 0x1 clear.
            if ((changed and 0x281) == 128) {
                val step = branchState + 119
                branchCounter = step % 128
                if (step % 2 != 0) {
                    val skipping = composer.skipping
                    throw NullPointerException()
                }
                // Even then the previous content is kept only if the composer is in skipping mode.
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                val step = branchState + 61
                branchCounter = step % 128
                val name = arrayOfNulls<Any>(1)
                decode(106, '\u5366', 0, name)
                traceEventStart(1401105848, changed, -1, (name[0] as String).intern())
            }
            // Everything visible below depends on StateHolder.dispatch returning false for the
            // account state. When it returns true, the bottom slot emits nothing apart from the
            // trace events.
            val viewModel = BaseScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as SelectAccountViewModel
            val accounts = SelectAccountViewModel.dispatch(arrayOf<Any?>(viewModel), -10087273, 10087273, System.identityHashCode(viewModel)) as StateHolder
            if (!(StateHolder.dispatch(arrayOf<Any?>(accounts), 324526967, -324526966, System.identityHashCode(accounts)) as Boolean)) {
                SectionDivider.show(composer, 0)
                // The group is opened before the banner conditions and closed after them on every
                // path, so the slot table stays balanced whether or not the banner is shown.
                composer.startReplaceableGroup(367005544)
                // The banner appears only when three things hold: the flow is PRESENTMENT, the
                // account kind is not ALL, and the offer is not negotiated.
                if ((BaseScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as SelectAccountViewModel)
                        .flow().value() == SavingsFlow.PRESENTMENT
                ) {
                    val step = branchCounter + 37
                    branchState = step % 128
                    if ((BaseScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as SelectAccountViewModel)
                            .accountKind().value() != AccountKind.ALL
                    ) {
                        if (!((BaseScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as SelectAccountViewModel)
                                .negotiated().value() as Boolean)
                        ) {
                            val info: String
                            // The message differs by account kind, with saving wording for SAVINGS
                            // and deposit wording otherwise. Both use the same amount and
                            // currency.
                            if ((BaseScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as SelectAccountViewModel)
                                    .accountKind().value() == AccountKind.SAVINGS
                            ) {
                                val formatter = AmountFormatter.Companion
                                val amount = formatter.format(
                                    ((BaseScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as SelectAccountViewModel)
                                        .amount().value() as String).toDouble()
                                )
                                info = ResourceStrings.format(
                                    R.string.savings_select_account_saving_info,
                                    amount,
                                    (BaseScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as SelectAccountViewModel)
                                        .currency().value()
                                )
                            } else {
                                val formatter = AmountFormatter.Companion
                                val amount = formatter.format(
                                    ((BaseScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as SelectAccountViewModel)
                                        .amount().value() as String).toDouble()
                                )
                                info = ResourceStrings.format(
                                    R.string.savings_select_account_deposit_info,
                                    amount,
                                    (BaseScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as SelectAccountViewModel)
                                        .currency().value()
                                )
                            }
                            InfoBanner.show(info, R.drawable.ic_info, composer, 0)
                        }
                    }
                }
                composer.endReplaceableGroup()
                // The continue button gets 20 dp of padding on every side.
                val modifier = ModifierPadding.padding(UiModifier.Default as UiModifier, Dimensions.dp(20.0f))
                val label = ResourceStrings.get(R.string.savings_select_account_button)
                val currentViewModel = BaseScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as SelectAccountViewModel
                val style: ButtonStyle
                // The button is Primary when the account list is not empty and Disabled otherwise.
                // The click action still receives the screen, the selection state and the shared
                // selected index.
                if (!((SelectAccountViewModel.dispatch(arrayOf<Any?>(currentViewModel), -10087273, 10087273, System.identityHashCode(currentViewModel)) as StateHolder)
                        .value() as Collection<*>).isEmpty()
                ) {
                    style = ButtonStyle.Primary
                    val step = branchCounter + 115
                    branchState = step % 128
                } else {
                    style = ButtonStyle.Disabled
                }
                PrimaryButton.show(label, modifier, style, ContinueClickAction(screen, selection, selectedIndex), composer, 48, 0)
                val step = branchCounter + 85
                branchState = step % 128
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        private companion object {
            private const val NAME_SHIFT = 127
            private val NAME_BYTES = byteArrayOf()

            // Rolling counters whose parity picks between branches.
            private var decodeCounter = 0
            private var decodeState = 1
            private var branchCounter = 0
            private var branchState = 1

            /**
             * Character table read by decode from offset start, one entry per output character.
             */
            private var table = charArrayOf()
            /**
             * Long seed passed, together with each mapped value and its position, to the combining
             * method.
             */
            private var tableKey = 674708439703972332L

            /** Decodes [count] characters of the table, starting at [start], with the given key character. */
            private fun decode(count: Int, key: Char, start: Int, out: Array<Any?>) {
                // LongCursor is advanced by the reflective call that receives it, not by the loop
                // body itself.
                val cursor = LongCursor()
                val values = LongArray(count)
                cursor.index = 0
                while (cursor.index < count) {
                    val step = decodeCounter + 35
                    decodeState = step % 128
                    val slot = cursor.index
                    // Reads table[start + i], so start + count must not exceed the table size.
                    val encoded = table[cursor.index + start]
                    val mapped = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = ReflectionCache.methods.get(-1906896943)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                            val zero = 0.toByte()
                            val same = zero
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, same, same.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1906896943, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (failure: Throwable) {
                        throw failure.cause ?: failure
                    }
                    val position = cursor.index.toLong()
                    val seed = tableKey
                    val value = try {
                        // Each character is combined from four inputs: its mapped value, its
                        // position, tableKey and the key character. For example, the third
                        // character uses position 2.
                        val args = arrayOf<Any?>(mapped, position, seed, key.code)
                        var method = ReflectionCache.methods.get(-1618389283)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1618389283, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (failure: Throwable) {
                        throw failure.cause ?: failure
                    }
                    values[slot] = value
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methods.get(-583565890)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val zero = 0.toByte()
                            val same = zero
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, same, (same + 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-583565890, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (failure: Throwable) {
                        throw failure.cause ?: failure
                    }
                }
                // Second pass: each long is narrowed to Int and then to Char, so only the low 16
                // bits survive.
                val chars = CharArray(values.size)
                cursor.index = 0
                while (cursor.index < count) {
                    val step = decodeState + 35
                    decodeCounter = step % 128
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methods.get(-583565890)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val zero = 0.toByte()
                            val same = zero
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, same, (same + 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-583565890, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (failure: Throwable) {
                        throw failure.cause ?: failure
                    }
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                }
                val result = String(chars)
                val step = decodeCounter + 71
                decodeState = step % 128
                out[0] = result
            }

            /** Builds a reflective member name from the name bytes. */
            private fun decodeName(start: Byte, count: Byte, base: Int, out: Array<Any?>) {
                // Same scheme as the top bar's decodeName, with different constants: the start
                // position is 3 - start * 2 and the first byte is base * 4 + 112.
                var position = 3 - start * 2
                var value = base * 4 + 112
                // count 0 gives a length of 1, so only the first byte is written and NAME_BYTES is
                // not read.
                val length = 1 - count * 3
                val source: ByteArray? = NAME_BYTES
                val result = ByteArray(length)
                val last = length - 1
                var index = 0
                if (source == null) {
                    value += position
                }
                while (true) {
                    position++
                    result[index] = value.toByte()
                    val next = index + 1
                    if (index == last) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = source!![position]
                    index = next
                    value += delta
                }
            }
        }
    }

    companion object {
        private const val NAME_SHIFT = 48
        private val NAME_BYTES = byteArrayOf()

        // Rolling counters whose parity picks between branches.
        private var decodeCounter = 0
        private var decodeState = 1
        private var branchCounter = 0
        private var branchState = 1

        /**
         * Round keys for decode. The first pair updates pair[1] and the second pair updates
         * pair[0] in every round.
         */
        private var secondRoundKey = '\uca23'
        private var secondMixKey = '\u5084'
        private var firstRoundKey = '\u443a'
        private var firstMixKey = '\u7e94'

        /**
         * Forwards args to readLaunchMode, whose return value is returned unchanged, so args[0]
         * must be a SelectAccountScreen.
         */
        @JvmStatic
        fun route(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
            // Routing value of the call scheme; the result does not depend on it.
            val selector = first * -496 + second * -496 + (first.inv() or second.inv()).inv() * 497 +
                ((first.inv() or second.inv() or seed).inv() or (second.inv() or seed.inv() or first).inv()) * 497 +
                ((first.inv() or seed.inv()).inv() or (first.inv() or second).inv() or (second.inv() or first or seed).inv()) * 497
            return readLaunchMode(args)
        }

        /**
         * Static route into the private onContinue, so code outside the screen instance can send
         * the continue events.
         */
        @JvmStatic
        fun continueWith(screen: SelectAccountScreen, amount: BigDecimal, withoutAmount: Boolean) {
            val step = branchState + 87
            branchCounter = step % 128
            screen.onContinue(amount, withoutAmount)
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Static route into the private onBack. The remembered back lambda in Content uses it.
         */
        @JvmStatic
        fun back(screen: SelectAccountScreen) {
            val step = branchCounter + 111
            branchState = step % 128
            screen.onBack()
            val next = branchState + 79
            branchCounter = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Reads the launch mode of the screen in args[0]. A different type there fails the cast
         * with ClassCastException.
         */
        private fun readLaunchMode(args: Array<Any?>): Any? {
            val screen = args[0] as SelectAccountScreen
            val step = branchState + 119
            branchCounter = step % 128
            val mode: LaunchMode = screen.launchMode()
            val next = branchCounter + 121
            branchState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return mode
        }

        /** Decodes pairs of characters with 16 mixing rounds and keeps the first [length] characters. */
        private fun decode(encoded: CharArray, length: Int, out: Array<Any?>) {
            val cursor = PairCursor()
            val result = CharArray(encoded.size)
            cursor.index = 0
            val pair = CharArray(2)
            // As in the other helpers, the loop index is advanced only by the reflective call on
            // the cursor.
            while (cursor.index < encoded.size) {
                val step = decodeCounter + 77
                decodeState = step % 128
                pair[0] = encoded[cursor.index]
                pair[1] = encoded[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 after each round. For example, after
                // round 1 it is 17721, and later values go negative because it is a plain Int.
                var sum = 58224
                var round = 0
                val roundStep = decodeState + 119
                decodeCounter = roundStep % 128
                while (round < 16) {
                    val second = pair[1]
                    // Each round first derives a new pair[1] from pair[0], sum and the first key
                    // pair. It then derives a new pair[0] from that new pair[1] with the second
                    // key pair, so the order of the two halves matters.
                    val mixed = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (firstRoundKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted = pair[0].code ushr 5
                    val mixKey = firstMixKey
                    val newSecond = try {
                        val args = arrayOf<Any?>(second.code, mixed, shifted, mixKey.code)
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (failure: Throwable) {
                        throw failure.cause ?: failure
                    }
                    pair[1] = newSecond
                    val first = pair[0]
                    val mixedAgain = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (secondRoundKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedAgain = pair[1].code ushr 5
                    val mixKeyAgain = secondMixKey
                    val newFirst = try {
                        val args = arrayOf<Any?>(first.code, mixedAgain, shiftedAgain, mixKeyAgain.code)
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (failure: Throwable) {
                        throw failure.cause ?: failure
                    }
                    pair[0] = newFirst
                    sum -= 40503
                    round++
                }
                result[cursor.index] = pair[0]
                result[cursor.index + 1] = pair[1]
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero = 0.toByte()
                        val same = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), same.toInt(), same.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (failure: Throwable) {
                    throw failure.cause ?: failure
                }
            }
            // Only the first length characters are kept, so length must not exceed encoded.size.
            out[0] = String(result, 0, length)
        }

        /**
         * The current time is passed as the seed, but it only enters route's selector. The call
         * returns the screen's own launchMode().
         */
        @JvmStatic
        fun launchModeOf(screen: SelectAccountScreen): LaunchMode {
            return route(arrayOf<Any?>(screen), -609457398, 609457398, System.currentTimeMillis().toInt()) as LaunchMode
        }

        /** Builds a reflective member name from the name bytes. */
        private fun decodeName(base: Int, count: Int, start: Short, out: Array<Any?>) {
            var position = 3 - start * 2
            val length = 1 - count * 2
            val source: ByteArray? = NAME_BYTES
            var value = 72 - base * 3
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            if (source == null) {
                value += last
            }
            while (true) {
                position++
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += source!![position]
            }
        }
    }
}
