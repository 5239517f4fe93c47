/*
 * Picks one screen state from the values given to the constructor and composes it, acting as a
 * content lambda that receives padding. Compose calls invoke, which hands off to render. render
 * checks the states in this order: force-PIN prompt, loading, generic error, exit content, then
 * either the not-onboarded layout or the regular content. Every group or node start must be
 * matched by an end in the same order, or the composer's slot table goes out of step. onReadResult
 * and onDone are wrapped in remembered action objects and are also passed to the regular content's
 * event handler.
 */
package o

import app.MessageScreen

import shared.OnboardingStatus

import android.content.Context
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import ro.fenbeto.pay.R

/**
 * Content of the asset management screen.
 *
 * It shows one of: the force-PIN prompt, a loading state, a generic error, the exit content,
 * the not-onboarded call to action, or the regular content.
 */
internal class NfcHostScreenContent(
    private val enabled: Boolean,
    private val showForcePin: StateHolder<Boolean>,
    private val activationStatus: ActivationStatus,
    private val isLoading: Boolean,
    private val hasError: Boolean,
    private val exit: ExitState,
    private val portfolio: PortfolioState,
    private val listState: ListState,
    private val onReadResult: (AssetEvent.Navigation.Route) -> Unit,
    private val dialogState: StateHolder<DialogMessage>,
    private val context: Context,
    private val onDone: (AssetEvent.Action) -> Unit,
    private val showProgress: Boolean,
    private val extras: ScreenExtras,
) : (ContentPadding, Composer, Int) -> Unit {

    /**
     * Implementing the function type lets an instance be passed wherever a padding-taking content
     * lambda is expected; all the work happens in render.
     */
    override fun invoke(
        padding: ContentPadding,
        composer: Composer,
        changed: Int,
    ) {
        render(padding, composer, changed)
    }

    fun render(
        padding: ContentPadding,
        composer: Composer,
        changed: Int,
    ) {
        // dirty starts from the caller's change flags, and bits 0xe describe padding. When those
        // bits are zero the caller did not say, so the composer is asked: 4 marks the padding as
        // changed and 2 as unchanged.
        var dirty = changed
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(padding)) 4 else 2
        }
        // Nothing to recompose when the padding is unchanged.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // The force-PIN prompt takes priority over every other state. It shows when the screen is
        // not enabled, the prompt flag is true and the status is anything other than ACTIVE_V1.
        if (!enabled && showForcePin.value() && activationStatus != ActivationStatus.ACTIVE_V1) {
            composer.startReplaceableGroup(-748196048)
            forcePinContent(composer)
        } else {
            composer.startReplaceableGroup(-748208441)
            if (isLoading) {
                composer.startReplaceableGroup(-748208401)
                // The loading view wins over error, exit and content whenever isLoading is set.
                AssetScreens.prepareLoading()
                AssetScreens.loading(composer, 0)
                composer.endReplaceableGroup()
            } else if (hasError) {
                composer.startReplaceableGroup(-748208272)
                // The error view fills the whole space and uses the generic error title and
                // message strings.
                GenericErrorView.render(
                    Sizing.fillAll(UiModifier.Companion),
                    Strings.resource(R.string.assetmanagement_generic_error_title, composer, 0),
                    Strings.resource(R.string.assetmanagement_generic_error_message, composer, 0),
                    0,
                    composer,
                    6,
                    8,
                )
                composer.endReplaceableGroup()
            } else if (ExitState.query(arrayOf<Any>(exit), 164012903, -164012903, System.identityHashCode(exit)) as Boolean) {
                composer.startReplaceableGroup(-748207841)
                AssetScreens.exitContent(composer, 0)
                composer.endReplaceableGroup()
            } else {
                // A user counts as not onboarded when the status is NOT_ONBOARDED, or
                // PARTIALLY_ONBOARDED with NO_FUNDS_STATE. For example, PARTIALLY_ONBOARDED with
                // any other funds state counts as onboarded.
                val notOnboarded = portfolio.onboardingStatus() == OnboardingStatus.NOT_ONBOARDED ||
                    (portfolio.onboardingStatus() == OnboardingStatus.PARTIALLY_ONBOARDED &&
                        portfolio.fundsState() == FundsState.NO_FUNDS_STATE)
                // The call-to-action layout also needs an empty holdings list and ACTIVE_V2. A
                // not-onboarded user with holdings, or with any other status, gets the regular
                // content.
                if (notOnboarded && portfolio.holdings().isEmpty() && activationStatus == ActivationStatus.ACTIVE_V2) {
                    ActiveV2Content(composer)
                } else {
                    // dirty is passed on so the padding change bits reach the content call.
                    DefaultContent(padding, composer, dirty)
                }
            }
        }
        // Closes the group opened by whichever outer branch ran; the inner branches close their
        // own groups before control returns here.
        composer.endReplaceableGroup()
    }

    private fun forcePinContent(composer: Composer) {
        val imageDescription = Strings.resource(R.string.fx_select_account_image_placeholder_description, composer, 0)
        val title = Strings.resource(R.string.asset_management_force_pin_title, composer, 0)
        val description = Strings.resource(R.string.asset_management_force_pin_description, composer, 0)
        val buttonLabel = Strings.resource(R.string.asset_management_force_pin_button_label, composer, 0)
        composer.startReplaceableGroup(-748195484)
        // The wrapper is rebuilt only when onReadResult is a different instance or nothing is
        // stored yet. Recompositions therefore hand MessageScreen the same confirm object.
        val changedInstance = composer.changedInstance(onReadResult)
        val onNavigate = onReadResult
        var remembered = composer.rememberedValue()
        if (changedInstance || remembered === Composer.Empty) {
            remembered = ForcePinAction(onNavigate)
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onConfirm = remembered as () -> Unit
        composer.endReplaceableGroup()
        // The prompt uses a fixed drawable, and its confirm action is the remembered wrapper
        // around onReadResult.
        MessageScreen.render(
            R.drawable.ic_force_pin,
            imageDescription,
            title,
            description,
            buttonLabel,
            onConfirm,
            composer,
            0,
        )
    }

    // Not-onboarded call to action on top of the content, with a progress overlay.
    private fun ActiveV2Content(composer: Composer) {
        composer.startReplaceableGroup(-748207314)
        // The box fills the space, takes the theme's screen padding and then 20 dp of extra
        // padding.
        val boxModifier = ExtraPadding.apply(
            ThemePadding.apply(
                Sizing.fillAll(UiModifier.Companion),
                ThemeValues.current(SpacingTokens.LOCAL, composer, SpacingTokens.FLAGS).screenPadding(),
            ),
            Dimensions.dp(20.0f),
        )

        // Each layout node here follows the same steps. It remembers a measure policy and reads
        // the composite key hash and locals. Then it opens a reusable node, creating one when
        // inserting or reusing the node already at this position.
        composer.startReplaceableGroup(733328855)
        val boxPolicy = BoxPolicies.remember(Placement.Companion.contentAlignment(), false, composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val boxKeyHash = NodeHelpers.compositeKeyHash(composer)
        val boxLocals = composer.currentCompositionLocalMap
        val boxFactory = UiNode.Companion.nodeFactory()
        val boxContent = ModifierMaterializer.of(boxModifier)
        if (composer.applier !is Applier<*>) {
            NodeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(boxFactory)
        } else {
            composer.useNode()
        }
        val boxUpdater = NodeUpdater.of(composer)
        NodeUpdater.set(boxUpdater, boxPolicy, UiNode.Companion.setMeasurePolicy())
        NodeUpdater.set(boxUpdater, boxLocals, UiNode.Companion.setLocals())
        val setBoxKeyHash = UiNode.Companion.setKeyHash()
        // The key hash is written only on first insert or when it differs from the stored value,
        // so an unchanged node is not updated on every recomposition.
        if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
            boxUpdater.updateRememberedValue(boxKeyHash)
            boxUpdater.apply(boxKeyHash, setBoxKeyHash)
        }
        // The materialized box modifier runs against the node just opened, before the box's
        // children are composed.
        boxContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val stackScope = StackScopeInstance
        DecorationCalls.call(arrayOf<Any>(composer, 0), 15689620, -15689620, 0)
        // The dialog is composed inside the box and is driven by dialogState and context.
        AssetScreens.dialog(dialogState, context, composer, StateHolder.CHANGED_FLAGS or DialogMessage.`$stable` or 0x40)
        // The row is placed at the bottom of the box through the box's scope.
        val rowModifier = stackScope.aligned(UiModifier.Companion, Placement.Companion.bottomAlignment())

        composer.startReplaceableGroup(693286680)
        val rowPolicy = RowPolicies.rowPolicy(
            RowArrangement.Companion.centered(),
            Placement.Companion.rowAlignment(),
            composer,
            0,
        )
        composer.startReplaceableGroup(-1323940314)
        val rowKeyHash = NodeHelpers.compositeKeyHash(composer)
        val rowLocals = composer.currentCompositionLocalMap
        val rowFactory = UiNode.Companion.nodeFactory()
        val rowContent = ModifierMaterializer.of(rowModifier)
        if (composer.applier !is Applier<*>) {
            NodeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(rowFactory)
        } else {
            composer.useNode()
        }
        val rowUpdater = NodeUpdater.of(composer)
        NodeUpdater.set(rowUpdater, rowPolicy, UiNode.Companion.setMeasurePolicy())
        NodeUpdater.set(rowUpdater, rowLocals, UiNode.Companion.setLocals())
        val setRowKeyHash = UiNode.Companion.setKeyHash()
        if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.apply(rowKeyHash, setRowKeyHash)
        }
        rowContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val buttonLabel = Strings.resource(R.string.assetmanagement_not_onboarded_button, composer, 0)
        composer.startReplaceableGroup(706230100)
        // This uses the same remember pattern as the force-PIN confirm: the wrapper around onDone
        // is replaced only when onDone changes.
        val changedInstance = composer.changedInstance(onDone)
        var remembered = composer.rememberedValue()
        if (changedInstance || remembered === Composer.Empty) {
            remembered = NotOnboardedAction(onDone)
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = remembered as () -> Unit
        composer.endReplaceableGroup()
        // The button's label comes from the not-onboarded string, and its click runs the
        // remembered onDone wrapper.
        ActionButton.render(buttonLabel, null, null, onClick, composer, 0, 6)
        composer.endReplaceableGroup()
        // Closes the row node and its groups. The box content group opened earlier is still open,
        // so the overlay that follows becomes a second child of the box.
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        val overlayModifier = Sizing.fillAll(UiModifier.Companion)
        val overlayAlignment = Placement.Companion.overlayAlignment()
        composer.startReplaceableGroup(733328855)
        val overlayPolicy = BoxPolicies.remember(overlayAlignment, false, composer, 6)
        composer.startReplaceableGroup(-1323940314)
        val overlayKeyHash = NodeHelpers.compositeKeyHash(composer)
        val overlayLocals = composer.currentCompositionLocalMap
        val overlayFactory = UiNode.Companion.nodeFactory()
        val overlayContent = ModifierMaterializer.of(overlayModifier)
        if (composer.applier !is Applier<*>) {
            NodeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(overlayFactory)
        } else {
            composer.useNode()
        }
        val overlayUpdater = NodeUpdater.of(composer)
        NodeUpdater.set(overlayUpdater, overlayPolicy, UiNode.Companion.setMeasurePolicy())
        NodeUpdater.set(overlayUpdater, overlayLocals, UiNode.Companion.setLocals())
        val setOverlayKeyHash = UiNode.Companion.setKeyHash()
        if (overlayUpdater.inserting || overlayUpdater.rememberedValue() != overlayKeyHash) {
            overlayUpdater.updateRememberedValue(overlayKeyHash)
            overlayUpdater.apply(overlayKeyHash, setOverlayKeyHash)
        }
        overlayContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // The progress overlay is composed on every pass through this layout, and showProgress is
        // handed to it.
        ProgressOverlay.render(showProgress, OverlayStyle.Companion.defaultStyle(), composer, 48, 0)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // Closes the box content group, the box node and the box's groups, ending with the group
        // opened at the top of this method.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }

    private fun DefaultContent(padding: ContentPadding, composer: Composer, dirty: Int) {
        composer.startReplaceableGroup(-748206187)
        // Unlike the call-to-action layout, the regular content gets only the theme's screen
        // padding, with no extra 20 dp.
        val modifier = ThemePadding.apply(
            Sizing.fillAll(UiModifier.Companion),
            ThemeValues.current(SpacingTokens.LOCAL, composer, SpacingTokens.FLAGS).screenPadding(),
        )
        val horizontalAlignment = Placement.Companion.contentHorizontalAlignment()
        // The flags shift dirty's padding bits left by six into 0x380, the slot of padding as the
        // third argument. For example, a changed padding gives 4, and 4 shl 6 is 256. The event
        // handler is built anew on each call from the screen state and both callbacks.
        AssetContent.render(
            modifier,
            listState,
            padding,
            false,
            null,
            horizontalAlignment,
            null,
            false,
            ContentEventHandler(
                portfolio,
                context,
                extras,
                exit,
                activationStatus,
                onDone,
                onReadResult,
                dialogState,
            ),
            composer,
            ((dirty shl 6) and 0x380) or 0x30000,
            216,
        )
        // Closes the group opened at the start of this method, so the outer group in render can be
        // ended next.
        composer.endReplaceableGroup()
    }
}
