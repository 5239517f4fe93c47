/*
 * Composes a row padded by 20 that holds a consent panel with two checkbox labels and a
 * create-deposit button, written directly against the Compose runtime. It opens a restart group
 * and remembers a security policy view model across recompositions. It then builds the row's
 * layout node by hand, setting its measure policy, locals, key hash and modifier, and renders the
 * panel inside it. Groups are then closed in reverse order, and recomposition is routed through
 * restartConsentSection. The two companion counters are stepped along several branches as it runs.
 */
package domain

import o.NodeUpdater
import o.RowScopes
import o.RowContentScope
import o.RowLayouts
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.pay.R

class DepositSummaryScreen : BiometricTokenEncryptionResponse() {

    // Row padded by 20 that holds the two consent checkboxes and the create-deposit action.
    private fun depositSummaryContent(composer: Composer, changed: Int) {
        // The group key must stay the same on every pass so the runtime can match this group with
        // its earlier slot data.
        val content = composer.startRestartGroup(-1272677601)
        if (isTraceInProgress()) {
            val next = primaryCounter + 25
            secondaryCounter = next % 128
            val traceArgs = arrayOfNulls<Any>(1)
            // decodeString writes the trace name into the single slot of traceArgs, which is read
            // just after.
            decodeString(104, '\u0000', 317, traceArgs)
            traceEventStart(-1272677601, changed, -1, (traceArgs[0] as String).intern())
        }
        content.startReplaceableGroup(-1826414629)
        var remembered = content.rememberedValue()
        // Composer.Empty means nothing is stored yet, so the view model is built from DEFAULT only
        // on the first composition and reused afterwards.
        if (remembered === Composer.Empty) {
            remembered = TransactionHistoryChildViewModel.create(SecurityPolicyViewModel.DEFAULT)
            content.updateRememberedValue(remembered)
            val next = primaryCounter + 3
            secondaryCounter = next % 128
        }
        val securityKey = remembered as SecurityPolicyViewModel
        content.endReplaceableGroup()
        val scrolledState = Paddings.all(
            ElementModifier.EMPTY as ElementModifier,
            Spacing.of(20.0f),
        )
        // The groups opened here, at 48 and at 80 are closed in reverse order further down, around
        // endNode, and dropping one would unbalance the slot table.
        content.startReplaceableGroup(693286680)
        val stateValue = RowLayouts.measurePolicy(
            HorizontalArrangements.instance.invoke(),
            VerticalAlignments.instance.top(),
            content,
            0,
        )
        content.startReplaceableGroup(-1323940314)
        val compositeKeyHash = CompositionKeys.currentHash(content)
        val currentCompositionLocalMap = content.currentCompositionLocalMap
        val nodeFactory = UiNode.callbacks.nodeConstructor()
        val materializer = ModifierMaterializer.materializerOf(scrolledState)
        // Any other applier type stops composition through invalidApplier before a node is
        // touched.
        if (content.applier !is Applier<*>) {
            CompositionKeys.invalidApplier()
        }
        content.startReusableNode()
        // A node is created only while inserting; on recomposition the existing node is reused and
        // updated.
        if (content.inserting) {
            content.createNode(nodeFactory)
        } else {
            content.useNode()
        }
        val nodeComposer = NodeUpdater.wrap(content)
        NodeUpdater.set(nodeComposer, stateValue, UiNode.callbacks.setMeasurePolicy())
        NodeUpdater.set(nodeComposer, currentCompositionLocalMap, UiNode.callbacks.setResolvedLocals())
        val setKeyHash = UiNode.callbacks.setCompositeKeyHash()
        // The key hash is only stored again when inserting or when it differs from the remembered one.
        var keyHashChanged = true
        if (!nodeComposer.inserting) {
            val next = primaryCounter + 27
            secondaryCounter = next % 128
            keyHashChanged = nodeComposer.rememberedValue() != compositeKeyHash
        }
        if (keyHashChanged) {
            nodeComposer.updateRememberedValue(compositeKeyHash)
            nodeComposer.apply(compositeKeyHash, setKeyHash)
            val next = secondaryCounter + 21
            primaryCounter = next % 128
        }
        // This applies the padding modifier from scrolledState to the row node.
        materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(content)), content, 0)
        content.startReplaceableGroup(2058660585)
        val rowScope = RowScopes.INSTANCE as RowContentScope
        ConfirmMoneyPanel.render(
            TextResources.fromId(R.string.savings_deposit_summary_document_and_conditions_checkbox),
            TextResources.fromId(R.string.savings_deposit_summary_clauses_checkbox),
            StringResources.load(R.string.savings_deposit_confirmation_create_deposit, content, 0),
            { performAction(DepositCreationAction(securityKey, this@DepositSummaryScreen)) },
            content,
            0,
            0,
        )
        content.endReplaceableGroup()
        content.endNode()
        content.endReplaceableGroup()
        content.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // A null result means no restart scope is kept; otherwise a later recomposition re-enters
        // through restartConsentSection.
        val scopeUpdater = content.endRestartGroup()
        if (scopeUpdater != null) {
            // The changed flags get their lowest bit set before being passed on.
            scopeUpdater.updateScope { composer3: Composer, _: Int ->
                restartConsentSection(this@DepositSummaryScreen, composer3, ChangedFlags.update(changed or 1))
            }
        }
        // This last counter step runs on every call that reaches the end.
        val next = secondaryCounter + 65
        primaryCounter = next % 128
    }

    companion object {
        // Rolling counters stepped along the branches of the composables.
        private var primaryCounter = 0
        private var secondaryCounter = 0
    }
}
