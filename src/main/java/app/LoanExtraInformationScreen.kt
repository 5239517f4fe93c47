/*
 * Renders the loan origination step where the customer picks marital, residential and education
 * status and, depending on those picks, types a spouse's name and CNP or a rent amount; it also
 * turns screen effects into navigation actions. Content builds a scaffold with a top bar, a body
 * and a bottom bar, and the body reaches ExtraInformationForm through showForm. The form reads
 * option lists, customer data and the simulator currency from LoanExtraInfoViewModel and sends
 * each edit and each visibility change back as an Event. Dropdown taps and info icons send Actions
 * through the dispatched action sender and change no state here. The companion holds static
 * counters shared by every method, plus the table-driven string decoders used for trace labels,
 * option codes and reflective method names.
 */
package app

import o.Spacers
import o.Texts
import o.RowScopes
import o.BoxContentScope
import o.RowContentScope
import o.UiShape
import o.RowLayouts
import o.ScreenScaffold
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.LoanExtraInfoContract.Event
import app.LoanExtraInfoContract.Event.Effect
import app.LoanExtraInfoContract.Event.Effect.Action
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.loans.model.LoanExtraInformationModel
import ro.fenbeto.businessmodel.loans.model.LoanOriginationCustomerInfoModel
import ro.fenbeto.businessmodel.loans.model.LoanOriginationExtraInformationModel
import ro.fenbeto.businessmodel.loans.model.LoanSimulatorModel
import ro.fenbeto.loans.model.LoanOriginationExtraInfoDetailsDialogModel
import ro.fenbeto.pay.R

/**
 * Screen bound to LoanExtraInfoViewModel through screenViewModel(). It declares no instance
 * fields, so per-screen state lives in the view model or in Compose remembered slots, and the
 * companion's counters are shared by every instance.
 */
class LoanExtraInformationScreen : BaseScreen() {

    /**
     * Called by the base screen for each effect. It casts to the contract's Effect, so any other
     * ScreenEffect subtype throws ClassCastException, and it returns whatever onEffect returns;
     * every return path in onEffect yields Unit.
     */
    override suspend fun handleEffect(effect: ScreenEffect): Any? {
        // control-flow counter; the even path faults on purpose
        val counter = flowCounterA + 77
        flowCounterB = counter % 128
        val result: Any
        if (counter % 2 == 0) {
            result = onEffect(effect as Effect)
            5 / 0
        } else {
            result = onEffect(effect as Effect)
        }
        val after = flowCounterB + 41
        flowCounterA = after % 128
        return result
    }

    /**
     * Maps the two navigation effects onto actions. Next is tested first and sends Action.Next;
     * Back sends Action.Back; any other Effect falls through, sends nothing and still returns
     * Unit, so the suspend caller always gets a non-null value.
     */
    fun onEffect(effect: Effect): Any {
        val counter = flowCounterB + 55
        flowCounterA = counter % 128
        val isNext: Boolean
        if (counter % 2 != 0) {
            val matches = effect is Effect.Next
            (null as Array<Any?>?)!!.size
            isNext = matches
        } else {
            isNext = effect is Effect.Next
        }
        // Next returns early, so the Back test below is reached only for effects that are not
        // Next.
        if (isNext) {
            actionSender().invoke(Action.Next)
            val after = flowCounterA + 35
            flowCounterB = after % 128
            return Unit
        }
        // Back is the only other effect handled; both branches send the same Action.Back through a
        // freshly obtained action sender.
        if (effect is Effect.Back) {
            val after = flowCounterB + 85
            flowCounterA = after % 128
            if (after % 2 != 0) {
                actionSender().invoke(Action.Back)
                96 / 0
            } else {
                val send = actionSender()
                val action = Action.Back
                send.invoke(action)
            }
        }
        return Unit
    }

    /**
     * Top-level composable for the screen. Bits 1 to 3 of changed describe the receiver. When the
     * caller left them zero, the composer compares this screen and ORs in 4 for changed or 2 for
     * unchanged. Example: changed = 0 with the same screen instance gives dirty = 2, so (2 and
     * 0xb) == 2 and the whole body is skipped whenever the composer is skipping.
     */
    override fun Content(composer: Composer, changed: Int) {
        // The group key is a fixed constant so that on recomposition the slot table lines up with
        // this call site; the group is closed by endRestartGroup at the end.
        val composer1 = composer.startRestartGroup(687196308)
        val dirty: Int
        if ((changed and 0xe) == 0) {
            dirty = (if (composer1.changed(this)) 4 else 2) or changed
            val counter = flowCounterA + 35
            flowCounterB = counter % 128
        } else {
            dirty = changed
        }
        // Mask 0xb covers the force bit (1), the unchanged bit (2) and bit 8; only unchanged with
        // no force and nothing else set lets the body be skipped.
        if ((dirty and 0xb) == 2 && composer1.skipping) {
            composer1.skipToGroupEnd()
            val counter = flowCounterB + 1
            flowCounterA = counter % 128
        } else {
            // The trace label is built only while a system trace is running. It comes from
            // decodeString, whose length and offset arguments depend on the counter parity, and is
            // interned before being handed to traceEventStart.
            if (isTraceInProgress()) {
                val counter = flowCounterB + 51
                flowCounterA = counter % 128
                val info = arrayOfNulls<Any>(1)
                if (counter % 2 == 0) {
                    decodeString(113, '\u0000', 190, info)
                } else {
                    decodeString(101, '\u0000', 25545, info)
                }
                traceEventStart(687196308, dirty, -1, (info[0] as String).intern())
            }
            // The host state is created once with INITIAL, when the slot still holds
            // Composer.Empty on first composition, and is reused afterwards, so it survives
            // recomposition; only the bottom bar receives it.
            composer1.startReplaceableGroup(999614935)
            var remembered = composer1.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = ScreenHostStates.create(ScreenHostState.INITIAL)
                composer1.updateRememberedValue(remembered)
            }
            val hostState = remembered as ScreenHostState
            composer1.endReplaceableGroup()
            // collectState gets only the receiver's slot bits from dirty; its result is the state
            // the body lambda renders.
            val screenState = collectState(composer1, dirty and 0xe)
            // The loading flag is read from the view model at composition time and passed into the
            // scaffold; the cast throws if the state holds anything other than a Boolean.
            val loading = (screenViewModel() as LoanExtraInfoViewModel).loadingState().current() as Boolean
            // Three composable slots are wrapped with fixed keys: the top bar, the body built from
            // screenState and the bottom bar bound to the remembered host state. The other
            // positional arguments and the trailing integers are passed unchanged to
            // ScreenScaffold.
            ScreenScaffold.render(
                null,
                ComposableLambdas.create(composer1, 1254292660, TopBarContent(this)) as Function3<*, *, *, *>,
                null,
                ComposableLambdas.create(composer1, -1964123075, ExtraInformationBody(this, screenState)) as Function3<*, *, *, *>,
                ComposableLambdas.create(composer1, -1665968475, ExtraInformationBottomBar(this, hostState)) as BottomBarSlot,
                null, loading, false, null, null, 0L, null, null, composer1, 27696, 0, 8101
            )
            // traceEventEnd is paired with the traceEventStart above and runs only while tracing.
            if (isTraceInProgress()) {
                val counter = flowCounterB + 5
                flowCounterA = counter % 128
                traceEventEnd()
            }
        }
        // If the group is invalidated later, the registered scope calls Content again with the
        // force bit (1) ORed into the original changed value, so it recomposes even when nothing
        // else changed.
        composer1.endRestartGroup()?.updateScope { composer2, _ ->
            Content(composer2, ChangedFlags.update(changed or 1))
        }
    }

    /**
     * Composable body of the form. It takes the extra-information model, the three dropdown
     * selections (each may be null) and the two spouse input states. Every argument, and the
     * screen itself, owns a three-bit slot in dirty that records whether it changed since the last
     * composition, and the body is skipped when all of them report unchanged.
     */
    private fun ExtraInformationForm(
        extraInformation: LoanOriginationExtraInformationModel,
        maritalStatus: StateValue<String>?,
        spouseName: StateValue<InputValue>,
        spouseCnp: StateValue<InputValue>,
        residentialStatus: StateValue<String>?,
        educationLevel: StateValue<String>?,
        composer: Composer,
        changed: Int
    ) {
        val composer1 = composer.startRestartGroup(-1104285895)
        var dirty: Int
        // Slots start at bit 1 and step by a factor of eight: 2/4, 16/32, 128/256, 1024/2048,
        // 8192/16384, 65536/131072 and, for the screen, 524288/1048576, with the lower value
        // meaning unchanged. A slot is filled from composer.changed only when the caller left it
        // zero.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer1.changed(extraInformation)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer1.changed(maritalStatus)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            val counter = flowCounterA + 29
            flowCounterB = counter % 128
            val flag: Int
            if (counter % 2 == 0) {
                val spouseNameChanged = composer1.changed(spouseName)
                65 / 0
                flag = if (spouseNameChanged) 256 else 128
            } else {
                flag = if (composer1.changed(spouseName)) 256 else 128
            }
            dirty = dirty or flag
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composer1.changed(spouseCnp)) 2048 else 1024)
        }
        if ((0xe000 and changed) == 0) {
            val flag: Int
            if (composer1.changed(residentialStatus)) {
                val counter = flowCounterA + 69
                flowCounterB = counter % 128
                flag = if (counter % 2 == 0) 14717 else 16384
            } else {
                flag = 8192
            }
            dirty = dirty or flag
        }
        if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (composer1.changed(educationLevel)) 131072 else 65536)
        }
        if ((0x380000 and changed) == 0) {
            // The screen's own slot matters later: listeners that capture this screen are rebuilt
            // when it reads 1048576.
            dirty = (if (composer1.changed(this)) 1048576 else 524288) or dirty
        }
        // 599186 is the unchanged value of every slot added up: 2 + 16 + 128 + 1024 + 8192 + 65536
        // + 524288. The body runs unless every slot reports unchanged, the force bit is clear and
        // the composer is skipping.
        if ((0x2db6db and dirty) != 599186 || !composer1.skipping) {
            if (isTraceInProgress()) {
                val info = arrayOfNulls<Any>(1)
                decodeString(137, '\u0000', 0, info)
                traceEventStart(-1104285895, dirty, -1, (info[0] as String).intern())
            }
            // Outer box background: an empty decorated modifier is clipped to the theme's corner
            // shape and then filled with the theme colour, so the fill follows the rounded
            // outline.
            val boxModifier = ModifierBackgrounds.fill(
                ModifierClips.clip(
                    ModifierEffects.decorate(UiModifier.EMPTY, 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127),
                    AppTheme.INSTANCE.shapes(composer1, AppTheme.STABILITY).corner() as UiShape
                ),
                ThemeColors.of(AppTheme.INSTANCE, composer1, AppTheme.STABILITY).invoke()
            )
            // Each layout below uses the same node steps: a replaceable group, a measure policy, a
            // second group, then startReusableNode, createNode on first insertion or useNode on
            // reuse, then the measure policy, composition locals and key hash are written into the
            // node. The ends at the close of each block must mirror these starts in reverse order.
            composer1.startReplaceableGroup(733328855)
            val boxPolicy = BoxLayouts.measurePolicy(Alignments.Companion.topStart(), false, composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            val boxKeyHash = ComposeNodes.compositeKeyHash(composer1)
            val boxLocals = composer1.currentCompositionLocalMap
            val boxFactory = UiNode.Companion.factory()
            val boxContent = NodeMaterializers.of(boxModifier)
            // Checks that the composer drives a UI applier; otherwise invalidApplier aborts before
            // any node is created.
            if (composer1.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer1.startReusableNode()
            // inserting is true only on the first composition of this node; later passes reuse the
            // existing node.
            if (composer1.inserting) {
                val counter = flowCounterB + 39
                flowCounterA = counter % 128
                composer1.createNode(boxFactory)
            } else {
                composer1.useNode()
            }
            val boxUpdater = NodeUpdater.of(composer1)
            NodeUpdater.set(boxUpdater, boxPolicy, UiNode.Companion.measurePolicySetter())
            NodeUpdater.set(boxUpdater, boxLocals, UiNode.Companion.localsSetter())
            val boxKeySetter = UiNode.Companion.keyHashSetter()
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged node is not touched on recomposition.
            if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
                boxUpdater.updateRememberedValue(boxKeyHash)
                boxUpdater.apply(boxKeyHash, boxKeySetter)
            }
            // The box modifier is applied to the node before its children are emitted.
            boxContent.invoke(SkippableNodeUpdater.wrap(SkippableNodeUpdater.of(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val boxScope: BoxContentScope = BoxScopes.INSTANCE
            // The column that holds every field, padded with a single 10dp value.
            val outerModifier = ModifierPaddings.padding(UiModifier.EMPTY, 0.0f, 0.0f, 0.0f, Dimensions.dp(10.0f), 7)
            composer1.startReplaceableGroup(-483455358)
            val outerPolicy = ColumnLayouts.measurePolicy(Arrangements.Companion.top(), Alignments.Companion.start(), composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            val outerKeyHash = ComposeNodes.compositeKeyHash(composer1)
            val outerLocals = composer1.currentCompositionLocalMap
            val outerFactory = UiNode.Companion.factory()
            val outerContent = NodeMaterializers.of(outerModifier)
            if (composer1.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(outerFactory)
            } else {
                composer1.useNode()
            }
            val outerUpdater = NodeUpdater.of(composer1)
            NodeUpdater.set(outerUpdater, outerPolicy, UiNode.Companion.measurePolicySetter())
            NodeUpdater.set(outerUpdater, outerLocals, UiNode.Companion.localsSetter())
            val outerKeySetter = UiNode.Companion.keyHashSetter()
            if (outerUpdater.inserting || outerUpdater.rememberedValue() != outerKeyHash) {
                outerUpdater.updateRememberedValue(outerKeyHash)
                outerUpdater.apply(outerKeyHash, outerKeySetter)
            }
            outerContent.invoke(SkippableNodeUpdater.wrap(SkippableNodeUpdater.of(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val outerScope: ColumnContentScope = ColumnScopes.DEFAULT
            // The marital-status column: a top-aligned column with no modifier that holds a spacer
            // and the marital dropdown.
            composer1.startReplaceableGroup(-483455358)
            val maritalColumnModifier = UiModifier.EMPTY
            val maritalPolicy = ColumnLayouts.measurePolicy(Arrangements.Companion.top(), Alignments.Companion.start(), composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            val maritalKeyHash = ComposeNodes.compositeKeyHash(composer1)
            val maritalLocals = composer1.currentCompositionLocalMap
            val maritalFactory = UiNode.Companion.factory()
            val maritalContent = NodeMaterializers.of(maritalColumnModifier)
            if (composer1.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                val counter = flowCounterA + 105
                flowCounterB = counter % 128
                composer1.createNode(maritalFactory)
            } else {
                composer1.useNode()
            }
            val maritalUpdater = NodeUpdater.of(composer1)
            NodeUpdater.set(maritalUpdater, maritalPolicy, UiNode.Companion.measurePolicySetter())
            NodeUpdater.set(maritalUpdater, maritalLocals, UiNode.Companion.localsSetter())
            val maritalKeySetter = UiNode.Companion.keyHashSetter()
            if (maritalUpdater.inserting || maritalUpdater.rememberedValue() != maritalKeyHash) {
                maritalUpdater.updateRememberedValue(maritalKeyHash)
                maritalUpdater.apply(maritalKeyHash, maritalKeySetter)
            }
            maritalContent.invoke(SkippableNodeUpdater.wrap(SkippableNodeUpdater.of(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val maritalScope: ColumnContentScope = ColumnScopes.DEFAULT
            Spacers.gap(composer1, 0)
            val maritalFieldModifier = ModifierPaddings.paddingSymmetric(UiModifier.EMPTY, Dimensions.dp(20.0f), 0.0f, 2)
            val maritalLabel = Texts.byId(R.string.loan_origination_extra_information_marital_status_label)
            // A null StateValue, or one whose current value is null, shows an empty field.
            val maritalValue = maritalStatus?.current() ?: ""
            // The dropdown is read-only; a tap opens the details dialog and does not edit text in
            // place.
            DropdownFields.show(
                maritalFieldModifier, maritalLabel, maritalValue, false, false, true, false,
                R.drawable.ic_dropdown, null, false,
                {
                    // On tap the action sender is obtained through BaseScreen.dispatch, and a
                    // details dialog is opened for MARITAL_STATUS. It carries the full
                    // extra-information model and a LoanExtraInformationModel whose first position
                    // holds the current marital selection, with the other three null.
                    val screen = this@LoanExtraInformationScreen
                    val navigate = BaseScreen.dispatch(arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen)) as (Action) -> Unit
                    val model = extraInformation
                    val field = ExtraInfoField.MARITAL_STATUS
                    val dialogModel = LoanOriginationExtraInfoDetailsDialogModel(true, model, field)
                    val status = maritalStatus
                    val selected = status?.current()
                    val extraInfo = LoanExtraInformationModel(selected, null, null, null)
                    navigate.invoke(Action.OpenDetailsDialog(dialogModel, extraInfo))
                },
                composer1, 196614, 0, 856
            )
            // Closes the marital column: its content group, its node, then its two outer groups.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            // The spouse section is wrapped in its own group, so its fields can appear or vanish
            // without shifting the slots of the residential and education blocks.
            composer1.startReplaceableGroup(396884524)
            val viewModel = screenViewModel() as LoanExtraInfoViewModel
            // The marital options are read from the view model's extra-information state, and the
            // first option whose maritalCode equals a constant string built by decodePairs is
            // kept; married is null if none matches.
            val married = ((LoanExtraInfoViewModel.dispatch(arrayOf<Any?>(viewModel), 1792647497, -1792647497, System.identityHashCode(viewModel)) as StateValue<*>)
                .current() as LoanOriginationExtraInformationModel).maritalStatus.firstOrNull {
                val maritalCode = it.maritalCode
                val decoded = arrayOfNulls<Any>(1)
                decodePairs(5, charArrayOf(), 84.toByte(), decoded)
                maritalCode == (decoded[0] as String).intern()
            }
            // Spouse fields show only when a selection exists and it equals the matched option's
            // name. If no option matched, married?.maritalName is null and cannot equal a non-null
            // current value, so the fields stay hidden.
            if (married?.maritalName == maritalStatus?.current() && maritalStatus?.current() != null) {
                Spacers.gap(composer1, 0)
                // Visibility is sent to the view model on every composition of this branch, and
                // the else branch sends false, so the view model holds the state of the latest
                // composition.
                eventSender().invoke(Event.SpouseFieldsVisible(true))
                val spouseNameModifier = ModifierPaddings.paddingSymmetric(UiModifier.EMPTY, Dimensions.dp(20.0f), 0.0f, 2)
                val spouseNameLabel = Texts.byId(R.string.loan_origination_extra_information_husband_or_wife_name_label)
                val spouseNameValue = spouseName.current()
                val spouseNamePlaceholder = Texts.byId(R.string.loan_origination_extra_information_husband_or_wife_name_label)
                val spouseNameStyle = InputStyles.Companion.standard()
                composer1.startReplaceableGroup(396885368)
                // Only the screen's slot is kept; a value of 1048576 means the screen instance
                // changed, which forces the remembered listeners below that capture it to be
                // rebuilt.
                val screenChanged = dirty and 0x380000
                val invalidName = screenChanged == 1048576
                var nameChange = composer1.rememberedValue()
                // The listener is built on first composition or after the screen changed;
                // otherwise the stored instance is reused, so the input field sees a stable
                // callback.
                if (invalidName || nameChange === Composer.Empty) {
                    // Text that NameInputs rejects is dropped without an event. Accepted text is
                    // sent with the customer info read when the listener runs and with true.
                    val nameListener: (String) -> Unit = { text ->
                        if (NameInputs.Companion.isAccepted(text)) {
                            val send = eventSender()
                            val screen = this@LoanExtraInformationScreen
                            val customer = ((BaseScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as ScreenViewModel) as LoanExtraInfoViewModel)
                                .customerInfoState().current() as LoanOriginationCustomerInfoModel
                            send.invoke(Event.SpouseNameChanged(text, customer, true))
                        }
                    }
                    composer1.updateRememberedValue(nameListener)
                    nameChange = nameListener
                }
                val onNameChange = nameChange as (String) -> Unit
                composer1.endReplaceableGroup()
                // Focus changes send the field's current text with false, not the true used by the
                // text listener. This lambda is not remembered, so a new instance is passed on
                // each composition.
                val onNameFocus: (Boolean) -> Unit = {
                    val send = eventSender()
                    val text = spouseName.current().text()
                    val screen = this@LoanExtraInformationScreen
                    val customer = ((BaseScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as ScreenViewModel) as LoanExtraInfoViewModel)
                        .customerInfoState().current() as LoanOriginationCustomerInfoModel
                    send.invoke(Event.SpouseNameChanged(text, customer, false))
                }
                // A text keyboard with a Next IME action, copied from the standard settings.
                val nameKeyboard = KeyboardSettings.copyOf(
                    KeyboardSettings.Companion.standard(), 0, false, KeyboardKinds.Companion.text(),
                    ImeKinds.Companion.next(), null, 19
                )
                composer1.startReplaceableGroup(396886628)
                val invalidInfo = screenChanged == 1048576
                var nameInfo = composer1.rememberedValue()
                if (invalidInfo || nameInfo === Composer.Empty) {
                    // The info icon opens a dialog with the husband-or-wife title and text
                    // resources; it is remembered under the same screen-change rule as the name
                    // listener.
                    val infoListener: () -> Unit = {
                        val screen = this@LoanExtraInformationScreen
                        (BaseScreen.dispatch(arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen)) as (Action) -> Unit)
                            .invoke(
                                Action.OpenInfoDialog(
                                    R.string.loan_origination_extra_info_husband_or_wife_title,
                                    R.string.loan_origination_extra_info_husband_or_wife_text
                                )
                            )
                    }
                    composer1.updateRememberedValue(infoListener)
                    nameInfo = infoListener
                }
                val onNameInfo = nameInfo as () -> Unit
                composer1.endReplaceableGroup()
                // The spouse name field uses the same string resource as label and placeholder and
                // passes the info callback, so the info icon is present only on this field.
                InputFields.show(
                    spouseNameModifier, spouseNameLabel, spouseNameValue, false, spouseNamePlaceholder,
                    spouseNameStyle, onNameChange, onNameFocus, nameKeyboard, false, null, false, true, 0, 0L,
                    onNameInfo, null, null, false, composer1, 6, 384, 486920
                )
                Spacers.gap(composer1, 0)
                val cnpModifier = ModifierPaddings.paddingSymmetric(UiModifier.EMPTY, Dimensions.dp(20.0f), 0.0f, 2)
                val cnpLabel = Texts.byId(R.string.loan_origination_extra_information_cnp_label)
                val cnpValue = spouseCnp.current()
                val cnpPlaceholder = Texts.byId(R.string.loan_origination_extra_information_cnp_label)
                val cnpStyle = InputStyles.Companion.standard()
                composer1.startReplaceableGroup(396887574)
                val invalidCnp: Boolean
                // Same rule as invalidName: the CNP listener is rebuilt only when the screen slot
                // reads 1048576 or nothing is remembered yet.
                if (screenChanged == 1048576) {
                    val counter = flowCounterB + 113
                    flowCounterA = counter % 128
                    invalidCnp = true
                } else {
                    invalidCnp = false
                }
                var cnpChange = composer1.rememberedValue()
                if (invalidCnp || cnpChange === Composer.Empty) {
                    // The customer's own CNP goes first, then the typed spouse text, then true.
                    // Unlike the name listener, no input filter runs here, so every edit is sent.
                    val cnpListener: (String) -> Unit = { text ->
                        val send = eventSender()
                        val screen = this@LoanExtraInformationScreen
                        val customerCnp = (((BaseScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as ScreenViewModel) as LoanExtraInfoViewModel)
                            .customerInfoState().current() as LoanOriginationCustomerInfoModel).cnp
                        send.invoke(Event.SpouseCnpChanged(customerCnp, text, true))
                    }
                    composer1.updateRememberedValue(cnpListener)
                    cnpChange = cnpListener
                }
                val onCnpChange = cnpChange as (String) -> Unit
                composer1.endReplaceableGroup()
                // Focus changes send the customer's CNP and the field's current text with false.
                val onCnpFocus: (Boolean) -> Unit = {
                    val send = eventSender()
                    val screen = this@LoanExtraInformationScreen
                    val customerCnp = (((BaseScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as ScreenViewModel) as LoanExtraInfoViewModel)
                        .customerInfoState().current() as LoanOriginationCustomerInfoModel).cnp
                    val text = spouseCnp.current().text()
                    send.invoke(Event.SpouseCnpChanged(customerCnp, text, false))
                }
                // A numeric keyboard for the CNP, with a Next IME action.
                val cnpKeyboard = KeyboardSettings.copyOf(
                    KeyboardSettings.Companion.standard(), 0, false, KeyboardKinds.Companion.numeric(),
                    ImeKinds.Companion.next(), null, 19
                )
                // The CNP field passes no info callback, unlike the name field.
                InputFields.show(
                    cnpModifier, cnpLabel, cnpValue, false, cnpPlaceholder, cnpStyle, onCnpChange, onCnpFocus,
                    cnpKeyboard, false, null, false, false, 0, 0L, null, null, null, false, composer1, 6, 0, 523784
                )
            } else {
                // With no matching marital selection the spouse inputs are not emitted, and the
                // view model is told they are hidden.
                eventSender().invoke(Event.SpouseFieldsVisible(false))
            }
            // Closes the spouse group started above, in both branches.
            composer1.endReplaceableGroup()
            // The residential column is built with the same node steps as the marital column.
            composer1.startReplaceableGroup(-483455358)
            val residentialColumnModifier = UiModifier.EMPTY
            val residentialPolicy = ColumnLayouts.measurePolicy(Arrangements.Companion.top(), Alignments.Companion.start(), composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            val residentialKeyHash = ComposeNodes.compositeKeyHash(composer1)
            val residentialLocals = composer1.currentCompositionLocalMap
            val residentialFactory = UiNode.Companion.factory()
            val residentialContent = NodeMaterializers.of(residentialColumnModifier)
            if (composer1.applier !is Applier<*>) {
                val counter = flowCounterB + 25
                flowCounterA = counter % 128
                ComposeNodes.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(residentialFactory)
            } else {
                composer1.useNode()
            }
            val residentialUpdater = NodeUpdater.of(composer1)
            NodeUpdater.set(residentialUpdater, residentialPolicy, UiNode.Companion.measurePolicySetter())
            NodeUpdater.set(residentialUpdater, residentialLocals, UiNode.Companion.localsSetter())
            val residentialKeySetter = UiNode.Companion.keyHashSetter()
            if (residentialUpdater.inserting || residentialUpdater.rememberedValue() != residentialKeyHash) {
                residentialUpdater.updateRememberedValue(residentialKeyHash)
                residentialUpdater.apply(residentialKeyHash, residentialKeySetter)
            }
            residentialContent.invoke(SkippableNodeUpdater.wrap(SkippableNodeUpdater.of(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val residentialScope: ColumnContentScope = ColumnScopes.DEFAULT
            Spacers.gap(composer1, 0)
            val residentialFieldModifier = ModifierPaddings.paddingSymmetric(UiModifier.EMPTY, Dimensions.dp(20.0f), 0.0f, 2)
            val residentialLabel = Texts.byId(R.string.loan_origination_extra_information_residential_label)
            val residentialValue = residentialStatus?.current() ?: ""
            // The residential dropdown works like the marital one; a null selection shows an empty
            // value.
            DropdownFields.show(
                residentialFieldModifier, residentialLabel, residentialValue, false, false, true, false,
                R.drawable.ic_dropdown, null, false,
                {
                    // Opens the details dialog for RESIDENTIAL_STATUS, with the current selection
                    // in the second position of LoanExtraInformationModel and the rest null.
                    val screen = this@LoanExtraInformationScreen
                    val navigate = BaseScreen.dispatch(arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen)) as (Action) -> Unit
                    val model = extraInformation
                    val field = ExtraInfoField.RESIDENTIAL_STATUS
                    val dialogModel = LoanOriginationExtraInfoDetailsDialogModel(true, model, field)
                    val status = residentialStatus
                    val selected = status?.current()
                    val extraInfo = LoanExtraInformationModel(null, selected, null, null)
                    navigate.invoke(Action.OpenDetailsDialog(dialogModel, extraInfo))
                },
                composer1, 196614, 0, 856
            )
            // Closes the residential column in the same order as the marital one.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            // The rent section gets its own group for the same reason as the spouse section.
            composer1.startReplaceableGroup(396890092)
            val residentialViewModel = screenViewModel() as LoanExtraInfoViewModel
            // Finds the first residential option whose residentialCode equals a constant built by
            // decodeString; rented is null when none matches.
            val rented = ((LoanExtraInfoViewModel.dispatch(arrayOf<Any?>(residentialViewModel), 1792647497, -1792647497, System.identityHashCode(residentialViewModel)) as StateValue<*>)
                .current() as LoanOriginationExtraInformationModel).residentialStatus.firstOrNull {
                val residentialCode = it.residentialCode
                val decoded = arrayOfNulls<Any>(1)
                decodeString(5, '\u3d22', 161, decoded)
                residentialCode == (decoded[0] as String).intern()
            }
            val rentedName = rented?.residentialName
            // selectedResidential is null when the StateValue itself is null, so the comparison
            // below never dereferences a missing state.
            val selectedResidential: String?
            if (residentialStatus != null) {
                val counter = flowCounterB + 67
                flowCounterA = counter % 128
                selectedResidential = residentialStatus.current()
            } else {
                selectedResidential = null
            }
            // The rent row shows only for a non-null selection equal to the matched option's name.
            // If both sides are null, the equality alone would pass, and the second condition
            // keeps the row hidden.
            if (rentedName == selectedResidential && residentialStatus?.current() != null) {
                Spacers.gap(composer1, 0)
                // The row spans the full width, has a theme-coloured background rounded at 10dp
                // and 20dp of symmetric padding applied after the background.
                val rowModifier = ModifierPaddings.paddingSymmetric(
                    ModifierBackgrounds.fillShaped(
                        ModifierSizes.fillWidth(UiModifier.EMPTY),
                        ThemeColors.of(AppTheme.INSTANCE, composer1, AppTheme.STABILITY).invoke(),
                        CornerShapes.rounded(Dimensions.dp(10.0f)) as UiShape
                    ),
                    Dimensions.dp(20.0f), 0.0f, 2
                )
                val rowAlignment = Alignments.Companion.top()
                composer1.startReplaceableGroup(693286680)
                // A row measure policy with start arrangement and top alignment; the 48 is passed
                // through to RowLayouts.
                val rowPolicy = RowLayouts.measurePolicy(Arrangements.Companion.start(), rowAlignment, composer1, 48)
                composer1.startReplaceableGroup(-1323940314)
                val rowKeyHash = ComposeNodes.compositeKeyHash(composer1)
                val rowLocals = composer1.currentCompositionLocalMap
                val rowFactory = UiNode.Companion.factory()
                val rowContent = NodeMaterializers.of(rowModifier)
                if (composer1.applier !is Applier<*>) {
                    ComposeNodes.invalidApplier()
                }
                composer1.startReusableNode()
                if (composer1.inserting) {
                    composer1.createNode(rowFactory)
                } else {
                    composer1.useNode()
                }
                val rowUpdater = NodeUpdater.of(composer1)
                NodeUpdater.set(rowUpdater, rowPolicy, UiNode.Companion.measurePolicySetter())
                NodeUpdater.set(rowUpdater, rowLocals, UiNode.Companion.localsSetter())
                val rowKeySetter = UiNode.Companion.keyHashSetter()
                if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                    rowUpdater.updateRememberedValue(rowKeyHash)
                    rowUpdater.apply(rowKeyHash, rowKeySetter)
                }
                rowContent.invoke(SkippableNodeUpdater.wrap(SkippableNodeUpdater.of(composer1)), composer1, 0)
                composer1.startReplaceableGroup(2058660585)
                val rowScope: RowContentScope = RowScopes.INSTANCE
                // Sent from inside the row on every composition that shows it; the else branch
                // sends false.
                eventSender().invoke(Event.RentFieldVisible(true))
                // weight(1f) is only available in the row scope and makes the field take the row's
                // remaining width.
                val rentModifier = with(rowScope) { UiModifier.EMPTY.weight(1.0f) }
                val rentLabel = Texts.byId(R.string.loan_origination_extra_information_rent_title)
                val rentPlaceholder = Texts.byId(R.string.loan_origination_extra_information_rent_title)
                val rentViewModel = screenViewModel() as LoanExtraInfoViewModel
                // The rent value is read from a view-model state obtained through dispatch and
                // must be an InputValue, or the cast throws.
                val rentValue = (LoanExtraInfoViewModel.dispatch(arrayOf<Any?>(rentViewModel), -539654352, 539654354, System.identityHashCode(rentViewModel)) as StateValue<*>)
                    .current() as InputValue
                val rentStyle = InputStyles.Companion.standard()
                val rentKeyboard = KeyboardSettings.copyOf(
                    KeyboardSettings.Companion.standard(), 0, false, KeyboardKinds.Companion.decimal(),
                    ImeKinds.Companion.next(), null, 19
                )
                // Two extensions are combined: input options with all three flags off, and a
                // currency extension using the currency of the loan simulator's current model.
                val extensions = arrayOf<InputExtension>(
                    InputOptions(false, false, false),
                    CurrencyExtension(((screenViewModel() as LoanExtraInfoViewModel).simulatorState().current() as LoanSimulatorModel).currency)
                )
                val combined = CombinedExtension(extensions)
                composer1.startReplaceableGroup(937296836)
                // The same screen-change rule as the spouse listeners, tested directly on dirty.
                val invalidRent = (0x380000 and dirty) == 1048576
                var rentChange = composer1.rememberedValue()
                // When the screen is unchanged and a listener is already stored, the block returns
                // early and the stored one is reused; otherwise a listener that sends the raw text
                // as RentAmountChanged is created and remembered.
                run rememberRent@{
                    if (!invalidRent) {
                        val counter = flowCounterB + 5
                        flowCounterA = counter % 128
                        if (counter % 2 != 0) {
                            val empty = Composer.Empty
                            65 / 0
                            if (rentChange !== empty) {
                                return@rememberRent
                            }
                        } else if (rentChange !== Composer.Empty) {
                            return@rememberRent
                        }
                    }
                    val rentListener: (String) -> Unit = { text ->
                        eventSender().invoke(Event.RentAmountChanged(text))
                    }
                    composer1.updateRememberedValue(rentListener)
                    rentChange = rentListener
                }
                val onRentChange = rentChange as (String) -> Unit
                composer1.endReplaceableGroup()
                val rentExtension: InputExtension = combined
                // The rent field has no focus callback and no info callback; the combined
                // extension is passed as its only extension.
                InputFields.show(
                    rentModifier, rentLabel, rentValue, false, rentPlaceholder, rentStyle, onRentChange, null,
                    rentKeyboard, false, null, true, false, 0, 0L, null, null, rentExtension, false, composer1, 0, 48,
                    390792
                )
                // Closes the row: content group, node, then its two outer groups.
                composer1.endReplaceableGroup()
                composer1.endNode()
                composer1.endReplaceableGroup()
                composer1.endReplaceableGroup()
            } else {
                // With no matching residential selection the rent row is not emitted, and the view
                // model is told it is hidden.
                eventSender().invoke(Event.RentFieldVisible(false))
            }
            // Closes the rent group started above, in both branches.
            composer1.endReplaceableGroup()
            // The education column; it is always shown and has no dependent fields.
            composer1.startReplaceableGroup(-483455358)
            val educationColumnModifier = UiModifier.EMPTY
            val educationPolicy = ColumnLayouts.measurePolicy(Arrangements.Companion.top(), Alignments.Companion.start(), composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            val educationKeyHash = ComposeNodes.compositeKeyHash(composer1)
            val educationLocals = composer1.currentCompositionLocalMap
            val educationFactory = UiNode.Companion.factory()
            val educationContent = NodeMaterializers.of(educationColumnModifier)
            if (composer1.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                val counter = flowCounterB + 51
                flowCounterA = counter % 128
                if (counter % 2 != 0) {
                    composer1.createNode(educationFactory)
                    (null as Any?)!!.hashCode()
                } else {
                    composer1.createNode(educationFactory)
                }
            } else {
                composer1.useNode()
            }
            val educationUpdater = NodeUpdater.of(composer1)
            NodeUpdater.set(educationUpdater, educationPolicy, UiNode.Companion.measurePolicySetter())
            NodeUpdater.set(educationUpdater, educationLocals, UiNode.Companion.localsSetter())
            val educationKeySetter = UiNode.Companion.keyHashSetter()
            if (educationUpdater.inserting || educationUpdater.rememberedValue() != educationKeyHash) {
                educationUpdater.updateRememberedValue(educationKeyHash)
                educationUpdater.apply(educationKeyHash, educationKeySetter)
            }
            educationContent.invoke(SkippableNodeUpdater.wrap(SkippableNodeUpdater.of(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val educationScope: ColumnContentScope = ColumnScopes.DEFAULT
            Spacers.gap(composer1, 0)
            // Unlike the other dropdowns, three 20dp values are given here instead of symmetric
            // horizontal padding.
            val educationFieldModifier = ModifierPaddings.padding(
                UiModifier.EMPTY, Dimensions.dp(20.0f), 0.0f, Dimensions.dp(20.0f), Dimensions.dp(20.0f), 2
            )
            val educationLabel = Texts.byId(R.string.loan_origination_extra_information_education_dialog_label)
            val educationValue = educationLevel?.current() ?: ""
            DropdownFields.show(
                educationFieldModifier, educationLabel, educationValue, false, false, true, false,
                R.drawable.ic_dropdown, null, false,
                {
                    // Opens the details dialog for EDUCATION_STATUS, with the current level in the
                    // third position of LoanExtraInformationModel.
                    val screen = this@LoanExtraInformationScreen
                    val navigate = BaseScreen.dispatch(arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen)) as (Action) -> Unit
                    val model = extraInformation
                    val field = ExtraInfoField.EDUCATION_STATUS
                    val dialogModel = LoanOriginationExtraInfoDetailsDialogModel(true, model, field)
                    val level = educationLevel
                    val selected = level?.current()
                    val extraInfo = LoanExtraInformationModel(null, null, selected, null)
                    navigate.invoke(Action.OpenDetailsDialog(dialogModel, extraInfo))
                },
                composer1, 196614, 0, 856
            )
            // Closes the education column; the next two blocks of four close the outer column and
            // then the box, undoing the starts in reverse order.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                val counter = flowCounterB + 95
                flowCounterA = counter % 128
                traceEventEnd()
            }
        } else {
            // Every argument was unchanged and the composer allowed skipping, so the previous
            // output is kept.
            composer1.skipToGroupEnd()
        }
        // Recomposition of this scope goes through showForm, which calls ExtraInformationForm
        // again with the force bit ORed into the original changed value.
        composer1.endRestartGroup()?.updateScope { composer7, _ ->
            showForm(
                this@LoanExtraInformationScreen, extraInformation, maritalStatus, spouseName, spouseCnp,
                residentialStatus, educationLevel, composer7, ChangedFlags.update(changed or 1)
            )
        }
    }

    /**
     * Composable lambda for the scaffold's top bar; it holds only the screen, which it needs for
     * the remembered back action.
     */
    private class TopBarContent(private val screen: LoanExtraInformationScreen) :
        (ColumnContentScope, Composer, Int) -> Unit {

        /**
         * Delegates to render with the same arguments, so skipping and tracing are all done in
         * render.
         */
        override fun invoke(scope: ColumnContentScope, composer: Composer, changed: Int) {
            val counter = renderStepA + 29
            renderStepB = counter % 128
            if (counter % 2 == 0) {
                render(scope, composer, changed)
                32 / 0
            } else {
                render(scope, composer, changed)
            }
            val after = renderStepA + 83
            renderStepB = after % 128
        }

        fun render(scope: ColumnContentScope, composer: Composer, changed: Int) {
            // Skips only when the masked bits equal 16 (force bit clear, bit 4 set, bit 6 clear)
            // and the composer is skipping; the scope's own slot is not tested.
            if ((changed and 0x51) == 16) {
                if (composer.skipping) {
                    val before = renderStepA + 15
                    renderStepB = before % 128
                    composer.skipToGroupEnd()
                    val after = renderStepB + 65
                    renderStepA = after % 128
                    return
                }
            }
            if (isTraceInProgress()) {
                val encoded = charArrayOf()
                val info = arrayOfNulls<Any>(1)
                // The trace label is built by decode only while tracing.
                decode(encoded, 51613, info)
                traceEventStart(1254292660, changed, -1, (info[0] as String).intern())
            }
            composer.startReplaceableGroup(-223032933)
            // The back action is rebuilt only when the composer reports a different screen
            // instance or nothing is stored yet.
            val invalid = composer.changed(screen)
            val owner = screen
            var onBack = composer.rememberedValue()
            // When the screen is unchanged and a stored value exists, the block exits early and
            // the stored back action is kept.
            run rememberBack@{
                if (!invalid) {
                    val counter = renderStepA + 79
                    renderStepB = counter % 128
                    if (counter % 2 == 0) {
                        val empty = Composer.Empty
                        80 / 0
                        if (onBack !== empty) {
                            return@rememberBack
                        }
                    } else if (onBack !== Composer.Empty) {
                        return@rememberBack
                    }
                }
                // Wraps the screen in TopBarBackAction and remembers it, so the top bar gets the
                // same callback across recompositions.
                val backAction = TopBarBackAction(owner) as () -> Unit
                composer.updateRememberedValue(backAction)
                onBack = backAction
            }
            val backClick = onBack as () -> Unit
            composer.endReplaceableGroup()
            // Shows the extra-information title with the back click; every other argument is a
            // default, passed with the bit masks AppTopBars expects.
            AppTopBars.show(
                R.string.loan_origination_extra_information_title, null, 0.0f, backClick, null, 0, 0L, null, 0L,
                0L, 0, 0, composer, 0, 0, 4086
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        companion object {
            /**
             * Step counters for decode and render, each kept modulo 128 when written.
             */
            private var decodeStepA = 0
            private var decodeStepB = 1
            private var renderStepA = 0
            private var renderStepB = 1
            /**
             * Mixed into each decoded value in decode.
             */
            private var BAR_KEY = -624007754193090787L

            // Decodes an obfuscated string into result[0].
            private fun decode(encoded: CharArray, key: Int, result: Array<Any?>) {
                // For each input char, a reflectively loaded method maps its code together with
                // the state to a Long, which is then combined with BAR_KEY. A second reflective
                // call receives the state after each char. The loop body never assigns
                // state.index, so the loop ends only through that call.
                val state = CipherState()
                state.key = key
                val values = LongArray(encoded.size)
                state.index = 0
                while (state.index < encoded.size) {
                    val counter = decodeStepA + 73
                    decodeStepB = counter % 128
                    val position = state.index
                    val source = encoded[state.index]
                    val mapped = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = source.code
                        // The looked-up Method is cached under a fixed integer key, so the class
                        // is loaded and the method resolved only on the first use.
                        var method = ReflectionCache.methods.get(1402162071)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1402162071, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Reflection wraps a callee's exception in another exception; when a cause
                        // is present it is rethrown, so callers see the original exception type.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The parity of the step counter picks one of two formulas that combine the
                    // mapped value with BAR_KEY: subtraction of a product, or an XOR.
                    if (counter % 2 == 0) {
                        values[position] = mapped - BAR_KEY * -1288328482266998322L
                    } else {
                        values[position] = mapped xor (BAR_KEY xor -0x11e10fedc38ae632L)
                    }
                    // Receives the state after each character; this call is expected to advance
                    // state.index.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods.get(-1754542114)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1754542114, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // A second pass converts each Long to a char by taking its low 16 bits, using the
                // same reflective call to move through the state.
                val chars = CharArray(values.size)
                state.index = 0
                while (state.index < encoded.size) {
                    chars[state.index] = values[state.index].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods.get(-1754542114)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1754542114, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val counter = decodeStepB + 75
                    decodeStepA = counter % 128
                }
                // The result goes out through result[0], not as a return value, matching the other
                // decoders.
                result[0] = String(chars)
            }
        }
    }

    /**
     * The shared counters, the tables for the three string decoders and decodeName's byte source.
     */
    companion object {
        private val NAME_BYTES = byteArrayOf()
        /**
         * Every caller computes NAME_SEED - 4, which is 0, and passes it as decodeName's seed and
         * count.
         */
        private const val NAME_SEED = 4
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        /**
         * Written modulo 128 by nearly every method, so they stay within 0 to 127.
         */
        private var flowCounterA = 0
        private var flowCounterB = 1
        private var STRING_TABLE = charArrayOf()
        private var STRING_KEY = 2217177432424622252L
        private var PAIR_TABLE = charArrayOf()
        private var PAIR_WIDTH = '\u54b3'

        /**
         * Static entry used by the form's restart scope; it calls ExtraInformationForm on the
         * given screen with the arguments unchanged.
         */
        @JvmStatic
        fun showForm(
            screen: LoanExtraInformationScreen,
            extraInformation: LoanOriginationExtraInformationModel,
            maritalStatus: StateValue<String>?,
            spouseName: StateValue<InputValue>,
            spouseCnp: StateValue<InputValue>,
            residentialStatus: StateValue<String>?,
            educationLevel: StateValue<String>?,
            composer: Composer,
            changed: Int
        ) {
            val counter = flowCounterA + 11
            flowCounterB = counter % 128
            if (counter % 2 == 0) {
                screen.ExtraInformationForm(extraInformation, maritalStatus, spouseName, spouseCnp, residentialStatus, educationLevel, composer, changed)
                (null as Array<Any?>?)!!.size
            } else {
                screen.ExtraInformationForm(extraInformation, maritalStatus, spouseName, spouseCnp, residentialStatus, educationLevel, composer, changed)
            }
        }

        /**
         * Returns the current ScreenState from an observable; it delegates to stateValue, then
         * updates the shared counters.
         */
        @JvmStatic
        fun readState(state: ObservableState<BaseScreen.ScreenState>): BaseScreen.ScreenState {
            val counter = flowCounterA + 27
            flowCounterB = counter % 128
            val current: BaseScreen.ScreenState
            if (counter % 2 == 0) {
                current = stateValue(state)
                7 / 0
            } else {
                current = stateValue(state)
            }
            val after = flowCounterB + 7
            flowCounterA = after % 128
            return current
        }

        /**
         * Casts to ObservableStateImpl and reads value(), so any other ObservableState
         * implementation throws ClassCastException.
         */
        private fun stateValue(state: ObservableState<BaseScreen.ScreenState>): BaseScreen.ScreenState {
            val counter = flowCounterA + 13
            flowCounterB = counter % 128
            val current: BaseScreen.ScreenState
            if (counter % 2 == 0) {
                current = (state as ObservableStateImpl).value() as BaseScreen.ScreenState
                91 / 0
            } else {
                current = (state as ObservableStateImpl).value() as BaseScreen.ScreenState
            }
            return current
        }

        // Decodes an obfuscated string from the string table into result[0].
        private fun decodeString(length: Int, key: Char, offset: Int, result: Array<Any?>) {
            // Builds length characters from STRING_TABLE starting at offset. Each char code is
            // mapped by a reflective call, then mixed in a second call with its index, STRING_KEY
            // and the key char, and the two results are stored as Longs before conversion to
            // chars.
            val state = IndexState()
            val values = LongArray(length)
            state.index = 0
            val counter = decodeCounterA + 11
            decodeCounterB = counter % 128
            while (state.index < length) {
                val position = state.index
                // Reads from offset upward, so offset + length must stay within STRING_TABLE or
                // the index throws.
                val source = STRING_TABLE[state.index + offset]
                val mapped = try {
                    val args = arrayOf<Any?>(source.code)
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        // base is 0, so decodeName gets seed 0, count 0 and a start of 6, while
                        // the state-advancing lookup below uses a start of 2.
                        val base = (NAME_SEED - 4).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(base.toInt(), base.toShort(), (base.toInt() or 6).toByte(), names)
                        method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The index is passed as a Long, so the mixing step depends on the character's
                // position as well as its code.
                val step = state.index.toLong()
                val stringKey = STRING_KEY
                val mixed = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = stringKey
                    args[1] = step
                    args[0] = mapped
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                values[position] = mixed
                // Receives the state after each character; the loop never assigns state.index
                // itself, so this call must advance it.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val base = (NAME_SEED - 4).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(base.toInt(), base.toShort(), (base + 2).toByte(), names)
                        method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The second pass narrows each Long to a char; it uses the same state-advancing call
            // as the first pass.
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < length) {
                val step = decodeCounterA + 9
                decodeCounterB = step % 128
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val base = (NAME_SEED - 4).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(base.toInt(), base.toShort(), (base + 2).toByte(), names)
                        method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            result[0] = String(chars)
        }

        // Decodes an obfuscated string pair by pair through the lookup table into result[0].
        private fun decodePairs(length: Int, source: CharArray, shift: Byte, result: Array<Any?>) {
            // Decodes length characters from source two at a time against a grid read from
            // PAIR_TABLE, whose rows are width chars long. Every table entry and the width are
            // first mapped through the same cached reflective method, and every output char is
            // XORed with 0x359a at the end.
            var count = length
            val state = PairCipherState()
            val table = PAIR_TABLE
            val decodedTable: CharArray
            // Each entry of PAIR_TABLE is mapped into a fresh array, so the static table itself is
            // never modified.
            if (table != null) {
                val size = table.size
                decodedTable = CharArray(size)
                for (k in 0 until size) {
                    val entry = table[k]
                    val mapped = try {
                        val args = arrayOf<Any?>(entry.code)
                        var method = ReflectionCache.methods.get(592732776)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val base = (NAME_SEED - 4).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(base.toInt(), base.toShort(), base, names)
                            method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(592732776, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedTable[k] = mapped
                }
            } else {
                decodedTable = table
            }
            // The grid width comes from PAIR_WIDTH through the same mapping as the table entries;
            // all positions below are row * width + column.
            val widthKey = PAIR_WIDTH
            val width = try {
                val args = arrayOf<Any?>(widthKey.code)
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val base = (NAME_SEED - 4).toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeName(base.toInt(), base.toShort(), base, names)
                    method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // For an odd length the last char is handled alone: it is shifted down by shift and
            // count drops by one, so the pair loop only sees complete pairs. Example: length 5
            // decodes index 4 here and indices 0 to 3 as two pairs.
            val out = CharArray(count)
            if (count % 2 != 0) {
                count--
                out[count] = (source[count].code - shift).toChar()
                val counter = decodeCounterA + 87
                decodeCounterB = counter % 128
            }
            // The loop starts only when at least one full pair exists.
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    val counter = decodeCounterA + 27
                    decodeCounterB = counter % 128
                    state.first = source[state.index]
                    state.second = source[state.index + 1]
                    // Two equal chars are not looked up in the grid; each is only shifted down by
                    // shift.
                    if (state.first == state.second) {
                        out[state.index] = (state.first.code - shift).toChar()
                        out[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The reflective call gets the state and the width, and its result is
                        // compared with state.secondColumn. This method never assigns the row and
                        // column fields read below, so their values come from the state as it
                        // stands after this call.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state, state, width.code,
                                state, state, width.code, state
                            )
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val base = (NAME_SEED - 4).toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeName(base.toInt(), base.toShort(), (base.toInt() or 0x35).toByte(), names)
                                method = cls.getMethod(
                                    names[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // Same-column case: the first position comes from a further reflective
                        // call, while the second is computed directly from the second row and
                        // column.
                        if (column == state.secondColumn) {
                            val firstPosition = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state, width.code, width.code,
                                    state, width.code, state
                                )
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val base = (NAME_SEED - 4).toByte()
                                    val names = arrayOfNulls<Any>(1)
                                    decodeName(base.toInt(), base.toShort(), (base.toInt() or 0x33).toByte(), names)
                                    method = cls.getMethod(
                                        names[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            // Example: secondRow 2, width 5, secondColumn 3 gives 2 * 5 + 3 = 13.
                            val secondPosition = state.secondRow * width.code + state.secondColumn
                            out[state.index] = decodedTable[firstPosition]
                            out[state.index + 1] = decodedTable[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            val shiftCounter = decodeCounterA + 49
                            decodeCounterB = shiftCounter % 128
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstPosition = state.firstRow * width.code + state.firstColumn
                            val secondPosition = state.secondRow * width.code + state.secondColumn
                            out[state.index] = decodedTable[firstPosition]
                            out[state.index + 1] = decodedTable[secondPosition]
                            val afterShift = decodeCounterA + 89
                            decodeCounterB = afterShift % 128
                        } else {
                            val firstPosition = state.firstRow * width.code + state.secondColumn
                            val secondPosition = state.secondRow * width.code + state.firstColumn
                            out[state.index] = decodedTable[firstPosition]
                            out[state.index + 1] = decodedTable[secondPosition]
                        }
                    }
                    // Moves to the next pair; count is even here, so the index never lands on the
                    // last slot alone.
                    state.index = state.index + 2
                }
            }
            // The XOR runs over every output position, including a trailing odd char and equal
            // pairs.
            for (k in out.indices) {
                out[k] = (out[k].code xor 0x359a).toChar()
            }
            result[0] = String(out)
        }

        // Builds a reflective method name from the name bytes into result[0].
        private fun decodeName(seed: Int, count: Short, start: Byte, result: Array<Any?>) {
            // Builds a name of count * 3 + 1 bytes. The first byte is 118 - start, and each later
            // byte adds the next entry of NAME_BYTES to the running value, starting from entry 4 -
            // seed * 3.
            var index = 3 - seed * 3
            // Every caller passes count 0, so size is 1 and the loop stores one byte and returns
            // before reading NAME_BYTES.
            val size = count * 3 + 1
            val bytes = NAME_BYTES
            var current = 118 - start
            val decoded = ByteArray(size)
            var position: Int
            if (bytes == null) {
                current = size + current
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                val next = position + 1
                // The running value is truncated to a byte when stored; overflow wraps as usual
                // for byte conversion.
                decoded[position] = current.toByte()
                if (next == size) {
                    // This String constructor sets the high byte of each char to 0, so each byte
                    // becomes one char from 0 to 255.
                    result[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                // Byte addition widens to Int here, so current keeps growing and only the stored
                // copy is truncated.
                current += bytes[index]
                position = next
            }
        }
    }
}
