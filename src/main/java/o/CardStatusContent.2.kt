package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import ro.fenbeto.commons.model.PanAndCvvModel
import ro.fenbeto.pay.R

@Composable
fun CardStatusContent(
    uiState: CardUiState,
    currentDocumentStatus: UiResource<CardInfo>,
    panAndCvvModel: UiResource<PanAndCvvModel>,
    onDocumentSelected: (String, Boolean, Boolean) -> Unit,
) {
    AnimatedStatusSwitch(
        targetState = cardStatusOf(uiState),
        animationSpec = defaultAnimationSpec(),
        label = "",
    ) { status: CardStatus ->
        // Vertical layout node holding the hint and details for the current card status
        val composer = currentComposer
        composer.startReplaceableGroup(-483455358)
        val modifier: UiModifier = UiModifier
        val measurePolicy = verticalMeasurePolicy(LayoutArrangement.top, ContentAlignment.start)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = currentKeyHash()
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = UiNode.factory
        val materializedContent = materializerOf(modifier)
        if (composer.applier !is Applier<*>) {
            reportInvalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val updater = NodeUpdater<UiNode>(composer)
        updater.set(measurePolicy, UiNode.setMeasurePolicy)
        updater.set(localMap, UiNode.setLocals)
        val setKeyHash = UiNode.setKeyHash
        // Only push the key hash to the node when it is new or has changed
        if (updater.composer.inserting || updater.composer.rememberedValue() != compositeKeyHash) {
            updater.composer.updateRememberedValue(compositeKeyHash)
            updater.composer.apply(compositeKeyHash, setKeyHash)
        }
        materializedContent(SkippableNodeUpdater<UiNode>(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val scope: VerticalScope = VerticalScopeInstance
        when (status) {
            is CardStatus.Active -> {
                scope.CardDetailsSection(currentDocumentStatus, uiState, panAndCvvModel, onDocumentSelected)
            }
            CardStatus.Digitizing -> {
                scope.CardStatusHint(
                    R.string.digitizing_in_progress_card_viewpager_hint,
                    R.drawable.ic_disabled_card_lock,
                    false,
                )
            }
            CardStatus.Suspended -> {
                scope.CardStatusHint(
                    R.string.suspended_token_card_viewpager_hint,
                    R.drawable.ic_disabled_card_lock,
                )
                SectionSpacer()
                scope.CardDetailsSection(currentDocumentStatus, uiState, panAndCvvModel, onDocumentSelected)
            }
            CardStatus.Blocked -> {
                scope.CardStatusHint(
                    R.string.definitively_blocked_card_viewpager_hint,
                    R.drawable.ic_disabled_card_lock,
                )
            }
            CardStatus.DigitizationFailed -> {
                scope.CardStatusHint(R.string.card_digitized_failed_viewpager_hint)
            }
            CardStatus.Expired -> {
                scope.CardStatusHint(R.string.expired_token_card_dialog_title)
            }
            CardStatus.Deactivated -> {
                scope.CardStatusHint(R.string.deactivated_card_viewpager_hint)
                SectionSpacer()
                scope.CardDetailsSection(currentDocumentStatus, uiState, panAndCvvModel, onDocumentSelected)
            }
            else -> {}
        }
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
