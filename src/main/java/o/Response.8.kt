package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.commons.ui.model.WelcomeInfo

public class Response : BiometricTokenEncryptionResponse() {

    // Column with the designated owner's holder name as text.
    private fun HolderNameHeader(holderName: String, composer: Composer, changed: Int) {
        // The group key must be the same on every call so that this call's slots line up with the
        // stored composition.
        val composer1 = composer.startRestartGroup(-800024154)
        val dirty: Int
        // The low three bits hold the caller's state for holderName. Zero means unknown, so the
        // composer is asked: 4 marks it changed, 2 marks it the same.
        if ((changed and 0xe) == 0) {
            val i2 = branchSeed + 51
            branchCounter = i2 % 128
            val i3: Int
            if (i2 % 2 != 0) {
                val holderChanged = composer1.changed(holderName)
                val i4 = try {
                    val i5 = 64 / 0
                    if (holderChanged) 1 else 0
                } catch (e: Throwable) {
                    throw e
                }
                i3 = if (i4 == 0) 2 else 4
            } else {
                i3 = if (composer1.changed(holderName)) 4 else 2
            }
            dirty = i3 or changed
        } else {
            dirty = changed
        }
        // The body is skipped only when holderName is known unchanged, bit 0 (forced
        // recomposition) is clear, and the composer allows skipping.
        if ((dirty and 0xb) == 2 && composer1.skipping) {
            val i2 = branchCounter + 13
            branchSeed = i2 % 128
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val i2 = branchSeed + 29
                branchCounter = i2 % 128
                val os = arrayOfNulls<Any>(1)
                decodeString(107, '\u912e', 596, os)
                traceEventStart(-800024154, dirty, -1, (os[0] as String).intern())
            }
            val modifier = create.IconCompatParcelizer(create.IconCompatParcelizer(create.IconCompatParcelizer(FillModifiers.write(ScreenModifier.Base as ScreenModifier),
                getTransactionExecutor.ActivityViewModelLazyKt(40.0f), 0.0f, 2), 0.0f,
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 0.0f, 13), 0.0f, 0.0f, 0.0f,
                getTransactionExecutor.ActivityViewModelLazyKt(10.0f), 7)
            val columnAlignment = CredentialProviderCreatePasswordController.read.columnAlignment()
            val models = SnapshotApplyConflictException.read.read()
            // The groups opened here, the reusable node, and the 2058660585 group are closed in
            // reverse order below. The start and end calls must stay balanced and nested.
            composer1.startReplaceableGroup(-483455358)
            val names = SnapshotContextElementImpl.write(models as SnapshotApplyConflictException.ColumnArrangement,
                columnAlignment, composer1, 54)
            composer1.startReplaceableGroup(-1323940314)
            val i2 = pageScroll.ActivityViewModelLazyKt(composer1)
            val currentCompositionLocalMap = composer1.currentCompositionLocalMap
            val function = performOptionsItemSelected.Defaults.IconCompatParcelizer()
            val function1 = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
            if (composer1.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer1.startReusableNode()
            // A node is created on first insertion. On recomposition the existing node is reused
            // instead.
            if (composer1.inserting) {
                composer1.createNode(function)
            } else {
                composer1.useNode()
                val i3 = branchSeed + 69
                branchCounter = i3 % 128
            }
            val composer2 = NodeUpdater.write(composer1)
            NodeUpdater.IconCompatParcelizer(composer2, names, performOptionsItemSelected.Defaults.read())
            NodeUpdater.IconCompatParcelizer(composer2, currentCompositionLocalMap,
                performOptionsItemSelected.Defaults.localMapSetter())
            val function2 = performOptionsItemSelected.Defaults.RemoteActionCompatParcelizer()
            // The remembered value is written and applied to the node only on insertion or when it
            // differs, so unchanged recompositions do no node work.
            if (composer2.inserting || composer2.rememberedValue() != i2) {
                composer2.updateRememberedValue(i2)
                composer2.apply(i2, function2)
            }
            function1.invoke(NodeUpdateScope.read(NodeUpdateScope.write(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            val s1 = FormattedStrings.IconCompatParcelizer(ro.fenbeto.pay.R.string.designated_owner_presentment_card_main_holder_name,
                holderName)
            val style = ThemeTextStyles.IconCompatParcelizer()
            getTopFadingEdgeStrength.write(s1, null,
                ThemePalettes.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt,
                    composer1, doStopCurrentWork.IconCompatParcelizer).addOnNewIntentListener(), 0L, null, null,
                null, 0L, null,
                doesTransientStatePreventRecycling.write(doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()),
                0L, 0, false, 0, 0, null, style, composer1, 0, 0, 65018)
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // A null scope means nothing here needs to be re-run later.
        val restartScope = composer1.endRestartGroup()
        if (restartScope != null) {
            // The re-run sets bit 0 of the caller flags, so the body is not skipped on restart.
            restartScope.updateScope { composer3: Composer, _: Int ->
                HolderNameHeader(holderName, composer3, ChangedFlags.read(changed or 1))
            }
        }
    }

    companion object {
        // Counters stepped along the control-flow paths of this class.
        private var branchCounter = 0

        /**
         * Both counters are kept modulo 128, so they stay within 0..127.
         */
        private var branchSeed = 0

        // Lays out one row per welcome entry that has info lines.
        @JvmStatic
        private fun WelcomeInfoSections(os: Array<Any?>): Any? {
            // The arguments arrive packed in this order: receiver, entries, per-entry states,
            // composer, and caller flags. Callers must use the same order.
            val response = os[0] as Response
            val list = os[1] as List<*>
            val list2 = os[2] as List<*>
            val composer = os[3] as Composer
            val intValue = (os[4] as Number).toInt()
            val composer1 = composer.startRestartGroup(1824339264)
            if (isTraceInProgress()) {
                val i = branchSeed + 69
                branchCounter = i % 128
                if (i % 2 != 0) {
                    val os1 = arrayOfNulls<Any>(1)
                    decodeString(95, '\u0000', 1, os1)
                    traceEventStart(1824339264, intValue, -1, (os1[0] as String).intern())
                } else {
                    val os1 = arrayOfNulls<Any>(1)
                    decodeString(102, '\u0000', 0, os1)
                    traceEventStart(1824339264, intValue, -1, (os1[0] as String).intern())
                }
            }
            // Each entry opens its own group even when it draws nothing, so the slot layout stays
            // stable as entries gain or lose info lines.
            list.forEachIndexed { i, next ->
                val info = next as WelcomeInfo
                composer1.startReplaceableGroup(905751666)
                // Entries with empty info get neither a row nor a separator.
                if (info.info.isNotEmpty()) {
                    val i1 = branchSeed + 3
                    branchCounter = i1 % 128
                    val modifierIcCompatParcelizer2 = create.IconCompatParcelizer(create.IconCompatParcelizer(FillModifiers.write(ScreenModifier.Base as ScreenModifier),
                        getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2), 0.0f,
                        getTransactionExecutor.ActivityViewModelLazyKt(10.0f), 0.0f, 0.0f, 13)
                    composer1.startReplaceableGroup(693286680)
                    val names = RowLayoutPolicies.read(SnapshotApplyConflictException.read.invoke(),
                        CredentialProviderCreatePasswordController.read.rowAlignment(),
                        composer1, 0)
                    composer1.startReplaceableGroup(-1323940314)
                    val i2 = pageScroll.ActivityViewModelLazyKt(composer1)
                    val lifecycleOwner = composer1.currentCompositionLocalMap
                    val iconCompatParcelizer3 = performOptionsItemSelected.Defaults.IconCompatParcelizer()
                    val materializerOf2 = getPopEnterAnim.RemoteActionCompatParcelizer(modifierIcCompatParcelizer2)
                    if (composer1.applier !is Applier<*>) {
                        val i3 = branchSeed + 115
                        branchCounter = i3 % 128
                        pageScroll.RemoteActionCompatParcelizer()
                    }
                    composer1.startReusableNode()
                    if (composer1.inserting) {
                        composer1.createNode(iconCompatParcelizer3)
                    } else {
                        composer1.useNode()
                    }
                    val composer2 = NodeUpdater.write(composer1)
                    NodeUpdater.IconCompatParcelizer(composer2, names,
                        performOptionsItemSelected.Defaults.read())
                    NodeUpdater.IconCompatParcelizer(composer2, lifecycleOwner,
                        performOptionsItemSelected.Defaults.localMapSetter())
                    val function2 = performOptionsItemSelected.Defaults.RemoteActionCompatParcelizer()
                    if (composer2.inserting || composer2.rememberedValue() != i2) {
                        composer2.updateRememberedValue(i2)
                        composer2.apply(i2, function2)
                    }
                    materializerOf2.invoke(NodeUpdateScope.read(NodeUpdateScope.write(composer1)), composer1, 0)
                    composer1.startReplaceableGroup(2058660585)
                    val rowScope = RowScopeHolder.RemoteActionCompatParcelizer as RowContentScope
                    val title = observeForever.ActivityViewModelLazyKt((list[i] as WelcomeInfo).title, composer1, 0)
                    val info1 = info.info
                    val expanded: Boolean
                    // list2 is indexed with the same index as list, so it must be at least as
                    // long. Only an identity match with ON counts as expanded.
                    if (list2[i] === RetryWorkflowScreen.ON) {
                        val i3 = branchCounter + 39
                        branchSeed = i3 % 128
                        expanded = true
                    } else {
                        expanded = false
                    }
                    composer1.startReplaceableGroup(80744549)
                    // The caller flags for the receiver sit under mask 0x380. A value of 256 under
                    // 0x180 already means changed. Otherwise the composer is consulted when the
                    // flags leave the state open.
                    val responseChanged = ((intValue and 0x380) xor 0x180) > 256 && composer1.changed(response) ||
                        (intValue and 0x180) == 256
                    val indexChanged = composer1.changed(i)
                    var remembered = composer1.rememberedValue()
                    // The click lambda is rebuilt only when the receiver or index changes, or when
                    // the slot is still empty. Otherwise the remembered instance is reused, and
                    // the row keeps an equal callback.
                    if (responseChanged or indexChanged || remembered === Composer.Empty) {
                        remembered = `Response$write`(response, i)
                        composer1.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer1.endReplaceableGroup()
                    PoaScreen.IconCompatParcelizer(title, info1, expanded, onClick, composer1, 64, 0)
                    composer1.endReplaceableGroup()
                    composer1.endNode()
                    composer1.endReplaceableGroup()
                    composer1.endReplaceableGroup()
                    // The separator follows each drawn row, so a separator comes after the last
                    // row as well.
                    SectionSeparators.RemoteActionCompatParcelizer(composer1, 0)
                }
                composer1.endReplaceableGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
                val i1 = branchSeed + 79
                branchCounter = i1 % 128
            }
            val restartScope = composer1.endRestartGroup()
            if (restartScope != null) {
                // The restart lambda captures the same receiver, lists, and flags, so a
                // recomposition re-runs with the current arguments.
                restartScope.updateScope(`Response$RemoteActionCompatParcelizer`(response, list, list2, intValue))
            }
            val step = branchCounter + 81
            branchSeed = step % 128
            if (step % 2 == 0) {
                try {
                    val i2 = 54 / 0
                } catch (e: Throwable) {
                    throw e
                }
            }
            return null
        }
    }
}
