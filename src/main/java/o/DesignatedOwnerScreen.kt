/*
 * Renders the screen where the user reviews the designated holder's account, picks a delivery
 * option, accepts the terms and confirms by authenticating. content builds a scaffold whose body
 * draws accountDetails, then deliveryHeader, then a two-item option list, and whose bottom bar
 * shows the terms checkbox and the continue button. It also registers an activity-result launcher
 * whose OK result dispatches Authenticated to the view model. onEffect consumes the view model's
 * effects: RequestAuthentication opens showBiometricPrompt with that launcher, and Finish
 * navigates to Exit. The companion's helpers turn char arrays and key fields into strings, such as
 * trace labels, option keys and a balance separator, through reflectively found methods kept in a
 * shared cache.
 */
package o

import app.BackPressHandler
import app.BaseScreen

import shared.AmountFormat
import support.ResultContracts

import common.AccountCurrency
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.pay.R
import app.ScreenEffect

class DesignatedOwnerScreen : BaseScreen() {
    /**
     * Assigned on every run of content and read by onEffect, so an authentication request that
     * arrives before the first composition hits an uninitialized lateinit and throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * Narrows every incoming effect to DesignatedOwnerContract.Effect before delegating; an effect
     * of any other ScreenEffect type fails here with ClassCastException instead of being passed
     * on.
     */
    override suspend fun handleEffect(effect: ScreenEffect) {
        onEffect(effect as DesignatedOwnerContract.Effect)
    }

    suspend fun onEffect(effect: DesignatedOwnerContract.Effect) {
        // Base handling runs first for every effect, so the two branches below only add to it;
        // effects other than RequestAuthentication and Finish get only the base handling.
        super.handleEffect(effect)
        if (effect is DesignatedOwnerContract.Effect.RequestAuthentication) {
            // Uses the launcher from the latest composition; the prompt's result returns through
            // the callback registered in content, which dispatches Authenticated only on an OK
            // result.
            val authLauncher = launcher
            showBiometricPrompt(
                ResourceStrings.get(R.string.authentication_required),
                ResourceStrings.get(R.string.settings_confirm_card_changes),
                launcher = authLauncher
            )
        } else if (effect is DesignatedOwnerContract.Effect.Finish) {
            // Finish leaves the screen by giving the navigator the Exit destination.
            navigator().invoke(DesignatedOwnerContract.Effect.Destination.Exit)
        }
    }

    override fun content(composer: Composer, changed: Int) {
        // content has no skip check, so each call rebuilds the whole scaffold; the restart group
        // lets Compose re-run just this function when state it read changes.
        val composer1 = composer.startRestartGroup(1024664956)
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            // The trace label is decoded only while a trace is recording, so normal runs pay
            // nothing for it.
            decryptLong(charArrayOf(), 61001, out)
            traceEventStart(1024664956, changed, -1, (out[0] as String).intern())
        }
        composer1.startReplaceableGroup(959118887)
        // On the first composition the slot holds Composer.Empty, so a dialog state is created
        // from ScreenDialogState.INITIAL and stored; later compositions get the same object back,
        // and the top bar, back action and continue click all share it.
        var remembered = composer1.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = DialogStates.create(ScreenDialogState.INITIAL)
            composer1.updateRememberedValue(remembered)
        }
        val state = remembered as ScreenDialogState
        composer1.endReplaceableGroup()
        // The controller is read from a composition local here and is later handed to the continue
        // click in the bottom bar.
        val controller = composer1.consume(ScreenLocals.controller() as LocalKey) as ScreenController
        // The launcher is registered again on each composition and the field is overwritten. The
        // callback reacts only to result code -1, so a cancelled or failed authentication
        // dispatches nothing and the screen stays as it is.
        launcher = ActivityResultHelpers.rememberLauncher(
            ResultContracts.StartForResult(),
            { result: ActivityResult ->
                // -1 is RESULT_OK
                if (result.resultCode == -1) {
                    dispatcher().invoke(DesignatedOwnerContract.Action.Authenticated)
                }
            },
            composer1,
            8
        ) as ActivityResultLauncher<Intent>
        // Back handling is always enabled and goes to DesignatedOwnerBackAction, which gets the
        // shared dialog state and this screen.
        BackPressHandler.register(true, DesignatedOwnerBackAction(state, this), composer1, 6, 0)
        // The background colour is the current theme's screenBackground, applied over the base
        // modifier.
        val modifier = Backgrounds.background(
            UiModifier,
            ThemeColors.current(AppTheme.THEME, composer1, AppTheme.FLAGS).screenBackground()
        )
        // The loading flag is read from the view model once per composition and passed to the
        // scaffold, which receives it as its loading argument.
        val loading = (viewModel() as DesignatedOwnerViewModel).isLoading().value as Boolean

        val body: (ScaffoldPadding, Composer, Int) -> Unit = { _, composer2, changed2 ->
            if ((changed2 and 0x51) == 16 && composer2.skipping) {
                composer2.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    val out = arrayOfNulls<Any>(1)
                    decryptXor(charArrayOf(), 1, out)
                    traceEventStart(-241947803, changed2, -1, (out[0] as String).intern())
                }
                val screen = this
                // The body reaches the view model through BaseScreen.dispatchCall with the screen
                // as the only argument and casts the result to DesignatedOwnerViewModel; the
                // current details feed both the account section and the home fee.
                val details = (BaseScreen.dispatchCall(
                    arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
                ) as DesignatedOwnerViewModel).details().value as DesignatedOwnerDetails
                // The account section comes first, then the delivery header, then the option list,
                // and this order fixes their top-to-bottom layout in the body.
                accountDetails(details, composer2, DesignatedOwnerDetails.`$stable` or 0x40)
                deliveryHeader(composer2, 8)

                val homeTitle = ResourceStrings.get(R.string.designated_owner_delivery_home_title)
                val homeDescription = ResourceStrings.get(R.string.designated_owner_delivery_home_description)
                val fee = details.deliveryFee()
                // A missing delivery fee sends null to the formatter; if the formatter returns
                // null, the option shows an empty fee text instead of failing.
                val homeFee = AmountFormat.format(fee?.amount()) ?: ""
                val homeCurrencyValue = (BaseScreen.dispatchCall(
                    arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
                ) as DesignatedOwnerViewModel).currency().value as AccountCurrency?
                val homeCurrency = homeCurrencyValue?.name ?: ""
                val homeKeyOut = arrayOfNulls<Any>(1)
                decryptXor(charArrayOf(), 1, homeKeyOut)
                val homeKey = (homeKeyOut[0] as String).intern()
                // The home option carries the delivery fee from the details; the branch option
                // below always shows a formatted zero, so only home delivery shows a real price.
                val home = DeliveryOption(homeTitle, homeDescription, homeFee, homeCurrency, homeKey)

                val branchTitle = ResourceStrings.get(R.string.designated_owner_delivery_branch_title)
                val branchDescription = ResourceStrings.get(R.string.designated_owner_delivery_branch_description)
                val branchCurrencyValue = (BaseScreen.dispatchCall(
                    arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
                ) as DesignatedOwnerViewModel).currency().value as AccountCurrency?
                val branchCurrency = branchCurrencyValue?.name ?: ""
                // The fee is fixed to BigDecimal.ZERO and does not depend on the details.
                val branchFee = AmountFormat.format(BigDecimal.ZERO)
                val branchKeyOut = arrayOfNulls<Any>(1)
                decryptXor(charArrayOf(), 1, branchKeyOut)
                val branchKey = (branchKeyOut[0] as String).intern()
                val branch = DeliveryOption(branchTitle, branchDescription, branchFee, branchCurrency, branchKey)

                // Options are listed home first, then branch; DeliveryOptionClick(screen) receives
                // the clicks on both.
                DeliveryOptions.list(listOf(home, branch), DeliveryOptionClick(screen), composer2, DeliveryOption.FLAGS)
                // Each traceEventStart above is matched by this end only while tracing is active,
                // which keeps begin and end balanced.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }

        val bottomBar: (ColumnContent, Boolean, Composer, Int) -> Unit = { _, _, composer2, changed2 ->
            if ((changed2 and 0x281) == 128 && composer2.skipping) {
                composer2.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    val out = arrayOfNulls<Any>(1)
                    decryptFromTable(156, '\u0000', 0, out)
                    traceEventStart(-895909939, changed2, -1, (out[0] as String).intern())
                }
                // The row gets 20dp padding on every side.
                val rowModifier = Paddings.all(UiModifier, Dimens.dp(20f))
                val screen = this
                // Row holding the terms checkbox and the continue button
                composer2.startReplaceableGroup(693286680)
                val rowPolicy = RowLayouts.rowPolicy(Arrangements.rowDefault(), Alignments.rowDefault(), composer2, 0)
                composer2.startReplaceableGroup(-1323940314)
                val rowKeyHash = CompositionUtils.compositeKeyHash(composer2)
                val rowLocals = composer2.currentCompositionLocalMap
                val rowFactory = UiNode.nodeFactory()
                val rowContent = ModifierMaterializer.materialize(rowModifier)
                // Creating a node needs a real Applier; otherwise invalidApplier is reached before
                // any node is made.
                if (composer2.applier !is Applier<*>) {
                    CompositionUtils.invalidApplier()
                }
                composer2.startReusableNode()
                // On the first composition a new row node is built from the factory; on later
                // compositions the existing node is reused.
                if (composer2.inserting) {
                    composer2.createNode(rowFactory)
                } else {
                    composer2.useNode()
                }
                val rowUpdater = NodeUpdates.of(composer2)
                NodeUpdates.set(rowUpdater, rowPolicy, UiNode.setMeasurePolicy())
                NodeUpdates.set(rowUpdater, rowLocals, UiNode.setCompositionLocals())
                val rowSetKeyHash = UiNode.setKeyHash()
                // The key hash is written only when the node is new or the hash changed, which
                // avoids a redundant update on every recomposition.
                if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                    rowUpdater.updateRememberedValue(rowKeyHash)
                    rowUpdater.apply(rowKeyHash, rowSetKeyHash)
                }
                // The materialized modifier is applied to the node before its children are
                // composed.
                rowContent.invoke(NodeUpdater.box(NodeUpdater.of(composer2)), composer2, 0)
                composer2.startReplaceableGroup(2058660585)
                // The checkbox shows the view model's termsAccepted value. TermsContinueClick gets
                // the dialog state, the controller and the screen, so the continue action can use
                // all three.
                TermsFooter.show(
                    ResourceStrings.get(R.string.designated_owner_terms_and_conditions_checkbox),
                    ResourceStrings.get(R.string.designated_holder_continue_button),
                    (BaseScreen.dispatchCall(
                        arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
                    ) as DesignatedOwnerViewModel).termsAccepted().value as Boolean,
                    TermsContinueClick(state, controller, screen),
                    composer2,
                    0,
                    0
                )
                // Closes the content group, the node, the layout group and the row group, in
                // reverse order of opening; any other order would leave the composer's groups
                // unbalanced.
                composer2.endReplaceableGroup()
                composer2.endNode()
                composer2.endReplaceableGroup()
                composer2.endReplaceableGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }

        // The scaffold gets the top bar, body and bottom bar wrapped as composable lambdas. The
        // keys for the body and bottom bar match the ids those lambdas use for tracing, and
        // loading is forwarded unchanged.
        ScreenScaffold.render(
            modifier,
            ComposableLambdas.create(composer1, -538549860, DesignatedOwnerTopBar(state, this)) as (Any?, Composer, Int) -> Unit,
            null,
            ComposableLambdas.create(composer1, -241947803, body) as (ScaffoldPadding, Composer, Int) -> Unit,
            ComposableLambdas.create(composer1, -895909939, bottomBar) as (ColumnContent, Boolean, Composer, Int) -> Unit,
            null,
            loading,
            false,
            null,
            null,
            0L,
            null,
            null,
            composer1,
            27696,
            0,
            8100
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // The restart callback calls content again with the lowest changed bit set; a null scope
        // means nothing read here needs a restart.
        composer1.endRestartGroup()?.updateScope { composer2: Composer, _: Int ->
            content(composer2, ChangedFlags.update(changed or 1))
        }
    }

    private fun accountDetails(details: DesignatedOwnerDetails, composer: Composer, changed: Int) {
        // accountDetails has no skip check and always redraws. It nests an outer column with an
        // avatar column, a title and a card column; the card column holds a row with the flag
        // image and a texts column.
        val composer1 = composer.startRestartGroup(-203955233)
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decryptLong(charArrayOf(), 31091, out)
            traceEventStart(-203955233, changed, -1, (out[0] as String).intern())
        }
        // The outer column fills the width with 20dp padding horizontally and vertically.
        val outerModifier = Paddings.symmetric(Sizing.fillWidth(UiModifier), Dimens.dp(20f), Dimens.dp(20f))
        // Outer column
        composer1.startReplaceableGroup(-483455358)
        val outerPolicy = ColumnLayouts.columnPolicy(Arrangements.columnDefault(), Alignments.columnDefault(), composer1, 0)
        composer1.startReplaceableGroup(-1323940314)
        val outerKeyHash = CompositionUtils.compositeKeyHash(composer1)
        val outerLocals = composer1.currentCompositionLocalMap
        val outerFactory = UiNode.nodeFactory()
        val outerContent = ModifierMaterializer.materialize(outerModifier)
        if (composer1.applier !is Applier<*>) {
            CompositionUtils.invalidApplier()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(outerFactory)
        } else {
            composer1.useNode()
        }
        val outerUpdater = NodeUpdates.of(composer1)
        NodeUpdates.set(outerUpdater, outerPolicy, UiNode.setMeasurePolicy())
        NodeUpdates.set(outerUpdater, outerLocals, UiNode.setCompositionLocals())
        val outerSetKeyHash = UiNode.setKeyHash()
        if (outerUpdater.inserting || outerUpdater.rememberedValue() != outerKeyHash) {
            outerUpdater.updateRememberedValue(outerKeyHash)
            outerUpdater.apply(outerKeyHash, outerSetKeyHash)
        }
        outerContent.invoke(NodeUpdater.box(NodeUpdater.of(composer1)), composer1, 0)
        composer1.startReplaceableGroup(2058660585)

        // Centered column with the holder's avatar
        val avatarModifier = Sizing.fillWidth(UiModifier)
        // The avatar column centres its content both horizontally and vertically.
        val avatarAlignment = Alignments.horizontalCenter()
        val avatarArrangement = Arrangements.center()
        composer1.startReplaceableGroup(-483455358)
        val avatarPolicy = ColumnLayouts.columnPolicy(
            avatarArrangement as Arrangements.Vertical, avatarAlignment, composer1, 54
        )
        composer1.startReplaceableGroup(-1323940314)
        val avatarKeyHash = CompositionUtils.compositeKeyHash(composer1)
        val avatarLocals = composer1.currentCompositionLocalMap
        val avatarFactory = UiNode.nodeFactory()
        val avatarContent = ModifierMaterializer.materialize(avatarModifier)
        if (composer1.applier !is Applier<*>) {
            CompositionUtils.invalidApplier()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(avatarFactory)
        } else {
            composer1.useNode()
        }
        val avatarUpdater = NodeUpdates.of(composer1)
        NodeUpdates.set(avatarUpdater, avatarPolicy, UiNode.setMeasurePolicy())
        NodeUpdates.set(avatarUpdater, avatarLocals, UiNode.setCompositionLocals())
        val avatarSetKeyHash = UiNode.setKeyHash()
        if (avatarUpdater.inserting || avatarUpdater.rememberedValue() != avatarKeyHash) {
            avatarUpdater.updateRememberedValue(avatarKeyHash)
            avatarUpdater.apply(avatarKeyHash, avatarSetKeyHash)
        }
        avatarContent.invoke(NodeUpdater.box(NodeUpdater.of(composer1)), composer1, 0)
        composer1.startReplaceableGroup(2058660585)
        // The avatar is built from the holder's name taken from the view model.
        AvatarView.show(
            AvatarModel(
                (viewModel() as DesignatedOwnerViewModel).holderName().value as String,
                false, null, null, false, false, 0, 0, null, 0, null, null, false, null, null, 32766
            ),
            false,
            false,
            false,
            null,
            composer1,
            AvatarModel.FLAGS,
            30
        )
        // The avatar column is closed completely before the title, so the title and the card
        // become siblings of the avatar inside the outer column.
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()

        val base = UiModifier
        val bottomPadding = Dimens.dp(5f)
        val topPadding = Dimens.dp(20f)
        // The title sits 20dp below the avatar with 5dp under it, and has no horizontal padding.
        val titleModifier = Paddings.edgesWithDefaults(base, 0f, topPadding, 0f, bottomPadding, 5)
        val titleColor = ThemeColors.current(AppTheme.THEME, composer1, AppTheme.FLAGS).primaryText()
        val title = ResourceStrings.get(R.string.designated_owner_account_title)
        val titleAlign = TextAlignment.Companion.start()
        val titleStyle = AppTypography.titleStyle()
        Labels.label(
            title, titleModifier, titleColor, 0L, null, null, null, 0L, null,
            TextAlignment.box(titleAlign), 0L, 0, false, 0, 0, null, titleStyle,
            composer1, 0, 0, 65016
        )

        // Card column with the account
        val cardModifier = Paddings.all(
            Backgrounds.background(
                Clipping.clip(
                    Shadows.shadow(UiModifier, 0L, 0f, 0f, 0f, 0f, 0f, 0f, 127),
                    AppTheme.THEME.shapes(composer1, AppTheme.FLAGS).card() as UiShape
                ),
                ThemeColors.current(AppTheme.THEME, composer1, AppTheme.FLAGS).cardBackground()
            ),
            Dimens.dp(10f)
        )
        // The card column's modifier adds a shadow, clips to the theme's card shape, fills with
        // the card background and then pads 10dp, so the account row sits inside the clipped
        // background.
        composer1.startReplaceableGroup(-483455358)
        val cardPolicy = ColumnLayouts.columnPolicy(Arrangements.columnDefault(), Alignments.columnDefault(), composer1, 0)
        composer1.startReplaceableGroup(-1323940314)
        val cardKeyHash = CompositionUtils.compositeKeyHash(composer1)
        val cardLocals = composer1.currentCompositionLocalMap
        val cardFactory = UiNode.nodeFactory()
        val cardContent = ModifierMaterializer.materialize(cardModifier)
        if (composer1.applier !is Applier<*>) {
            CompositionUtils.invalidApplier()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(cardFactory)
        } else {
            composer1.useNode()
        }
        val cardUpdater = NodeUpdates.of(composer1)
        NodeUpdates.set(cardUpdater, cardPolicy, UiNode.setMeasurePolicy())
        NodeUpdates.set(cardUpdater, cardLocals, UiNode.setCompositionLocals())
        val cardSetKeyHash = UiNode.setKeyHash()
        if (cardUpdater.inserting || cardUpdater.rememberedValue() != cardKeyHash) {
            cardUpdater.updateRememberedValue(cardKeyHash)
            cardUpdater.apply(cardKeyHash, cardSetKeyHash)
        }
        cardContent.invoke(NodeUpdater.box(NodeUpdater.of(composer1)), composer1, 0)
        composer1.startReplaceableGroup(2058660585)

        // Row with the currency flag and the account texts
        val rowModifier = Sizing.fillWidth(UiModifier)
        val rowAlignment = Alignments.verticalCenter()
        composer1.startReplaceableGroup(693286680)
        // The row centres its children vertically, so the 15dp flag lines up with the text column
        // beside it.
        val rowPolicy = RowLayouts.rowPolicy(Arrangements.rowDefault(), rowAlignment, composer1, 48)
        composer1.startReplaceableGroup(-1323940314)
        val rowKeyHash = CompositionUtils.compositeKeyHash(composer1)
        val rowLocals = composer1.currentCompositionLocalMap
        val rowFactory = UiNode.nodeFactory()
        val rowContent = ModifierMaterializer.materialize(rowModifier)
        if (composer1.applier !is Applier<*>) {
            CompositionUtils.invalidApplier()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(rowFactory)
        } else {
            composer1.useNode()
        }
        val rowUpdater = NodeUpdates.of(composer1)
        NodeUpdates.set(rowUpdater, rowPolicy, UiNode.setMeasurePolicy())
        NodeUpdates.set(rowUpdater, rowLocals, UiNode.setCompositionLocals())
        val rowSetKeyHash = UiNode.setKeyHash()
        if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.apply(rowKeyHash, rowSetKeyHash)
        }
        rowContent.invoke(NodeUpdater.box(NodeUpdater.of(composer1)), composer1, 0)
        composer1.startReplaceableGroup(2058660585)
        // The row scope is needed for the weight modifier on the texts column below.
        val rowScope = RowContentImpl as RowContent
        // The flag painter is resolved inside a lambda from the currency's icon key; when no
        // currency is set, the resolver gets an empty key.
        Images.show(
            {
                val resolver = CurrencyFlags.RESOLVER
                val screen = this
                val currency = (BaseScreen.dispatchCall(
                    arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
                ) as DesignatedOwnerViewModel).currency().value as AccountCurrency?
                val key = currency?.iconKey() ?: ""
                resolver.painterFor(key)
            },
            Sizing.size(
                Paddings.symmetricWithDefaults(UiModifier, Dimens.dp(10f), 0f, 2),
                Dimens.dp(15f),
                Dimens.dp(15f)
            ),
            null,
            null,
            null,
            null,
            null,
            ImageStyle(null, null, Palette.transparent(), null, 0f, 0L, null, 123),
            false,
            null,
            0,
            null,
            null,
            null,
            composer1,
            12582960,
            0,
            16252
        )

        // Column with currency, balance and IBAN
        val textsModifier = RowContent.weight(rowScope, UiModifier, 0.8f)
        // The texts column has weight 0.8 within the row, next to the fixed-size flag.
        composer1.startReplaceableGroup(-483455358)
        val textsPolicy = ColumnLayouts.columnPolicy(Arrangements.columnDefault(), Alignments.columnDefault(), composer1, 0)
        composer1.startReplaceableGroup(-1323940314)
        val textsKeyHash = CompositionUtils.compositeKeyHash(composer1)
        val textsLocals = composer1.currentCompositionLocalMap
        val textsFactory = UiNode.nodeFactory()
        val textsContent = ModifierMaterializer.materialize(textsModifier)
        if (composer1.applier !is Applier<*>) {
            CompositionUtils.invalidApplier()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(textsFactory)
        } else {
            composer1.useNode()
        }
        val textsUpdater = NodeUpdates.of(composer1)
        NodeUpdates.set(textsUpdater, textsPolicy, UiNode.setMeasurePolicy())
        NodeUpdates.set(textsUpdater, textsLocals, UiNode.setCompositionLocals())
        val textsSetKeyHash = UiNode.setKeyHash()
        if (textsUpdater.inserting || textsUpdater.rememberedValue() != textsKeyHash) {
            textsUpdater.updateRememberedValue(textsKeyHash)
            textsUpdater.apply(textsKeyHash, textsSetKeyHash)
        }
        textsContent.invoke(NodeUpdater.box(NodeUpdater.of(composer1)), composer1, 0)
        composer1.startReplaceableGroup(2058660585)

        val currencyModifier = Paddings.edgesWithDefaults(UiModifier, 0f, 0f, 0f, Dimens.dp(2f), 7)
        val currencyColor = ThemeColors.current(AppTheme.THEME, composer1, AppTheme.FLAGS).primaryText()
        // The currency label fills its resource format with the currency name, or an empty name
        // when no currency is set.
        val accountCurrency = (viewModel() as DesignatedOwnerViewModel).currency().value as AccountCurrency?
        val currencyLabel = ResourceStrings.format(
            R.string.designated_owner_account_currency,
            accountCurrency?.name ?: ""
        )
        val currencyAlign = TextAlignment.Companion.start()
        val currencyStyle = AppTypography.bodyStyle()
        Labels.label(
            currencyLabel, currencyModifier, currencyColor, 0L, null, null, null, 0L, null,
            TextAlignment.box(currencyAlign), 0L, 0, false, 0, 0, null, currencyStyle,
            composer1, 48, 0, 65016
        )

        val balanceModifier = Paddings.edgesWithDefaults(UiModifier, 0f, 0f, 0f, Dimens.dp(2f), 7)
        val balanceColor = ThemeColors.current(AppTheme.THEME, composer1, AppTheme.FLAGS).primaryText()
        val balanceText: String
        // English shows the currency before the amount, other languages after it
        if (CommonApp.preferences().language() == AppLanguage.EN.code()) {
            val currency = (viewModel() as DesignatedOwnerViewModel).currency().value as AccountCurrency?
            val currencyName = currency?.name
            // The amount comes from details.balance(); a null balance or amount is appended as the
            // text "null", as StringBuilder does, and a null currency name is too.
            val balance = details.balance()
            val amount = balance?.amount()
            val builder = StringBuilder().append(currencyName)
            val separator = arrayOfNulls<Any>(1)
            // The separator is decoded on every composition, with the same arguments in both
            // branches.
            decryptShifted(1, 169, 1, charArrayOf('\u0000'), true, separator)
            balanceText = builder.append((separator[0] as String).intern()).append(amount).toString()
        } else {
            val balance = details.balance()
            val amount = balance?.amount()
            val currency = (viewModel() as DesignatedOwnerViewModel).currency().value as AccountCurrency?
            val currencyName = currency?.name
            val builder = StringBuilder().append(amount)
            val separator = arrayOfNulls<Any>(1)
            decryptShifted(1, 169, 1, charArrayOf('\u0000'), true, separator)
            balanceText = builder.append((separator[0] as String).intern()).append(currencyName).toString()
        }
        val balanceAlign = TextAlignment.Companion.start()
        val balanceStyle = AppTypography.bodyStyle()
        Labels.label(
            balanceText, balanceModifier, balanceColor, 0L, null, null, null, 0L, null,
            TextAlignment.box(balanceAlign), 0L, 0, false, 0, 0, null, balanceStyle,
            composer1, 48, 0, 65016
        )

        val ibanModifier = Paddings.edgesWithDefaults(UiModifier, 0f, 0f, 0f, Dimens.dp(2f), 7)
        val ibanColor = ThemeColors.current(AppTheme.THEME, composer1, AppTheme.FLAGS).primaryText()
        // The IBAN text comes straight from the details and uses the caption style.
        val iban = details.iban()
        val ibanAlign = TextAlignment.Companion.start()
        val ibanStyle = AppTypography.captionStyle()
        Labels.label(
            iban, ibanModifier, ibanColor, 0L, null, null, null, 0L, null,
            TextAlignment.box(ibanAlign), 0L, 0, false, 0, 0, null, ibanStyle,
            composer1, 48, 0, 65016
        )

        // Closes the texts column, the row, the card column and the outer column in that order,
        // four calls each, mirroring how they were opened.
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
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // The restart re-invokes accountDetails with the same captured details and the lowest
        // changed bit set.
        composer1.endRestartGroup()?.updateScope { composer2: Composer, _: Int ->
            accountDetails(details, composer2, ChangedFlags.update(changed or 1))
        }
    }

    private fun deliveryHeader(composer: Composer, changed: Int) {
        // deliveryHeader skips only when the lowest changed bit is clear and the composer is
        // skipping; a restart passes changed or 1, so a restarted call always redraws.
        val composer1 = composer.startRestartGroup(272545330)
        if ((changed and 1) == 0 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decryptShifted(114, 235, 170, charArrayOf(), false, out)
                traceEventStart(272545330, changed, -1, (out[0] as String).intern())
            }
            val width = Sizing.fillWidth(UiModifier)
            val top = Dimens.dp(20f)
            // 20dp padding at the start, top and end, and none at the bottom, so the option list
            // follows directly.
            val modifier = Paddings.edgesWithDefaults(width, Dimens.dp(20f), top, Dimens.dp(20f), 0f, 8)
            composer1.startReplaceableGroup(-483455358)
            val policy = ColumnLayouts.columnPolicy(Arrangements.columnDefault(), Alignments.columnDefault(), composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            val keyHash = CompositionUtils.compositeKeyHash(composer1)
            val locals = composer1.currentCompositionLocalMap
            val factory = UiNode.nodeFactory()
            val content = ModifierMaterializer.materialize(modifier)
            if (composer1.applier !is Applier<*>) {
                CompositionUtils.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(factory)
            } else {
                composer1.useNode()
            }
            val updater = NodeUpdates.of(composer1)
            NodeUpdates.set(updater, policy, UiNode.setMeasurePolicy())
            NodeUpdates.set(updater, locals, UiNode.setCompositionLocals())
            val setKeyHash = UiNode.setKeyHash()
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            content.invoke(NodeUpdater.box(NodeUpdater.of(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)

            // The title keeps 10dp below it before the description.
            val titleModifier = Paddings.edgesWithDefaults(UiModifier, 0f, 0f, 0f, Dimens.dp(10f), 7)
            val titleColor = ThemeColors.current(AppTheme.THEME, composer1, AppTheme.FLAGS).primaryText()
            val title = ResourceStrings.get(R.string.designated_owner_delivery_title)
            val titleAlign = TextAlignment.Companion.start()
            val titleStyle = AppTypography.headerStyle()
            Labels.label(
                title, titleModifier, titleColor, 0L, null, null, null, 0L, null,
                TextAlignment.box(titleAlign), 0L, 0, false, 0, 0, null, titleStyle,
                composer1, 48, 0, 65016
            )
            val descriptionColor = ThemeColors.current(AppTheme.THEME, composer1, AppTheme.FLAGS).secondaryText()
            val description = ResourceStrings.get(R.string.designated_owner_delivery_description)
            val descriptionAlign = TextAlignment.Companion.start()
            val descriptionStyle = AppTypography.bodyStyle()
            // The description passes no modifier and uses the secondary text colour.
            Labels.label(
                description, null, descriptionColor, 0L, null, null, null, 0L, null,
                TextAlignment.box(descriptionAlign), 0L, 0, false, 0, 0, null, descriptionStyle,
                composer1, 0, 0, 65018
            )
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // The restart callback re-invokes deliveryHeader with the lowest changed bit set.
        composer1.endRestartGroup()?.updateScope { composer2: Composer, _: Int ->
            deliveryHeader(composer2, ChangedFlags.update(changed or 1))
        }
    }

    private companion object {
        /**
         * Key bytes are read by decodeMethodName only when it builds a name longer than one byte.
         */
        private val KEY_BYTES: ByteArray = byteArrayOf()

        private const val KEY_SEED: Int = 52

        /**
         * Combined with a fixed constant and xored into each per-char value in decryptLong.
         */
        private val charKey: Long = 5244893744955025471L

        /**
         * Passed with each shifted char to the per-char method in decryptShifted.
         */
        private val shiftKey: Int = 661538735

        /**
         * Combined with a fixed constant to seed XorCipherState.expand, and passed unchanged to
         * the per-char method in decryptXor.
         */
        private val xorKey: Long = 3172011778390962963L

        /**
         * Bytes read by decodeTableMethodName when it builds a name longer than one byte.
         */
        private val TABLE_BYTES: ByteArray = byteArrayOf()

        private const val TABLE_SEED: Int = 140

        /**
         * Source chars for decryptFromTable, read from the given offset onward.
         */
        private val table: CharArray = charArrayOf()

        /**
         * Passed to the combining method with each char's mapped value and position.
         */
        private val tableKey: Long = -4984404940504026088L

        // Decodes a string through the hidden runtime, one char at a time with a long key
        private fun decryptLong(chars: CharArray, key: Int, out: Array<Any?>) {
            // Works in two passes over a shared state object: the first turns each char into a
            // Long, the second narrows those Longs to chars. Neither loop advances state.position
            // itself; each ends only because the reflective step called with the state moves it
            // forward.
            val state = DecryptState()
            state.key = key
            val values = LongArray(chars.size)
            state.position = 0
            while (state.position < chars.size) {
                val index = state.position
                val c = chars[state.position]
                val decoded = try {
                    // Lookups are cached in a shared map keyed by an int, so the class and method
                    // are resolved once and reused on later calls; invoke with a null receiver
                    // calls a static method.
                    var method = ObfuscatorRuntime.methods.get(1402162071)
                    if (method == null) {
                        method = (ObfuscatorRuntime.findClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.java, Any::class.java, Any::class.java)
                        ObfuscatorRuntime.methods.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown errors in InvocationTargetException; rethrowing
                    // the cause surfaces the original exception to the caller.
                    throw e.cause ?: e
                }
                // Each value is the per-char result xored with charKey combined with a fixed
                // constant; the same mask applies at every position.
                values[index] = decoded xor (charKey xor 0xee1ef0123c7519ceuL.toLong())
                // This step takes only the state and is the only code that can move
                // state.position, so the loop's termination depends on it.
                try {
                    var method = ObfuscatorRuntime.methods.get(-1754542114)
                    if (method == null) {
                        method = (ObfuscatorRuntime.findClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ObfuscatorRuntime.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(values.size)
            // The second pass starts again from position 0 and keeps the low 16 bits of each Long;
            // for example, the value 65536 plus 65 becomes char code 65.
            state.position = 0
            while (state.position < chars.size) {
                result[state.position] = values[state.position].toInt().toChar()
                try {
                    var method = ObfuscatorRuntime.methods.get(-1754542114)
                    if (method == null) {
                        method = (ObfuscatorRuntime.findClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ObfuscatorRuntime.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is returned through the one-element out array.
            out[0] = String(result)
        }

        // Decodes a string by shifting each char, then optionally rotating and reversing it
        private fun decryptShifted(
            rotation: Int,
            offset: Int,
            length: Int,
            chars: CharArray,
            reverse: Boolean,
            out: Array<Any?>
        ) {
            // For each of the first length chars: add offset, pass the char with shiftKey to a
            // reflective method, then call the state-advancing step. chars must hold at least
            // length entries.
            val state = ShiftCipherState()
            val shifted = CharArray(length)
            state.position = 0
            while (state.position < length) {
                state.current = chars[state.position]
                // Int.toChar keeps the low 16 bits, so sums above 65535 wrap around: 65500 plus
                // 100 gives 64.
                shifted[state.position] = (state.current.code + offset).toChar()
                val index = state.position
                val c = shifted[index]
                shifted[index] = try {
                    var method = ObfuscatorRuntime.methods.get(2055536084)
                    if (method == null) {
                        // The method name for this lookup is itself built by decodeMethodName and
                        // cached together with the method.
                        val owner = ObfuscatorRuntime.findClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(zero, zero, zero.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ObfuscatorRuntime.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, c.code, shiftKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // This step advances the state, and the loop ends only after it has moved
                // state.position to length.
                try {
                    var method = ObfuscatorRuntime.methods.get(-508744446)
                    if (method == null) {
                        method = (ObfuscatorRuntime.findClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ObfuscatorRuntime.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: the first rotation chars move to the end, so ABCD with
            // rotation 1 becomes BCDA. rotation must not exceed length, because a larger value
            // gives arraycopy a negative length.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(shifted, 0, copy, 0, length)
                System.arraycopy(copy, 0, shifted, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, shifted, 0, length - state.shift)
            }
            val result: CharArray
            // Reversal reads the rotated array from the end, so BCDA becomes ADCB.
            if (reverse) {
                result = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    result[state.position] = shifted[length - state.position - 1]
                    try {
                        var method = ObfuscatorRuntime.methods.get(-508744446)
                        if (method == null) {
                            method = (ObfuscatorRuntime.findClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ObfuscatorRuntime.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = shifted
            }
            // The result is returned through the one-element out array.
            out[0] = String(result)
        }

        // Builds a method name from the key bytes; each byte maps to a char 0-255
        private fun decodeMethodName(first: Byte, second: Byte, third: Short, out: Array<Any?>) {
            // Each byte after the first is the previous value minus the next key byte,
            // sign-extended, then truncated by toByte. For example, starting at 100 with key bytes
            // 3 and -2 gives 100, 97, 99. The name's length is set by second and the start value
            // by third.
            var index = 4 - first * 3
            var value = third * 2 + 122
            val length = 1 - second * 3
            val bytes = KEY_BYTES
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                // The byte is written before the length check, so a one-byte name returns before
                // any key byte is read.
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val b = bytes[index]
                position = next
                value += -b
                index++
            }
        }

        // Decodes a string whose first four chars seed the xor key
        private fun decryptXor(chars: CharArray, length: Int, out: Array<Any?>) {
            // The expanded array's first four chars act as a repeating mask for the rest and are
            // dropped from the output.
            val state = XorCipherState()
            val decoded = XorCipherState.expand(xorKey xor 0xc2633718d77256e4uL.toLong(), chars, length)
            state.position = 4
            // As in the other helpers, the loop depends on the second reflective call to advance
            // state.position.
            while (state.position < decoded.size) {
                state.offset = state.position - 4
                val index = state.position
                // Example: for an expanded array of nine chars, position 6 xors decoded[6] with
                // decoded[2] and passes offset 2.
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = xorKey
                decoded[index] = try {
                    var method = ObfuscatorRuntime.methods.get(-1783642377)
                    if (method == null) {
                        method = (ObfuscatorRuntime.findClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java)
                        ObfuscatorRuntime.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    var method = ObfuscatorRuntime.methods.get(-551961777)
                    if (method == null) {
                        method = (ObfuscatorRuntime.findClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ObfuscatorRuntime.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skipping the four mask chars leaves size minus four chars, so expand must return at
            // least four.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Decodes a string from the char table starting at the given offset
        private fun decryptFromTable(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Reads length chars from table starting at offset, so offset plus length must not
            // exceed table.size. Each char passes through a mapping call and a combining call
            // before the state step.
            val state = TableCipherState()
            val values = LongArray(length)
            state.position = 0
            while (state.position < length) {
                val index = state.position
                val c = table[state.position + offset]
                // The mapping method's name comes from decodeTableMethodName with valueSeed 0; the
                // state step's name uses valueSeed 1, so the two names start from different bytes.
                val mapped = try {
                    var method = ObfuscatorRuntime.methods.get(-1906896943)
                    if (method == null) {
                        val owner = ObfuscatorRuntime.findClass('\u8dcc', 1202, 60) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeTableMethodName(zero.toInt(), zero, zero, name)
                        method = owner.getMethod(name[0] as String, Int::class.java)
                        ObfuscatorRuntime.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, c.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val position = state.position.toLong()
                val currentKey = tableKey
                // Combines the mapped value with the position, tableKey and the key char's code
                // into the Long stored for this position.
                values[index] = try {
                    var method = ObfuscatorRuntime.methods.get(-1618389283)
                    if (method == null) {
                        method = (ObfuscatorRuntime.findClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        ObfuscatorRuntime.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mapped, position, currentKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The state step is the only code that can move state.position, so this loop
                // depends on it to finish.
                try {
                    var method = ObfuscatorRuntime.methods.get(-583565890)
                    if (method == null) {
                        val owner = ObfuscatorRuntime.findClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeTableMethodName(zero.toInt(), zero, (zero + 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ObfuscatorRuntime.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps the low 16 bits of each Long as the output char.
            val result = CharArray(values.size)
            state.position = 0
            while (state.position < length) {
                result[state.position] = values[state.position].toInt().toChar()
                try {
                    var method = ObfuscatorRuntime.methods.get(-583565890)
                    if (method == null) {
                        val owner = ObfuscatorRuntime.findClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeTableMethodName(zero.toInt(), zero, (zero + 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ObfuscatorRuntime.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Builds a method name from the table bytes; each byte maps to a char 0-255
        private fun decodeTableMethodName(start: Int, lengthSeed: Byte, valueSeed: Byte, out: Array<Any?>) {
            val bytes = TABLE_BYTES
            // Same running-difference scheme as decodeMethodName: the length is 2 * lengthSeed + 1
            // and so always odd, the start value depends on valueSeed, and reading begins at index
            // 4 * start + 4; a one-byte name returns before any byte is read.
            var value = valueSeed * 4 + 112
            val length = lengthSeed * 2 + 1
            var index = start * 4 + 4
            val result = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val b = bytes[index]
                position = next
                value += -b
                index++
            }
        }
    }
}
