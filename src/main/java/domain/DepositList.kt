/*
 * Draws a selectable list of deposits as a column of rows, each with a radio indicator, the
 * deposit's name and a separator below it. The marked name lives in remembered composition state
 * that is seeded from the selected argument on first composition only. Tapping either a row or its
 * indicator updates that state and reports the name through onSelect. Every start call on the
 * composer is paired with an end call in reverse order, and the restart scope registered at the
 * end re-enters this function with the same arguments.
 */
package domain

import o.NodeUpdater
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import o.CreatePublicKeyCredentialException
import o.CredentialProviderCreatePasswordController
import o.CredentialProviderPlayServicesImplExternalSyntheticLambda1
import o.CredentialProviderPlayServicesImplonClearCredential4
import o.SnapshotApplyConflictException
import o.SnapshotContextElementImpl
import o.SnapshotContextElementKt
import o.accessgetCurrentGlobalSnapshotp
import o.accessgetEmptyLambdap
import o.accessgetGlobalWriteObserversp
import o.accessmergedWriteObserver
import o.cancellationReviewerWithCallbackcredentials_play_services_auth_release
import o.create
import o.doStopCurrentWork
import o.doesTransientStatePreventRecycling
import o.getBridge
import o.getPopEnterAnim
import o.getTransactionExecutor
import o.pageScroll
import o.performOptionsItemSelected
import o.restoreThreadContext

/**
 * Both counters start at 0 and are only ever assigned values taken modulo 128, so they stay within
 * 0..127.
 */
private var branchCounter = 0
private var branchParity = 0
private var ActivityViewModelLazyKt: Char = 0.toChar()
private var IconCompatParcelizer: Char = 0.toChar()
private var write: Char = 0.toChar()
private var keyChar: Char = 0.toChar()
private var keyTable: IntArray? = null

fun DepositList(
    list: List<Deposit>,
    selected: String,
    onSelect: (String) -> Unit,
    composer: Composer,
    changed: Int,
) {
    branchParity = (branchCounter + 93) % 128
    // The restart group opened here is closed at the end by endRestartGroup, and its key is reused
    // for the trace event.
    val restartComposer = composer.startRestartGroup(-619521502)
    if (isTraceInProgress()) {
        val blocks = intArrayOf(
            -824910352, -1787799177, 1050894829, 1257697734, 2105269671, -1946690083, -1833394927,
            -127701875, 2105269671, -1946690083, 898843875, -1891521549, -1679599753, -851397883, -384252835,
            710948771, -2049106121, -2144760063, -1510211747, 751500768, 1193868963, 1463479617, 496267785,
            1193708694, -1883523425, -1768914078, 670431335, 987258602, -1612514268, -2134176914, -2100121201,
            2039666997, 471758993, 1619057590, 1077094407, -65336601, 1661754437, -601844221, 673155452,
            -991616451,
        )
        val out = arrayOfNulls<Any>(1)
        // The trace label is written into out[0] as a String and interned before use; this work
        // runs only while a trace is being recorded.
        decodeBlocks(blocks, 78, out)
        traceEventStart(-619521502, changed, -1, (out[0] as String).intern())
    }

    // Remembers which deposit is marked, starting from the given selection.
    restartComposer.startReplaceableGroup(1833026715)
    // The state is created only when the slot is empty, that is on first composition. Afterwards
    // the stored value is kept, so a different selected argument on a later call does not replace
    // the marked name.
    var remembered = restartComposer.rememberedValue()
    if (remembered == Composer.Empty) {
        remembered = CredentialProviderPlayServicesImplonClearCredential4.read(selected)
        restartComposer.updateRememberedValue(remembered)
    }
    @Suppress("UNCHECKED_CAST")
    val selection = remembered as CreatePublicKeyCredentialException<String>
    restartComposer.endReplaceableGroup()
    // The first accessor yields the currently marked name; the second is the setter that both tap
    // handlers below call.
    val current = selection.ActivityViewModelLazyKtviewModels1()
    val setCurrent = selection.ActivityViewModelLazyKtviewModels2()

    // Column holding one row per deposit.
    restartComposer.startReplaceableGroup(-483455358)
    val columnModifier = ElementModifier.EMPTY
    // The measuring policy for the column is computed before its node group opens, so it can be
    // set on the node when the node is created or reused.
    val columnPolicy = SnapshotContextElementImpl.write(
        SnapshotApplyConflictException.read.viewModelsdefault(),
        CredentialProviderCreatePasswordController.read.BackEventCompat(), restartComposer, 0,
    )
    restartComposer.startReplaceableGroup(-1323940314)
    val columnKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
    val columnLocalMap = restartComposer.currentCompositionLocalMap
    val createColumnNode = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
    val columnContent = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
    if (restartComposer.applier !is Applier<*>) {
        pageScroll.RemoteActionCompatParcelizer()
    }
    // On first composition a fresh node is created; on later passes the existing node at this
    // position is reused.
    restartComposer.startReusableNode()
    if (restartComposer.inserting) {
        branchCounter = (branchParity + 91) % 128
        restartComposer.createNode(createColumnNode)
    } else {
        restartComposer.useNode()
    }
    val columnUpdater = NodeUpdater.wrap(restartComposer)
    NodeUpdater.set(columnUpdater, columnPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
    NodeUpdater.set(
        columnUpdater, columnLocalMap,
        performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2(),
    )
    val setColumnKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
    // The key hash is pushed to the node when the node is new or when the stored hash differs from
    // the current one; otherwise the apply step is skipped.
    var updateColumnKeyHash = columnUpdater.inserting
    if (!updateColumnKeyHash) {
        branchCounter = (branchParity + 39) % 128
        updateColumnKeyHash = columnUpdater.rememberedValue() != columnKeyHash
    }
    if (updateColumnKeyHash) {
        columnUpdater.updateRememberedValue(columnKeyHash)
        columnUpdater.apply(columnKeyHash, setColumnKeyHash)
    }
    // The content lambda built from the column modifier runs here, inside the open node, so the
    // rows below become its children.
    columnContent.invoke(
        cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer),
        ),
        restartComposer, 0,
    )
    restartComposer.startReplaceableGroup(2058660585)
    val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
    restartComposer.startReplaceableGroup(1833026793)
    // Each deposit yields one row. Rows are matched to the marked state by name, so if two
    // deposits share a name, both show as marked whenever that name is current.
    for (deposit in list) {
        // Tapping the row marks the deposit and reports its name.
        val rowModifier = Selection.selectable(
            accessmergedWriteObserver.write(ElementModifier.EMPTY),
            deposit.name == current,
        ) {
            // Local state is set before onSelect, so the row shows as marked even if the caller
            // ignores the callback.
            setCurrent(deposit.name)
            onSelect(deposit.name)
        }
        val rowAlignment = CredentialProviderCreatePasswordController.read.invoke()
        restartComposer.startReplaceableGroup(693286680)
        val rowPolicy = accessgetGlobalWriteObserversp.read(
            SnapshotApplyConflictException.read.invoke(),
            rowAlignment, restartComposer, 48,
        )
        // This node group has the same layout as the column's: policy, local map, then the key
        // hash, applied only when new or changed.
        restartComposer.startReplaceableGroup(-1323940314)
        val rowKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
        val rowLocalMap = restartComposer.currentCompositionLocalMap
        val createRowNode = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val rowContent = getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
        if (restartComposer.applier !is Applier<*>) {
            branchCounter = (branchParity + 51) % 128
            pageScroll.RemoteActionCompatParcelizer()
            if (branchCounter % 2 != 0) {
                val missing: Any? = null
                try {
                    missing!!.hashCode()
                } catch (e: Throwable) {
                    throw e
                }
            }
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(createRowNode)
            branchCounter = (branchParity + 1) % 128
        } else {
            restartComposer.useNode()
        }
        val rowUpdater = NodeUpdater.wrap(restartComposer)
        NodeUpdater.set(rowUpdater, rowPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
        NodeUpdater.set(
            rowUpdater, rowLocalMap,
            performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2(),
        )
        val setRowKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // With insertion true the stored value is not compared; otherwise a differing hash from
        // the earlier value triggers an update.
        if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.apply(rowKeyHash, setRowKeyHash)
        }
        rowContent.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer),
            ),
            restartComposer, 0,
        )
        restartComposer.startReplaceableGroup(2058660585)
        val rowScope = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap
        // Only the third spacing value, 20 converted by the helper, is supplied; mask 11 (bits 1,
        // 2 and 8) marks the other three as defaults.
        val indicatorModifier = create.IconCompatParcelizer(
            ElementModifier.EMPTY,
            0.0F, 0.0F, getTransactionExecutor.ActivityViewModelLazyKt(20.0F), 0.0F, 11,
        )
        // The indicator gets the same handler as the row, so tapping either gives the same result.
        RadioIndicator.show(
            deposit.name == current, indicatorModifier,
            {
                setCurrent(deposit.name)
                onSelect(deposit.name)
            },
            false, restartComposer, 48, 8,
        )
        // The label modifier comes from the row scope and receives a vertical alignment taken from
        // the same source as the row's alignment.
        val labelModifier = rowScope.RemoteActionCompatParcelizer(
            ElementModifier.EMPTY,
            CredentialProviderCreatePasswordController.read.invoke(),
        )
        val label = deposit.name
        val labelStyle = TextStyles.listItem()
        val labelAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.IconCompatParcelizer()
        // The resolved palette is reduced to a packed color value of type Long, which the text
        // call expects as its color.
        val palette = ColorResolver.resolve(
            doStopCurrentWork.ActivityViewModelLazyKt,
            restartComposer, doStopCurrentWork.IconCompatParcelizer,
        )
        getBridge.IconCompatParcelizer(
            label, labelModifier,
            ColorPalette.dispatch(
                arrayOf<Any?>(palette),
                -262854451, 262854453, System.identityHashCode(palette),
            ) as Long,
            0L, null, null, null, 0L,
            null, doesTransientStatePreventRecycling.write(labelAlign), 0L, 0, false, 0, 0, null, labelStyle,
            restartComposer, 0, 1572864, 65016,
        )
        // These closings mirror the row's openings in reverse: content group, node, node group,
        // then the row's replaceable group.
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        // Drawn after each row, including the last, so a list of three deposits shows three
        // separators; an empty list gives an empty column.
        Separator.draw(restartComposer, 0)
    }
    // These closings mirror the column's openings in reverse: loop group, content group, node,
    // node group, then the outer column group.
    restartComposer.endReplaceableGroup()
    restartComposer.endReplaceableGroup()
    restartComposer.endNode()
    restartComposer.endReplaceableGroup()
    restartComposer.endReplaceableGroup()
    if (isTraceInProgress()) {
        branchCounter = (branchParity + 91) % 128
        traceEventEnd()
        if (branchCounter % 2 != 0) {
            val missing: Any? = null
            try {
                missing!!.hashCode()
            } catch (e: Throwable) {
                throw e
            }
        }
    }
    // The scope is null when nothing read during this pass can trigger recomposition; in that case
    // no restart lambda is registered.
    val scope = restartComposer.endRestartGroup()
    // Lets the runtime recompose this list on its own.
    scope?.updateScope { nextComposer: Composer, _: Int ->
        DepositList(
            list, selected, onSelect, nextComposer,
            CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1),
        )
    }
}
