/*
 * Emits one layout node whose measure policy is always EmptySpacePolicy, so its size and behaviour
 * come entirely from the modifier passed in. The call opens nested replaceable groups, creates the
 * node on first composition or reuses it on recomposition, and then pushes the measure policy, the
 * current composition locals, the materialized modifier and the composite key hash into the node
 * through NodeUpdater. Groups and the node must be closed in reverse order of opening, with
 * tracing bracketing the work when it is active.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

public fun Spacer(modifier: ComposeModifierValue, composer: Composer, i: Int): Unit {
    composer.startReplaceableGroup(-72882467)
    if (isTraceInProgress()) {
        traceEventStart(
            -72882467,
            i,
            -1,
            "androidx.compose.foundation.layout.Spacer (Spacer.kt:38)"
        )
    }
    // Gathered before the node is started because the updater calls below need them ready while
    // the node is open.
    val blockVal = EmptySpacePolicy
    composer.startReplaceableGroup(544976794)
    val helper = ComposeNodeSupport.compositeKeyHash(composer)
    val materializedModifier = ModifierMaterializer.materialize(composer, modifier)
    val value = composer.currentCompositionLocalMap
    val virtualFile = LayoutUiNode.nodeConstructor()
    composer.startReplaceableGroup(1405779621)
    if (composer.applier !is Applier<*>) {
        ComposeNodeSupport.reportInvalidApplier()
    }
    composer.startReusableNode()
    // A new node is created only while inserting; on recomposition useNode reuses the existing one
    // and only the updates below apply.
    if (composer.inserting) {
        composer.createNode { virtualFile.invoke() }
    } else {
        composer.useNode()
    }
    val updater: Composer =
        NodeUpdater.wrap(composer)
    NodeUpdater.update(
        updater,
        blockVal,
        LayoutUiNode.measurePolicySetter()
    )
    NodeUpdater.update(
        updater,
        value,
        LayoutUiNode.localValuesSetter()
    )
    NodeUpdater.update(
        updater,
        materializedModifier,
        LayoutUiNode.modifierSetter()
    )
    val keyHashSetter =
        LayoutUiNode.keyHashSetter()
    // The key hash is written on insertion or when it differs from the remembered value, so
    // unchanged recompositions skip the setter.
    if (updater.inserting || updater.rememberedValue() != helper) {
        updater.updateRememberedValue(helper)
        updater.apply(helper, keyHashSetter)
    }
    // Ends the node, then the inner and middle groups; the outermost group closes after tracing
    // ends, mirroring the opening order.
    composer.endNode()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    if (isTraceInProgress()) {
        traceEventEnd()
    }
    composer.endReplaceableGroup()
}
