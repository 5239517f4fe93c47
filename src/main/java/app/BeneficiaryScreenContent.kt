/*
 * Renders the beneficiary form as a Compose content lambda. The form is a rounded card holding a
 * clickable beneficiary-selection entry, an IBAN field, a beneficiary name field and a save-toggle
 * row, plus an alias field while verifyAccountButtonVisible is true. BeneficiaryScreenContent
 * reads its state from StateHolder fields during each render. It turns user input into callbacks,
 * most of them remembered wrappers around onExecuteIbanVerificationClick that are rebuilt when
 * that function instance changes. Every layout node goes through the same steps: open groups,
 * create or reuse the node, update its properties, then close the groups in reverse order, and
 * these must stay balanced. The companion's decrypt and methodName build strings at run time;
 * render uses them only for the trace section name.
 */
package app

import o.Texts
import o.Spacers
import o.RowContentScope
import o.RowLayouts
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.commons.model.InstantPaymentModel
import ro.fenbeto.pay.R

/**
 * A three-argument composable body (scope, composer, changed flags), hence Lambda arity 3. The
 * StateHolder fields are read with get() inside render, so each recomposition sees their current
 * values. onExecuteIbanVerificationClick is the one action sink that most input callbacks forward
 * to.
 */
internal class BeneficiaryScreenContent(
    val onIbanNavButtonClick: StateHolder<FieldInputState>,
    val isIbanNavButtonVisible: StateHolder<Boolean>,
    val ibanVerificationText: StateHolder<String>,
    val ibanVerificationVisible: StateHolder<Boolean>,
    val onExecuteIbanVerificationClick: Function1<BeneficiaryContract.Action, Unit>,
    val onAddBeneficiaryClick: StateHolder<FieldInputState>,
    val verifyAccountButtonVisible: StateHolder<Boolean>,
    val onVerifyAccountClick: StateHolder<FieldInputState>,
    val data: BeneficiaryScreen,
    val currentBeneficiary: StateHolder<InstantPaymentModel>,
    val isBnrBeneficiaryField: StateHolder<Boolean>,
) : Lambda<Unit>(3), Function3<VisibilityScope, Composer, Int, Unit> {
    /**
     * Function3 entry point; it only forwards to render so the body can be called directly with
     * the same arguments.
     */
    override fun invoke(
        scope: VisibilityScope,
        composer: Composer,
        changed: Int,
    ) = render(scope, composer, changed)

    /**
     * The unchecked casts below convert remembered slot values (typed Any?) back to the function
     * types that were stored in those slots.
     */
    @Suppress("UNCHECKED_CAST")
    fun render(
        scope: VisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        // When the changed flags masked with 0x51 equal 16 and the composer allows skipping, the
        // whole body is skipped and the previous output is kept. Any other flag combination
        // re-runs the full layout below.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace name is built only when tracing is active, so the decrypt cost is not paid
            // on normal frames; traceEventEnd at the bottom is guarded the same way.
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                // decrypt writes its result into traceName[0], which is then cast to String and
                // interned before being passed as the section name.
                decrypt(90, '\uf962', 0, traceName)
                traceEventStart(1383789208, changed, -1, (traceName[0] as String).intern())
            }
            Spacers.large(composer, 0)
            // The card modifier is built inside-out: 20dp horizontal padding, then full width, a
            // graphics layer, a 10dp rounded clip, and last the card background color from the
            // current theme colors.
            val cardModifier: UiModifier = Backgrounds.color(
                Clipping.clip(
                    LayerEffects.layer(
                        Sizes.fillWidth(Paddings.symmetric(UiModifier.Companion as UiModifier, DpUnits.of(20.0f), 0.0f, 2)),
                        0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127,
                    ),
                    Shapes.rounded(DpUnits.of(10.0f)) as ShapeSpec,
                ),
                ThemeLocals.current(AppTheme.colors, composer, AppTheme.colorsFlags).cardBackground(),
            )

            // Outer card column
            composer.startReplaceableGroup(-483455358)
            // Start of the standard column node emission: a top-arranged, start-aligned measure
            // policy obtained while the -483455358 group is open.
            val outerPolicy = ColumnLayouts.measurePolicy(Arrangements.shared.top(), Alignments.defaults.start(), composer, 0)
            composer.startReplaceableGroup(-1323940314)
            // The composition key hash is captured before the node is created so it can be stored
            // on the node below.
            val outerKeyHash: Int = ComposeSupport.keyHash(composer)
            val outerLocalMap = composer.currentCompositionLocalMap
            val outerFactory = UiNode.Companion.factory()
            val outerContent = NodeMaterializer.of(cardModifier)
            // A composer whose applier is not an Applier cannot host UI nodes, so the support
            // helper is called before any node is emitted.
            if (composer.applier !is Applier<*>) {
                ComposeSupport.invalidApplier()
            }
            // On first composition (inserting) a new node is built from the factory; on
            // recomposition the existing node at this slot is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(outerFactory)
            } else {
                composer.useNode()
            }
            val outerUpdater: Composer = NodeUpdater.create(composer)
            NodeUpdater.set(outerUpdater, outerPolicy, UiNode.Companion.setMeasurePolicy())
            NodeUpdater.set(outerUpdater, outerLocalMap, UiNode.Companion.setLocalMap())
            val outerKeyHashSetter = UiNode.Companion.setKeyHash()
            // The key hash is written only on insertion or when it differs from the remembered
            // one, so unchanged recompositions skip the node update.
            if (outerUpdater.inserting || outerUpdater.rememberedValue() != outerKeyHash) {
                outerUpdater.updateRememberedValue(outerKeyHash)
                outerUpdater.apply(outerKeyHash, outerKeyHashSetter)
            }
            // Applies the materialized modifier content for this node; it must run after the node
            // properties are set and before the child group opens.
            outerContent.invoke(SkipUpdater.box(SkipUpdater.create(composer)), composer, 0)
            // Opens the child-content group. It is closed by the first endReplaceableGroup of the
            // matching four-call close sequence (group, node, group, group).
            composer.startReplaceableGroup(2058660585)

            // Inner padded column
            val innerModifier: UiModifier = Paddings.all(UiModifier.Companion as UiModifier, DpUnits.of(20.0f))
            // The inner column repeats the outer node sequence with 20dp padding on all sides, so
            // the form content sits inset within the card.
            composer.startReplaceableGroup(-483455358)
            val innerPolicy = ColumnLayouts.measurePolicy(Arrangements.shared.top(), Alignments.defaults.start(), composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val innerKeyHash: Int = ComposeSupport.keyHash(composer)
            val innerLocalMap = composer.currentCompositionLocalMap
            val innerFactory = UiNode.Companion.factory()
            val innerContent = NodeMaterializer.of(innerModifier)
            if (composer.applier !is Applier<*>) {
                ComposeSupport.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(innerFactory)
            } else {
                composer.useNode()
            }
            val innerUpdater: Composer = NodeUpdater.create(composer)
            NodeUpdater.set(innerUpdater, innerPolicy, UiNode.Companion.setMeasurePolicy())
            NodeUpdater.set(innerUpdater, innerLocalMap, UiNode.Companion.setLocalMap())
            val innerKeyHashSetter = UiNode.Companion.setKeyHash()
            if (innerUpdater.inserting || innerUpdater.rememberedValue() != innerKeyHash) {
                innerUpdater.updateRememberedValue(innerKeyHash)
                innerUpdater.apply(innerKeyHash, innerKeyHashSetter)
            }
            innerContent.invoke(SkipUpdater.box(SkipUpdater.create(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)

            // Beneficiary selection entry
            val selectModifier: UiModifier = Paddings.sides(
                Sizes.wrapHeight(Sizes.fillWidth(UiModifier.Companion as UiModifier)),
                0.0f, 0.0f, 0.0f, DpUnits.of(16.0f), 7,
            )
            // The interaction source is created only when the slot still holds Composer.Empty,
            // that is on first composition, and the same instance is reused on later passes so
            // click state is not reset.
            composer.startReplaceableGroup(-2041973714)
            var interactionValue: Any? = composer.rememberedValue()
            if (interactionValue === Composer.Empty) {
                interactionValue = Interactions.create()
                composer.updateRememberedValue(interactionValue)
            }
            val interactionSource = interactionValue as InteractionTracker
            composer.endReplaceableGroup()
            // BeneficiarySelectClick captures data and currentBeneficiary, so the click handler
            // sees the holder rather than a snapshot of its value.
            val clickableModifier: UiModifier = Clicks.clickable(
                selectModifier, interactionSource, null, true, null,
                BeneficiarySelectClick(data, currentBeneficiary), 24,
            )
            val selectAlignment = Alignments.defaults.centerHorizontally()
            val selectArrangement = Arrangements.shared.spacedBy(DpUnits.of(4.0f))
            composer.startReplaceableGroup(-483455358)
            // The selection entry is a column with 4dp spacing between children, centered
            // horizontally; its children are the icon box and the select text.
            val selectPolicy = ColumnLayouts.measurePolicy(
                selectArrangement as Arrangements.VerticalSpacing,
                selectAlignment, composer, 54,
            )
            composer.startReplaceableGroup(-1323940314)
            val selectKeyHash: Int = ComposeSupport.keyHash(composer)
            val selectLocalMap = composer.currentCompositionLocalMap
            val selectFactory = UiNode.Companion.factory()
            val selectContent = NodeMaterializer.of(clickableModifier)
            if (composer.applier !is Applier<*>) {
                ComposeSupport.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(selectFactory)
            } else {
                composer.useNode()
            }
            val selectUpdater: Composer = NodeUpdater.create(composer)
            NodeUpdater.set(selectUpdater, selectPolicy, UiNode.Companion.setMeasurePolicy())
            NodeUpdater.set(selectUpdater, selectLocalMap, UiNode.Companion.setLocalMap())
            val selectKeyHashSetter = UiNode.Companion.setKeyHash()
            if (selectUpdater.inserting || selectUpdater.rememberedValue() != selectKeyHash) {
                selectUpdater.updateRememberedValue(selectKeyHash)
                selectUpdater.apply(selectKeyHash, selectKeyHashSetter)
            }
            selectContent.invoke(SkipUpdater.box(SkipUpdater.create(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)

            // Profile icon box
            val iconModifier: UiModifier = Backgrounds.color(
                Clipping.clip(
                    Sizes.size(UiModifier.Companion as UiModifier, DpUnits.of(32.0f)),
                    Shapes.rounded(DpUnits.of(8.0f)) as ShapeSpec,
                ),
                ThemeLocals.current(AppTheme.colors, composer, AppTheme.colorsFlags).iconBackground(),
            )
            val iconAlignment = Alignments.defaults.center()
            composer.startReplaceableGroup(733328855)
            // The box measure policy centers its single child, the profile image.
            val iconPolicy = BoxLayouts.measurePolicy(iconAlignment, false, composer, 6)
            composer.startReplaceableGroup(-1323940314)
            val iconKeyHash: Int = ComposeSupport.keyHash(composer)
            val iconLocalMap = composer.currentCompositionLocalMap
            val iconFactory = UiNode.Companion.factory()
            val iconContent = NodeMaterializer.of(iconModifier)
            if (composer.applier !is Applier<*>) {
                ComposeSupport.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(iconFactory)
            } else {
                composer.useNode()
            }
            val iconUpdater: Composer = NodeUpdater.create(composer)
            NodeUpdater.set(iconUpdater, iconPolicy, UiNode.Companion.setMeasurePolicy())
            NodeUpdater.set(iconUpdater, iconLocalMap, UiNode.Companion.setLocalMap())
            val iconKeyHashSetter = UiNode.Companion.setKeyHash()
            if (iconUpdater.inserting || iconUpdater.rememberedValue() != iconKeyHash) {
                iconUpdater.updateRememberedValue(iconKeyHash)
                iconUpdater.apply(iconKeyHash, iconKeyHashSetter)
            }
            iconContent.invoke(SkipUpdater.box(SkipUpdater.create(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // The image is loaded from a drawable resource through the composer, so it is resolved
            // again only when composition needs it.
            ImageComposables.image(
                PainterResources.load(R.drawable.ic_profile_slider, composer, 0),
                "", null, null, null, 0.0f, null, composer, 56, 124,
            )
            // Closes the icon box in reverse order of opening: the content group, the node, the
            // -1323940314 group, then the 733328855 group.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            val selectTextModifier: UiModifier = Sizes.wrapHeight(Sizes.fillWidth(UiModifier.Companion as UiModifier))
            // The select text spans the full width with height wrapping its content; its color
            // comes from the current theme's primary text color.
            val selectText: String = StringResources.get(
                R.string.account_add_beneficiary_iban_select_beneficiary,
                composer,
                0,
            )
            val selectStyle = TextStyles.regular()
            val selectAlign: Int = TextAligns.Companion.start()
            Texts.text(
                selectText, selectTextModifier,
                ThemeLocals.current(AppTheme.colors, composer, AppTheme.colorsFlags).primaryText(), 0L, null, null,
                null, 0L, null, TextAligns.box(selectAlign), 0L, 0, false, 0, 0, null, selectStyle,
                composer, 48, 0, 65016,
            )
            // Closes the selection column with the same four-call sequence, which returns the
            // composer to the inner column's content group.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // IBAN input
            val ibanHint: String = StringResources.get(R.string.iban_bnr_title, composer, 0)
            // Each StateHolder is read once here, so all arguments to IbanInput in this pass come
            // from the same snapshot of values.
            val ibanEvent: FieldInputState = onIbanNavButtonClick.get()
            val ibanNavVisible: Boolean = isIbanNavButtonVisible.get()
            val ibanTitle: String = StringResources.get(R.string.iban_bnr_title, composer, 0)
            val ibanText: String = ibanVerificationText.get()
            // ibanVerificationVisible is passed negated, so while it is true IbanInput receives
            // false in that slot; the name field below uses the same rule.
            val ibanLocked: Boolean = ibanVerificationVisible.get()
            // Each callback slot follows the same pattern: changedInstance compares the current
            // onExecuteIbanVerificationClick with the one last seen, and the wrapper is rebuilt
            // only when it differs or the slot is empty. This keeps the callback identity stable
            // across recompositions.
            composer.startReplaceableGroup(-2041971010)
            val navClickChanged: Boolean = composer.changedInstance(onExecuteIbanVerificationClick)
            var navClickValue: Any? = composer.rememberedValue()
            if (navClickChanged || navClickValue === Composer.Empty) {
                val navClickLambda: Function0<Unit> = IbanNavClick(onExecuteIbanVerificationClick)
                composer.updateRememberedValue(navClickLambda)
                navClickValue = navClickLambda
            }
            val onNavClick = navClickValue as Function0<Unit>
            composer.endReplaceableGroup()
            // The change handler wraps the same action sink in its own slot, so each callback is
            // remembered independently of the others.
            composer.startReplaceableGroup(-2041971236)
            val ibanChangeChanged: Boolean = composer.changedInstance(onExecuteIbanVerificationClick)
            var ibanChangeValue: Any? = composer.rememberedValue()
            if (ibanChangeChanged || ibanChangeValue === Composer.Empty) {
                val ibanChangeLambda: Function1<String, Unit> = IbanChanged(onExecuteIbanVerificationClick)
                composer.updateRememberedValue(ibanChangeLambda)
                ibanChangeValue = ibanChangeLambda
            }
            val onIbanChange = ibanChangeValue as Function1<String, Unit>
            composer.endReplaceableGroup()
            // The focus handler is remembered the same way and passed to IbanInput's focus
            // argument.
            composer.startReplaceableGroup(-2041971096)
            val ibanFocusChanged: Boolean = composer.changedInstance(onExecuteIbanVerificationClick)
            var ibanFocusValue: Any? = composer.rememberedValue()
            if (ibanFocusChanged || ibanFocusValue === Composer.Empty) {
                val ibanFocusLambda: Function1<Boolean, Unit> = IbanFocusChanged(onExecuteIbanVerificationClick)
                composer.updateRememberedValue(ibanFocusLambda)
                ibanFocusValue = ibanFocusLambda
            }
            val onIbanFocus = ibanFocusValue as Function1<Boolean, Unit>
            composer.endReplaceableGroup()
            // The IBAN field receives the text, title, state, nav-button visibility, the negated
            // lock flag and the three remembered callbacks in one call.
            IbanInput.render(
                ibanText, ibanTitle, ibanEvent, ibanNavVisible, !ibanLocked, onNavClick, onIbanChange, null,
                onIbanFocus, false, ibanHint, null, composer, 0, 0, 2688,
            )
            Spacers.small(composer, 0)

            // Beneficiary name input
            val nameModifier: UiModifier = Sizes.fillWidth(UiModifier.Companion as UiModifier)
            val nameLabel: String = StringResources.get(R.string.iban_bnr_beneficiary_name_title, composer, 0)
            val nameHint: String = StringResources.get(R.string.iban_bnr_beneficiary_name_title, composer, 0)
            // onAddBeneficiaryClick holds the name field's FieldInputState despite its name; it is
            // read here and passed as the field state.
            val nameEvent: FieldInputState = onAddBeneficiaryClick.get()
            val nameAlign: Int = TextAligns.Companion.left()
            val nameLocked: Boolean = ibanVerificationVisible.get()
            // The keyboard config is a copy of the defaults with text input and a next IME action,
            // so the keyboard's action moves on from this field.
            val nameKeyboard = KeyboardConfig.copy(
                KeyboardConfig.Companion.defaults(), 0, false,
                InputKinds.Companion.text(), ImeKinds.Companion.next(), null, 17,
            )
            composer.startReplaceableGroup(-2041970262)
            val nameChangeChanged: Boolean = composer.changedInstance(onExecuteIbanVerificationClick)
            var nameChangeValue: Any? = composer.rememberedValue()
            if (nameChangeChanged || nameChangeValue === Composer.Empty) {
                val nameChangeLambda: Function1<String, Unit> = NameChanged(onExecuteIbanVerificationClick)
                composer.updateRememberedValue(nameChangeLambda)
                nameChangeValue = nameChangeLambda
            }
            val onNameChange = nameChangeValue as Function1<String, Unit>
            composer.endReplaceableGroup()
            // NameFocusChanged is a shared singleton with no captured values, so unlike the other
            // callbacks it needs no remembered slot.
            val onNameFocus: Function1<Boolean, Unit> = NameFocusChanged.INSTANCE
            val nameIcon = FormIcons.INSTANCE.trailingIcon()
            // The name field's editable flag is the negation of ibanVerificationVisible, matching
            // the IBAN field above.
            TextInputs.field(
                nameModifier, nameLabel, nameEvent, false, nameHint, nameAlign, onNameChange, onNameFocus,
                nameKeyboard, !nameLocked, null, nameIcon, composer, 12582918, 48, 1032,
            )
            Spacers.large(composer, 0)

            // Save-beneficiary toggle row
            val rowModifier = Clickables.dispatch(
                arrayOf<Any>(
                    Sizes.height(Sizes.fillWidth(UiModifier.Companion as UiModifier), DpUnits.of(54.0f)),
                    SaveToggleRowClick(isBnrBeneficiaryField, onExecuteIbanVerificationClick, verifyAccountButtonVisible),
                ),
                -156989080, 156989080, System.currentTimeMillis().toInt(),
            ) as UiModifier
            val rowAlignment = Alignments.defaults.centerVertically()
            val rowArrangement = Arrangements.shared.spaceBetween()
            // The row places children with space between them, vertically centered, using the same
            // node sequence as the columns.
            composer.startReplaceableGroup(693286680)
            val rowPolicy = RowLayouts.measurePolicy(
                rowArrangement as Arrangements.HorizontalSpacing,
                rowAlignment, composer, 54,
            )
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash: Int = ComposeSupport.keyHash(composer)
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowFactory = UiNode.Companion.factory()
            val rowContent = NodeMaterializer.of(rowModifier)
            if (composer.applier !is Applier<*>) {
                ComposeSupport.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            val rowUpdater: Composer = NodeUpdater.create(composer)
            NodeUpdater.set(rowUpdater, rowPolicy, UiNode.Companion.setMeasurePolicy())
            NodeUpdater.set(rowUpdater, rowLocalMap, UiNode.Companion.setLocalMap())
            val rowKeyHashSetter = UiNode.Companion.setKeyHash()
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, rowKeyHashSetter)
            }
            rowContent.invoke(SkipUpdater.box(SkipUpdater.create(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // The row scope is needed for weight, which only applies inside a row.
            val rowScope = RowScopeImpl.INSTANCE as RowContentScope
            val toggleTitleModifier: UiModifier = Paddings.symmetric(
                UiModifier.Companion as UiModifier,
                0.0f, DpUnits.of(10.0f), 1,
            )
            val toggleTitleStyle = TextStyles.regular()
            val toggleTitle: String = StringResources.get(R.string.account_add_beneficiary_toggle_title, composer, 0)
            val colors: AppColors = ThemeLocals.current(AppTheme.colors, composer, AppTheme.colorsFlags)
            // The toggle title takes its color from the current theme colors object and is padded
            // 10dp vertically.
            Texts.text(
                toggleTitle, toggleTitleModifier,
                (AppColors.dispatch(arrayOf<Any>(colors), -262854451, 262854453, System.identityHashCode(colors)) as Long),
                0L, null, null, null, 0L, null,
                TextAligns.box(TextAligns.Companion.left()),
                0L, 0, false, 0, 0, null, toggleTitleStyle, composer, 48, 0, 65016,
            )
            // The weighted spacer takes up the remaining width, pushing the toggle to the end of
            // the row.
            FlexSpacer.render(
                with(rowScope) { (UiModifier.Companion as UiModifier).weight(1.0f) },
                composer,
                0,
            )
            // The toggle is shifted 7dp horizontally by an offset, which moves it without changing
            // the row's layout.
            val toggleModifier: UiModifier = Offsets.offset(UiModifier.Companion as UiModifier, DpUnits.of(7.0f), 0.0f, 2)
            // The toggle's checked state is verifyAccountButtonVisible and its enabled state is
            // isBnrBeneficiaryField, the same holders the row click captures.
            val toggleChecked: Boolean = verifyAccountButtonVisible.get()
            val toggleEnabled: Boolean = isBnrBeneficiaryField.get()
            // The toggle change and info callbacks are remembered like the field callbacks, each
            // in its own group.
            composer.startReplaceableGroup(-480247349)
            val toggleChangeChanged: Boolean = composer.changedInstance(onExecuteIbanVerificationClick)
            var toggleChangeValue: Any? = composer.rememberedValue()
            if (toggleChangeChanged || toggleChangeValue === Composer.Empty) {
                toggleChangeValue = SaveToggleChanged(onExecuteIbanVerificationClick)
                composer.updateRememberedValue(toggleChangeValue)
            }
            val onToggleChange = toggleChangeValue as Function1<Boolean, Unit>
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-480247521)
            val toggleInfoChanged: Boolean = composer.changedInstance(onExecuteIbanVerificationClick)
            var toggleInfoValue: Any? = composer.rememberedValue()
            if (toggleInfoChanged || toggleInfoValue === Composer.Empty) {
                toggleInfoValue = SaveToggleInfoClick(onExecuteIbanVerificationClick)
                composer.updateRememberedValue(toggleInfoValue)
            }
            val onToggleInfo = toggleInfoValue as Function0<Unit>
            composer.endReplaceableGroup()
            // The flag 6 is passed through unchanged to BeneficiaryToggle.
            BeneficiaryToggle.render(toggleModifier, toggleChecked, toggleEnabled, onToggleChange, onToggleInfo, composer, 6)
            // Closes the toggle row with the four-call sequence, back into the inner column's
            // content group.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // Alias input, shown while the toggle is on
            composer.startReplaceableGroup(-1035261238)
            // The alias field exists only while verifyAccountButtonVisible is true, the same
            // holder that sets the toggle's checked state, so switching the toggle shows or
            // removes it on the next recomposition.
            if (verifyAccountButtonVisible.get()) {
                val aliasModifier: UiModifier = Sizes.fillWidth(UiModifier.Companion as UiModifier)
                val aliasLabel: String = StringResources.get(R.string.account_add_beneficiary_alias_title, composer, 0)
                val aliasEvent: FieldInputState = onVerifyAccountClick.get()
                val aliasHint: String = StringResources.get(R.string.account_add_beneficiary_alias_title, composer, 0)
                val aliasAlign: Int = TextAligns.Companion.left()
                // Like the other field callbacks, the alias change wrapper is rebuilt only when
                // onExecuteIbanVerificationClick changes instance.
                composer.startReplaceableGroup(-2041967209)
                val aliasChangeChanged: Boolean = composer.changedInstance(onExecuteIbanVerificationClick)
                var aliasChangeValue: Any? = composer.rememberedValue()
                if (aliasChangeChanged || aliasChangeValue === Composer.Empty) {
                    val aliasChangeLambda: Function1<String, Unit> = AliasChanged(onExecuteIbanVerificationClick)
                    composer.updateRememberedValue(aliasChangeLambda)
                    aliasChangeValue = aliasChangeLambda
                }
                val onAliasChange = aliasChangeValue as Function1<String, Unit>
                composer.endReplaceableGroup()
                val onAliasFocus: Function1<Boolean, Unit> = AliasFocusChanged.INSTANCE
                // The alias field uses the shared AliasFocusChanged singleton for focus and reads
                // its state from onVerifyAccountClick.
                AliasInput.render(
                    aliasModifier, aliasLabel, aliasEvent, false, aliasHint, aliasAlign, onAliasChange,
                    onAliasFocus, null, false, null, false, false, 0, 0L, null, null, null, false,
                    composer, 12582918, 0, 524040,
                )
            }
            // Closes the conditional group, then the inner column (content group, node, two
            // groups), then the outer card the same way; this must mirror the opening order
            // exactly.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Ends the trace section opened at the top; it is reached only on the non-skipped
            // path, which is where the section was started.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        /**
         * Byte table that methodName reads deltas from; it is read only when a name longer than
         * one byte is requested.
         */
        private val METHOD_NAME_BYTES: ByteArray? = byteArrayOf()
        /**
         * Source characters read by decrypt, starting at the caller's offset.
         */
        private val CIPHER_CHARS: CharArray = charArrayOf()
        /**
         * Constant passed to the combining step of decrypt for every character.
         */
        private const val CIPHER_KEY: Long = -4102584709857123702L

        // Decodes an encoded string through reflectively resolved helpers and stores it in out[0]
        private fun decrypt(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The cursor is shared with the reflective advance step. Neither loop increments
            // cursor.index itself; both rely on that call to move it forward.
            val cursor = CipherCursor()
            val values = LongArray(length)
            cursor.index = 0
            // First pass: each source character is turned into a Long through two reflective
            // static calls, and the result is stored at the index read before the cursor advances.
            while (cursor.index < length) {
                val position: Int = cursor.index
                val source: Char = CIPHER_CHARS[cursor.index + offset]
                val mixed: Long
                try {
                    val args = arrayOf<Any?>(source.code)
                    // Resolved methods are cached in ReflectCache.methods under fixed integer
                    // keys, so the class load and getMethod lookup happen once and later calls
                    // reuse the Method.
                    var transform: Any? = ReflectCache.methods.get(-1906896943)
                    if (transform == null) {
                        val owner = ReflectCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val zero: Byte = 0
                        val same: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        methodName(zero, same.toInt(), same.toInt(), name)
                        // The method name comes from methodName, and the lookup expects one int
                        // parameter, matching the single Int argument built above.
                        transform = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectCache.methods.put(-1906896943, transform)
                    }
                    // The transform is static, so invoke takes null as its receiver; its Long
                    // result feeds the combining step.
                    mixed = (transform as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflective invoke wraps thrown exceptions, so the cause is rethrown to
                    // surface the original error; if there is no cause, the caught throwable
                    // itself is rethrown.
                    throw e.cause ?: e
                }
                // The combining step receives the transformed value, the current index, CIPHER_KEY
                // and the caller's key char code, so the same source char can decode differently
                // at different positions.
                val step: Long = cursor.index.toLong()
                val cipherKey: Long = CIPHER_KEY
                val decoded: Long
                try {
                    val args = arrayOf<Any?>(mixed, step, cipherKey, key.code)
                    var combine: Any? = ReflectCache.methods.get(-1618389283)
                    if (combine == null) {
                        combine = (ReflectCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectCache.methods.put(-1618389283, combine)
                    }
                    decoded = (combine as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // position was captured before any call in this iteration, so the value lands at
                // the index that was read, even though the advance call moves the cursor
                // afterwards.
                values[position] = decoded
                try {
                    // The advance method takes the cursor twice and is expected to move
                    // cursor.index forward; the loop ends only once index reaches length.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var advance: Any? = ReflectCache.methods.get(-583565890)
                    if (advance == null) {
                        val owner = ReflectCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val one: Byte = (zero + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(zero, one.toInt(), (one - 1).toByte().toInt(), name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectCache.methods.put(-583565890, advance)
                    }
                    (advance as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: the cursor is reset to zero, and each stored Long is narrowed to Int
            // and then to Char, keeping only its low 16 bits.
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                // This pass uses the same cached advance method, so the character conversion and
                // the cursor movement stay in step with the first pass.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var advance: Any? = ReflectCache.methods.get(-583565890)
                    if (advance == null) {
                        val owner = ReflectCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val one: Byte = (zero + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(zero, one.toInt(), (one - 1).toByte().toInt(), name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectCache.methods.put(-583565890, advance)
                    }
                    (advance as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is returned through out[0] rather than a return value, which is why the
            // caller casts traceName[0] to String.
            out[0] = String(chars)
        }

        // Builds a method name from the encoded byte table and stores it in out[0]
        private fun methodName(seed: Byte, start: Int, length: Int, out: Array<Any?>) {
            // seed picks the starting index in the table (4 minus three times seed), start sets
            // the first byte value (start times 4 plus 112), and length sets the output size.
            var index = 4 - seed * 3
            val source: ByteArray? = METHOD_NAME_BYTES
            // The output holds length*2+1 bytes; both calls in decrypt pass length 0, which gives
            // one byte, so the loop returns before reading the table.
            val size = length * 2 + 1
            var value = start * 4 + 112
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            // When the table is null, the first value is taken from the index and last position
            // instead, and the index moves one step ahead.
            if (source == null) {
                position = 0
                value = index + last
                index++
            } else {
                position = 0
            }
            // Each byte written is the running value; each later byte adds the next table delta to
            // it, so the name is built from differences.
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                // The check comes after the write, so the last byte is stored before returning and
                // no delta is read past it.
                if (position == last) {
                    // The deprecated hibyte constructor maps each byte to a char with high byte 0,
                    // so every output char falls in 0 to 255.
                    out[0] = java.lang.String(result, 0)
                    return
                }
                // The non-null assertion holds whenever more than one byte is requested, because
                // the null-table branch only sets up the first byte.
                val delta = source!![index]
                position = next
                value += delta
                index++
            }
        }
    }
}
