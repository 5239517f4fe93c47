/*
 * Composes a selection screen: an outer column holding a header column (title, subtitle, divider
 * and scroll indicator), a list box and a primary button at the bottom. Each entry becomes a
 * ClickableRow whose remembered click handler reports its index through onSelect. The rows and
 * selectedIndex are then handed to BeneficiaryListBuilder as the lazy list's item content. One
 * list state, created at the start, is shared by the scroll indicator, the lazy list and the
 * scroll-hint check. Every layout node follows the same order: open groups, create or reuse the
 * node, set its policy, locals and key hash, run its modifier content, compose its children, then
 * close everything in reverse.
 */
package o

import app.PrimaryButton
import model.LabeledValue

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Holder for the screen composable and its trace-name decoder; read is the key that decodeString
 * mixes into each char.
 */
object SelectableListScreen {
    private val read = -7484476070527832834L

    /**
     * changed packs three bits per parameter after bit 0. titleRes, subtitleRes and buttonRes
     * start at bits 7, 10 and 13, onSelect uses bits 16 to 18 and onButtonClick uses bits 19 to
     * 21, which is where the masks below read them.
     */
    @JvmStatic
    fun read(
        selectedIndex: Int,
        entries: List<LabeledValue>,
        titleRes: Int,
        subtitleRes: Int,
        buttonRes: Int,
        onSelect: (Int) -> Unit,
        onButtonClick: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        // The restart group is closed by endRestartGroup at the end. That call returns the scope
        // used to run this function again with the same arguments.
        val restartComposer = composer.startRestartGroup(-520262738)
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 0, traceName)
            traceEventStart(-520262738, changed, -1, (traceName[0] as String).intern())
        }
        // This single state is passed to ScrollIndicator, to the lazy list and to the
        // ListStateChecks call, so all three see the same scroll position.
        val listState: readError = reportReadonlySnapshotWrite.RemoteActionCompatParcelizer(restartComposer)
        // The rows are rebuilt on every composition; only their click handlers are remembered.
        val rows = ArrayList<ClickableRow>()
        restartComposer.startReplaceableGroup(1668550791)
        entries.forEachIndexed { index, entry ->
            val title = entry.ActivityViewModelLazyKt()
            val detail = entry.read()
            // A group per row gives each row its own remembered slot, so a handler stays attached
            // to its position across passes.
            restartComposer.startReplaceableGroup(-948867134)
            // The row's click handler is rebuilt when the selection callback or the index changes.
            val onSelectChanged = if (((changed and 0x70000) xor 0x30000) > 131072) {
                // Worked cases for the onSelect bits. With 0, the xor gives 0x30000, which is
                // above 0x20000, so changedInstance decides. With 0x20000, only the equality test
                // holds and marks the callback changed. With 0x10000 or 0x30000, neither test
                // holds.
                restartComposer.changedInstance(onSelect) || (changed and 0x30000) == 131072
            } else {
                (changed and 0x30000) == 131072
            }
            val indexChanged = restartComposer.changed(index)
            var onClick = restartComposer.rememberedValue()
            // Composer.Empty means the slot was never filled, so the first composition always
            // stores a handler.
            if (onSelectChanged or indexChanged || onClick === Composer.Empty) {
                onClick = { onSelect(index) }
                restartComposer.updateRememberedValue(onClick)
            }
            restartComposer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            rows.add(ClickableRow(title, detail, "", onClick as () -> Unit))
        }
        // Closes the group opened before the loop; the per-row groups are already closed.
        restartComposer.endReplaceableGroup()

        // Outer column
        val outerModifier = create.IconCompatParcelizer(
            FillModifiers.write(UiModifier.Companion as UiModifier),
            getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2
        )
        val outerArrangement = SnapshotApplyConflictException.read.read() as SnapshotApplyConflictException.Vertical
        val outerAlignment = CredentialProviderCreatePasswordController.read.columnAlignment()
        restartComposer.startReplaceableGroup(-483455358)
        // The arrangement and alignment from the two lines above become this column's measure
        // policy.
        val outerPolicy = SnapshotContextElementImpl.write(outerArrangement, outerAlignment, restartComposer, 54)
        restartComposer.startReplaceableGroup(-1323940314)
        // This key hash is compared with the node's stored value further down, and the node is
        // updated only when the two differ.
        val outerKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
        val outerLocals = restartComposer.currentCompositionLocalMap
        val outerFactory = performOptionsItemSelected.Companion.IconCompatParcelizer()
        val outerContent = getPopEnterAnim.RemoteActionCompatParcelizer(outerModifier)
        if (restartComposer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        restartComposer.startReusableNode()
        // While inserting, a new node is created from the factory; otherwise the node already at
        // this position is reused.
        if (restartComposer.inserting) {
            restartComposer.createNode(outerFactory)
        } else {
            restartComposer.useNode()
        }
        val outerUpdater = NodeUpdater.write(restartComposer)
        // The policy and composition locals are pushed to the node on every pass, whether the node
        // is new or reused.
        NodeUpdater.IconCompatParcelizer(outerUpdater, outerPolicy, performOptionsItemSelected.Companion.read())
        NodeUpdater.IconCompatParcelizer(outerUpdater, outerLocals, performOptionsItemSelected.Companion.setCompositionLocals())
        val outerSetKeyHash = performOptionsItemSelected.Companion.RemoteActionCompatParcelizer()
        // The key hash is written only on insert or when it differs from the stored value, which
        // avoids an update on every recomposition.
        if (outerUpdater.inserting || outerUpdater.rememberedValue() != outerKeyHash) {
            outerUpdater.updateRememberedValue(outerKeyHash)
            outerUpdater.apply(outerKeyHash, outerSetKeyHash)
        }
        // Runs the modifier content for this node before its children are composed.
        outerContent.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        // The column scope is kept so that the list box modifier can be built through it after the
        // header closes.
        val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt

        // Header column
        val headerModifier = FloatModifiers.ActivityViewModelLazyKt(
            FillModifiers.write(UiModifier.Companion as UiModifier), 3.0f
        )
        val headerArrangement = SnapshotApplyConflictException.read.read() as SnapshotApplyConflictException.Vertical
        val headerAlignment = CredentialProviderCreatePasswordController.read.columnAlignment()
        restartComposer.startReplaceableGroup(-483455358)
        val headerPolicy = SnapshotContextElementImpl.write(headerArrangement, headerAlignment, restartComposer, 54)
        restartComposer.startReplaceableGroup(-1323940314)
        val headerKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
        val headerLocals = restartComposer.currentCompositionLocalMap
        val headerFactory = performOptionsItemSelected.Companion.IconCompatParcelizer()
        val headerContent = getPopEnterAnim.RemoteActionCompatParcelizer(headerModifier)
        if (restartComposer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(headerFactory)
        } else {
            restartComposer.useNode()
        }
        val headerUpdater = NodeUpdater.write(restartComposer)
        NodeUpdater.IconCompatParcelizer(headerUpdater, headerPolicy, performOptionsItemSelected.Companion.read())
        NodeUpdater.IconCompatParcelizer(headerUpdater, headerLocals, performOptionsItemSelected.Companion.setCompositionLocals())
        val headerSetKeyHash = performOptionsItemSelected.Companion.RemoteActionCompatParcelizer()
        if (headerUpdater.inserting || headerUpdater.rememberedValue() != headerKeyHash) {
            headerUpdater.updateRememberedValue(headerKeyHash)
            headerUpdater.apply(headerKeyHash, headerSetKeyHash)
        }
        headerContent.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        val headerScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
        // Only the fourth edge value is set, from 5.0f; the mask 7 marks the other three as unset.
        val titleModifier = create.IconCompatParcelizer(
            UiModifier.Companion as UiModifier,
            0.0f, 0.0f, 0.0f, getTransactionExecutor.ActivityViewModelLazyKt(5.0f), 7
        )
        // The title resource's bits are moved into the callee's first slot. For changed = 0x180,
        // 0x180 shr 6 is 6, and 6 and 0xe is 6.
        val title = observeForever.ActivityViewModelLazyKt(titleRes, restartComposer, (changed shr 6) and 0xe)
        val titleStyle = TextStyles.headlineStyle()
        val titleColors = ThemeAccess.RemoteActionCompatParcelizer(
            doStopCurrentWork.ActivityViewModelLazyKt, restartComposer, doStopCurrentWork.IconCompatParcelizer
        )
        // The theme colors object is turned into a Long color by ThemeColors.write before it is
        // passed with the title text and style.
        getBridge.IconCompatParcelizer(
            title, titleModifier,
            (ThemeColors.write(arrayOf<Any?>(titleColors), -262854451, 262854453, System.identityHashCode(titleColors)) as Long),
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
            restartComposer, 48, 1572864, 65528
        )
        // Same extraction for subtitleRes: shr 9 brings bits 10 to 12 down to bits 1 to 3.
        val subtitle = observeForever.ActivityViewModelLazyKt(subtitleRes, restartComposer, (changed shr 9) and 0xe)
        val subtitleStyle = TextStyles.ComponentActivity()
        val subtitleColors = ThemeAccess.RemoteActionCompatParcelizer(
            doStopCurrentWork.ActivityViewModelLazyKt, restartComposer, doStopCurrentWork.IconCompatParcelizer
        )
        getBridge.IconCompatParcelizer(
            subtitle, null,
            (ThemeColors.write(arrayOf<Any?>(subtitleColors), -262854451, 262854453, System.identityHashCode(subtitleColors)) as Long),
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle,
            restartComposer, 0, 1572864, 65530
        )
        SectionDivider.read(restartComposer, 0)
        // The scroll indicator reads the shared list state, so it tracks the list below.
        ScrollIndicator.IconCompatParcelizer(listState, restartComposer, 0, 0)
        // Closes the header scope group, the header node and then the two groups opened before it,
        // in the reverse of the order they were opened.
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()

        // List box
        val listModifier = columnScope.RemoteActionCompatParcelizer(UiModifier.Companion as UiModifier, 1.0f, false)
        restartComposer.startReplaceableGroup(733328855)
        // The box policy uses the box alignment rather than the column arrangement used above.
        val boxPolicy = check.write(CredentialProviderCreatePasswordController.read.boxAlignment(), false, restartComposer, 0)
        restartComposer.startReplaceableGroup(-1323940314)
        val boxKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
        val boxLocals = restartComposer.currentCompositionLocalMap
        val boxFactory = performOptionsItemSelected.Companion.IconCompatParcelizer()
        val boxContent = getPopEnterAnim.RemoteActionCompatParcelizer(listModifier)
        if (restartComposer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(boxFactory)
        } else {
            restartComposer.useNode()
        }
        val boxUpdater = NodeUpdater.write(restartComposer)
        NodeUpdater.IconCompatParcelizer(boxUpdater, boxPolicy, performOptionsItemSelected.Companion.read())
        NodeUpdater.IconCompatParcelizer(boxUpdater, boxLocals, performOptionsItemSelected.Companion.setCompositionLocals())
        val boxSetKeyHash = performOptionsItemSelected.Companion.RemoteActionCompatParcelizer()
        if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
            boxUpdater.updateRememberedValue(boxKeyHash)
            boxUpdater.apply(boxKeyHash, boxSetKeyHash)
        }
        boxContent.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        // The box scope is needed later by ScrollHint, which is placed inside this box.
        val boxScope = plus.RemoteActionCompatParcelizer as BoxContentScope
        // The item content is BeneficiaryListBuilder wrapped under key -450328898, the same key
        // BeneficiaryListBuilder uses for its trace section. The wrapper receives the rows and
        // selectedIndex as they stand at this composition.
        addRange.IconCompatParcelizer(
            null, listState, null, false, null, null, null, false,
            { itemsScope: releasePinningLocked ->
                @Suppress("UNCHECKED_CAST")
                releasePinningLocked.ActivityViewModelLazyKt(
                    itemsScope,
                    ComposableLambdas.RemoteActionCompatParcelizer(
                        -450328898, true, BeneficiaryListBuilder(rows, selectedIndex)
                    ) as Function3<checkAndOverwriteUnusedRecordsLocked, Composer, Int, Unit>
                )
            },
            restartComposer, 0, 253
        )
        restartComposer.startReplaceableGroup(-948865472)
        // ScrollHint is composed over the box only when the check on the list state returns false;
        // the surrounding group keeps the slot layout stable either way.
        if (!(ListStateChecks.RemoteActionCompatParcelizer(
                arrayOf<Any?>(listState), -389520843, 389520848, System.currentTimeMillis().toInt()
            ) as Boolean)
        ) {
            ScrollHint.ActivityViewModelLazyKt(boxScope, listState, restartComposer, 6, 0)
        }
        // Closes the hint group, the box scope group, the box node and the box's two outer groups,
        // in that order.
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()

        // Bottom button
        val buttonModifier = create.IconCompatParcelizer(
            UiModifier.Companion as UiModifier,
            0.0f, getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 0.0f, 13
        )
        // Same extraction for buttonRes: shr 12 brings bits 13 to 15 down to the callee's first
        // slot.
        val buttonText = observeForever.ActivityViewModelLazyKt(buttonRes, restartComposer, (changed shr 12) and 0xe)
        restartComposer.startReplaceableGroup(-948865199)
        // The row test shifted to onButtonClick's bits. With 0, the xor gives 0x180000, which is
        // above 0x100000, so changedInstance decides. With 0x100000, the equality test alone marks
        // the callback changed.
        val buttonClickChanged =
            (((changed and 0x380000) xor 0x180000) > 1048576 && restartComposer.changedInstance(onButtonClick)) ||
                (changed and 0x180000) == 1048576
        var rememberedButtonClick = restartComposer.rememberedValue()
        if (buttonClickChanged || rememberedButtonClick === Composer.Empty) {
            // The stored wrapper calls onButtonClick. It is replaced only when the flags or
            // changedInstance report a new callback.
            val buttonClick: () -> Unit = { onButtonClick() }
            restartComposer.updateRememberedValue(buttonClick)
            rememberedButtonClick = buttonClick
        }
        restartComposer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        PrimaryButton.show(buttonText, buttonModifier, null, rememberedButtonClick as () -> Unit, restartComposer, 48, 4)
        // Closes the outer column's scope group, its node and its two groups; after this point,
        // every group opened in this function except the restart group is closed.
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Recompose with the same arguments when this scope is invalidated.
        restartComposer.endRestartGroup()?.updateScope { updatedComposer: Composer, _: Int ->
            read(
                selectedIndex, entries, titleRes, subtitleRes, buttonRes, onSelect, onButtonClick,
                updatedComposer, ChangedFlags.read(changed or 1)
            )
        }
    }

    // Decodes an encoded string through reflectively resolved helper methods.
    private fun decodeString(encoded: CharArray, offset: Int, out: Array<Any?>) {
        // The chars come from MRTDData using the derived key and offset. The first four chars act
        // as the key, and output starts at index 4.
        val state = MRTDData()
        val chars = MRTDData.RemoteActionCompatParcelizer(read xor 0xc2633718d77256e4uL.toLong(), encoded, offset)
        state.IconCompatParcelizer = 4
        while (state.IconCompatParcelizer < chars.size) {
            // The position passed to the helper is the index minus 4, so the first output char
            // uses position 0.
            state.RemoteActionCompatParcelizer = state.IconCompatParcelizer - 4
            val target = state.IconCompatParcelizer
            // Each char is xored with one of the first four chars, chosen by index mod 4.
            val mixed = (chars[state.IconCompatParcelizer].code xor chars[state.IconCompatParcelizer % 4].code).toLong()
            val position = state.RemoteActionCompatParcelizer.toLong()
            val key = read
            try {
                var charMethod = getDg9.addOnMultiWindowModeChangedListener.get(-1783642377)
                if (charMethod == null) {
                    charMethod = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    getDg9.addOnMultiWindowModeChangedListener.put(-1783642377, charMethod)
                }
                // The helper's result overwrites the char in place.
                chars[target] = (charMethod as Method).invoke(null, mixed, position, key) as Char
                var advanceMethod = getDg9.addOnMultiWindowModeChangedListener.get(-551961777)
                if (advanceMethod == null) {
                    advanceMethod = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    getDg9.addOnMultiWindowModeChangedListener.put(-551961777, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The four key chars are dropped, so the string length is chars.size - 4.
        out[0] = String(chars, 4, chars.size - 4)
    }
}
