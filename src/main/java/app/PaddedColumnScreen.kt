/*
 * Builds a column padded by 10 dp by driving the current composer directly. It computes a
 * top-arranged measure policy, then creates or reuses one layout node and writes the policy,
 * composition locals and key hash into it. It then applies the materialized modifier and emits the
 * sections top to bottom. Three replaceable groups and one node are opened here and must be closed
 * in reverse order.
 */
package app

import o.align
import o.ColumnScopeImpl
import o.Materializer
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

@Composable
fun PaddedColumnScreen() {
    val composer = currentComposer
    val modifier = ColumnModifiers.decorate(
        PaddingModifiers.padding(UiModifier, DpUnits.dp(10f))
    )

    // Column layout written out against the current composer: measure policy, node, updaters
    composer.startReplaceableGroup(-483455358)
    val measurePolicy = ColumnLayout.measurePolicy(
        Arrangements.top(),
        Alignments.columnAlignment(),
        composer,
        0
    )
    composer.startReplaceableGroup(-1323940314)
    val verticalScroll = ComposeNodes.compositeKeyHash(composer)
    val localMap = composer.currentCompositionLocalMap
    val nodeFactory = UiNode.factory()
    val layout = Materializer.of(modifier)
    // The applier type is checked before any node is created or reused.
    if (composer.applier !is Applier<*>) {
        ComposeNodes.invalidApplier()
    }
    composer.startReusableNode()
    // On first composition a new node comes from the factory; on recomposition the existing node
    // is reused.
    if (composer.inserting) {
        composer.createNode(nodeFactory)
    } else {
        composer.useNode()
    }
    val updater = NodeUpdater.wrap(composer)
    NodeUpdater.set(updater, measurePolicy, UiNode.setPolicy())
    NodeUpdater.set(updater, localMap, UiNode.setLocals())
    val setKeyHash = UiNode.setKeyHash()
    // The key hash is written only on insertion or when it differs from the remembered value, so
    // an unchanged hash skips the setter.
    if (updater.inserting || updater.rememberedValue() != verticalScroll) {
        updater.updateRememberedValue(verticalScroll)
        updater.apply(verticalScroll, setKeyHash)
    }
    layout.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer)), composer, 0)

    // Column content
    composer.startReplaceableGroup(2058660585)
    val background: ColumnLayoutScope = ColumnScopeImpl.INSTANCE
    EdgeSections.Top(composer, 0)
    BodySections.Intro(composer, 0)
    ImageSection.Content(
        250,
        16,
        background.align(
            PaddingModifiers.paddingHorizontal(UiModifier, DpUnits.dp(40f), 0f, 2),
            Alignments.itemAlignment()
        ),
        composer,
        54,
        0
    )
    // Merged call: arguments are passed as an array together with a dispatch key
    BodySections.dispatch(arrayOf<Any?>(composer, 0), 15689620, -15689620, 0)
    ActionSection.Content(composer, 0)
    BodySections.Details(composer, 0)
    EdgeSections.Bottom(composer, 0)
    // Closes the content group, then the node, then both layout groups, in the reverse of their
    // opening order.
    composer.endReplaceableGroup()
    composer.endNode()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
}
