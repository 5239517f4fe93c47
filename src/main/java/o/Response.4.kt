package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.util.Objects
import kotlinx.coroutines.CoroutineScope

class Response : BiometricTokenEncryptionResponse() {

    private fun PagedScreenContent(viewModelFactory: ValueHolder<SdkConfigurationExperimentalFeatures>,
        hiltviewModel: ValueHolder<Int>, onNavigateToContentView: ValueHolder<List<RetryWorkflowScreen>>,
        service: Composer, dirtyFlags: Int) {
        val composer = service.startRestartGroup(-1620084756)
        when (if (isTraceInProgress()) 65 else 72) {
            65 -> {
                val os = arrayOfNulls<Any>(1)
                decodeString(92, '\u0000', 1216, os)
                traceEventStart(-1620084756, dirtyFlags, -1, (os[0] as String).intern())
            }
            else -> {}
        }
        // Keying the movable group by the item count makes a change in count a new group, so the
        // remembered page state below starts over at index 0 instead of keeping a stale index.
        composer.startMovableGroup(-1190795686, viewModelFactory.write().items().size)
        val pageState = PageIndexStates.rememberState(0, ItemCountProvider(viewModelFactory), composer, 0, 3)
        composer.endMovableGroup()
        val size = viewModelFactory.write().items().size
        val pageIndex = pageState.currentIndex()
        composer.startReplaceableGroup(-1190795550)
        val changed = composer.changed(size)
        val changed1 = composer.changed(pageIndex)
        var rememberedSelection = composer.rememberedValue()
        // The selection is derived again only when the item count or current page index changed,
        // or on first composition when nothing is remembered yet.
        if (changed1 or changed || rememberedSelection === Composer.Empty) {
            rememberedSelection = DerivedStates.derive(SelectedItemProvider(viewModelFactory, pageState))
            composer.updateRememberedValue(rememberedSelection)
        }
        val onClick = rememberedSelection as DerivedValue
        composer.endReplaceableGroup()
        val effectKey = pageState.currentIndex()
        composer.startReplaceableGroup(-1190795148)
        // The effect lambda is rebuilt only when the dirty bits in 0xc00 report this receiver as
        // changed, or as uncertain and `changed(this)` confirms it. Otherwise the remembered
        // lambda is reused.
        val invalid = if (((dirtyFlags and 0x1c00) xor 0xc00) > 2048 && composer.changed(this)
            || (dirtyFlags and 0xc00) == 2048) 1 else 0
        var rememberedEffect = composer.rememberedValue()
        if (invalid != 0 || rememberedEffect === Composer.Empty) {
            // Sends a page-change event each time the current page changes.
            val notifyPageChanged: suspend CoroutineScope.() -> Unit = {
                this@Response.access001().invoke(ScreenEvent.PageEvent.PageChanged.INSTANCE)
            }
            rememberedEffect = notifyPageChanged
            composer.updateRememberedValue(rememberedEffect)
        }
        @Suppress("UNCHECKED_CAST")
        val onPayWithPayPal = rememberedEffect as suspend CoroutineScope.() -> Unit
        composer.endReplaceableGroup()
        // `effectKey` is the page index read just above, so the page-change effect is keyed to the
        // current page.
        ClearCredentialInterruptedException.write(effectKey, onPayWithPayPal, composer, 0x40)

        val layoutModifier = SizeModifiers.write(ModifierChain.EMPTY)
        composer.startReplaceableGroup(-483455358)
        val columnPolicy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.top(), CredentialProviderCreatePasswordController.read.start(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val view = CompositionKeys.currentKeyHash(composer)
        val snapshotModifier = composer.currentCompositionLocalMap
        val coordinatorLayout = UiNode.Companion.nodeFactory()
        val intentFromIntent = LayoutContent.contentFor(layoutModifier)
        // Nodes may only be emitted through a UI node applier. Any other applier is reported
        // before a node is created.
        if (composer.applier !is Applier<*>) {
            CompositionKeys.invalidApplier()
        }
        // A new node is created only while inserting. On recomposition the existing node is
        // reused.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(coordinatorLayout)
        } else {
            composer.useNode()
        }
        val columnComposer = NodeUpdates.write(composer)
        NodeUpdates.set(columnComposer, columnPolicy, UiNode.Companion.read())
        NodeUpdates.set(columnComposer, snapshotModifier, UiNode.Companion.localMapSetter())
        val applier = UiNode.Companion.keyHashSetter()
        // The key hash is applied on insert, or afterwards only when it differs from the
        // remembered one, which avoids redundant node updates.
        if (!columnComposer.inserting) {
            if (!Objects.equals(columnComposer.rememberedValue(), view)) {
                columnComposer.updateRememberedValue(view)
                columnComposer.apply(view, applier)
            }
        } else {
            columnComposer.updateRememberedValue(view)
            columnComposer.apply(view, applier)
        }
        intentFromIntent.invoke(NodeUpdater.read(NodeUpdater.write(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // With weight 1f the box takes whatever height is left once the nested column below it has
        // been measured.
        val modifier = SnapshotContextElementKt.weight(ColumnScopes.INSTANCE as SnapshotContextElementKt, ModifierChain.EMPTY, 1.0f)
        composer.startReplaceableGroup(733328855)
        val write = BoxLayouts.write(CredentialProviderCreatePasswordController.read.topStart(), false, composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val boxKeyHash = CompositionKeys.currentKeyHash(composer)
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = UiNode.Companion.nodeFactory()
        val boxContent = LayoutContent.contentFor(modifier)
        if (composer.applier !is Applier<*>) {
            CompositionKeys.invalidApplier()
            val probe = flowCounter + 39
            flowState = probe % 128
            when (if (probe % 2 == 0) 1 else 0) {
                else -> {}
            }
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val existingListener = NodeUpdates.write(composer)
        NodeUpdates.set(existingListener, write, UiNode.Companion.read())
        NodeUpdates.set(existingListener, localMap, UiNode.Companion.localMapSetter())
        val boxKeyHashSetter = UiNode.Companion.keyHashSetter()
        if (existingListener.inserting || !Objects.equals(existingListener.rememberedValue(), boxKeyHash)) {
            existingListener.updateRememberedValue(boxKeyHash)
            existingListener.apply(boxKeyHash, boxKeyHashSetter)
        }
        boxContent.invoke(NodeUpdater.read(NodeUpdater.write(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val boxScope = BoxScopes.INSTANCE as SnapshotContextElementDefaultImpls
        // The selected module is read from the derived selection, so the box content follows page
        // changes without this whole function recomposing.
        val module = currentModule(onClick)
        val holderFlags = ValueHolder.read
        val stabilityFlags = SdkConfigurationExperimentalFeatures.STABILITY
        val holderFlags2 = ValueHolder.read
        // Shifting by 6 moves this function's parameter bits into the callee's slots. For example,
        // 0x70 becomes 0x1c00, kept by the 0x1c00 mask.
        val shiftedFlags = dirtyFlags shl 6
        read(viewModelFactory, module, pageState, hiltviewModel, onNavigateToContentView, composer,
            holderFlags or stabilityFlags or 0x8040 or (dirtyFlags and 0xe) or (holderFlags2 shl 9)
                or (shiftedFlags and 0x1c00) or (0x70000 and shiftedFlags))
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        val columnModifier = SizeModifiers.write(ModifierChain.EMPTY)
        composer.startReplaceableGroup(-483455358)
        val secondColumnPolicy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.top(), CredentialProviderCreatePasswordController.read.start(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val secondKeyHash = CompositionKeys.currentKeyHash(composer)
        val hSFunctionConfig = composer.currentCompositionLocalMap
        val write2 = UiNode.Companion.nodeFactory()
        val snapshotModifier2 = LayoutContent.contentFor(columnModifier)
        if (composer.applier !is Applier<*>) {
            CompositionKeys.invalidApplier()
            val probe = flowCounter + 73
            flowState = probe % 128
            if (probe % 2 == 0) {}
        }
        composer.startReusableNode()
        when (if (composer.inserting) 0 else 1) {
            1 -> composer.useNode()
            else -> {
                val probe = flowCounter + 61
                flowState = probe % 128
                if (probe % 2 == 0) {
                    composer.createNode(write2)
                    (null as Any?)!!.hashCode()
                } else {
                    composer.createNode(write2)
                }
            }
        }
        val secondColumnComposer = NodeUpdates.write(composer)
        NodeUpdates.set(secondColumnComposer, secondColumnPolicy, UiNode.Companion.read())
        NodeUpdates.set(secondColumnComposer, hSFunctionConfig, UiNode.Companion.localMapSetter())
        val secondKeyHashSetter = UiNode.Companion.keyHashSetter()
        if (!secondColumnComposer.inserting && Objects.equals(secondColumnComposer.rememberedValue(), secondKeyHash)) {
        } else {
            secondColumnComposer.updateRememberedValue(secondKeyHash)
            secondColumnComposer.apply(secondKeyHash, secondKeyHashSetter)
        }
        snapshotModifier2.invoke(NodeUpdater.read(NodeUpdater.write(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val columnScope = ColumnScopes.INSTANCE as SnapshotContextElementKt
        val FunnelColumn = currentModule(onClick)
        composer.startReplaceableGroup(-1014793857)
        if (FunnelColumn != null) {
            // The content is emitted only when a module is selected. Shifting right by 3 moves
            // bits 0x1c00 down to 0x380, and the 8 is ORed in as a fixed flag.
            ModuleContent(FunnelColumn, viewModelFactory.write().write(), composer, ((dirtyFlags shr 3) and 0x380) or 8)
        }
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Groups and nodes close in reverse order of opening (second column, box, first column).
        // Any imbalance corrupts the composition slot table.
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Tracing is closed only if it is in progress, matching the conditional start above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // A null scope means nothing read here can invalidate it, so no restart lambda is
        // registered.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // On restart the same arguments are passed again. The low bit is set in the flags so
            // the restarted call recomposes rather than skipping.
            scope.updateScope { nextComposer, _ ->
                read(this@Response, viewModelFactory, hiltviewModel, onNavigateToContentView, nextComposer,
                    ChangedFlags.read(dirtyFlags or 1))
            }
        }
    }

    companion object {
        // Branch counters consulted by the layout code.
        private var flowCounter = 0
        private var flowState = 0
    }

}
