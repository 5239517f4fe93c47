/*
 * Renders a deposit account's detail card and its action buttons as Compose content written
 * directly against the Composer API, and holds the string helpers those calls need.
 * DepositAccountDetails builds one padded, rounded column and emits six title/value rows from the
 * model's fields. DepositAccountButtons packs its arguments into an array and hands it to
 * dispatch, which unpacks it into DepositAccountButtonsContent. That function's recompose scope
 * goes back through dispatch the same way. Text constants such as trace names, button keys and
 * suffixes are built at run time by decodeChars or decodeBlocks, whose per-step helpers are looked
 * up reflectively and cached through invokeCached.
 */
package core

import o.HorizontalAlignments
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.util.Calendar
import java.util.Date
import ro.fenbeto.businessmodel.savings.model.DepositAccountModel
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.pay.R

/**
 * Holds only functions plus three constant tables that the decoders read; no code in the object
 * writes to them.
 */
object DepositAccountScreen {

    /**
     * Delta table walked by decodeBytes; each entry read is added to the running byte value.
     */
    private val byteTable = byteArrayOf()

    /**
     * Passed with every character as the second argument of the cached per-character call in
     * decodeChars.
     */
    private const val charKey = 661538618

    /**
     * Source of the round keys for decodeBlocks, which passes it through unmaskKeys before use and
     * then indexes keys 0 through 17.
     */
    private val blockKey = intArrayOf()

    /**
     * Static entry point that only forwards to mismatchesPattern, so it returns true when the
     * value does not match.
     */
    @JvmStatic
    fun isMismatch(value: String): Boolean {
        return mismatchesPattern(value)
    }

    private fun mismatchesPattern(value: String): Boolean {
        // The pattern text is rebuilt by decodeChars on every call and interned, so repeated calls
        // share one String instance, while a new PatternMatcher is created each time.
        val pattern = decodeChars(true, 12, charArrayOf(), 16, 102).intern()
        return !PatternMatcher(pattern).matches(value)
    }

    /**
     * The three route integers are accepted but never read, and every call ends in
     * dispatchButtons, so callers only need the args array in the layout dispatchButtons expects.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun dispatch(args: Array<Any?>, routeKey: Int, routeMask: Int, routeSeed: Int): Any? {
        return dispatchButtons(args)
    }

    @Suppress("UNCHECKED_CAST")
    private fun dispatchButtons(args: Array<Any?>): Any? {
        // Unpacks seven slots in the parameter order of DepositAccountButtonsContent. A wrong type
        // or a shorter array fails with ClassCastException or ArrayIndexOutOfBoundsException, and
        // slot 6 may be any Number because it is narrowed to Int.
        DepositAccountButtonsContent(
            args[0] as DepositAccountModel,
            args[1] as () -> Unit,
            args[2] as () -> Unit,
            args[3] as () -> Unit,
            args[4] as () -> Unit,
            args[5] as Composer,
            (args[6] as Number).toInt()
        )
        // Always null, because the content call works through the composer rather than returning a
        // value.
        return null
    }

    /**
     * Composable detail card for one account; changed carries the caller's stability bits, and the
     * restart scope re-enters with bit 0 set.
     */
    @JvmStatic
    fun DepositAccountDetails(model: DepositAccountModel, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(-1727890014)
        var dirty = changed
        // Bits 1 to 3 (mask 0xe) describe the model argument. When the caller left them at zero,
        // the composer compares the model with its slot, giving 4 for changed or 2 for the same;
        // for example, changed=0 with an equal model yields dirty=2.
        if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.changed(model)) 4 else 2) or changed
        }
        // Mask 0xb keeps bit 0 and the model's bits. Only the value 2 (model the same, bit 0
        // clear) allows skipping, so dirty=4 or any value with bit 0 set runs the body again.
        if ((dirty and 0xb) == 2 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1727890014, dirty, -1, decodeBlocks(intArrayOf(), 93).intern())
            }
            // Applied innermost first: full width, decoration with default arguments, symmetric
            // padding of 20 dp on one axis and 0 on the other, a 10 dp rounded clip, the theme
            // background, then 10 dp of padding.
            val cardModifier = PaddingModifiers.padding(
                BackgroundModifiers.background(
                    ClipModifiers.clip(
                        PaddingModifiers.paddingSymmetric(
                            DecorModifiers.decorate(
                                SizeModifiers.fillWidth(ModifierChain.Empty),
                                0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                            ),
                            Dimensions.dp(20.0f), 0.0f, 2
                        ),
                        RoundedShapes.rounded(Dimensions.dp(10.0f))
                    ),
                    ThemeColors.current(ThemeKeys.colors, restartComposer, ThemeKeys.flags).invoke()
                ),
                Dimensions.dp(10.0f)
            )
            // Group keys here and below must stay the same across recompositions, because a
            // changed key makes the composer treat the content as new and drop its remembered
            // slots.
            restartComposer.startReplaceableGroup(-483455358)
            // The column stacks the rows from the top and aligns them to the start edge.
            val measurePolicy = ColumnPolicies.measurePolicy(
                VerticalArrangements.INSTANCE.top(),
                HorizontalAlignments.INSTANCE.start(),
                restartComposer,
                0
            )
            restartComposer.startReplaceableGroup(-1323940314)
            val keyHash = CompositionKeys.currentKeyHash(restartComposer)
            val localMap = restartComposer.currentCompositionLocalMap
            val nodeFactory = UiNode.Factory.nodeConstructor()
            val content = LayoutMaterializer.materialize(cardModifier)
            // The applier check runs before any node is created or reused.
            if (restartComposer.applier !is Applier<*>) {
                CompositionKeys.invalidApplier()
            }
            restartComposer.startReusableNode()
            // On first composition a new layout node is built from the factory; on later passes
            // the existing node is reused.
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeFactory)
            } else {
                restartComposer.useNode()
            }
            val updater = NodeUpdater.wrap(restartComposer)
            NodeUpdater.set(updater, measurePolicy, UiNode.Factory.setMeasurePolicy())
            NodeUpdater.set(updater, localMap, UiNode.Factory.setCompositionLocals())
            val setKeyHash = UiNode.Factory.setKeyHash()
            // The key hash is pushed into the node only when inserting or when it differs from the
            // remembered one, so unchanged recompositions skip the setter.
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            content.invoke(SkipUpdater.box(SkipUpdater.wrap(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)

            // Each of the six rows repeats one pattern: resolve a localized title, build the value
            // string, fetch the title and value styles, and pass the current palette through
            // ColorPalette.dispatch to get a Long colour. The trailing 0 and 464 are the same for
            // every row.
            val interestTitle = LocalizedStrings.resolve(
                R.string.savings_deposit_dashboard_interest_percentage_title, restartComposer, 0
            )
            // The value is the formatted rate followed by the one character that decodeBlocks
            // returns for length 1.
            val interestValue = AmountFormatter.Companion.format(model.interestRate) +
                decodeBlocks(intArrayOf(557675033, 1428863242), 1).intern()
            val interestTitleStyle = DetailTextStyles.titleStyle()
            val interestValueStyle = DetailTextStyles.valueStyle()
            val interestPalette = ThemeColors.current(ThemeKeys.colors, restartComposer, ThemeKeys.flags)
            // The palette result is cast to Long, so any other return type fails here with
            // ClassCastException.
            DetailRows.row(
                interestTitle, interestValue, interestTitleStyle, interestValueStyle, 0L,
                ColorPalette.dispatch(
                    arrayOf<Any?>(interestPalette), -262854451, 262854453,
                    System.identityHashCode(interestPalette)
                ) as Long,
                null, null, false, restartComposer, 0, 464
            )

            val cumulativeTitle = LocalizedStrings.resolve(
                R.string.savings_deposit_dashboard_cumulative_interest_title, restartComposer, 0
            )
            val cumulativeInterest = AmountFormatter.Companion.format(model.interestRateToDate)
            val currency = model.currency
            // Joins the formatted amount, a one-character decoded string and the currency exactly
            // as stored in the model.
            val cumulativeValue = cumulativeInterest +
                decodeBlocks(intArrayOf(-660397579, 1785452306), 1).intern() + currency
            val cumulativeTitleStyle = DetailTextStyles.titleStyle()
            val cumulativeValueStyle = DetailTextStyles.valueStyle()
            val cumulativePalette = ThemeColors.current(ThemeKeys.colors, restartComposer, ThemeKeys.flags)
            DetailRows.row(
                cumulativeTitle, cumulativeValue, cumulativeTitleStyle, cumulativeValueStyle, 0L,
                ColorPalette.dispatch(
                    arrayOf<Any?>(cumulativePalette), -262854451, 262854453,
                    System.identityHashCode(cumulativePalette)
                ) as Long,
                null, null, false, restartComposer, 0, 464
            )

            val maturityTitle = LocalizedStrings.resolve(
                R.string.savings_deposit_dashboard_maturity_date_title, restartComposer, 0
            )
            // An empty date falls back to the current date
            val maturityValue = if (model.maturityDate.length > 0) {
                // A non-empty maturityDate must be a decimal count of milliseconds since the
                // epoch. toLong throws NumberFormatException otherwise, and a value of "0" shows
                // the epoch date.
                DateFormatting.formatDefault(
                    DateFormatting.INSTANCE,
                    Date(model.maturityDate.toLong()),
                    null,
                    DateLocales.Companion.of(CommonApp.holder.current().language()),
                    2
                )
            } else {
                // The fallback uses the clock at composition time, so the shown date changes with
                // each recomposition; the locale is read from the app's current language on every
                // call.
                DateFormatting.formatDefault(
                    DateFormatting.INSTANCE,
                    Calendar.getInstance().time,
                    null,
                    DateLocales.Companion.of(CommonApp.holder.current().language()),
                    2
                )
            }
            val maturityTitleStyle = DetailTextStyles.titleStyle()
            val maturityValueStyle = DetailTextStyles.valueStyle()
            val maturityPalette = ThemeColors.current(ThemeKeys.colors, restartComposer, ThemeKeys.flags)
            DetailRows.row(
                maturityTitle, maturityValue, maturityTitleStyle, maturityValueStyle, 0L,
                ColorPalette.dispatch(
                    arrayOf<Any?>(maturityPalette), -262854451, 262854453,
                    System.identityHashCode(maturityPalette)
                ) as Long,
                null, null, false, restartComposer, 0, 464
            )

            val accountNameTitle = LocalizedStrings.resolve(
                R.string.savings_deposit_dashboard_account_name_title, restartComposer, 0
            )
            // The description is shown as stored, with no formatting.
            val accountDescription = model.accountDescription
            val accountNameTitleStyle = DetailTextStyles.titleStyle()
            val accountNameValueStyle = DetailTextStyles.valueStyle()
            val accountNamePalette = ThemeColors.current(ThemeKeys.colors, restartComposer, ThemeKeys.flags)
            DetailRows.row(
                accountNameTitle, accountDescription, accountNameTitleStyle, accountNameValueStyle, 0L,
                ColorPalette.dispatch(
                    arrayOf<Any?>(accountNamePalette), -262854451, 262854453,
                    System.identityHashCode(accountNamePalette)
                ) as Long,
                null, null, false, restartComposer, 0, 464
            )

            val createdTitle = LocalizedStrings.resolve(
                R.string.savings_deposit_dashboard_date_of_establishment_title, restartComposer, 0
            )
            // An empty date falls back to the current date
            val createdValue = if (model.createdDate.length > 0) {
                // Same rule as for the maturity date: a non-empty createdDate must parse as epoch
                // milliseconds or toLong throws.
                DateFormatting.formatDefault(
                    DateFormatting.INSTANCE,
                    Date(model.createdDate.toLong()),
                    null,
                    DateLocales.Companion.of(CommonApp.holder.current().language()),
                    2
                )
            } else {
                DateFormatting.formatDefault(
                    DateFormatting.INSTANCE,
                    Calendar.getInstance().time,
                    null,
                    DateLocales.Companion.of(CommonApp.holder.current().language()),
                    2
                )
            }
            val createdTitleStyle = DetailTextStyles.titleStyle()
            val createdValueStyle = DetailTextStyles.valueStyle()
            val createdPalette = ThemeColors.current(ThemeKeys.colors, restartComposer, ThemeKeys.flags)
            DetailRows.row(
                createdTitle, createdValue, createdTitleStyle, createdValueStyle, 0L,
                ColorPalette.dispatch(
                    arrayOf<Any?>(createdPalette), -262854451, 262854453,
                    System.identityHashCode(createdPalette)
                ) as Long,
                null, null, false, restartComposer, 0, 464
            )

            val transferAccountTitle = LocalizedStrings.resolve(
                R.string.savings_deposit_dashboard_main_transfer_account_title, restartComposer, 0
            )
            // The offset account IBAN is shown as stored, with no grouping or masking.
            val offsetAccountIban = model.offsetAccountIban
            val transferAccountTitleStyle = DetailTextStyles.titleStyle()
            val transferAccountValueStyle = DetailTextStyles.valueStyle()
            val transferAccountPalette = ThemeColors.current(ThemeKeys.colors, restartComposer, ThemeKeys.flags)
            DetailRows.row(
                transferAccountTitle, offsetAccountIban, transferAccountTitleStyle, transferAccountValueStyle, 0L,
                ColorPalette.dispatch(
                    arrayOf<Any?>(transferAccountPalette), -262854451, 262854453,
                    System.identityHashCode(transferAccountPalette)
                ) as Long,
                null, null, false, restartComposer, 0, 464
            )

            // Closes, in reverse order of opening, the content group, the node, the layout group
            // and the column group; every start above needs its matching end here.
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // The scope re-invokes this function with bit 0 of changed set before
        // RecomposeFlags.update, so on the pass that check alone does not allow skipping.
        restartComposer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
            DepositAccountDetails(model, nextComposer, RecomposeFlags.update(changed or 1))
        }
    }

    /**
     * Public entry for the button row: packs the seven arguments in the content function's order
     * and routes them through dispatch, whose extra integers are not read.
     */
    @JvmStatic
    fun DepositAccountButtons(
        model: DepositAccountModel,
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit,
        onClickDuringEodClosing: () -> Unit,
        onClickOutsideEodClosing: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        dispatch(
            arrayOf<Any?>(
                model, onPrimaryClick, onSecondaryClick, onClickDuringEodClosing, onClickOutsideEodClosing,
                composer, changed
            ),
            -530472846, 530472846, changed
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun DepositAccountButtonsContent(
        model: DepositAccountModel,
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit,
        onClickDuringEodClosing: () -> Unit,
        onClickOutsideEodClosing: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val restartComposer = composer.startRestartGroup(-1634948067)
        var dirty = changed
        // Each parameter owns three bits of changed: model 0xe, primary 0x70, secondary 0x380,
        // during-closing 0x1c00 and outside-closing 0xe000. For every slot the caller left at
        // zero, the composer check stores the changed value (4, 32, 256, 2048 or 16384) or the
        // same value (2, 16, 128, 1024 or 8192).
        if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.changed(model)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(onPrimaryClick)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(onSecondaryClick)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(onClickDuringEodClosing)) 2048 else 1024)
        }
        if ((changed and 0xe000) == 0) {
            dirty = (if (restartComposer.changedInstance(onClickOutsideEodClosing)) 16384 else 8192) or dirty
        }
        // 9362 is 2+16+128+1024+8192, the sum of the five same values. A slot reported as changed
        // loses its same bit, so the sum no longer matches and the body runs.
        if ((dirty and 0xb6db) == 9362 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1634948067, dirty, -1, decodeChars(true, 73, charArrayOf(), 83, 123).intern())
            }
            restartComposer.startReplaceableGroup(-567531374)
            // The list is rebuilt on every composition; only the primary and secondary click
            // lambdas are remembered.
            val buttons = ArrayList<ActionButton>()
            restartComposer.startReplaceableGroup(-567531305)
            // Buttons appear in ascending position order, and because sortedBy is stable, equal
            // positions keep their order from model.buttons.
            for (button in model.buttons.sortedBy { it.position }) {
                restartComposer.startReplaceableGroup(-567531276)
                val key = button.key
                // A key is matched by hash first and then by equality with a decoded string, so a
                // different key with the same hash falls to the empty group. Unknown keys add no
                // button, but each branch still opens and closes one group.
                when (key.hashCode()) {
                    1351589709 -> if (key == decodeChars(false, 8, charArrayOf(), 27, 106).intern()) {
                        restartComposer.startReplaceableGroup(883011273)
                        val msgTemplate = button.msgTemplate
                        restartComposer.startReplaceableGroup(883011408)
                        // True only when the secondary handler's slot holds 256 (changed). On
                        // first composition the slot is Composer.Empty, so a lambda is stored
                        // either way.
                        val invalid = (dirty and 0x380) == 256
                        var onClick = restartComposer.rememberedValue()
                        if (invalid || onClick == Composer.Empty) {
                            onClick = { onSecondaryClick() }
                            restartComposer.updateRememberedValue(onClick)
                        }
                        restartComposer.endReplaceableGroup()
                        buttons.add(ActionButton.Secondary(msgTemplate, onClick as () -> Unit))
                        restartComposer.endReplaceableGroup()
                    } else {
                        restartComposer.startReplaceableGroup(883012031)
                        restartComposer.endReplaceableGroup()
                    }
                    1462512404 -> if (key == decodeChars(true, 3, charArrayOf(), 19, 103).intern()) {
                        restartComposer.startReplaceableGroup(883011904)
                        val msgTemplate = button.msgTemplate
                        restartComposer.startReplaceableGroup(883011952)
                        // Same rule for the primary handler, using its changed value of 32.
                        val invalid = (dirty and 0x70) == 32
                        var onClick = restartComposer.rememberedValue()
                        if (invalid || onClick == Composer.Empty) {
                            onClick = { onPrimaryClick() }
                            restartComposer.updateRememberedValue(onClick)
                        }
                        restartComposer.endReplaceableGroup()
                        buttons.add(ActionButton.Primary(msgTemplate, onClick as () -> Unit))
                        restartComposer.endReplaceableGroup()
                    } else {
                        restartComposer.startReplaceableGroup(883012031)
                        restartComposer.endReplaceableGroup()
                    }
                    1681397120 -> if (key == decodeChars(true, 8, charArrayOf(), 21, 105).intern()) {
                        restartComposer.startReplaceableGroup(883011527)
                        restartComposer.endReplaceableGroup()
                        // The target depends on whether the end-of-day closing is running
                        buttons.add(ActionButton.Conditional(button.msgTemplate, {
                            // The flag is read when the button is clicked, from the model captured
                            // in this composition, not when the list is built.
                            if (model.inEodClosingProcess) {
                                onClickDuringEodClosing()
                            } else {
                                onClickOutsideEodClosing()
                            }
                        }))
                    } else {
                        restartComposer.startReplaceableGroup(883012031)
                        restartComposer.endReplaceableGroup()
                    }
                    else -> {
                        restartComposer.startReplaceableGroup(883012031)
                        restartComposer.endReplaceableGroup()
                    }
                }
                restartComposer.endReplaceableGroup()
            }
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            // Renders the collected buttons in list order; an empty list is passed through as it
            // is.
            ActionButtonList.render(buttons, null, false, null, false, restartComposer, 8, 30)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Recomposition re-enters through dispatch rather than calling this function directly,
        // passing the updated flags both in the array and as the last integer.
        restartComposer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
            val flags = RecomposeFlags.update(changed or 1)
            dispatch(
                arrayOf<Any?>(
                    model, onPrimaryClick, onSecondaryClick, onClickDuringEodClosing, onClickOutsideEodClosing,
                    nextComposer, flags
                ),
                -530472846, 530472846, flags
            )
        }
    }

    // Looks up a cached reflective method, resolving it on first use, and invokes it statically
    private fun invokeCached(key: Int, args: Array<out Any?>, resolve: () -> Method): Any? {
        // Any failure, including InvocationTargetException from Method.invoke, is rethrown as its
        // cause when it has one, so callers see the target's own exception.
        try {
            // The cache is keyed by the integer alone, so call sites with the same key share one
            // Method, and resolve runs only when the key has no entry.
            var method: Any? = ReflectionCache.methods.get(key)
            if (method == null) {
                method = resolve()
                ReflectionCache.methods.put(key, method)
            }
            // The receiver is null, so the resolved method must be static; the args are spread as
            // varargs.
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Builds a string of the given length. Each char is shifted by offset, replaced by the Char
     * that the cached call returns for it and charKey, then optionally rotated left and reversed.
     * data must hold at least length chars.
     */
    private fun decodeChars(reverse: Boolean, rotation: Int, data: CharArray, length: Int, offset: Int): String {
        val state = CharCipherState()
        var result = CharArray(length)
        state.index = 0
        while (state.index < length) {
            state.current = data[state.index]
            // Char plus Int adds to the code point; for example 'A' + 1 gives 'B'.
            result[state.index] = state.current + offset
            val position = state.index
            val shifted = invokeCached(2055536084, arrayOf(result[position].code, charKey)) {
                (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                    .getMethod(decodeBytes(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            } as Char
            result[position] = shifted
            invokeCached(-508744446, arrayOf(state, state)) {
                (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }
        }
        // Rotates left by rotation, so "abcde" with rotation 2 becomes "cdeab"; a rotation of zero
        // or less leaves the order as it is, and a rotation larger than length makes arraycopy
        // throw.
        if (rotation > 0) {
            state.shift = rotation
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            System.arraycopy(copy, 0, result, length - state.shift, state.shift)
            System.arraycopy(copy, state.shift, result, 0, length - state.shift)
        }
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // Fills reversed from the last char backwards, so "abc" becomes "cba".
                reversed[state.index] = result[length - state.index - 1]
                invokeCached(-508744446, arrayOf(state, state)) {
                    (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }
            }
            result = reversed
        }
        return String(result)
    }

    /**
     * Maps each int through a cached one-argument call, keeping order and size; an empty input
     * gives an empty array.
     */
    private fun unmaskKeys(source: IntArray): IntArray {
        val unmasked = IntArray(source.size)
        for (i in source.indices) {
            unmasked[i] = invokeCached(-1907295932, arrayOf(source[i])) {
                (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                    .getMethod(decodeBytes(0, 1, 0), Int::class.javaPrimitiveType)
            } as Int
        }
        return unmasked
    }

    /**
     * Treats each pair of ints as a 64-bit block run through sixteen Feistel rounds and writes
     * four chars per pair, so data must hold an even count. Only the first length chars are
     * returned.
     */
    private fun decodeBlocks(data: IntArray, length: Int): String {
        val state = BlockCipherState()
        val block = CharArray(4)
        val output = CharArray(data.size * 2)
        val keys = IntArray(unmaskKeys(blockKey).size)
        // unmaskKeys runs twice: once to size the array and once for the values copied into it.
        System.arraycopy(unmaskKeys(blockKey), 0, keys, 0, keys.size)
        state.position = 0
        while (state.position < data.size) {
            // Splitting into 16-bit chars and recombining keeps each value unchanged; 0x12345678
            // becomes chars 0x1234 and 0x5678 and then 0x12345678 again.
            block[0] = (data[state.position] shr 16).toChar()
            block[1] = data[state.position].toChar()
            block[2] = (data[state.position + 1] shr 16).toChar()
            block[3] = data[state.position + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            // prepareKeys runs once before the rounds and again after each block is produced.
            BlockCipherState.prepareKeys(keys)
            // Sixteen Feistel rounds
            for (round in 0 until 16) {
                // Each round XORs left with that round's key, passes the scrambled value and the
                // state to the cached call, then moves right into left and the call's result into
                // right.
                state.left = state.left xor keys[round]
                val scrambled = BlockCipherState.scramble(state.left)
                val next = invokeCached(-1961624268, arrayOf<Any?>(state, scrambled, state, state)) {
                    (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                } as Int
                state.left = state.right
                state.right = next
            }
            // Exchanges the halves once more, then XORs right with key 16 and left with key 17.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor keys[16]
            state.left = state.left xor keys[17]
            // Uses ushr so that the high halves of negative values split without sign extension.
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            BlockCipherState.prepareKeys(keys)
            // Block output lands at twice the position, so ints n and n+1 fill chars 2n through
            // 2n+3.
            output[state.position * 2] = block[0]
            output[state.position * 2 + 1] = block[1]
            output[state.position * 2 + 2] = block[2]
            output[state.position * 2 + 3] = block[3]
            invokeCached(1839068945, arrayOf(state, state)) {
                (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }
        }
        // Keeps only the first length chars; the interest and cumulative rows above ask for one.
        return String(output, 0, length)
    }

    /**
     * Starts at 122 - step*19 and adds successive table deltas from index start*3+4, producing 1 -
     * sizeFactor*3 chars.
     */
    private fun decodeBytes(start: Int, step: Int, sizeFactor: Int): String {
        val table = byteTable
        // With sizeFactor 0 the size is 1, so the loop writes only the starting value and returns
        // without reading the table.
        val size = 1 - sizeFactor * 3
        var index = start * 3 + 4
        var value = 122 - step * 19
        val bytes = ByteArray(size)
        val last = size - 1
        var count = 0
        while (true) {
            // toByte keeps the low eight bits of the running value.
            bytes[count] = value.toByte()
            if (count == last) {
                // Each byte becomes the low eight bits of a char
                return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
            }
            // The delta is read only when another byte follows, so the table is indexed once for
            // each byte after the first.
            val delta = table[index]
            count++
            value += delta
            index++
        }
    }
}
