/*
 * Drives a Compose screen for editing five card limits. Content reads the card, the thresholds, a
 * summary and, for each limit, an amount, a maximum and an end date from the view model, plus a
 * loading flag. It caches each value in the composer and passes them to a scaffold with a toolbar,
 * a content block and a save bar. LimitsSection draws one limit row, and LoadingSkeleton draws a
 * shimmering placeholder row. The companion offers static bridges into the private members, a
 * dispatch routine that picks its target from the sum of two integers, and helpers that build
 * trace labels, a date pattern and reflected method names from character and byte tables.
 * resultLauncher is set during Content, so the result flow can only open after a first
 * composition.
 */
package app

import o.ButtonStyle
import o.Spacers
import support.ResultContracts
import o.ResultLaunchers
import o.RowPolicies
import o.ScreenScaffold
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.util.Calendar
import java.util.TimeZone
import ro.fenbeto.pay.R

/**
 * Binds the screen base class to this view model and contract; handleEvent handles exit
 * navigation, and the composable methods below read state through viewModel() on each composition.
 */
class KidsLimitsScreen : ComposeScreen<KidsLimitsViewModel, KidsLimitsContract.Action, KidsLimitsContract.Event, KidsLimitsContract.Event.Navigation>() {

    /**
     * Set on every run of Content from ResultLaunchers.remember. openResultFlow reads it, so
     * calling that before Content has run throws Kotlin's uninitialized-property exception.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Lets the base class handle the event first, then turns Close into one of two exit
     * navigations; every other event gets only the base handling.
     */
    override suspend fun handleEvent(event: KidsLimitsContract.Event) {
        super.handleEvent(event)
        if (event == KidsLimitsContract.Event.Close) {
            // The category is read when Close arrives, not during composition. Any category other
            // than GENERAL takes the restricted exit and returns early, so only GENERAL reaches
            // ExitGeneral.
            if (viewModel().accountCategory().current() != AccountCategory.GENERAL) {
                navigate().invoke(KidsLimitsContract.Event.Navigation.ExitRestricted)
                return
            }
            navigate().invoke(KidsLimitsContract.Event.Navigation.ExitGeneral)
        }
    }

    /**
     * Recomposes the whole screen. It opens a restart group, pulls each observable from the view
     * model into a remembered slot, then renders the scaffold; the scope registered at the end
     * re-invokes Content with the force bit set when the runtime restarts this group.
     */
    override fun Content(composer: Composer, changed: Int) {
        // Group keys passed to the start calls are fixed per call site; the composer matches
        // stored slots by them, so two sibling groups must not share a key.
        val composer1 = composer.startRestartGroup(-862212584)
        // Tracing is optional; the label comes from decodeString and is interned so repeated
        // compositions share one string instance.
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), out)
            traceEventStart(-862212584, changed, -1, (out[0] as String).intern())
        }

        val cardSource = viewModel().card()
        // Each block below follows one pattern: the observable object is the key given to
        // changed(), and current() is read and stored only when that object differs from the last
        // composition or the slot is still empty. A new source object forces a fresh read, while
        // the same object yields the cached value.
        composer1.startReplaceableGroup(-785954371)
        val cardChanged = composer1.changed(cardSource)
        var cardSlot = composer1.rememberedValue()
        if (cardChanged || cardSlot === Composer.Empty) {
            val fresh = viewModel().card().current()
            composer1.updateRememberedValue(fresh)
            cardSlot = fresh
        }
        // The slot holds Any, so the type is restored by cast; this card is also captured by the
        // result callback below.
        val card = cardSlot as CardInfo
        composer1.endReplaceableGroup()

        val thresholdsSource = viewModel().thresholds()
        composer1.startReplaceableGroup(-785954301)
        val thresholdsChanged = composer1.changed(thresholdsSource)
        var thresholdsSlot = composer1.rememberedValue()
        if (thresholdsChanged || thresholdsSlot === Composer.Empty) {
            val fresh = viewModel().thresholds().current()
            composer1.updateRememberedValue(fresh)
            thresholdsSlot = fresh
        }
        val thresholds = thresholdsSlot as LimitThresholds
        composer1.endReplaceableGroup()

        // Registered through ResultLaunchers.remember with this composition's card captured in the
        // callback; the returned launcher is stored in the field every time Content runs.
        resultLauncher = ResultLaunchers.remember(ResultContracts.StartForResult(), { result: ActivityResult ->
            if (result.resultCode == -1) {
                dispatchAction().invoke(KidsLimitsContract.Action.ResultReturned(card.identifier()))
            }
        }, composer1, 8) as ActivityResultLauncher<Intent>

        val summarySource = viewModel().summary()
        composer1.startReplaceableGroup(-785953851)
        val summaryChanged = composer1.changed(summarySource)
        var summarySlot = composer1.rememberedValue()
        if (summaryChanged || summarySlot === Composer.Empty) {
            val fresh = viewModel().summary().current()
            composer1.updateRememberedValue(fresh)
            summarySlot = fresh
        }
        val summary = summarySlot as String
        composer1.endReplaceableGroup()

        val firstValueSource = viewModel().firstLimitValue()
        composer1.startReplaceableGroup(-785953740)
        val firstValueChanged = composer1.changed(firstValueSource)
        var firstValueSlot = composer1.rememberedValue()
        if (firstValueChanged || firstValueSlot === Composer.Empty) {
            val fresh = viewModel().firstLimitValue().current()
            composer1.updateRememberedValue(fresh)
            firstValueSlot = fresh
        }
        val firstValue = firstValueSlot as String
        composer1.endReplaceableGroup()

        val firstMaxSource = viewModel().firstLimitMax()
        composer1.startReplaceableGroup(-785953575)
        val firstMaxChanged = composer1.changed(firstMaxSource)
        var firstMaxSlot = composer1.rememberedValue()
        if (firstMaxChanged || firstMaxSlot === Composer.Empty) {
            // Maximums are stored as Double through Number, so an Int, Long or Double from
            // current() all end up the same way; a stored 500 comes back as 500.0.
            firstMaxSlot = (viewModel().firstLimitMax().current() as Number).toDouble()
            composer1.updateRememberedValue(firstMaxSlot)
        }
        // The slot is read back through Number as well, so any numeric value cached earlier still
        // yields a Double.
        val firstMax = (firstMaxSlot as Number).toDouble()
        composer1.endReplaceableGroup()

        val firstEndDateSource = viewModel().firstLimitEndDate()
        composer1.startReplaceableGroup(-785953409)
        val firstEndDateChanged = composer1.changed(firstEndDateSource)
        var firstEndDateSlot = composer1.rememberedValue()
        if (firstEndDateChanged || firstEndDateSlot === Composer.Empty) {
            // End dates are kept as Long, the type formattedDate and pickDate accept.
            firstEndDateSlot = (viewModel().firstLimitEndDate().current() as Number).toLong()
            composer1.updateRememberedValue(firstEndDateSlot)
        }
        val firstEndDate = (firstEndDateSlot as Number).toLong()
        composer1.endReplaceableGroup()

        val secondValueSource = viewModel().secondLimitValue()
        composer1.startReplaceableGroup(-785953253)
        val secondValueChanged = composer1.changed(secondValueSource)
        var secondValueSlot = composer1.rememberedValue()
        if (secondValueChanged || secondValueSlot === Composer.Empty) {
            val fresh = viewModel().secondLimitValue().current()
            composer1.updateRememberedValue(fresh)
            secondValueSlot = fresh
        }
        val secondValue = secondValueSlot as String
        composer1.endReplaceableGroup()

        val secondMaxSource = viewModel().secondLimitMax()
        composer1.startReplaceableGroup(-785953097)
        val secondMaxChanged = composer1.changed(secondMaxSource)
        var secondMaxSlot = composer1.rememberedValue()
        if (secondMaxChanged || secondMaxSlot === Composer.Empty) {
            secondMaxSlot = (viewModel().secondLimitMax().current() as Number).toDouble()
            composer1.updateRememberedValue(secondMaxSlot)
        }
        val secondMax = (secondMaxSlot as Number).toDouble()
        composer1.endReplaceableGroup()

        val secondEndDateModel = viewModel()
        // This value has no named getter here and is fetched through KidsLimitsViewModel.lookup.
        // The same argument set is passed again inside the block, so the key object and the fresh
        // read are produced the same way.
        val secondEndDateSource = KidsLimitsViewModel.lookup(arrayOf<Any?>(secondEndDateModel),
                -1011988400, 1011988403, System.identityHashCode(secondEndDateModel)) as ObservableValue<*>
        composer1.startReplaceableGroup(-785952940)
        val secondEndDateChanged = composer1.changed(secondEndDateSource)
        var secondEndDateSlot = composer1.rememberedValue()
        if (secondEndDateChanged || secondEndDateSlot === Composer.Empty) {
            val model = viewModel()
            secondEndDateSlot = ((KidsLimitsViewModel.lookup(arrayOf<Any?>(model),
                    -1011988400, 1011988403, System.identityHashCode(model)) as ObservableValue<*>).current() as Number).toLong()
            composer1.updateRememberedValue(secondEndDateSlot)
        }
        val secondEndDate = (secondEndDateSlot as Number).toLong()
        composer1.endReplaceableGroup()

        val thirdValueSource = viewModel().thirdLimitValue()
        composer1.startReplaceableGroup(-785952800)
        val thirdValueChanged = composer1.changed(thirdValueSource)
        var thirdValueSlot = composer1.rememberedValue()
        if (thirdValueChanged || thirdValueSlot === Composer.Empty) {
            val fresh = viewModel().thirdLimitValue().current()
            composer1.updateRememberedValue(fresh)
            thirdValueSlot = fresh
        }
        val thirdValue = thirdValueSlot as String
        composer1.endReplaceableGroup()

        val thirdMaxSource = viewModel().thirdLimitMax()
        composer1.startReplaceableGroup(-785952674)
        val thirdMaxChanged = composer1.changed(thirdMaxSource)
        var thirdMaxSlot = composer1.rememberedValue()
        if (thirdMaxChanged || thirdMaxSlot === Composer.Empty) {
            thirdMaxSlot = (viewModel().thirdLimitMax().current() as Number).toDouble()
            composer1.updateRememberedValue(thirdMaxSlot)
        }
        val thirdMax = (thirdMaxSlot as Number).toDouble()
        composer1.endReplaceableGroup()

        val thirdEndDateModel = viewModel()
        val thirdEndDateSource = KidsLimitsViewModel.lookup(arrayOf<Any?>(thirdEndDateModel),
                -262712786, 262712791, System.identityHashCode(thirdEndDateModel)) as ObservableValue<*>
        composer1.startReplaceableGroup(-785952547)
        val thirdEndDateChanged = composer1.changed(thirdEndDateSource)
        var thirdEndDateSlot = composer1.rememberedValue()
        if (thirdEndDateChanged || thirdEndDateSlot === Composer.Empty) {
            val model = viewModel()
            thirdEndDateSlot = ((KidsLimitsViewModel.lookup(arrayOf<Any?>(model),
                    -262712786, 262712791, System.identityHashCode(model)) as ObservableValue<*>).current() as Number).toLong()
            composer1.updateRememberedValue(thirdEndDateSlot)
        }
        val thirdEndDate = (thirdEndDateSlot as Number).toLong()
        composer1.endReplaceableGroup()

        val fourthValueSource = viewModel().fourthLimitValue()
        composer1.startReplaceableGroup(-785952420)
        val fourthValueChanged = composer1.changed(fourthValueSource)
        var fourthValueSlot = composer1.rememberedValue()
        if (fourthValueChanged || fourthValueSlot === Composer.Empty) {
            val fresh = viewModel().fourthLimitValue().current()
            composer1.updateRememberedValue(fresh)
            fourthValueSlot = fresh
        }
        val fourthValue = fourthValueSlot as String
        composer1.endReplaceableGroup()

        val fourthMaxModel = viewModel()
        // Same lookup-based pattern as the end dates above, but the value is converted to Double
        // like the other maximums.
        val fourthMaxSource = KidsLimitsViewModel.lookup(arrayOf<Any?>(fourthMaxModel),
                -855391044, 855391044, System.identityHashCode(fourthMaxModel)) as ObservableValue<*>
        composer1.startReplaceableGroup(-785952273)
        val fourthMaxChanged = composer1.changed(fourthMaxSource)
        var fourthMaxSlot = composer1.rememberedValue()
        if (fourthMaxChanged || fourthMaxSlot === Composer.Empty) {
            val model = viewModel()
            fourthMaxSlot = ((KidsLimitsViewModel.lookup(arrayOf<Any?>(model),
                    -855391044, 855391044, System.identityHashCode(model)) as ObservableValue<*>).current() as Number).toDouble()
            composer1.updateRememberedValue(fourthMaxSlot)
        }
        val fourthMax = (fourthMaxSlot as Number).toDouble()
        composer1.endReplaceableGroup()

        val fourthEndDateModel = viewModel()
        val fourthEndDateSource = KidsLimitsViewModel.lookup(arrayOf<Any?>(fourthEndDateModel),
                956353171, -956353169, System.identityHashCode(fourthEndDateModel)) as ObservableValue<*>
        composer1.startReplaceableGroup(-785952125)
        val fourthEndDateChanged = composer1.changed(fourthEndDateSource)
        var fourthEndDateSlot = composer1.rememberedValue()
        if (fourthEndDateChanged || fourthEndDateSlot === Composer.Empty) {
            val model = viewModel()
            fourthEndDateSlot = ((KidsLimitsViewModel.lookup(arrayOf<Any?>(model),
                    956353171, -956353169, System.identityHashCode(model)) as ObservableValue<*>).current() as Number).toLong()
            composer1.updateRememberedValue(fourthEndDateSlot)
        }
        val fourthEndDate = (fourthEndDateSlot as Number).toLong()
        composer1.endReplaceableGroup()

        val fifthValueSource = viewModel().fifthLimitValue()
        composer1.startReplaceableGroup(-785951982)
        val fifthValueChanged = composer1.changed(fifthValueSource)
        var fifthValueSlot = composer1.rememberedValue()
        if (fifthValueChanged || fifthValueSlot === Composer.Empty) {
            val fresh = viewModel().fifthLimitValue().current()
            composer1.updateRememberedValue(fresh)
            fifthValueSlot = fresh
        }
        val fifthValue = fifthValueSlot as String
        composer1.endReplaceableGroup()

        val fifthMaxSource = viewModel().fifthLimitMax()
        composer1.startReplaceableGroup(-785951829)
        val fifthMaxChanged = composer1.changed(fifthMaxSource)
        var fifthMaxSlot = composer1.rememberedValue()
        if (fifthMaxChanged || fifthMaxSlot === Composer.Empty) {
            fifthMaxSlot = (viewModel().fifthLimitMax().current() as Number).toDouble()
            composer1.updateRememberedValue(fifthMaxSlot)
        }
        val fifthMax = (fifthMaxSlot as Number).toDouble()
        composer1.endReplaceableGroup()

        val fifthEndDateSource = viewModel().fifthLimitEndDate()
        composer1.startReplaceableGroup(-785951675)
        val fifthEndDateChanged = composer1.changed(fifthEndDateSource)
        var fifthEndDateSlot = composer1.rememberedValue()
        if (fifthEndDateChanged || fifthEndDateSlot === Composer.Empty) {
            fifthEndDateSlot = (viewModel().fifthLimitEndDate().current() as Number).toLong()
            composer1.updateRememberedValue(fifthEndDateSlot)
        }
        val fifthEndDate = (fifthEndDateSlot as Number).toLong()
        composer1.endReplaceableGroup()

        val loadingModel = viewModel()
        // The loading flag also uses the lookup pattern and becomes the scaffold's loading
        // argument; a current() value that is not a Boolean fails at the cast.
        val loadingSource = KidsLimitsViewModel.lookup(arrayOf<Any?>(loadingModel),
                -636453051, 636453052, System.identityHashCode(loadingModel)) as ObservableValue<*>
        composer1.startReplaceableGroup(-785951543)
        val loadingChanged = composer1.changed(loadingSource)
        var loadingSlot = composer1.rememberedValue()
        if (loadingChanged || loadingSlot === Composer.Empty) {
            val model = viewModel()
            loadingSlot = (KidsLimitsViewModel.lookup(arrayOf<Any?>(model),
                    -636453051, 636453052, System.identityHashCode(model)) as ObservableValue<*>).current() as Boolean
            composer1.updateRememberedValue(loadingSlot)
        }
        val loading = loadingSlot as Boolean
        composer1.endReplaceableGroup()

        // The scaffold receives the toolbar lambda, the limits content built from every value read
        // above, the save bar and the loading flag; the trailing integers are change and default
        // masks whose meaning belongs to ScreenScaffold.
        ScreenScaffold.render(
            null,
            ComposableLambdas.create(composer1, 1223559736, { _: ColumnReceiver, toolbarComposer: Composer, toolbarChanged: Int ->
                if ((toolbarChanged and 0x51) == 16 && toolbarComposer.skipping) {
                    toolbarComposer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val out = arrayOfNulls<Any>(1)
                        decodeToolbarTrace(false, 27, charArrayOf(), 84, 144, out)
                        traceEventStart(1223559736, toolbarChanged, -1, (out[0] as String).intern())
                    }
                    // The title comes from a string resource and the back action wraps this
                    // screen, so the toolbar depends on none of the state read in Content.
                    AppToolbar.render(R.string.bt_pay_kids_limits_title, null, 0.0f,
                            ToolbarBackAction(this@KidsLimitsScreen), null, 0, 0L, null, 0L, 0L, 0, 0,
                            toolbarComposer, 0, 0, 4086)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }),
            null,
            ComposableLambdas.create(composer1, 1000174849,
                    LimitsContentBlock(card, this, firstValue, firstEndDate, secondValue, secondEndDate, thirdValue,
                            thirdEndDate, fourthValue, fourthEndDate, fifthValue, fifthEndDate, thresholds, summary,
                            firstMax, secondMax, thirdMax, fourthMax, fifthMax)),
            ComposableLambdas.create(composer1, -957812375, object : BottomBarContent {
                // Receives its arguments untyped and casts them; only the composer and the change
                // flags are used.
                override fun invoke(scope: Any?, visible: Any?, barComposer: Any?, barChanged: Any?): Any? {
                    val composerArg = barComposer as Composer
                    val changedArg = (barChanged as Number).toInt()
                    // The save bar's skip test: the bits under 0x281 must equal 128, which
                    // excludes the force bit 1.
                    if ((changedArg and 0x281) == 128 && composerArg.skipping) {
                        composerArg.skipToGroupEnd()
                        return Unit
                    }
                    if (isTraceInProgress()) {
                        val out = arrayOfNulls<Any>(1)
                        decodeBottomBarTrace(84, '\u8858', 0, out)
                        traceEventStart(-957812375, changedArg, -1, (out[0] as String).intern())
                    }
                    val screen = this@KidsLimitsScreen
                    // The view model is reached through ComposeScreen.relay here instead of
                    // viewModel(). Visibility is read on every run of this lambda, not cached in a
                    // remembered slot like the values above.
                    if ((ComposeScreen.relay(arrayOf<Any?>(screen), -1157186570, 1157186579,
                                    System.identityHashCode(screen)) as KidsLimitsViewModel).saveVisible().current()) {
                        val buttonModifier = Paddings.all(UiModifier, Dimens.dp(20.0f))
                        val text = Strings.get(R.string.save)
                        val sameScreen = this@KidsLimitsScreen
                        // A disabled save still shows the button, styled Inactive. The same
                        // SaveClickAction is passed in both cases, and whether Inactive blocks
                        // clicks is up to AppButton.
                        val style = if (!(ComposeScreen.relay(arrayOf<Any?>(sameScreen), -1157186570, 1157186579,
                                        System.identityHashCode(sameScreen)) as KidsLimitsViewModel).saveEnabled().current()) {
                            ButtonStyle.Inactive
                        } else {
                            ButtonStyle.Primary
                        }
                        AppButton.render(text, buttonModifier, style, SaveClickAction(this@KidsLimitsScreen),
                                composerArg, 48, 0)
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    return Unit
                }
            }),
            null, loading, false, null, null, 0L, null, null, composer1, 27696, 0, 8101)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // endRestartGroup yields a scope only when the runtime needs one. The scope replays
        // Content with bit 0 ORed into the flags, which carries the restarted call past its skip
        // checks.
        composer1.endRestartGroup()?.updateScope { updatedComposer, _ ->
            Content(updatedComposer, ChangedFlags.update(changed or 1))
        }
    }

    /**
     * Launches through the shared ComposeScreen helper with the launcher stored by Content;
     * because resultLauncher is lateinit, Content must have run at least once before this.
     */
    private fun openResultFlow() {
        ComposeScreen.launchWithDefaults(this, null, null, false, 0, resultLauncher, null, 111)
    }

    /**
     * Formats a time inside composition: the millis are applied to a fresh Calendar, and the
     * pattern from decodeString is applied in the device's default time zone, so the same millis
     * can print differently in different zones.
     */
    private fun formatMillis(millis: Long, composer: Composer, changed: Int): String {
        composer.startReplaceableGroup(1287523770)
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), out)
            traceEventStart(1287523770, 64, -1, (out[0] as String).intern())
        }
        val calendar = CalendarUtils.atTime(Calendar.getInstance(), millis)
        val zone = TimeZone.getDefault()
        val pattern = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), pattern)
        // Nothing is remembered, so formatting runs again on every composition that calls this;
        // the replaceable group only keeps its trace calls in their own slot range.
        val formatted = CalendarUtils.format(calendar, (pattern[0] as String).intern(), zone)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return formatted
    }

    /**
     * Shows a date picker limited to the range from tomorrow to 90 days ahead and preselects the
     * given millis. Each date is split into year, the middle component from CalendarUtils.call,
     * and day of month before it goes to the builder.
     */
    private fun showDatePicker(millis: Long, onSelected: (Long) -> Unit) {
        val builder = DatePickerBuilder()
        builder.setHost(pickerHost())
        builder.prepare()
        builder.setTheme(R.style.DatePickerTheme)
        builder.setSpinnerTheme(R.style.SpinnerTheme)
        // Bounds are computed from the current moment each time the picker opens; opened on the
        // 10th of a month, the earliest selectable day is the 11th.
        val minDate = CalendarUtils.plusDays(Calendar.getInstance(), 1)
        builder.setMinDate(CalendarUtils.year(minDate),
                CalendarUtils.call(arrayOf<Any?>(minDate), 2045955007, -2045955005,
                        System.currentTimeMillis().toInt()) as Int, CalendarUtils.dayOfMonth(minDate))
        // The preselected date is not clamped here; millis outside the bounds reach the builder as
        // given.
        val selectedDate = CalendarUtils.atTime(Calendar.getInstance(), millis)
        builder.setSelectedDate(CalendarUtils.year(selectedDate),
                CalendarUtils.call(arrayOf<Any?>(selectedDate), 2045955007, -2045955005,
                        System.currentTimeMillis().toInt()) as Int, CalendarUtils.dayOfMonth(selectedDate))
        val maxDate = CalendarUtils.plusDays(Calendar.getInstance(), 90)
        builder.setMaxDate(CalendarUtils.year(maxDate),
                CalendarUtils.call(arrayOf<Any?>(maxDate), 2045955007, -2045955005,
                        System.currentTimeMillis().toInt()) as Int, CalendarUtils.dayOfMonth(maxDate))
        // The chosen date is reported to DateSetCallback, which is given onSelected.
        builder.setListener(DateSetCallback(onSelected))
        builder.build().show()
    }

    /**
     * Draws one limit: an info text tinted by the active flag, a divider, the amount field,
     * another divider, and a row with the end-date text, an edit link and the on/off switch. It
     * follows the Compose change-flag scheme: changed and changed1 carry three bits per parameter
     * from the caller, defaults marks parameters to replace, and dirty and dirty1 merge these with
     * the composer's own comparisons.
     */
    private fun LimitsSection(active: Boolean, label: String?, amount: String?, endDate: String?, maxAmount: String?,
            descriptionRes: Int, onEditEndDate: (() -> Unit)?, onAmountInput: ((String) -> Unit)?,
            onAmountChange: ((String) -> Unit)?, onActiveChange: ((Boolean) -> Unit)?,
            onValidChange: ((Boolean) -> Unit)?, info: String?, composer: Composer, changed: Int, changed1: Int,
            defaults: Int) {
        // Parameters are copied into locals because defaults may replace them below, and the
        // restart scope must replay the replaced values.
        var labelText = label
        var amountText = amount
        var endDateText = endDate
        var maxText = maxAmount
        var description = descriptionRes
        var editClick = onEditEndDate
        var amountInput = onAmountInput
        var amountChange = onAmountChange
        var activeChange = onActiveChange
        var validChange = onValidChange
        var infoText = info
        // Opens the section's restart group; the endRestartGroup at the end registers the replay
        // through dispatch.
        val composer1 = composer.startRestartGroup(1160342950)
        var dirty: Int
        // Value 1 in defaults marks active as defaulted; a defaulted parameter gets 6 in its
        // group, a value the skip test accepts alongside the unchanged marker.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            // When the caller left active's 0xe group at zero, the composer compares it to the
            // last run: 4 marks it changed, 2 unchanged. If active flips from true to false, dirty
            // gets 4 in bits 1 to 3.
            dirty = (if (composer1.changed(active)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Each later parameter repeats this in the next three-bit group, with markers multiplied
        // by 8 per group: label uses 32 or 16, amount 256 or 128, end date 2048 or 1024, and so
        // on.
        val labelDefault = defaults and 2
        if (labelDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = (if (composer1.changed(labelText)) 32 else 16) or dirty
        }
        val amountDefault = defaults and 4
        if (amountDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer1.changed(amountText)) 256 else 128)
        }
        val endDateDefault = defaults and 8
        if (endDateDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composer1.changed(endDateText)) 2048 else 1024)
        }
        val maxDefault = defaults and 0x10
        if (maxDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (composer1.changed(maxText)) 16384 else 8192)
        }
        // The description has no separate default variable; when its default bit 0x20 is set, the
        // marker stays 65536, meaning unchanged, before the default resource is applied.
        if ((0x70000 and changed) == 0) {
            dirty = dirty or (if ((defaults and 0x20) == 0 && composer1.changed(description)) 131072 else 65536)
        }
        val editDefault = defaults and 0x40
        if (editDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((0x380000 and changed) == 0) {
            // Lambdas are compared with changedInstance, which checks identity, so a lambda the
            // caller recreates each composition counts as changed every time.
            dirty = dirty or (if (composer1.changedInstance(editClick)) 1048576 else 524288)
        }
        val inputDefault = defaults and 0x80
        if (inputDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((0x1c00000 and changed) == 0) {
            dirty = dirty or (if (composer1.changedInstance(amountInput)) 8388608 else 4194304)
        }
        val changeDefault = defaults and 0x100
        if (changeDefault != 0) {
            dirty = dirty or 0x6000000
        } else if ((0xe000000 and changed) == 0) {
            dirty = dirty or (if (composer1.changedInstance(amountChange)) 67108864 else 33554432)
        }
        val activeChangeDefault = defaults and 0x200
        if (activeChangeDefault != 0) {
            dirty = dirty or 0x30000000
        } else if ((0x70000000 and changed) == 0) {
            dirty = dirty or (if (composer1.changedInstance(activeChange)) 536870912 else 268435456)
        }
        // validChange and info do not fit in the first int and go into dirty1, which starts again
        // at bits 1 to 3 and 4 to 6 of changed1.
        val validDefault = defaults and 0x400
        var dirty1: Int
        if (validDefault != 0) {
            dirty1 = changed1 or 6
        } else if ((changed1 and 0xe) == 0) {
            dirty1 = changed1 or (if (composer1.changedInstance(validChange)) 4 else 2)
        } else {
            dirty1 = changed1
        }
        if ((changed1 and 0x70) == 0) {
            dirty1 = dirty1 or (if ((defaults and 0x800) == 0 && composer1.changed(infoText)) 32 else 16)
        }
        // Masking with 0x5b6db6db keeps the force bit and the outer two bits of each of ten
        // groups, and 306783378 requires each group to read as unchanged or defaulted. dirty1
        // applies the same rule with 0x5b and 18 to its two groups, and only when both pass and
        // the composer allows skipping is the body bypassed.
        if ((0x5b6db6db and dirty) == 306783378 && (dirty1 and 0x5b) == 18 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            // Defaults are resolved between startDefaults and endDefaults so the composer can tell
            // a fresh evaluation from a restart.
            composer1.startDefaults()
            // On a forced restart with valid stored defaults, their group is skipped and the
            // earlier values stand; the description and info groups are zeroed when those
            // parameters are defaulted.
            if ((changed and 1) != 0 && !composer1.defaultsInvalid) {
                composer1.skipToGroupEnd()
                if ((defaults and 0x20) != 0) {
                    dirty = dirty and 0x70000.inv()
                }
                if ((defaults and 0x800) != 0) {
                    dirty1 = dirty1 and 0x70.inv()
                }
            } else {
                // On a fresh evaluation, string parameters default to empty strings, lambdas to
                // the shared Default objects, the description to its resource id, and info to a
                // localized text.
                if (labelDefault != 0) {
                    labelText = ""
                }
                if (amountDefault != 0) {
                    amountText = ""
                }
                if (endDateDefault != 0) {
                    endDateText = ""
                }
                if (maxDefault != 0) {
                    maxText = ""
                }
                if ((defaults and 0x20) != 0) {
                    description = R.string.settings_limits_max_transactions_description
                    dirty = dirty and 0x70000.inv()
                }
                if (editDefault != 0) {
                    editClick = DefaultEndDateClick
                }
                if (inputDefault != 0) {
                    amountInput = DefaultAmountInput
                }
                if (changeDefault != 0) {
                    amountChange = DefaultAmountChange
                }
                if (activeChangeDefault != 0) {
                    activeChange = DefaultActiveChange
                }
                if (validDefault != 0) {
                    validChange = DefaultValidChange
                }
                if ((defaults and 0x800) != 0) {
                    infoText = Strings.get(R.string.settings_daily_card_limits_info1)
                    dirty1 = dirty1 and 0x70.inv()
                }
            }
            composer1.endDefaults()
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeString(null, 127, null, byteArrayOf(), out)
                traceEventStart(1160342950, dirty, dirty1, (out[0] as String).intern())
            }

            // Outer column: children centred horizontally and stacked from the top, padded with 20
            // dp values and 0 in the second side slot.
            val columnModifier = Paddings.sides(UiModifier, Dimens.dp(20.0f), 0.0f, Dimens.dp(20.0f),
                    Dimens.dp(20.0f), 2)
            val columnAlignment = Alignments.Presets.centerHorizontally()
            composer1.startReplaceableGroup(-483455358)
            // From here to the first content group, the column's layout node is built or reused:
            // the measure policy and composition locals are set on it, and the key hash is handled
            // below.
            val columnPolicy = ColumnPolicies.measure(Arrangements.Presets.top(), columnAlignment, composer1, 48)
            composer1.startReplaceableGroup(-1323940314)
            val columnKeyHash = CompositionKeys.hash(composer1)
            val columnLocals = composer1.currentCompositionLocalMap
            val columnFactory = LayoutNodes.factory()
            val columnContent = Materializers.of(columnModifier)
            // A composer whose applier is not an Applier reaches CompositionKeys.invalidApplier
            // before any node is created.
            if (composer1.applier !is Applier<*>) {
                CompositionKeys.invalidApplier()
            }
            composer1.startReusableNode()
            // Inserting means this is the first composition at this position, so a node is
            // created; otherwise the existing node is reused.
            if (composer1.inserting) {
                composer1.createNode(columnFactory)
            } else {
                composer1.useNode()
            }
            val columnUpdater = NodeUpdater.of(composer1)
            NodeUpdater.set(columnUpdater, columnPolicy, LayoutNodes.setMeasurePolicy())
            NodeUpdater.set(columnUpdater, columnLocals, LayoutNodes.setLocals())
            val columnSetKeyHash = LayoutNodes.setKeyHash()
            // The key hash is written and applied only when inserting or when it differs from the
            // one remembered, so an unchanged node skips the apply.
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, columnSetKeyHash)
            }
            // Applies the modifier-derived content to the node; the groups opened from here on are
            // closed in reverse order at the end of the body.
            columnContent.invoke(SkippableUpdaters.wrap(SkippableUpdaters.of(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)

            val infoStyle = TextStyles.body()
            val infoColor: Long
            // An active limit takes its info colour from ColorPalette.resolve and an inactive one
            // from the theme's secondary text colour. Each branch has its own group key, so
            // toggling active swaps groups instead of reusing the other branch's slots.
            if (active) {
                composer1.startReplaceableGroup(793089167)
                val palette = ThemeColors.current(AppTheme, composer1, AppTheme.FLAGS)
                infoColor = ColorPalette.resolve(arrayOf<Any?>(palette), 333131969, -333131966,
                        System.identityHashCode(palette)) as Long
                composer1.endReplaceableGroup()
            } else {
                composer1.startReplaceableGroup(793089259)
                infoColor = ThemeColors.current(AppTheme, composer1, AppTheme.FLAGS).secondaryText()
                composer1.endReplaceableGroup()
            }
            // Shifting dirty1 right by 3 moves info's group from bits 4 to 6 into TextBlock's
            // first slot. If info is unchanged, dirty1 holds 16, 16 shr 3 is 2, and 2 and 0xe
            // stays 2, the unchanged marker.
            TextBlock.render(infoText, null, infoColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, infoStyle, composer1, (dirty1 shr 3) and 0xe, 0, 65530)
            Dividers.render(composer1, 0)

            // The validity handler is rebuilt only when validChange's group reads 4 (changed) or
            // the slot is empty; otherwise the handler from an earlier composition is reused.
            composer1.startReplaceableGroup(793089578)
            val validDirty = dirty1 and 0xe
            val validChanged = validDirty == 4
            var validSlot = composer1.rememberedValue()
            if (validChanged || validSlot === Composer.Empty) {
                val handler = ValidityChangeHandler(validChange)
                composer1.updateRememberedValue(handler)
                validSlot = handler
            }
            val onValid = validSlot as (Boolean) -> Unit
            composer1.endReplaceableGroup()
            // The input model bundles label, amount, description, max text and the validity
            // handler; by this point the description is already resolved from its default.
            val inputModel = LimitInputModel.Amount(labelText, amountText, description, maxText, onValid)

            // The value handler wraps both amountChange and validChange, so it is rebuilt when
            // either is marked changed: 67108864 is 4 in amountChange's group (bits 25 to 27), and
            // validDirty == 4 covers the other.
            composer1.startReplaceableGroup(793090272)
            val changeChanged = (0xe000000 and dirty) == 67108864
            val validChangedAgain = validDirty == 4
            var changeSlot = composer1.rememberedValue()
            if (validChangedAgain || changeChanged || changeSlot === Composer.Empty) {
                val handler = ValueChangeHandler(amountChange, validChange)
                composer1.updateRememberedValue(handler)
                changeSlot = handler
            }
            val onChange = changeSlot as (String, Boolean) -> Unit
            composer1.endReplaceableGroup()

            // 0x1c00000 is amountInput's group, bits 22 to 24, and 8388608 is its changed marker.
            composer1.startReplaceableGroup(793089804)
            val inputChanged = (0x1c00000 and dirty) == 8388608
            var inputSlot = composer1.rememberedValue()
            if (inputChanged || inputSlot === Composer.Empty) {
                val handler = InputChangeHandler(amountInput)
                composer1.updateRememberedValue(handler)
                inputSlot = handler
            }
            val onInput = inputSlot as (String) -> Unit
            composer1.endReplaceableGroup()

            // The field gets the max text and the unit resource. 0xe000 and dirty forwards
            // maxText's own change group at the same bit position, merged with fixed bits from
            // 0x30030000.
            LimitInputField.render(inputModel, null, 0, R.string.settings_daily_card_limits_unit, maxText, "",
                    null, null, null, true, 0, null, true, onChange, onInput, composer1,
                    0x30030000 or (0xe000 and dirty), 384, 3526)
            Dividers.render(composer1, 0)

            // Second layout: a full-width row whose children are spaced apart and centred
            // vertically, built with the same node steps as the column.
            val rowModifier = Sizes.fillWidth(UiModifier)
            val rowAlignment = Alignments.Presets.centerVertically()
            val rowArrangement = Arrangements.Presets.spaceBetween()
            composer1.startReplaceableGroup(693286680)
            val rowPolicy = RowPolicies.rowPolicy(rowArrangement, rowAlignment, composer1, 54)
            composer1.startReplaceableGroup(-1323940314)
            val rowKeyHash = CompositionKeys.hash(composer1)
            val rowLocals = composer1.currentCompositionLocalMap
            val rowFactory = LayoutNodes.factory()
            val rowContent = Materializers.of(rowModifier)
            if (composer1.applier !is Applier<*>) {
                CompositionKeys.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(rowFactory)
            } else {
                composer1.useNode()
            }
            val rowUpdater = NodeUpdater.of(composer1)
            NodeUpdater.set(rowUpdater, rowPolicy, LayoutNodes.setMeasurePolicy())
            NodeUpdater.set(rowUpdater, rowLocals, LayoutNodes.setLocals())
            val rowSetKeyHash = LayoutNodes.setKeyHash()
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, rowSetKeyHash)
            }
            rowContent.invoke(SkippableUpdaters.wrap(SkippableUpdaters.of(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)

            // The end-date text is inserted into a format resource; a defaulted endDate gives the
            // format with an empty argument.
            val endDateLabel = Strings.format(R.string.card_limits_end_date, endDateText)
            val endDateStyle = TextStyles.body()
            val endDatePalette = ThemeColors.current(AppTheme, composer1, AppTheme.FLAGS)
            TextBlock.render(endDateLabel, null,
                    ColorPalette.resolve(arrayOf<Any?>(endDatePalette), 333131969, -333131966,
                            System.identityHashCode(endDatePalette)) as Long, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, endDateStyle, composer1, 0, 0, 65530)

            val editBase = UiModifier
            composer1.startReplaceableGroup(-2029475164)
            // 0x380000 is onEditEndDate's group and 1048576 its changed marker; a new lambda
            // rebuilds the click handler.
            val editChanged = (0x380000 and dirty) == 1048576
            var editSlot = composer1.rememberedValue()
            if (editChanged || editSlot === Composer.Empty) {
                editSlot = EndDateClickHandler(editClick)
                composer1.updateRememberedValue(editSlot)
            }
            val onEdit = editSlot as () -> Unit
            composer1.endReplaceableGroup()
            // The edit link is plain text made clickable and drawn in the link colour; the handler
            // comes from the remembered slot above.
            val editModifier = Clicks.clickable(editBase, false, onEdit, 7)
            val editText = Strings.get(R.string.card_limits_edit)
            val editStyle = TextStyles.body()
            TextBlock.render(editText, editModifier, Palette.link(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, editStyle, composer1, 0, 0, 65528)

            val toggleBase = UiModifier
            composer1.startReplaceableGroup(-2029474750)
            val toggleChanged = (0x70000000 and dirty) == 536870912
            var toggleSlot = composer1.rememberedValue()
            if (toggleChanged || toggleSlot === Composer.Empty) {
                val handler = ActiveChangeHandler(activeChange)
                composer1.updateRememberedValue(handler)
                toggleSlot = handler
            }
            val onToggle = toggleSlot as (Boolean) -> Unit
            composer1.endReplaceableGroup()
            // Shifting dirty left by 3 moves active's group from bits 1 to 3 into the switch's
            // second slot under 0x70, and 0x186 adds fixed flags. A changed active gives 4, 4 shl
            // 3 is 32, still inside 0x70.
            ToggleSwitch.render(toggleBase, active, true, onToggle, composer1, ((dirty shl 3) and 0x70) or 0x186)

            // Closes, innermost first, the row's content group, node and two layout groups, then
            // the same for the column. One call too many or too few here shifts every later slot.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // The restart scope replays LimitsSection through dispatch: 1821672056 plus -1821672055 is
        // 1, which dispatch routes to limitsSectionFromArgs. The force bit is set on changed only.
        composer1.endRestartGroup()?.updateScope { updatedComposer, _ ->
            dispatch(arrayOf<Any?>(this, active, labelText, amountText, endDateText, maxText, description, editClick,
                    amountInput, amountChange, activeChange, validChange, infoText, updatedComposer,
                    ChangedFlags.update(changed or 1), ChangedFlags.update(changed1), defaults), 1821672056,
                    -1821672055, description)
        }
    }

    /**
     * Draws a placeholder for a loading limit row: a 96 dp tall, full-width shimmering row holding
     * a round dot, a column of two bars and a small square. It takes no data, so it skips whenever
     * the force bit is clear and the composer allows skipping.
     */
    private fun LoadingSkeleton(composer: Composer, changed: Int) {
        val composer1 = composer.startRestartGroup(1638796729)
        if ((changed and 1) == 0 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeString(null, 127, null, byteArrayOf(), out)
                traceEventStart(1638796729, changed, -1, (out[0] as String).intern())
            }
            // The base modifier combines 20 dp symmetric padding, full width and 96 dp height; the
            // shimmer is layered on top with the brush remembered for the current shimmer theme.
            val baseModifier = Sizes.height(Sizes.fillWidth(Paddings.symmetric(UiModifier,
                    Dimens.dp(20.0f), 0.0f, 2)), Dimens.dp(96.0f))
            val spec = ShimmerSpec.Default
            val shimmerTheme = composer1.consume(ShimmerLocals.current())
            val outerModifier = ShimmerModifiers.shimmer(baseModifier,
                    ShimmerBrushes.remember(spec, shimmerTheme, composer1, 0), composer1, 0)
            val outerAlignment = Alignments.Presets.centerVertically()
            composer1.startReplaceableGroup(693286680)
            val outerPolicy = RowPolicies.rowPolicy(Arrangements.Presets.start(), outerAlignment, composer1, 48)
            composer1.startReplaceableGroup(-1323940314)
            val outerKeyHash = CompositionKeys.hash(composer1)
            val outerLocals = composer1.currentCompositionLocalMap
            val outerFactory = LayoutNodes.factory()
            val outerContent = Materializers.of(outerModifier)
            if (composer1.applier !is Applier<*>) {
                CompositionKeys.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(outerFactory)
            } else {
                composer1.useNode()
            }
            val outerUpdater = NodeUpdater.of(composer1)
            NodeUpdater.set(outerUpdater, outerPolicy, LayoutNodes.setMeasurePolicy())
            NodeUpdater.set(outerUpdater, outerLocals, LayoutNodes.setLocals())
            val outerSetKeyHash = LayoutNodes.setKeyHash()
            // The same key-hash update as the other layouts, written as nested branches: on
            // insertion the hash is stored and applied unconditionally, otherwise only when it
            // differs.
            if (!outerUpdater.inserting) {
                if (outerUpdater.rememberedValue() != outerKeyHash) {
                    outerUpdater.updateRememberedValue(outerKeyHash)
                    outerUpdater.apply(outerKeyHash, outerSetKeyHash)
                }
            } else {
                outerUpdater.updateRememberedValue(outerKeyHash)
                outerUpdater.apply(outerKeyHash, outerSetKeyHash)
            }
            outerContent.invoke(SkippableUpdaters.wrap(SkippableUpdaters.of(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            // Leading dot: a 32 dp square with 20 dp on one side and corners rounded by 100 dp,
            // more than half its side, so it draws round, filled with the placeholder colour.
            Spacers.spacer(Backgrounds.fill(Clipping.clip(Sizes.square(Paddings.sides(UiModifier,
                    0.0f, 0.0f, Dimens.dp(20.0f), 0.0f, 11), Dimens.dp(32.0f)),
                    Shapes.rounded(Dimens.dp(100.0f))), Palette.placeholder()), composer1, 0)

            // The inner row fills the width and spaces its children evenly.
            val innerRowModifier = Sizes.fillWidth(UiModifier)
            val innerRowArrangement = Arrangements.Presets.evenly()
            val innerRowAlignment = Alignments.Presets.centerVertically()
            composer1.startReplaceableGroup(693286680)
            val innerRowPolicy = RowPolicies.rowPolicy(innerRowArrangement, innerRowAlignment, composer1, 54)
            composer1.startReplaceableGroup(-1323940314)
            val innerRowKeyHash = CompositionKeys.hash(composer1)
            val innerRowLocals = composer1.currentCompositionLocalMap
            val innerRowFactory = LayoutNodes.factory()
            val innerRowContent = Materializers.of(innerRowModifier)
            if (composer1.applier !is Applier<*>) {
                CompositionKeys.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(innerRowFactory)
            } else {
                composer1.useNode()
            }
            val innerRowUpdater = NodeUpdater.of(composer1)
            NodeUpdater.set(innerRowUpdater, innerRowPolicy, LayoutNodes.setMeasurePolicy())
            NodeUpdater.set(innerRowUpdater, innerRowLocals, LayoutNodes.setLocals())
            val innerRowSetKeyHash = LayoutNodes.setKeyHash()
            if (innerRowUpdater.inserting || innerRowUpdater.rememberedValue() != innerRowKeyHash) {
                innerRowUpdater.updateRememberedValue(innerRowKeyHash)
                innerRowUpdater.apply(innerRowKeyHash, innerRowSetKeyHash)
            }
            innerRowContent.invoke(SkippableUpdaters.wrap(SkippableUpdaters.of(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)

            // The text placeholders stack in a start-aligned column.
            val columnAlignment = Alignments.Presets.start()
            composer1.startReplaceableGroup(-483455358)
            val columnModifier = UiModifier
            val columnPolicy = ColumnPolicies.measure(Arrangements.Presets.top(), columnAlignment, composer1, 48)
            composer1.startReplaceableGroup(-1323940314)
            val columnKeyHash = CompositionKeys.hash(composer1)
            val columnLocals = composer1.currentCompositionLocalMap
            val columnFactory = LayoutNodes.factory()
            val columnContent = Materializers.of(columnModifier)
            if (composer1.applier !is Applier<*>) {
                CompositionKeys.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(columnFactory)
            } else {
                composer1.useNode()
            }
            val columnUpdater = NodeUpdater.of(composer1)
            NodeUpdater.set(columnUpdater, columnPolicy, LayoutNodes.setMeasurePolicy())
            NodeUpdater.set(columnUpdater, columnLocals, LayoutNodes.setLocals())
            val columnSetKeyHash = LayoutNodes.setKeyHash()
            if (!columnUpdater.inserting) {
                if (columnUpdater.rememberedValue() != columnKeyHash) {
                    columnUpdater.updateRememberedValue(columnKeyHash)
                    columnUpdater.apply(columnKeyHash, columnSetKeyHash)
                }
            } else {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, columnSetKeyHash)
            }
            columnContent.invoke(SkippableUpdaters.wrap(SkippableUpdaters.of(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            // Two bars stand in for text lines: 160 by 13 dp with 8 dp on one side, and 80 by 13
            // dp, both with 10 dp corners.
            Spacers.spacer(Backgrounds.fill(Clipping.clip(Sizes.size(Paddings.sides(UiModifier,
                    0.0f, 0.0f, 0.0f, Dimens.dp(8.0f), 7), Dimens.dp(160.0f), Dimens.dp(13.0f)),
                    Shapes.rounded(Dimens.dp(10.0f))), Palette.placeholder()), composer1, 0)
            Spacers.spacer(Backgrounds.fill(Clipping.clip(Sizes.size(UiModifier,
                    Dimens.dp(80.0f), Dimens.dp(13.0f)),
                    Shapes.rounded(Dimens.dp(10.0f))), Palette.placeholder()), composer1, 0)
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()

            // Trailing 24 dp square with 4 dp corners, placed after the column in the inner row.
            Spacers.spacer(Backgrounds.fill(Clipping.clip(Sizes.square(UiModifier, Dimens.dp(24.0f)),
                    Shapes.rounded(Dimens.dp(4.0f))), Palette.placeholder()), composer1, 0)
            // Closes the inner row, then the outer row, in reverse of the order they were opened.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Replays LoadingSkeleton with the force bit set when the runtime restarts it.
        composer1.endRestartGroup()?.updateScope { updatedComposer, _ ->
            LoadingSkeleton(updatedComposer, ChangedFlags.update(changed or 1))
        }
    }

    /**
     * Holds the upper limit, the state shared by the string helpers, and static bridges into the
     * private instance members.
     */
    companion object {
        /**
         * Upper bound returned by maxLimit; nothing in this class compares amounts against it.
         */
        private const val MAX_LIMIT = 99999

        /**
         * State read by decodeString and filled by initCipher when the companion is initialised;
         * the two flags pick which index array decodeString reads.
         */
        private var cipherChars: CharArray? = null
        private var cipherKey = 0
        private var useCharIndices = false
        private var useByteIndices = false
        private var cipherSeed = 0L
        private var cipherSalt = 0
        private var cipherMark = '\u0000'
        private val nameBytes = byteArrayOf()

        private val toolbarNameBytes = byteArrayOf()
        private const val toolbarKey = 661538581

        private val bottomNameBytes = byteArrayOf()
        private val bottomChars = charArrayOf()
        private const val bottomKey = 1566218313237382586L

        /**
         * Runs once when the companion class is initialised, before any decodeString call can
         * happen.
         */
        init {
            initCipher()
        }

        /**
         * Sets the shared state; with both index flags true, decodeString takes its byte-index
         * branch.
         */
        @JvmStatic
        internal fun initCipher() {
            cipherChars = charArrayOf()
            cipherKey = -1975575263
            useCharIndices = true
            useByteIndices = true
            cipherSeed = -5886947481357465080L
            cipherSalt = 1657103114
            cipherMark = '\u630a'
        }

        // Routes packed arguments to the matching unpacking helper.
        @JvmStatic
        fun dispatch(args: Array<Any?>, a: Int, b: Int, c: Int): Any? {
            // The expression reduces to a + b: each of the eight bit combinations of a, b and c
            // gives the same value as a + b, and c never changes it. A sum of 1 selects
            // limitsSectionFromArgs; any other sum, such as the 0 from formattedDate, selects
            // formattedDateFromArgs.
            return when (a * 615 + b * -613 + ((a.inv() or b).inv() or c or (b.inv() or a).inv()) * 614
                    + ((a.inv() or c.inv()).inv() or (a.inv() or b).inv() or (c.inv() or b).inv()) * -1228
                    + ((a.inv() or b.inv() or c.inv()).inv() or (c.inv() or a or b).inv()) * 614) {
                1 -> limitsSectionFromArgs(args)
                else -> formattedDateFromArgs(args)
            }
        }

        /**
         * Unpacks screen, millis and composer by position and formats with fixed change flags 64.
         */
        private fun formattedDateFromArgs(args: Array<Any?>): Any? {
            val screen = args[0] as KidsLimitsScreen
            val millis = (args[1] as Number).toLong()
            val composer = args[2] as Composer
            return screen.formatMillis(millis, composer, 64)
        }

        /**
         * Positions 0 to 16 follow the order that renderLimitsSection and the restart scope pack
         * them in; reordering either side breaks these casts.
         */
        private fun limitsSectionFromArgs(args: Array<Any?>): Any? {
            val screen = args[0] as KidsLimitsScreen
            val active = args[1] as Boolean
            val label = args[2] as String?
            val amount = args[3] as String?
            val endDate = args[4] as String?
            val maxAmount = args[5] as String?
            val descriptionRes = (args[6] as Number).toInt()
            val onEditEndDate = args[7] as (() -> Unit)?
            val onAmountInput = args[8] as ((String) -> Unit)?
            val onAmountChange = args[9] as ((String) -> Unit)?
            val onActiveChange = args[10] as ((Boolean) -> Unit)?
            val onValidChange = args[11] as ((Boolean) -> Unit)?
            val info = args[12] as String?
            val composer = args[13] as Composer
            val changed = (args[14] as Number).toInt()
            val changed1 = (args[15] as Number).toInt()
            val defaults = (args[16] as Number).toInt()
            // Returns null, so a dispatch call that takes this branch yields no value.
            screen.LimitsSection(active, label, amount, endDate, maxAmount, descriptionRes, onEditEndDate,
                    onAmountInput, onAmountChange, onActiveChange, onValidChange, info, composer, changed, changed1,
                    defaults)
            return null
        }

        /**
         * Static bridges: each forwards to a private instance member of the given screen.
         */
        @JvmStatic
        fun hostOf(screen: KidsLimitsScreen) = screen.screenHost()

        @JvmStatic
        fun launchResultFlow(screen: KidsLimitsScreen) {
            screen.openResultFlow()
        }

        @JvmStatic
        fun renderSkeleton(screen: KidsLimitsScreen, composer: Composer, changed: Int) {
            screen.LoadingSkeleton(composer, changed)
        }

        @JvmStatic
        fun pickDate(screen: KidsLimitsScreen, millis: Long, onSelected: (Long) -> Unit) {
            screen.showDatePicker(millis, onSelected)
        }

        @JvmStatic
        fun maxLimit(): Int {
            return MAX_LIMIT
        }

        /**
         * Routes through dispatch with a + b equal to 0, so the formatted-date branch runs; the
         * clock-derived third argument does not affect the choice.
         */
        @JvmStatic
        fun formattedDate(screen: KidsLimitsScreen, millis: Long, composer: Composer): String {
            return dispatch(arrayOf<Any?>(screen, millis, composer), -1338829301, 1338829301,
                    System.currentTimeMillis().toInt()) as String
        }

        @JvmStatic
        fun renderLimitsSection(screen: KidsLimitsScreen, active: Boolean, label: String?, amount: String?,
                endDate: String?, maxAmount: String?, descriptionRes: Int, onEditEndDate: (() -> Unit)?,
                onAmountInput: ((String) -> Unit)?, onAmountChange: ((String) -> Unit)?,
                onActiveChange: ((Boolean) -> Unit)?, onValidChange: ((Boolean) -> Unit)?, info: String?,
                composer: Composer, changed: Int, changed1: Int, defaults: Int) {
            // Same packing as the restart scope; the sum 1 selects the limit-section branch, and
            // descriptionRes fills the selector's third input, which does not affect the choice.
            dispatch(arrayOf<Any?>(screen, active, label, amount, endDate, maxAmount, descriptionRes, onEditEndDate,
                    onAmountInput, onAmountChange, onActiveChange, onValidChange, info, composer, changed, changed1,
                    defaults), 1821672056, -1821672055, descriptionRes)
        }

        /**
         * Turns a picked year, month and day into millis through onDateSelected and hands them to
         * onSelected.
         */
        @JvmStatic
        fun deliverDate(onSelected: (Long) -> Unit, year: Int, month: Int, day: Int) {
            onDateSelected(onSelected, year, month, day)
        }

        private fun onDateSelected(onSelected: (Long) -> Unit, year: Int, month: Int, day: Int) {
            // Calendar.getInstance starts at the current moment, and only the date fields are set
            // through CalendarUtils, so the time of day is not reset here; the month follows
            // whatever numbering CalendarUtils.setMonth expects.
            val calendar = Calendar.getInstance()
            CalendarUtils.setYear(calendar, year)
            CalendarUtils.setMonth(calendar, month)
            CalendarUtils.setDay(calendar, day)
            onSelected.invoke(calendar.timeInMillis)
        }

        // Rebuilds an obfuscated string from the cipher table through reflective helpers.
        private fun decodeString(indices: IntArray?, offset: Int, charIndices: CharArray?, byteIndices: ByteArray,
                out: Array<Any?>) {
            // Each table character is first passed through a reflected static method, and a shift
            // is derived from cipherKey by another. Result position i then takes the table entry
            // at index[length-1-i], adjusted by offset, minus the shift, so the index array is
            // read back to front.
            val cursor = CipherCursor()
            val source = cipherChars
            val table: CharArray?
            if (source != null) {
                val length = source.size
                table = CharArray(length)
                for (position in 0 until length) {
                    val c = source[position]
                    val mapped = try {
                        // Reflected methods are cached in ReflectionCache.methods under fixed
                        // integer keys, so the class lookup and name building run only the first
                        // time.
                        var method = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, -1, nameBytes.size.toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException; rethrowing the cause surfaces the target's
                        // own exception, and an exception without a cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    table[position] = mapped
                }
            } else {
                table = source
            }
            val key = cipherKey
            val shift = try {
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, -1, 3, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Branches are tried in the order byte, char, int, and the first enabled one returns,
            // so the int path runs only when both flags are false.
            if (useByteIndices) {
                cursor.length = byteIndices.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Byte indices add offset, while char and int indices subtract it. With length
                    // 3, result[0] reads byteIndices[2], result[1] reads byteIndices[1] and
                    // result[2] reads byteIndices[0].
                    result[cursor.index] = (table!![byteIndices[cursor.length - 1 - cursor.index] + offset].code
                            - shift).toChar()
                    // cursor.index is not incremented in this loop; the reflected call is its only
                    // step that can move it.
                    advanceCipherCursor(cursor)
                }
                out[0] = String(result)
                return
            }
            if (useCharIndices) {
                cursor.length = charIndices!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] = (table!![charIndices[cursor.length - 1 - cursor.index].code - offset].code
                            - shift).toChar()
                    advanceCipherCursor(cursor)
                }
                out[0] = String(result)
                return
            }
            cursor.length = indices!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] = (table!![indices[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                // This branch advances the cursor directly instead of through the reflected
                // helper.
                cursor.index++
            }
            out[0] = String(result)
        }

        /**
         * Looks up and caches a static two-argument method, then calls it with the cursor as both
         * arguments.
         */
        private fun advanceCipherCursor(cursor: CipherCursor) {
            try {
                var method = ReflectionCache.methods.get(-1584789702)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, -1, 0, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1584789702, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Assembles a method name as ISO-8859-1 bytes: the first byte is i1 + 97, and each later
         * byte adds the next nameBytes entry after position i + 4 to a running sum. The length is
         * 1 - 2s, so s = 0, as in all three calls here, gives one byte, and the loop returns
         * before reading nameBytes.
         */
        private fun decodeName(s: Int, i: Int, i1: Int, out: Array<Any?>) {
            val bytes = nameBytes
            val size = 1 - s * 2
            var value = i1 + 97
            var position = i + 4
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            if (bytes == null) {
                value += position
            }
            while (true) {
                result[index] = value.toByte()
                position++
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val next = bytes[position]
                index++
                value += next
            }
        }

        /**
         * Builds a trace label from source: each of the first length characters is raised by delta
         * and passed with toolbarKey to a reflected method. The array is then rotated left by
         * shift when shift is positive, and reversed when reverse is true.
         */
        private fun decodeToolbarTrace(reverse: Boolean, shift: Int, source: CharArray, length: Int, delta: Int,
                out: Array<Any?>) {
            val cursor = ShiftCursor()
            var result = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = source[cursor.index]
                result[cursor.index] = (cursor.current.code + delta).toChar()
                val position = cursor.index
                val c = result[position]
                val mapped = try {
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeToolbarMethodName(0, 0, -1, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, c.code, toolbarKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = mapped
                advanceShiftCursor(cursor)
            }
            // Rotation example: with length 5 and shift 2, "abcde" becomes "cdeab"; a shift larger
            // than length makes arraycopy throw.
            if (shift > 0) {
                cursor.shift = shift
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, result, 0, length - cursor.shift)
            }
            // The reversal reuses the same cursor, reset to 0, and relies on advanceShiftCursor to
            // move it.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    advanceShiftCursor(cursor)
                }
                result = reversed
            }
            out[0] = String(result)
        }

        /**
         * Same cached-reflection pattern as advanceCipherCursor, under its own cache key.
         */
        private fun advanceShiftCursor(cursor: ShiftCursor) {
            try {
                var method = ReflectionCache.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Same running-sum construction as decodeName, over toolbarNameBytes and starting at 3s +
         * 122; with i = 0 the name is one byte long.
         */
        private fun decodeToolbarMethodName(s: Int, i: Int, b: Int, out: Array<Any?>) {
            val size = 1 - i * 4
            var value = s * 3 + 122
            var position = b + 4
            val bytes = toolbarNameBytes
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            if (bytes == null) {
                value = last + position
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                val next = bytes[position]
                index++
                value += next
            }
        }

        /**
         * Builds a string in two passes. First, each character of bottomChars from offset on is
         * mapped to a Long by one reflected method, then combined with its index, bottomKey and
         * seed by another. Second, each Long is narrowed to a char.
         */
        private fun decodeBottomBarTrace(length: Int, seed: Char, offset: Int, out: Array<Any?>) {
            val cursor = LongCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val c = bottomChars[cursor.index + offset]
                val mapped = try {
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBottomMethodName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, c.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = cursor.index.toLong()
                val key = bottomKey
                val mixed = try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mapped, step, key, seed.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                advanceLongCursor(cursor)
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                // toInt().toChar() keeps only the low 16 bits; 0x10041 becomes 0x0041.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advanceLongCursor(cursor)
            }
            out[0] = String(chars)
        }

        /**
         * Same cached-reflection pattern, with the method name from decodeBottomMethodName(0, 0,
         * 1).
         */
        private fun advanceLongCursor(cursor: LongCursor) {
            try {
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBottomMethodName(0, 0, 1, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Same construction over bottomNameBytes: the first byte is 4 times s1 plus 112, and the
         * length is 1 - 2b, so b = 0 gives one byte. index starts at -1 and is raised before each
         * write.
         */
        private fun decodeBottomMethodName(s: Int, b: Int, s1: Int, out: Array<Any?>) {
            var index = -1
            var value = s1 * 4 + 112
            val bytes = bottomNameBytes
            val size = 1 - b * 2
            val start = s * 3 + 4
            val result = ByteArray(size)
            val last = size - 1
            var position = start
            if (bytes == null) {
                position++
                value += start
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val next = bytes[position]
                position++
                value += next
            }
        }
    }
}
