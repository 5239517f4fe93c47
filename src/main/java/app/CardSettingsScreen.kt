/*
 * Renders the settings screen for one card in two ways. Content() builds it from the contract
 * state: a back handler and a top-bar button that both save the settings, a loading placeholder or
 * a list of settings rows, and a dialog for renaming the card. content(composer, changed) drives
 * the composer by hand. It caches each view-model state in its own keyed replaceable group and
 * acts once on trigger flags in the host's argument bundle. It then registers two activity-result
 * launchers, a back handler and a card-deleted effect, and draws a scaffold whose top bar,
 * snackbar and body slots are the nested lambda classes. The body slot receives the cached values
 * and hosts the rename, delete-error and OTP dialogs; the counters in the companion objects are
 * shared by every instance.
 */
package app

import support.ResultContracts
import o.ResultLaunchers
import o.ContentPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ro.fenbeto.pay.R
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

/**
 * Card settings screen, with a dialog for changing the card's name.
 */
class CardSettingsScreen :
    ActivityEvent<LoadResult, CardSettingsContract.Event, CardSettingsContract.Action, CardSettingsContract.Action.Settings>() {
    /**
     * Builds the screen from the contract state and wires its callbacks to actionListener and
     * eventListener. Settings are saved only by dispatching Action.Settings.Save, which both exit
     * paths (system back and the top-bar navigation icon) send with the settings value read at the
     * moment of the press.
     */
    @Composable
    override fun Content() {
        // remember(key) recomputes only when the key differs from the previous key, so
        // cardSettings holds the value read when state.cardSettings was last replaced. It is not
        // re-read on every recomposition, and the rename dialog below acts on this cached object.
        val cardSettings = remember(state.cardSettings) { state.cardSettings.value }
        // Same caching rule as cardSettings: the section list is re-read only when the
        // state.sections key changes. An empty list here selects the loading placeholder further
        // down.
        val sections = remember(state.sections) { state.sections.value }
        // The typed name lives only in this composition and starts empty. Each of the confirm,
        // dismiss and cancel callbacks resets it to an empty InputValue, so the dialog always
        // reopens blank.
        var nameInput by remember { stateOf(InputValue("")) }

        // Enabled unconditionally, so this handler takes the system back gesture on this screen.
        // It reads state.cardSettings.value at press time rather than the cached cardSettings, so
        // it saves whatever the state holds at that moment.
        SystemBackHandler(true) {
            actionListener(CardSettingsContract.Action.Settings.Save(state.cardSettings.value))
        }

        // Created here and passed to DetailScaffold, so the top bar and the scrolling content
        // share one scroll behaviour instance.
        val scroll = scrollBehavior()

        DetailScaffold(
            topBar = {
                DetailTopBar(
                    R.string.card_settings,
                    onNavigationClick = {
                        actionListener(CardSettingsContract.Action.Settings.Save(state.cardSettings.value))
                    },
                )
            },
            content = {
                if (sections.isEmpty()) {
                    // Shown while the section list is empty. A non-empty list still reaches
                    // SettingsSections even if every section is missing a part, and in that case
                    // an empty list is drawn instead of the placeholder.
                    LoadingPlaceholder()
                } else {
                    // isEditable is passed as true, so every row built here is created in its
                    // editable form. The listeners are passed through unchanged so that rows can
                    // emit the same actions and events as the screen.
                    SettingsSections(
                        actionListener,
                        eventListener,
                        sections,
                        cardSettings,
                        true,
                    )
                }
            },
            scrollBehavior = scroll,
        )

        // Dialog visibility comes entirely from the state's renameDialog flag. The callbacks below
        // change it only by sending RenameDialog.Hide, never by setting it locally.
        val isRenameDialogVisible = state.renameDialog.value.content
        // Read during this composition. Each onValueChange replaces nameInput, which triggers a
        // recomposition that passes the new text back into the dialog as value.
        val cardName = nameInput.text

        // On confirm, the order is: hide the dialog, call rename with the typed text, clear the
        // input, send CardRenamed, then show the success message. The event reads cardId() and
        // displayName() after rename(), so it carries whatever name the object reports after the
        // call. Dismiss and cancel only clear the input and hide the dialog; they never call
        // rename.
        TextInputDialog(
            isVisible = isRenameDialogVisible,
            onConfirm = {
                eventListener(CardSettingsContract.Event.RenameDialog.Hide)
                cardSettings.rename(nameInput.text)
                nameInput = InputValue("")
                eventListener(
                    CardSettingsContract.Event.CardRenamed(cardSettings.cardId(), cardSettings.displayName()),
                )
                showMessage(uiText(R.string.change_card_name_successfully))
            },
            onDismiss = {
                nameInput = InputValue("")
                eventListener(CardSettingsContract.Event.RenameDialog.Hide)
            },
            titleRes = R.string.settings_card_change_card_name,
            hintRes = R.string.settings_card_change_card_name_hint,
            value = cardName,
            confirmButtonRes = R.string.confirm_button,
            dismissButtonRes = R.string.cancel_button,
            onCancel = {
                nameInput = InputValue("")
                eventListener(CardSettingsContract.Event.RenameDialog.Hide)
            },
            onValueChange = { text: String ->
                nameInput = InputValue(text)
            },
        )
    }

    /**
     * Skeleton shown before any section arrives: a header and a block, each followed by a divider
     * and a row, with a vertical gap after each row except the last, then a final row. That makes
     * nine elements in this fixed order, three of them rows.
     */
    @Composable
    private fun LoadingPlaceholder() {
        PlaceholderHeader()
        ItemDivider()
        PlaceholderRow()
        VerticalGap()
        PlaceholderBlock()
        ItemDivider()
        PlaceholderRow()
        VerticalGap()
        PlaceholderRow()
    }

    /**
     * Turns sections into rows in their original order and renders them as one list. For example,
     * three sections where the second lacks a description give two rows, from the first and third;
     * an empty sections list gives an empty list.
     */
    @Composable
    private fun SettingsSections(
        onAction: (CardSettingsContract.Action.Settings) -> Unit,
        onEvent: (CardSettingsContract.Event) -> Unit,
        sections: List<SettingsSection>,
        cardSettings: CardSettings,
        isEditable: Boolean,
    ) {
        // Rows are collected first so that SettingsList is called once with the complete list
        // rather than once per section.
        val rows = ArrayList<SettingsRow>()
        for (section in sections) {
            // Only sections with all three parts present produce a row.
            letAll(section.title, section.description, section.entries) { title, description, entries ->
                rows.add(sectionRow(title, description, entries, cardSettings, isEditable, onEvent, onAction))
            }
        }
        // Receives only the rows that passed the three-part check above, so its size can be
        // smaller than sections.size but never larger.
        SettingsList(rows)
    }

    /**
     * Reassigned on every run of content() with a launcher bound to that composition's hceCard. It
     * stays null until content() has run at least once, so any use of it must come after the first
     * composition.
     */
    private var primaryCardLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Same lifecycle as primaryCardLauncher, but built with the secondary result callback. Both
     * launchers use the StartForResult contract.
     */
    private var secondaryCardLauncher: ActivityResultLauncher<Intent>? = null

    private lateinit var viewModelLazy: Lazy<*>

    companion object {
        private var decodeSeed: Long = 0L
        private var decodeTable: CharArray? = null
        private val decodeBytes = byteArrayOf()
        private var decodeOffset: Int = 0
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 0
        // Both flow counters are shared by every instance and are only ever assigned (other
        // counter + constant) % 128 in the shown code, so after an update they hold a value from 0
        // to 127.
        private var flowCounterA: Int = 0
        private var flowCounterB: Int = 0

        // Returns whatever argumentKeyList() yields, with no filtering or copying here.
        fun argumentKeys(): List<String> = argumentKeyList()
    }

    /**
     * Composes the screen by hand inside one restart group keyed 392607906. Each cached value gets
     * its own replaceable group with a fixed key, and the groups must keep this order: the
     * composer matches slots by position within a group, so reordering or skipping a group would
     * hand one state's cached value to another. After caching, the method acts on the argument
     * flags, registers the launchers, the back handler and the effect, and draws the scaffold.
     */
    @Suppress("UNCHECKED_CAST")
    override fun content(composer: Composer, changed: Int) {
        val entry = flowCounterA + 89
        flowCounterB = entry % 128
        if (entry % 2 == 0) {
        }
        // Paired with endRestartGroup at the end of the method. Everything between them forms one
        // restart scope, which is what updateScope re-runs on recomposition.
        val composer1 = composer.startRestartGroup(392607906)
        // The trace label is decoded only while a trace is running, so normal composition pays no
        // decoding cost. Both branches pass the same encoded input and length and start the event
        // under the same key.
        if (isTraceInProgress()) {
            val step = flowCounterA + 93
            flowCounterB = step % 128
            when (if (step % 2 == 0) 1 else 0) {
                0 -> {
                    val encoded = intArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decodeInts(encoded, 68, out)
                    traceEventStart(392607906, changed, -1, (out[0] as String).intern())
                }
                else -> {
                    val encoded = intArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decodeInts(encoded, 68, out)
                    traceEventStart(392607906, changed, -1, (out[0] as String).intern())
                }
            }
        }
        // Obtained through composer1, so the same controller instance is returned on every
        // recomposition of this group. It is handed to the body slot together with the cached
        // values.
        val controller = UiControllers.rememberController(composer1)
        // The state holder is fetched again from the view model on every run. composer1.changed()
        // then compares it with the holder stored in the slot last time, and that comparison
        // decides whether the cached card is refreshed.
        val cardSource: ObservableState<CardItem> = (screenViewModel() as CardSettingsViewModel).cardState()
        // Caching pattern used for each state below. changed(source) stores the source and reports
        // whether it differs from the stored one, and rememberedValue() reads the next slot. The
        // current value is read and stored only when the source changed or the slot is still
        // Composer.Empty. Example: on the first composition the slot is Empty, so current() is
        // read. On a later recomposition with the same holder, the stored card is reused even if
        // current() has changed since.
        composer1.startReplaceableGroup(-1226003142)
        val cardChanged = composer1.changed(cardSource)
        var rememberedCard = composer1.rememberedValue()
        if (!cardChanged) {
            val step = flowCounterB + 79
            flowCounterA = step % 128
            if (step % 2 != 0) {
                val empty = Composer.Empty
                val trap = 7 / 0
                if (rememberedCard === empty) {
                    val card = (screenViewModel() as CardSettingsViewModel).cardState().current() as CardItem?
                    composer1.updateRememberedValue(card)
                    rememberedCard = card
                }
            } else {
                // With an unchanged source, the slot is filled only on its first use, when it
                // still holds Composer.Empty. Otherwise the card cached earlier stays in place.
                when (if (rememberedCard === Composer.Empty) 1 else 0) {
                    1 -> {
                        val card = (screenViewModel() as CardSettingsViewModel).cardState().current() as CardItem?
                        composer1.updateRememberedValue(card)
                        rememberedCard = card
                    }
                    else -> {
                    }
                }
            }
        } else {
            // A new state holder always replaces the cached card with that holder's current value.
            val card = (screenViewModel() as CardSettingsViewModel).cardState().current() as CardItem?
            composer1.updateRememberedValue(card)
            rememberedCard = card
        }
        // May be null when the state's current value is null. The open-by-id path below
        // dereferences it with !!, so that path requires a loaded card.
        val cardItem = rememberedCard as CardItem?
        composer1.endReplaceableGroup()
        val viewModel = screenViewModel() as CardSettingsViewModel
        // The list holder is fetched through CardSettingsViewModel.dispatch with the view model as
        // the only array element. The result is cast to ObservableState, so any other return type
        // fails here with a ClassCastException.
        val listSource = CardSettingsViewModel.dispatch(
            arrayOf<Any?>(viewModel), 1473111196,
            -1473111195, System.identityHashCode(viewModel)
        ) as ObservableState<*>
        composer1.startReplaceableGroup(-1226003063)
        val listChanged = composer1.changed(listSource)
        var rememberedList = composer1.rememberedValue()
        // Same refresh rule as the card group, written as one condition: re-read when the holder
        // changed or the slot is still empty.
        if (listChanged || rememberedList === Composer.Empty) {
            val listViewModel = screenViewModel() as CardSettingsViewModel
            // The holder is fetched a second time, through the same dispatch call, and its current
            // value is cast to a nullable List. Anything other than a list or null fails the cast.
            val list = (CardSettingsViewModel.dispatch(
                arrayOf<Any?>(listViewModel),
                1473111196, -1473111195, System.identityHashCode(listViewModel)
            ) as ObservableState<*>).current() as List<*>?
            composer1.updateRememberedValue(list)
            rememberedList = list
        }
        val cardList = rememberedList as List<*>?
        composer1.endReplaceableGroup()
        // The HCE card cached here is later captured by both result callbacks and passed to the
        // result handler and the body.
        val hceSource: ObservableState<MatrixHCECard> = (screenViewModel() as CardSettingsViewModel).hceCardState()
        composer1.startReplaceableGroup(-1226002969)
        val hceChanged = composer1.changed(hceSource)
        var rememberedHce = composer1.rememberedValue()
        // The value 71 marks an unchanged holder, which is refreshed only if the slot is empty.
        // The other value marks a changed holder, which is always re-read.
        when (if (!hceChanged) 71 else 18) {
            71 -> if (rememberedHce === Composer.Empty) {
                val card = (screenViewModel() as CardSettingsViewModel).hceCardState().current() as MatrixHCECard?
                composer1.updateRememberedValue(card)
                rememberedHce = card
            }
            else -> {
                val card = (screenViewModel() as CardSettingsViewModel).hceCardState().current() as MatrixHCECard?
                composer1.updateRememberedValue(card)
                rememberedHce = card
            }
        }
        val hceCard = rememberedHce as MatrixHCECard?
        composer1.endReplaceableGroup()
        // Unlike the other groups, this one caches the ObservableState holder itself, not its
        // current value, so the body reads the enabled flag from the holder each time it uses it.
        val enabledSource: ObservableState<Boolean> = (screenViewModel() as CardSettingsViewModel).enabledState()
        composer1.startReplaceableGroup(-1226002858)
        val enabledChanged = composer1.changed(enabledSource)
        var rememberedEnabled = composer1.rememberedValue()
        // The stored holder is replaced whenever the view model returns a different holder, so the
        // body never keeps a holder that the view model has dropped.
        if (enabledChanged || rememberedEnabled === Composer.Empty) {
            rememberedEnabled = (screenViewModel() as CardSettingsViewModel).enabledState()
            composer1.updateRememberedValue(rememberedEnabled)
            val step = flowCounterB + 29
            flowCounterA = step % 128
            if (step % 2 != 0) {
            }
        }
        val enabledState = rememberedEnabled as ObservableState<*>?
        composer1.endReplaceableGroup()
        // This group has no changed() check, so the input state is created once, on the first
        // composition, and kept for as long as the slot lives. Rename text typed in the dialog
        // therefore survives recompositions.
        composer1.startReplaceableGroup(-1226002756)
        var rememberedInput = composer1.rememberedValue()
        if (rememberedInput === Composer.Empty) {
            // Starts with empty text. The remaining two arguments are passed through to the
            // TextInputValue constructor unchanged.
            rememberedInput = MutableStates.of(TextInputValue("", 0L, 6))
            composer1.updateRememberedValue(rememberedInput)
        }
        // The same holder is given to the body, where the rename callbacks and the remembered
        // input handler all share it.
        val renameInput = rememberedInput as EditableState<TextInputValue>?
        composer1.endReplaceableGroup()
        val detailsSource: ObservableState<CardDetails> = (screenViewModel() as CardSettingsViewModel)
            .detailsState()
        composer1.startReplaceableGroup(-1226002656)
        // Same refresh rule as the card and HCE groups, applied to the card details.
        val detailsChanged = composer1.changed(detailsSource)
        var rememberedDetails = composer1.rememberedValue()
        if (!detailsChanged) {
            when (if (rememberedDetails === Composer.Empty) 0 else 1) {
                0 -> {
                    val details = (screenViewModel() as CardSettingsViewModel).detailsState().current() as CardDetails?
                    composer1.updateRememberedValue(details)
                    rememberedDetails = details
                }
                else -> {
                }
            }
        } else {
            val details = (screenViewModel() as CardSettingsViewModel).detailsState().current() as CardDetails?
            composer1.updateRememberedValue(details)
            rememberedDetails = details
        }
        val details = rememberedDetails as CardDetails?
        composer1.endReplaceableGroup()
        // The first trigger flag. If the bundle holds -1 under the decoded key, cardRequested
        // becomes 1 and the card is opened further down; any other value leaves it 0. The flag is
        // read here but reset and acted on only after the other two flags.
        val arguments = screenHost().argumentsBundle()
        val requestKey = intArrayOf(1481592782, 2075559891)
        val requestOut = arrayOfNulls<Any>(1)
        decodeInts(requestKey, 2, requestOut)
        val cardRequested: Int
        when (if (arguments.getInt((requestOut[0] as String).intern()) == -1) 0 else 1) {
            0 -> {
                val step = flowCounterA + 115
                flowCounterB = step % 128
                if (step % 2 == 0) {
                }
                cardRequested = 1
            }
            else -> cardRequested = 0
        }
        // The result flag is read before any reset. Only -1 counts as a pending result, and its
        // payload string is read from the bundle under a second decoded key.
        val resultArguments = screenHost().argumentsBundle()
        val resultOut = arrayOfNulls<Any>(1)
        decodeChars(2, '\u5e07', 4, resultOut)
        val resultFlag = resultArguments.getInt((resultOut[0] as String).intern())
        val payloadArguments = screenHost().argumentsBundle()
        val payloadOut = arrayOfNulls<Any>(1)
        decodeChars(21, '\u0000', 6, payloadOut)
        // May be null if the bundle holds no string under that key. It is passed unchanged to the
        // result handler.
        val resultPayload = payloadArguments.getString((payloadOut[0] as String).intern())
        val openArguments = screenHost().argumentsBundle()
        val openKey = intArrayOf(-1622229788, 2067227976)
        val openOut = arrayOfNulls<Any>(1)
        decodeInts(openKey, 2, openOut)
        // Open-by-id trigger. The flag is reset to 0 before the handler is invoked, so a
        // recomposition triggered by the event finds 0 and does not open the card again. The same
        // two ints are decoded for the read and for the reset, so both use the same key.
        if (openArguments.getInt((openOut[0] as String).intern()) == -1) {
            val resetKey = intArrayOf(-1622229788, 2067227976)
            val resetOut = arrayOfNulls<Any>(1)
            decodeInts(resetKey, 2, resetOut)
            val key = (resetOut[0] as String).intern()
            val pairs = arrayOf<Pair<String, Any?>>(Pair(key, 0))
            putArguments(pairs)
            val handler: (CardSettingsEvent.Action) -> Unit = eventHandler()
            // Requires the cached card to be present: a null cardItem throws here, after the flag
            // has already been reset.
            val cardId = cardItem!!.id()
            handler.invoke(CardSettingsEvent.Action.OpenById(cardId))
        }
        // Passes the payload, the host activity and the cached HCE card to the result handler,
        // then resets the result flag to 0 under the same decoded key. This is one-shot as well,
        // but the reset happens after the handler returns.
        if (resultFlag == -1) {
            CardResultHandler.handleResult(resultPayload, hostActivity(), hceCard)
            val resetOut = arrayOfNulls<Any>(1)
            decodeChars(2, '\u5e07', 4, resetOut)
            val key = (resetOut[0] as String).intern()
            val pairs = arrayOf<Pair<String, Any?>>(Pair(key, 0))
            putArguments(pairs)
        }
        // Example: the bundle holds -1 under the first key, so cardRequested is 1. Here the key is
        // set to 0 and OpenCard is sent with cardItem, which may be null. On the next composition
        // the flag reads 0 and nothing is sent.
        if (cardRequested != 0) {
            val resetKey = intArrayOf(1481592782, 2075559891)
            val resetOut = arrayOfNulls<Any>(1)
            decodeInts(resetKey, 2, resetOut)
            val key = (resetOut[0] as String).intern()
            val pairs = arrayOf<Pair<String, Any?>>(Pair(key, 0))
            putArguments(pairs)
            eventHandler().invoke(CardSettingsEvent.Action.OpenCard(cardItem))
        }
        // Both launchers are re-registered on each composition through ResultLaunchers.remember,
        // and each callback captures this composition's hceCard and the screen. Storing them in
        // the fields lets code outside composition launch an intent with the latest registration.
        primaryCardLauncher = ResultLaunchers.remember(
            ResultContracts.StartForResult(),
            CardSettingsPrimaryResult(hceCard, this), composer1, 8
        ) as ActivityResultLauncher<Intent>?
        secondaryCardLauncher = ResultLaunchers.remember(
            ResultContracts.StartForResult(),
            CardSettingsSecondaryResult(hceCard, this), composer1, 8
        ) as ActivityResultLauncher<Intent>?
        BackHandlers.handle(true, {
            val screen = this@CardSettingsScreen
            (BaseComposeScreen.dispatch(
                arrayOf<Any?>(screen), 1598841046, -1598841035,
                System.identityHashCode(screen)
            ) as (Any?) -> Any?).invoke(CardSettingsEvent.Navigation.Flow.Back.INSTANCE)
            Unit
        }, composer1, 6, 0)
        // Keyed on the current cardDeletedState value, so the effect starts on the first
        // composition and restarts whenever that value changes. CardDeletedEffect receives the
        // screen and a null continuation; the coroutine machinery supplies the real one through
        // create().
        Effects.launched(
            (screenViewModel() as CardSettingsViewModel).cardDeletedState().current(),
            CardDeletedEffect(this, null), composer1, 64
        )
        val scaffoldState = scaffoldState()
        // The background colour is resolved through the composer from the theme and passed to the
        // scaffold as a packed value.
        val backgroundColor = ColorResources.resolve(
            ThemeColors.BACKGROUND, composer1,
            ThemeColors.BACKGROUND_FLAGS
        ).packedValue()
        // Each slot lambda is created with its own fixed key, so the composer keeps the same
        // lambda identity across recompositions. The body lambda captures the controller and every
        // value cached above, so it sees exactly the snapshots this composition took.
        ScreenScaffolds.render(
            null, scaffoldState,
            ComposableLambdas.create(composer1, 1458172327, TopBarContent(this)), null,
            ComposableLambdas.create(composer1, 572039579, SnackbarContent(this)), null, 0, false, null, false, null,
            0.0f, 0L, 0L, 0L, backgroundColor, 0L,
            ComposableLambdas.create(
                composer1, -1081083168,
                ScreenBody(this, controller, cardItem, details, cardList, hceCard, enabledState, renameInput)
            ),
            composer1, 24960, 12582912, 98281
        )
        // Closes the trace section only when a trace is running, matching the conditional start at
        // the top of the method.
        when (if (isTraceInProgress()) 1 else 0) {
            0 -> {
            }
            else -> traceEventEnd()
        }
        // A non-null scope means the composition may need to re-run this block. The re-run calls
        // content() again with the lowest changed bit set through ChangedFlags.update, so it
        // starts with the same group layout and caching rules.
        val scopeUpdater = composer1.endRestartGroup()
        if (scopeUpdater != null) {
            scopeUpdater.updateScope { composer2: Composer, _: Int ->
                this@CardSettingsScreen.content(composer2, ChangedFlags.update(changed or 1))
            }
        }
    }

    // Shows the deletion confirmation once the view model reports the card as deleted.
    private class CardDeletedEffect(
        private val screen: CardSettingsScreen,
        continuation: Continuation<*>?
    ) : SuspendBlock(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

        /**
         * Shared by every CardDeletedEffect instance, and updated on each call to invokeSuspend,
         * execute, invoke and create.
         */
        companion object {
            private var effectCounterA = 0
            private var effectCounterB = 1
        }

        /**
         * Runs the effect body once. It fetches the view model through BaseComposeScreen.dispatch
         * and, only when cardDeletedState's current value is true, shows the deletion confirmation
         * as a message on the screen. A false value returns Unit without side effects, and a
         * non-Boolean value fails the cast.
         */
        override fun invokeSuspend(result: Any?): Any? {
            val entry = effectCounterA + 113
            effectCounterB = entry % 128
            if (entry % 2 == 0) {
            }
            // The view model is fetched again here rather than captured, so the effect reads the
            // deleted flag that is current when it runs, not the value from the composition that
            // started it.
            val viewModelScreen = screen
            val viewModel = BaseComposeScreen.dispatch(
                arrayOf<Any?>(viewModelScreen), -1157186570, 1157186579,
                System.identityHashCode(viewModelScreen)
            ) as CardSettingsViewModel
            when (if (viewModel.cardDeletedState().current() as Boolean) 1 else 0) {
                1 -> {
                    val step = effectCounterB + 69
                    effectCounterA = step % 128
                    when (if (step % 2 != 0) 67 else 34) {
                        34 -> BaseComposeScreen.showMessage(
                            screen,
                            ResourceText.of(R.string.card_deleted_confirmation)
                        )
                        else -> {
                            BaseComposeScreen.showMessage(
                                screen,
                                ResourceText.of(R.string.card_deleted_confirmation)
                            )
                            throw NullPointerException()
                        }
                    }
                }
                else -> {
                }
            }
            return Unit
        }

        /**
         * Builds a fresh instance through create() and runs invokeSuspend(Unit) on it directly.
         * The body has no suspension point, so the whole effect finishes inside this call and its
         * result is returned.
         */
        fun execute(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
            val entry = effectCounterA + 9
            effectCounterB = entry % 128
            if (entry % 2 == 0) {
            }
            val result = (create(scope, continuation) as CardDeletedEffect).invokeSuspend(Unit)
            val step = effectCounterA + 125
            effectCounterB = step % 128
            when (if (step % 2 == 0) 1 else 0) {
                0 -> {
                }
                else -> throw NullPointerException()
            }
            return result
        }

        @Suppress("UNCHECKED_CAST")
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val entry = effectCounterA + 59
            effectCounterB = entry % 128
            val result: Any?
            when (if (entry % 2 == 0) 80 else 43) {
                80 -> {
                    result = execute(p1 as CoroutineScope, p2 as Continuation<in Unit>)
                    throw NullPointerException()
                }
                else -> result = execute(p1 as CoroutineScope, p2 as Continuation<in Unit>)
            }
            return result
        }

        /**
         * Each run gets a new CardDeletedEffect that shares the same screen reference and is bound
         * to the given completion; the value argument is ignored.
         */
        @Suppress("UNCHECKED_CAST")
        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
            val created = CardDeletedEffect(screen, completion) as Continuation<Unit>
            val step = effectCounterB + 3
            effectCounterA = step % 128
            when (if (step % 2 != 0) 1 else 0) {
                1 -> throw NullPointerException()
                else -> {
                }
            }
            return created
        }
    }

    // Top app bar slot of the scaffold.
    private class TopBarContent(private val screen: CardSettingsScreen) : Lambda<Any?>(2),
        Function2<Any?, Any?, Any?> {

        /**
         * The decode counters, the name table and the round keys are shared by every TopBarContent
         * instance.
         */
        companion object {
            private val nameBytes = byteArrayOf()
            private val nameOffset = 47
            private var topBarDecodeA = 0
            private var topBarDecodeB = 1
            private var topBarCounterA = 0
            private var topBarCounterB = 1
            /**
             * Round keys for decodeTrace. Each key is mapped through a reflectively resolved
             * static method before use, so the array holds keys in their stored form, not the form
             * used in the rounds.
             */
            private var roundKeys: IntArray? = intArrayOf()

            // Decodes an encoded trace label with a reflectively resolved block cipher.
            private fun decodeTrace(data: IntArray, length: Int, out: Array<Any?>) {
                // Turns pairs of ints into chars. Each int becomes two 16-bit chars, and the two
                // ints of a pair form a left and a right 32-bit half, which go through 16 rounds.
                // In each round the left half is XORed with a round key and mixed, and a
                // reflective call combines the result with the state to give the new right half
                // while the old right half moves left. The result buffer holds data.size * 2
                // chars, and only the first length of them form the output string.
                val state = FeistelState()
                val block = CharArray(4)
                val chars = CharArray(data.size * 2)
                var keys = roundKeys
                var failure: Throwable? = null
                body@ do {
                    val source = keys
                    if (source != null) {
                        val count = source.size
                        val mapped = IntArray(count)
                        var index = 0
                        while (index < count) {
                            val step = topBarDecodeA + 75
                            topBarDecodeB = step % 128
                            if (step % 2 == 0) {
                                val key = source[index]
                                val value = try {
                                    val args = arrayOf<Any?>(key)
                                    // The resolved Method is cached in ReflectionCache.methods
                                    // under a fixed integer id, so the class is loaded and the
                                    // method name decoded only on the first call. Later calls
                                    // reuse the cached Method.
                                    var method = ReflectionCache.methods.get(-1907295932)
                                    if (method == null) {
                                        val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                        val b = 0.toByte()
                                        val b1 = b
                                        val nameOut = arrayOfNulls<Any>(1)
                                        decodeName(b.toShort(), b1, b1.toInt(), nameOut)
                                        method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                        ReflectionCache.methods.put(-1907295932, method)
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (t: Throwable) {
                                    // Any failure in the reflective call or in resolving the
                                    // method is kept, and the whole decode is abandoned by
                                    // breaking out of the labelled block to the rethrow at the
                                    // end.
                                    failure = t
                                    break@body
                                }
                                mapped[index] = value
                                index %= 1
                                continue
                            }
                            val key = source[index]
                            val value = try {
                                val args = arrayOf<Any?>(key)
                                var method = ReflectionCache.methods.get(-1907295932)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                    val b = 0.toByte()
                                    val b1 = b
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(b.toShort(), b1, b1.toInt(), nameOut)
                                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(-1907295932, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (t: Throwable) {
                                failure = t
                                break@body
                            }
                            mapped[index] = value
                            // The plain branch maps each round key in place of its stored form,
                            // and the mapped array replaces keys once the loop ends.
                            index++
                        }
                        keys = mapped
                    }
                    // expanded holds the working key schedule and has one slot per round key. It
                    // is filled from a second mapping of roundKeys, so both key arrays go through
                    // the same reflective transform.
                    val expanded = IntArray(keys!!.size)
                    var copySource = roundKeys
                    val pending = copySource
                    if (pending != null) {
                        val count = pending.size
                        val mapped = IntArray(count)
                        var index = 0
                        while (true) {
                            when (if (index < count) 32 else 74) {
                                74 -> {
                                    copySource = mapped
                                    break
                                }
                                else -> {
                                    val key = pending[index]
                                    val value = try {
                                        val args = arrayOf<Any?>(key)
                                        var method = ReflectionCache.methods.get(-1907295932)
                                        if (method == null) {
                                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                            val b = 0.toByte()
                                            val b1 = b
                                            val nameOut = arrayOfNulls<Any>(1)
                                            decodeName(b.toShort(), b1, b1.toInt(), nameOut)
                                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                            ReflectionCache.methods.put(-1907295932, method)
                                        }
                                        (method as Method).invoke(null, *args) as Int
                                    } catch (t: Throwable) {
                                        failure = t
                                        break@body
                                    }
                                    mapped[index] = value
                                    index++
                                    continue
                                }
                            }
                        }
                    }
                    // Copies the mapped keys into expanded. This requires copySource to be at
                    // least as long as expanded; otherwise arraycopy throws an
                    // IndexOutOfBoundsException.
                    System.arraycopy(copySource, 0, expanded, 0, expanded.size)
                    state.index = 0
                    while (true) {
                        val position = state.index
                        when (if (position < data.size) 67 else 16) {
                            67 -> {
                                // Unpacks the pair at state.index into four 16-bit chars. Example:
                                // an int whose high 16 bits are 1 and low 16 bits are 2 gives
                                // block[0] = 1 and block[1] = 2, and left is rebuilt as (1 shl 16)
                                // + 2, which is the same int.
                                block[0] = (data[state.index] shr 16).toChar()
                                block[1] = data[state.index].toChar()
                                block[2] = (data[state.index + 1] shr 16).toChar()
                                block[3] = data[state.index + 1].toChar()
                                state.left = (block[0].code shl 16) + block[1].code
                                state.right = (block[2].code shl 16) + block[3].code
                                // The schedule is reversed before the rounds and reversed back
                                // after the block at 651, so each block runs the keys in reverse
                                // order and every block starts from the same expanded array.
                                FeistelState.reverseKeys(expanded)
                                var round = 0
                                while (round < 16) {
                                    state.left = state.left xor expanded[round]
                                    val mixed = FeistelState.mix(state.left)
                                    val value = try {
                                        val args = arrayOfNulls<Any>(4)
                                        args[3] = state
                                        args[2] = state
                                        args[1] = mixed
                                        args[0] = state
                                        // Combines the mixed left half with the state. The
                                        // returned Int becomes the new right half, while the old
                                        // right half moves into left.
                                        var method = ReflectionCache.methods.get(-1961624268)
                                        if (method == null) {
                                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                                .getMethod(
                                                    "", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                                    Any::class.java
                                                )
                                            ReflectionCache.methods.put(-1961624268, method)
                                        }
                                        (method as Method).invoke(null, *args) as Int
                                    } catch (t: Throwable) {
                                        failure = t
                                        break@body
                                    }
                                    state.left = state.right
                                    state.right = value
                                    round++
                                    val step = topBarDecodeB + 69
                                    topBarDecodeA = step % 128
                                    if (step % 2 != 0) {
                                        continue
                                    }
                                }
                                // Undoes the swap made by the last round, then XORs the halves
                                // with the two keys after the 16 round keys, indexes 16 and 17.
                                // expanded therefore needs at least 18 entries.
                                val swap = state.left
                                state.left = state.right
                                state.right = swap
                                state.right = state.right xor expanded[16]
                                state.left = state.left xor expanded[17]
                                val halves = intArrayOf(state.left, state.right)
                                block[0] = (state.left ushr 16).toChar()
                                block[1] = state.left.toChar()
                                block[2] = (state.right ushr 16).toChar()
                                block[3] = state.right.toChar()
                                FeistelState.reverseKeys(expanded)
                                // The four chars of the block are written at state.index * 2
                                // onward. No shown line advances state.index; the reflective call
                                // that follows receives the state and is the only step that can
                                // move it. The loop ends when state.index reaches data.size.
                                chars[state.index * 2] = block[0]
                                chars[state.index * 2 + 1] = block[1]
                                chars[state.index * 2 + 2] = block[2]
                                chars[state.index * 2 + 3] = block[3]
                                try {
                                    val args = arrayOfNulls<Any>(2)
                                    args[1] = state
                                    args[0] = state
                                    var method = ReflectionCache.methods.get(1839068945)
                                    if (method == null) {
                                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java)
                                        ReflectionCache.methods.put(1839068945, method)
                                    }
                                    (method as Method).invoke(null, *args)
                                } catch (t: Throwable) {
                                    failure = t
                                    break@body
                                }
                            }
                            else -> {
                                // Example: with data.size 4 and length 6, chars holds 8 chars and
                                // the returned string keeps the first 6 of them.
                                val text = String(chars, 0, length)
                                val step = topBarDecodeB + 41
                                topBarDecodeA = step % 128
                                if (step % 2 != 0) {
                                }
                                out[0] = text
                                return
                            }
                        }
                    }
                } while (false)
                // Reached only by breaking out after a failure. An exception wrapped by reflection
                // is unwrapped, so the caller sees the underlying cause when there is one.
                val error = failure!!
                val cause = error.cause
                if (cause != null) {
                    throw cause
                }
                throw error
            }

            /**
             * Builds a name of b * 3 + 1 bytes. The first byte comes from s * 3 + 103, and each
             * later byte is the previous value minus the next nameBytes entry, read from index i *
             * 3 + 4 onward. Example: b = 2 gives 7 bytes, using the six entries at i * 3 + 4
             * through i * 3 + 9. The String(bytes, 0) constructor puts a zero high byte on each
             * char, so every char falls in 0 to 255.
             */
            private fun decodeName(s: Short, b: Byte, i: Int, out: Array<Any?>) {
                val source = nameBytes
                var value = s * 3 + 103
                val size = b * 3 + 1
                val start = i * 3 + 4
                val bytes = ByteArray(size)
                var written: Int
                var position: Int
                if (source == null) {
                    written = 0
                    position = start
                    position++
                    value = size + -start
                } else {
                    written = 0
                    position = start
                }
                while (true) {
                    val next = written + 1
                    bytes[written] = value.toByte()
                    if (next == size) {
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    val delta = source[position]
                    written = next
                    position++
                    value += -delta
                }
            }
        }

        /**
         * Slot entry point. The first argument must be a Composer and the second a Number, whose
         * Int value is passed to render as the changed flags.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val entry = topBarCounterA + 21
            topBarCounterB = entry % 128
            val unit: Unit
            when (if (entry % 2 == 0) 23 else 87) {
                23 -> {
                    render(p1 as Composer, (p2 as Number).toInt())
                    unit = Unit
                    val trap = 24 / 0
                }
                else -> {
                    render(p1 as Composer, (p2 as Number).toInt())
                    unit = Unit
                }
            }
            return unit
        }

        /**
         * Draws the top bar slot. When the changed bits masked with 0xb equal 2 and the composer
         * is skipping, the whole group is skipped and nothing is redrawn. Otherwise it traces, if
         * a trace is running, and renders the top bar.
         */
        fun render(composer: Composer, changed: Int) {
            if ((changed and 0xb) == 2) {
                val step = topBarCounterA + 43
                topBarCounterB = step % 128
                if (step % 2 == 0) {
                }
                if (composer.skipping) {
                    val skipStep = topBarCounterB + 5
                    topBarCounterA = skipStep % 128
                    if (skipStep % 2 != 0) {
                        composer.skipToGroupEnd()
                        throw NullPointerException()
                    }
                    composer.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                val step = topBarCounterB + 93
                topBarCounterA = step % 128
                if (step % 2 != 0) {
                    val encoded = intArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decodeTrace(encoded, 82, out)
                    // Both branches start the trace under the slot's key 1458172327 and differ
                    // only in the label length they ask decodeTrace for.
                    traceEventStart(1458172327, changed, -1, (out[0] as String).intern())
                } else {
                    val encoded = intArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decodeTrace(encoded, 80, out)
                    traceEventStart(1458172327, changed, -1, (out[0] as String).intern())
                }
            }
            // Zero elevation is passed through Dimensions.dp(0.0f). The title is a separate
            // composable lambda, with its own key, that receives the screen, so the title can
            // recompose without this slot.
            TopBars.render(
                null, null, 0L, 0L, null,
                Dimensions.dp(0.0f),
                ComposableLambdas.create(composer, 2073318883, CardSettingsTopBarTitle(screen)),
                composer, 1769472, 31
            )
            when (if (isTraceInProgress()) 29 else 94) {
                94 -> {
                }
                else -> traceEventEnd()
            }
        }
    }

    // Snackbar host slot of the scaffold.
    private class SnackbarContent(private val screen: CardSettingsScreen) : Lambda<Any?>(3),
        Function3<Any?, Any?, Any?, Any?> {

        companion object {
            /**
             * The companion fields are shared by every SnackbarContent instance. Both input flags
             * start true, which selects the byte-array branch of decodeTrace.
             */
            private val nameBytes = byteArrayOf()
            private val nameOffset = 116
            private var snackDecodeA = 0
            private var snackDecodeB = 1
            private var snackCounterA = 0
            private var snackCounterB = 1
            private var alphabet: CharArray? = charArrayOf()
            private var shiftSeed = -1975575479
            private var useCharInput = true
            private var useByteInput = true

            // Decodes an encoded trace label through a reflectively resolved substitution table.
            private fun decodeTrace(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
                val state = SubstitutionState()
                val table = alphabet
                var failure: Throwable? = null
                body@ do {
                    val mapped: CharArray?
                    if (table != null) {
                        val count = table.size
                        val result = CharArray(count)
                        for (index in 0 until count) {
                            val c = table[index]
                            val value = try {
                                val args = arrayOf<Any?>(c.code)
                                // The char transform is resolved once and cached under its id in
                                // ReflectionCache.methods. Every table entry passes through it,
                                // and any failure abandons the decode.
                                var method = ReflectionCache.methods.get(678113782)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                    val b = 0.toByte()
                                    val b1 = nameBytes.size.toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(b.toShort(), b.toInt(), b1, nameOut)
                                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(678113782, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (t: Throwable) {
                                failure = t
                                break@body
                            }
                            result[index] = value
                        }
                        val step = snackDecodeA + 109
                        snackDecodeB = step % 128
                        if (step % 2 == 0) {
                        }
                        mapped = result
                    } else {
                        // A null alphabet is passed through as null. The mapped!! reads below then
                        // throw for any non-empty input, so a null table only decodes an empty
                        // sequence.
                        mapped = table
                    }
                    // The shift is computed once per decode and applied to every output char, so
                    // all chars of one label are shifted by the same amount.
                    val seed = shiftSeed
                    val shift = try {
                        val args = arrayOf<Any?>(seed)
                        var method = ReflectionCache.methods.get(1899903855)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                            val b = 0.toByte()
                            val b1 = b
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1.toInt(), (b1 + 3).toByte(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1899903855, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (t: Throwable) {
                        failure = t
                        break@body
                    }
                    when (if (useByteInput) 2 else 58) {
                        2 -> {
                            // Requires a non-null bytes argument when the byte flag is set. The
                            // output has exactly as many chars as the input has elements.
                            state.length = bytes!!.size
                            val result = CharArray(state.length)
                            state.index = 0
                            while (true) {
                                when (if (state.index < state.length) 0 else 1) {
                                    1 -> {
                                        out[0] = String(result)
                                        return
                                    }
                                    else -> {
                                        val step = snackDecodeB + 91
                                        snackDecodeA = step % 128
                                        if (step % 2 != 0) {
                                            result[state.index] = (mapped!![bytes[(state.length + 0)
                                                    * state.index] * offset].code % shift).toChar()
                                            try {
                                                val args = arrayOfNulls<Any>(2)
                                                args[1] = state
                                                args[0] = state
                                                var method = ReflectionCache.methods.get(-1584789702)
                                                if (method == null) {
                                                    val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                                    val b = 0.toByte()
                                                    val b1 = b
                                                    val nameOut = arrayOfNulls<Any>(1)
                                                    decodeName(b.toShort(), b1.toInt(), b1, nameOut)
                                                    method = type.getMethod(
                                                        nameOut[0] as String, Any::class.java,
                                                        Any::class.java
                                                    )
                                                    ReflectionCache.methods.put(-1584789702, method)
                                                }
                                                (method as Method).invoke(null, *args)
                                                continue
                                            } catch (t: Throwable) {
                                                failure = t
                                                break@body
                                            }
                                        }
                                        // Reads the input from the end: with length 3, result[0]
                                        // uses bytes[2], result[1] uses bytes[1] and result[2]
                                        // uses bytes[0]. offset is added to each byte before the
                                        // table lookup.
                                        result[state.index] = (mapped!![bytes[state.length - 1 - state.index]
                                                + offset].code - shift).toChar()
                                        // state.index is not advanced in the shown code; the
                                        // reflective call receives the state and is the step that
                                        // moves the loop forward.
                                        try {
                                            val args = arrayOfNulls<Any>(2)
                                            args[1] = state
                                            args[0] = state
                                            var method = ReflectionCache.methods.get(-1584789702)
                                            if (method == null) {
                                                val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                                val b = 0.toByte()
                                                val b1 = b
                                                val nameOut = arrayOfNulls<Any>(1)
                                                decodeName(b.toShort(), b1.toInt(), b1, nameOut)
                                                method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                                ReflectionCache.methods.put(-1584789702, method)
                                            }
                                            (method as Method).invoke(null, *args)
                                            continue
                                        } catch (t: Throwable) {
                                            failure = t
                                            break@body
                                        }
                                    }
                                }
                            }
                        }
                        else -> {
                            when (if (useCharInput) 50 else 3) {
                                50 -> {
                                    val length = chars!!.size
                                    state.length = length
                                    val result = CharArray(state.length)
                                    state.index = 0
                                    while (true) {
                                        when (if (state.index < state.length) 1 else 0) {
                                            0 -> {
                                                out[0] = String(result)
                                                return
                                            }
                                            else -> {
                                                // The char path subtracts offset from each input
                                                // char before the table lookup, instead of adding it
                                                // as the byte path does. A failure in the reflective
                                                // call is rethrown here directly, unwrapped when it
                                                // has a cause.
                                                result[state.index] = (mapped!![chars[state.length - 1
                                                        - state.index].code - offset].code - shift).toChar()
                                                try {
                                                    val args = arrayOfNulls<Any>(2)
                                                    args[1] = state
                                                    args[0] = state
                                                    var method = ReflectionCache.methods.get(-1584789702)
                                                    if (method == null) {
                                                        val type = ReflectionCache.loadClass(
                                                            '\u0000',
                                                            1597, 19
                                                        ) as Class<*>
                                                        val b = 0.toByte()
                                                        val b1 = b
                                                        val nameOut = arrayOfNulls<Any>(1)
                                                        decodeName(b.toShort(), b1.toInt(), b1, nameOut)
                                                        method = type.getMethod(
                                                            nameOut[0] as String, Any::class.java,
                                                            Any::class.java
                                                        )
                                                        ReflectionCache.methods.put(-1584789702, method)
                                                    }
                                                    (method as Method).invoke(null, *args)
                                                    continue
                                                } catch (t: Throwable) {
                                                    val cause = t.cause
                                                    if (cause != null) {
                                                        throw cause
                                                    }
                                                    throw t
                                                }
                                            }
                                        }
                                    }
                                }
                                else -> {
                                    state.length = ints!!.size
                                    val result = CharArray(state.length)
                                    state.index = 0
                                    while (true) {
                                        when (if (state.index < state.length) 1 else 0) {
                                            1 -> {
                                                val step = snackDecodeA + 75
                                                snackDecodeB = step % 128
                                                if (step % 2 == 0) {
                                                }
                                                // The int path is the only one that advances
                                                // state.index itself, by one per char, so it needs
                                                // no reflective call per step.
                                                result[state.index] = (mapped!![ints[state.length - 1
                                                        - state.index] - offset].code - shift).toChar()
                                                state.index++
                                                continue
                                            }
                                            else -> {
                                                out[0] = String(result)
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } while (false)
                val error = failure!!
                val cause = error.cause
                if (cause != null) {
                    throw cause
                }
                throw error
            }

            /**
             * Builds a name of 1 - i * 2 bytes, starting at position s * 3 + 4 in nameBytes and
             * adding each entry to the running value. Example: i = 0 gives a size of 1, so one
             * byte is written and the method returns before reading nameBytes at all.
             */
            private fun decodeName(s: Short, i: Int, b: Byte, out: Array<Any?>) {
                val size = 1 - i * 2
                var value = b + 97
                var position = s * 3 + 4
                val source = nameBytes
                val bytes = ByteArray(size)
                val last = size - 1
                var written: Int
                if (source == null) {
                    written = 0
                    value = last + position
                    position++
                } else {
                    written = 0
                }
                while (true) {
                    bytes[written] = value.toByte()
                    val next = written + 1
                    if (written == last) {
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    val delta = source[position]
                    written = next
                    value += delta
                    position++
                }
            }
        }

        /**
         * Slot entry point. The arguments must be a SnackbarSlot, a Composer and a Number, in that
         * order, for the casts to succeed.
         */
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            val current = snackCounterB
            val entry = current + 57
            snackCounterA = entry % 128
            if (entry % 2 != 0) {
            }
            render(p1 as SnackbarSlot, p2 as Composer, (p3 as Number).toInt())
            val unit = Unit
            val step = snackCounterA + 63
            snackCounterB = step % 128
            when (if (step % 2 == 0) 0 else 9) {
                0 -> throw NullPointerException()
                else -> {
                }
            }
            return unit
        }

        /**
         * Skips the slot when the changed bits masked with 0x51 equal 16 and the composer is
         * skipping. Otherwise it shows the screen's snackbar host state with the default snackbar
         * content.
         */
        fun render(snackbarSlot: SnackbarSlot, composer: Composer, changed: Int) {
            if ((changed and 0x51) == 16) {
                val step = snackCounterB + 107
                snackCounterA = step % 128
                if (step % 2 != 0) {
                }
                if (composer.skipping) {
                    val skipStep = snackCounterB + 57
                    snackCounterA = skipStep % 128
                    if (skipStep % 2 != 0) {
                    }
                    composer.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                val step = snackCounterB + 27
                snackCounterA = step % 128
                if (step % 2 != 0) {
                }
                val encoded = byteArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeTrace(null, 127, null, encoded, out)
                traceEventStart(572039579, changed, -1, (out[0] as String).intern())
            }
            // Uses the screen's own snackbarHostState(), so any message shown through showMessage
            // on the screen appears in this host.
            SnackbarHosts.show(
                screen.snackbarHostState(), null,
                SnackbarComponents.DEFAULT.content(), composer, 384, 2
            )
            when (if (isTraceInProgress()) 23 else 29) {
                23 -> traceEventEnd()
                else -> {
                }
            }
            val step = snackCounterB + 57
            snackCounterA = step % 128
            when (if (step % 2 != 0) 56 else 20) {
                20 -> {
                }
                else -> {
                    val trap = 59 / 0
                }
            }
        }
    }

    // Scaffold body: card content and the rename, delete-error and OTP dialogs.
    private class ScreenBody(
        private val screen: CardSettingsScreen,
        private val controller: UiController,
        private val cardItem: CardItem?,
        private val details: CardDetails?,
        private val cardList: List<*>?,
        private val hceCard: MatrixHCECard?,
        private val enabledState: ObservableState<*>?,
        private val renameInput: EditableState<TextInputValue>?
    ) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

        companion object {
            /**
             * The decode counters, the grid alphabet and the grid seed are shared by every
             * ScreenBody instance.
             */
            private val nameBytes = byteArrayOf()
            private val nameOffset = 141
            private var bodyDecodeA = 0
            private var bodyDecodeB = 1
            private var bodyCounterA = 0
            private var bodyCounterB = 1
            private var alphabet: CharArray? = charArrayOf()
            private var gridSeed = '\u54b2'

            // Decodes an encoded trace label as letter pairs on a reflectively resolved grid.
            private fun decodeTrace(shift: Byte, length: Int, chars: CharArray, out: Array<Any?>) {
                var size = length
                val state = PlayfairState()
                val table = alphabet
                var failure: Throwable? = null
                body@ do {
                    val grid: CharArray?
                    if (table != null) {
                        val step = bodyDecodeA + 5
                        bodyDecodeB = step % 128
                        var index: Int
                        val count: Int
                        val mapped: CharArray
                        if (step % 2 == 0) {
                            count = table.size
                            mapped = CharArray(count)
                            index = 1
                        } else {
                            count = table.size
                            mapped = CharArray(count)
                            index = 0
                        }
                        while (index < count) {
                            val c = table[index]
                            val value = try {
                                val args = arrayOf<Any?>(c.code)
                                var method = ReflectionCache.methods.get(592732776)
                                if (method == null) {
                                    // One reflective transform, resolved once and cached under id
                                    // 592732776, serves both the grid letters and the side length.
                                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                                    val b1 = 0.toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(b1.toShort(), (b1.toInt() or 0x35).toByte().toInt(), 0, nameOut)
                                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(592732776, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (t: Throwable) {
                                failure = t
                                break@body
                            }
                            mapped[index] = value
                            index++
                        }
                        val step2 = bodyDecodeA + 25
                        bodyDecodeB = step2 % 128
                        if (step2 % 2 == 0) {
                        }
                        grid = mapped
                    } else {
                        grid = table
                    }
                    val seed = gridSeed
                    val side = try {
                        val args = arrayOf<Any?>(seed.code)
                        var method = ReflectionCache.methods.get(592732776)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val b1 = 0.toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b1.toShort(), (b1.toInt() or 0x35).toByte().toInt(), 0, nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(592732776, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        failure = t
                        break@body
                    }
                    // result has the original length, so an odd trailing char keeps its own slot
                    // after size is reduced for the pair loop.
                    val result = CharArray(size)
                    if (size % 2 != 0) {
                        val step = bodyDecodeA + 1
                        bodyDecodeB = step % 128
                        if (step % 2 == 0) {
                            size += 8
                            result[size] = (chars[size].code + shift).toChar()
                        } else {
                            // With an odd length, the last char is copied shifted down by shift
                            // and size drops by one, so the loop sees only full pairs. Example:
                            // with length 5, index 4 is handled here and the pairs are (0,1) and
                            // (2,3).
                            size--
                            result[size] = (chars[size].code - shift).toChar()
                        }
                    }
                    when (if (size > 1) 0 else 1) {
                        1 -> {
                        }
                        else -> {
                            state.index = 0
                            while (state.index < size) {
                                val step = bodyDecodeB + 5
                                bodyDecodeA = step % 128
                                pair@ do {
                                    if (step % 2 != 0) {
                                        state.first = chars[state.index].code
                                        state.second = chars[state.index % 1].code
                                        // A pair of equal letters is not looked up in the grid;
                                        // both chars are simply shifted down by shift.
                                        if (state.first == state.second) {
                                            result[state.index] = (state.first - shift).toChar()
                                            result[state.index + 1] = (state.second - shift).toChar()
                                            break@pair
                                        }
                                    } else {
                                        state.first = chars[state.index].code
                                        state.second = chars[state.index + 1].code
                                        if (state.first == state.second) {
                                            result[state.index] = (state.first - shift).toChar()
                                            result[state.index + 1] = (state.second - shift).toChar()
                                            break@pair
                                        }
                                    }
                                    // Locates both letters in the grid. The call fills the first
                                    // and second row and column fields of the state, and its
                                    // return value is compared with the second column to pick the
                                    // rule below.
                                    val position = try {
                                        val args = arrayOfNulls<Any>(13)
                                        args[12] = state
                                        args[11] = side.code
                                        args[10] = state
                                        args[9] = state
                                        args[8] = side.code
                                        args[7] = state
                                        args[6] = state
                                        args[5] = side.code
                                        args[4] = state
                                        args[3] = state
                                        args[2] = side.code
                                        args[1] = state
                                        args[0] = state
                                        var method = ReflectionCache.methods.get(-40273166)
                                        if (method == null) {
                                            val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                            val b1 = 0.toByte()
                                            val b2 = b1
                                            val nameOut = arrayOfNulls<Any>(1)
                                            decodeName(b1.toShort(), b2.toInt(), b2.toInt(), nameOut)
                                            method = type.getMethod(
                                                nameOut[0] as String, Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Any::class.java
                                            )
                                            ReflectionCache.methods.put(-40273166, method)
                                        }
                                        (method as Method).invoke(null, *args) as Int
                                    } catch (t: Throwable) {
                                        failure = t
                                        break@body
                                    }
                                    when (if (position == state.secondColumn) 0 else 1) {
                                        1 -> when (if (state.firstRow == state.secondRow) 4 else 12) {
                                            12 -> {
                                                // Different rows: the letters swap columns, taking
                                                // opposite corners of their rectangle. Example: with
                                                // side 5, first (1,2) and second (3,0), the indexes
                                                // are 1*5+0 = 5 and 3*5+2 = 17.
                                                val rowStart = state.firstRow * side.code
                                                val firstIndex = rowStart + state.secondColumn
                                                val secondIndex = state.secondRow * side.code + state.firstColumn
                                                result[state.index] = grid!![firstIndex]
                                                result[state.index + 1] = grid[secondIndex]
                                            }
                                            else -> {
                                                val shiftStep = bodyDecodeB + 123
                                                bodyDecodeA = shiftStep % 128
                                                if (shiftStep % 2 != 0) {
                                                }
                                                // Same row: each column moves one step left, with
                                                // wrap-around. Adding side - 1 before % keeps the
                                                // value non-negative: with side 5, column 0 becomes
                                                // (0+5-1)%5 = 4.
                                                state.firstColumn = (state.firstColumn + side.code - 1) % side.code
                                                state.secondColumn = (state.secondColumn + side.code - 1) % side.code
                                                val firstIndex = state.firstRow * side.code + state.firstColumn
                                                val secondIndex = state.secondRow * side.code + state.secondColumn
                                                result[state.index] = grid!![firstIndex]
                                                result[state.index + 1] = grid[secondIndex]
                                            }
                                        }
                                        else -> {
                                            // When the returned position equals the second column,
                                            // a second reflective call computes the first letter's
                                            // grid index. The second letter is read at secondRow *
                                            // side + secondColumn.
                                            val gridIndex = try {
                                                val args = arrayOfNulls<Any>(11)
                                                args[10] = state
                                                args[9] = side.code
                                                args[8] = state
                                                args[7] = side.code
                                                args[6] = side.code
                                                args[5] = state
                                                args[4] = state
                                                args[3] = side.code
                                                args[2] = side.code
                                                args[1] = state
                                                args[0] = state
                                                var method = ReflectionCache.methods.get(2034981593)
                                                if (method == null) {
                                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                                    val b1 = 0.toByte()
                                                    val b2 = (b1 + 2).toByte()
                                                    val nameOut = arrayOfNulls<Any>(1)
                                                    decodeName(b1.toShort(), b2.toInt(), (b2 - 2).toByte().toInt(), nameOut)
                                                    method = type.getMethod(
                                                        nameOut[0] as String, Any::class.java, Any::class.java,
                                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                        Any::class.java, Any::class.java,
                                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                        Any::class.java, Int::class.javaPrimitiveType,
                                                        Any::class.java
                                                    )
                                                    ReflectionCache.methods.put(2034981593, method)
                                                }
                                                (method as Method).invoke(null, *args) as Int
                                            } catch (t: Throwable) {
                                                failure = t
                                                break@body
                                            }
                                            val secondIndex = state.secondRow * side.code + state.secondColumn
                                            result[state.index] = grid!![gridIndex]
                                            result[state.index + 1] = grid[secondIndex]
                                        }
                                    }
                                } while (false)
                                // Each pass consumes two input chars, so the pair loop ends once
                                // state.index reaches the even size set above.
                                state.index += 2
                            }
                        }
                    }
                    var position = 0
                    while (true) {
                        when (if (position < result.size) 0 else 1) {
                            1 -> {
                                out[0] = String(result)
                                return
                            }
                            else -> {
                                val step = bodyDecodeA + 115
                                bodyDecodeB = step % 128
                                when (if (step % 2 == 0) 73 else 25) {
                                    25 -> {
                                        // The final pass XORs each char of result, including a
                                        // trailing odd char, before the String is built.
                                        result[position] = (result[position].code xor 0x359a).toChar()
                                        position++
                                        continue
                                    }
                                    else -> {
                                        result[position] = (result[position].code xor 0x38cb).toChar()
                                        position += 127
                                        continue
                                    }
                                }
                            }
                        }
                    }
                } while (false)
                val error = failure!!
                val cause = error.cause
                if (cause != null) {
                    throw cause
                }
                throw error
            }

            /**
             * Builds a name of 1 - s * 2 bytes from a starting value of i + 65, subtracting each
             * nameBytes entry read from index 4 - i1 * 2 onward. Example: s = 0 gives a size of 1,
             * so the method returns after one byte without touching the table.
             */
            private fun decodeName(s: Short, i: Int, i1: Int, out: Array<Any?>) {
                val source = nameBytes
                val size = 1 - s * 2
                val start = 4 - i1 * 2
                var value = i + 65
                val bytes = ByteArray(size)
                var written: Int
                var position: Int
                if (source == null) {
                    written = 0
                    position = start
                    position++
                    value = start + -value
                } else {
                    written = 0
                    position = start
                }
                while (true) {
                    val next = written + 1
                    bytes[written] = value.toByte()
                    if (next == size) {
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    val delta = source[position]
                    written = next
                    position++
                    value += -delta
                }
            }
        }

        /**
         * Slot entry point. The arguments must be a ContentPadding, a Composer and a Number, which
         * are passed to render.
         */
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            val fallback = 1
            val entry = bodyCounterA + 117
            bodyCounterB = entry % 128
            val unit: Unit
            when (if (entry % 2 == 0) 0 else 1) {
                1 -> {
                    render(p1 as ContentPadding, p2 as Composer, (p3 as Number).toInt())
                    unit = Unit
                }
                else -> {
                    val padding = p1 as ContentPadding
                    render(padding, p2 as Composer, (p3 as Number).toInt())
                    unit = Unit
                    throw NullPointerException()
                }
            }
            val step = bodyCounterB + 67
            bodyCounterA = step % 128
            when (if (step % 2 == 0) 0 else fallback) {
                1 -> throw NullPointerException()
                else -> {
                }
            }
            return unit
        }

        @Suppress("UNCHECKED_CAST")
        fun render(padding: ContentPadding, composer2: Composer, changed: Int) {
            val entry = bodyCounterB + 91
            bodyCounterA = entry % 128
            if (entry % 2 != 0) {
            }
            when (if ((changed and 0x51) == 16) 97 else 57) {
                57 -> {
                }
                else -> {
                    val step = bodyCounterA + 71
                    bodyCounterB = step % 128
                    if (step % 2 == 0) {
                    }
                    when (if (composer2.skipping) 0 else 1) {
                        1 -> {
                        }
                        else -> {
                            val skipStep = bodyCounterB + 115
                            bodyCounterA = skipStep % 128
                            if (skipStep % 2 != 0) {
                                composer2.skipToGroupEnd()
                                throw NullPointerException()
                            }
                            composer2.skipToGroupEnd()
                            return
                        }
                    }
                }
            }
            when (if (isTraceInProgress()) 28 else 70) {
                70 -> {
                }
                else -> {
                    val encoded = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decodeTrace(41.toByte(), 80, encoded, out)
                    traceEventStart(-1081083168, changed, -1, (out[0] as String).intern())
                }
            }
            val visibleScreen = screen
            // Content visibility is the current Boolean of contentVisibleState. The content lambda
            // receives the controller, the screen and the cached values, but not the rename input.
            VisibilityContainers.show(
                (BaseComposeScreen.dispatch(
                    arrayOf<Any?>(visibleScreen),
                    -1157186570, 1157186579, System.identityHashCode(visibleScreen)
                ) as CardSettingsViewModel).contentVisibleState().current() as Boolean,
                ComposableLambdas.create(
                    composer2, 1279651981,
                    CardSettingsContent(controller, screen, cardItem, details, cardList, hceCard, enabledState)
                ),
                composer2, 48, 0
            )
            val renameScreen = screen
            // The rename dialog is visible when the current DialogState reports isShown(). The
            // view model owns this flag; the body only reads it.
            val renameVisible = ((BaseComposeScreen.dispatch(
                arrayOf<Any?>(renameScreen),
                -1157186570, 1157186579, System.identityHashCode(renameScreen)
            ) as CardSettingsViewModel).renameDialogState().current() as DialogState).isShown() as Boolean
            // The text shown in the dialog is read from the shared rename input holder through
            // CardSettingsScreen.dispatch. The result must be a TextInputValue for the cast to
            // succeed.
            val currentName = (CardSettingsScreen.dispatch(
                arrayOf<Any?>(renameInput),
                1778514554, -1778514553, System.currentTimeMillis().toInt()
            ) as TextInputValue).text()
            // The confirm, dismiss and cancel callbacks are rebuilt on each render with the
            // current captured values. Only confirm also receives the HCE card and the card item.
            val onRenameConfirm = CardSettingsRenameConfirm(screen, hceCard, cardItem, renameInput)
            val onRenameDismiss = CardSettingsRenameDismiss(screen, renameInput)
            val onRenameCancel = CardSettingsRenameCancel(screen, renameInput)
            composer2.startReplaceableGroup(1321062003)
            val inputState = renameInput
            var rememberedHandler = composer2.rememberedValue()
            // The input handler is created once and kept in group 1321062003, so it keeps the
            // holder captured on first use. This matches the holder because content() creates
            // renameInput only once.
            if (rememberedHandler === Composer.Empty) {
                val onInput = CardSettingsRenameInput(inputState) as (String) -> Unit
                composer2.updateRememberedValue(onInput)
                val step = bodyCounterB + 119
                bodyCounterA = step % 128
                if (step % 2 != 0) {
                }
                rememberedHandler = onInput
            }
            val onNameInput = rememberedHandler as (String) -> Unit
            composer2.endReplaceableGroup()
            InputDialogs.show(
                null, 0, 0, renameVisible, onRenameConfirm, onRenameDismiss,
                R.string.settings_card_change_card_name,
                R.string.settings_card_change_card_name_hint, currentName,
                R.string.confirm_button, R.string.cancel_button, 0L, onRenameCancel,
                onNameInput, composer2, 0, 3072, 2055
            )
            val errorScreen = screen
            // The delete-error dialog shows while deleteErrorDialogState's current value is true.
            // It has only a confirm button, bound to the screen, and its dismiss callback is the
            // shared singleton.
            val deleteErrorVisible = (BaseComposeScreen.dispatch(
                arrayOf<Any?>(errorScreen),
                -1157186570, 1157186579, System.identityHashCode(errorScreen)
            ) as CardSettingsViewModel).deleteErrorDialogState().current() as Boolean
            val deleteErrorTitle = ResourceText.of(R.string.settings_card_cant_be_deleted_title)
            val deleteErrorMessage = ResourceText.of(R.string.settings_card_delete_error)
            val deleteErrorConfirm = ResourceText.of(R.string.confirm_capital)
            AlertDialogs.showInfo(
                deleteErrorVisible,
                CardSettingsDeleteErrorConfirm(screen), deleteErrorTitle,
                deleteErrorMessage, deleteErrorConfirm, null, 0L,
                CardSettingsDeleteErrorDismiss.INSTANCE, null,
                composer2, 12582912, 352
            )
            val otpScreen = screen
            // otpDialogState holds a Pair, and only its first component, a Boolean, is read here,
            // as the dialog's visibility. Any other type fails the cast.
            val otpVisible = ((BaseComposeScreen.dispatch(
                arrayOf<Any?>(otpScreen),
                -1157186570, 1157186579, System.identityHashCode(otpScreen)
            ) as CardSettingsViewModel).otpDialogState().current() as Pair<*, *>)
                .first as Boolean
            val otpTitle = ResourceText.of(R.string.settings_otp_validation_dialog_title)
            val otpDescription = ResourceText.of(R.string.settings_otp_validation_dialog_description)
            val otpContinue = ResourceText.of(R.string.continue_label)
            val otpCancel = ResourceText.of(R.string.cancel)
            // The continue, cancel and dismiss actions get separate callback objects, each bound
            // to the screen, so each outcome can be handled differently.
            AlertDialogs.showConfirm(
                otpVisible,
                CardSettingsOtpConfirm(screen),
                CardSettingsOtpDecline(screen), otpTitle,
                otpDescription, otpContinue, otpCancel, null, 0L,
                CardSettingsOtpDismiss(screen),
                composer2, 0, 384
            )
            // Ends the trace section only when a trace is running, matching the conditional start
            // earlier in render.
            when (if (isTraceInProgress()) 1 else 0) {
                1 -> {
                    val step = bodyCounterB + 7
                    bodyCounterA = step % 128
                    if (step % 2 != 0) {
                    }
                    traceEventEnd()
                }
                else -> {
                }
            }
            val exit = bodyCounterA + 61
            bodyCounterB = exit % 128
            if (exit % 2 == 0) {
            }
        }
    }
}
