package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

public object WorkflowFragmentCompanion {
    private var readCounter: Int = 0

    private var lazyKtStamp: Long = 0

    private var slotCounter: Int = 0

    private var invokeCounter: Int = 0


    /**
     * Expects document, fragment, enabled flag, composer and changed flags in [os].
     * Builds a column holding a row, which holds a weighted, padded column with the document content.
     */
    @JvmStatic
    private fun renderWorkflow(os: Array<Any?>): Any? {
        // The array order is fixed as document, fragment, enabled, composer, flags. A different
        // order or type fails here with a ClassCastException.
        val document = os[0] as PoaDocumentSubmissionViewModeluploadPoaDocument6
        val fragment = os[1] as PoaHostFragment
        val enabled = os[2] as Boolean
        val composer = os[3] as Composer
        val changedFlags = (os[4] as Number).toInt()
        val first = invokeCounter + 117
        slotCounter = first % 128
        val current: Composer
        var dirty: Int
        if (first % 2 == 0) {
            current = composer.startRestartGroup(-420047012)
            dirty = if ((changedFlags and 0x31) == 0) {
                (if (current.changed(document)) 4 else 2) or changedFlags
            } else {
                changedFlags
            }
        } else {
            current = composer.startRestartGroup(-420047012)
            // A nonzero slot means the caller already knows whether the document changed.
            // Otherwise it is compared here, with 4 for changed and 2 for unchanged.
            dirty = if ((changedFlags and 0xe) == 0) {
                (if (current.changed(document)) 4 else 2) or changedFlags
            } else {
                changedFlags
            }
        }
        if ((changedFlags and 0x70) == 0) {
            val step = invokeCounter + 85
            slotCounter = step % 128
            val changedBit: Int
            if (step % 2 == 0) {
                val changed = current.changed(fragment)
                try {
                    val length = (null as Array<Any?>?)!!.size
                } catch (e: Throwable) {
                    throw e
                }
                changedBit = if (changed) 32 else 16
            } else {
                changedBit = if (current.changed(fragment)) 32 else 16
            }
            dirty = dirty or changedBit
        }
        // Same slot rule for enabled, shifted by 6: 256 for changed, 128 for unchanged.
        if ((changedFlags and 0x380) == 0) {
            dirty = (if (current.changed(enabled)) 256 else 128) or dirty
        }
        // Each parameter owns a 3-bit slot in the flags (document 0xe, fragment 0x70, enabled
        // 0x380). 146 is 2|16|128, meaning "unchanged" in all three slots with bit 0 clear, so the
        // body is skipped only when no input changed and the composer allows skipping.
        if ((dirty and 0x2db) == 146 && current.skipping) {
            val step = slotCounter + 67
            invokeCounter = step % 128
            if (step % 2 != 0) {
                current.skipToGroupEnd()
                try {
                    val length = (null as Array<Any?>?)!!.size
                } catch (e: Throwable) {
                    throw e
                }
            } else {
                current.skipToGroupEnd()
            }
        } else {
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decodeString(0, -8, 0, 1666669468, 1019311285, traceName)
                traceEventStart(-420047012, dirty, -1, (traceName[0] as String).intern())
            }

            // Outer column
            current.startReplaceableGroup(-483455358)
            val columnModifier = LayoutModifier.EMPTY as LayoutModifier
            val columnPolicy = VerticalLayout.measurePolicy(ChildArrangement.INSTANCE.forColumn(),
                    ChildAlignment.DEFAULTS.forColumn(), current, 0)
            current.startReplaceableGroup(-1323940314)
            val columnKey = ComposeSupport.compositeKey(current)
            val columnLocals = current.currentCompositionLocalMap
            val columnFactory = UiNode.FACTORY.nodeFactory()
            val columnContent = LayoutContent.materializerOf(columnModifier)
            // A wrong applier type is reported, and composition continues afterward.
            if (current.applier !is Applier<*>) {
                ComposeSupport.reportInvalidApplier()
                val step = slotCounter + 79
                invokeCounter = step % 128
            }
            // createNode runs only while inserting. On recomposition the existing node is reused,
            // and only its policy, locals and key are reapplied.
            current.startReusableNode()
            if (current.inserting) {
                val step = slotCounter + 33
                invokeCounter = step % 128
                current.createNode(columnFactory)
            } else {
                current.useNode()
            }
            val columnUpdater = NodeSetter.of(current)
            NodeSetter.set(columnUpdater, columnPolicy, UiNode.FACTORY.measurePolicySetter())
            NodeSetter.set(columnUpdater, columnLocals, UiNode.FACTORY.localMapSetter())
            val columnKeySetter = UiNode.FACTORY.keyHashSetter()
            // On recomposition the key is pushed to the node only when it differs from the
            // remembered one. A newly inserted node always receives it.
            if (!columnUpdater.inserting) {
                val step = invokeCounter + 99
                slotCounter = step % 128
                if (columnUpdater.rememberedValue() != columnKey) {
                    columnUpdater.updateRememberedValue(columnKey)
                    columnUpdater.apply(columnKey, columnKeySetter)
                }
            } else {
                columnUpdater.updateRememberedValue(columnKey)
                columnUpdater.apply(columnKey, columnKeySetter)
            }
            // The modifier's materialized content is applied before the column opens its own
            // content group.
            columnContent.invoke(ChildUpdater.box(ChildUpdater.wrap(current)), current, 0)
            current.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopeHolder.INSTANCE as ColumnContentScope

            // Row inside the outer column
            val rowArrangement = ChildArrangement.INSTANCE.forRow()
            current.startReplaceableGroup(693286680)
            val rowModifier = LayoutModifier.EMPTY as LayoutModifier
            val rowPolicy = HorizontalLayout.measurePolicy(rowArrangement,
                    ChildAlignment.DEFAULTS.forRow(), current, 6)
            current.startReplaceableGroup(-1323940314)
            val rowKey = ComposeSupport.compositeKey(current)
            val rowLocals = current.currentCompositionLocalMap
            val rowFactory = UiNode.FACTORY.nodeFactory()
            val rowContent = LayoutContent.materializerOf(rowModifier)
            if (current.applier !is Applier<*>) {
                ComposeSupport.reportInvalidApplier()
            }
            current.startReusableNode()
            if (current.inserting) {
                current.createNode(rowFactory)
            } else {
                current.useNode()
            }
            val rowUpdater = NodeSetter.of(current)
            NodeSetter.set(rowUpdater, rowPolicy, UiNode.FACTORY.measurePolicySetter())
            NodeSetter.set(rowUpdater, rowLocals, UiNode.FACTORY.localMapSetter())
            val rowKeySetter = UiNode.FACTORY.keyHashSetter()
            if (!rowUpdater.inserting) {
                if (rowUpdater.rememberedValue() != rowKey) {
                    rowUpdater.updateRememberedValue(rowKey)
                    rowUpdater.apply(rowKey, rowKeySetter)
                }
            } else {
                rowUpdater.updateRememberedValue(rowKey)
                rowUpdater.apply(rowKey, rowKeySetter)
            }
            rowContent.invoke(ChildUpdater.box(ChildUpdater.wrap(current)), current, 0)
            current.startReplaceableGroup(2058660585)

            // Weighted, padded inner column
            val innerModifier = PaddingModifiers.padding(RowContentScope.weight(RowScopeHolder.INSTANCE as RowContentScope,
                    ModifierChain.decorate(LayoutModifier.EMPTY as LayoutModifier),
                    0.85f), Dimensions.dp(20.0f),
                    Dimensions.dp(20.0f), 0.0f, 0.0f, 12)
            val innerArrangement = ChildArrangement.INSTANCE.forColumn()
            current.startReplaceableGroup(-483455358)
            val innerPolicy = VerticalLayout.measurePolicy(innerArrangement,
                    ChildAlignment.DEFAULTS.forColumn(), current, 6)
            current.startReplaceableGroup(-1323940314)
            val innerKey = ComposeSupport.compositeKey(current)
            val innerLocals = current.currentCompositionLocalMap
            val innerFactory = UiNode.FACTORY.nodeFactory()
            val innerContent = LayoutContent.materializerOf(innerModifier)
            if (current.applier !is Applier<*>) {
                val step = invokeCounter + 85
                slotCounter = step % 128
                if (step % 2 == 0) {
                    ComposeSupport.reportInvalidApplier()
                    try {
                        val length = (null as Array<Any?>?)!!.size
                    } catch (e: Throwable) {
                        throw e
                    }
                } else {
                    ComposeSupport.reportInvalidApplier()
                }
            }
            current.startReusableNode()
            if (current.inserting) {
                current.createNode(innerFactory)
            } else {
                current.useNode()
            }
            val innerUpdater = NodeSetter.of(current)
            NodeSetter.set(innerUpdater, innerPolicy, UiNode.FACTORY.measurePolicySetter())
            NodeSetter.set(innerUpdater, innerLocals, UiNode.FACTORY.localMapSetter())
            val innerKeySetter = UiNode.FACTORY.keyHashSetter()
            if (!innerUpdater.inserting) {
                val step = slotCounter + 123
                invokeCounter = step % 128
                if (innerUpdater.rememberedValue() != innerKey) {
                    innerUpdater.updateRememberedValue(innerKey)
                    innerUpdater.apply(innerKey, innerKeySetter)
                }
            } else {
                innerUpdater.updateRememberedValue(innerKey)
                innerUpdater.apply(innerKey, innerKeySetter)
            }
            innerContent.invoke(ChildUpdater.box(ChildUpdater.wrap(current)), current, 0)
            current.startReplaceableGroup(2058660585)
            val innerScope = ColumnScopeHolder.INSTANCE as ColumnContentScope
            // The child gets the stability bits plus each parameter's dirty slice in the same
            // position (fragment stability shifted by 3 into its slot). This lets it apply the
            // same skip test.
            renderContent(document, fragment, enabled, current,
                    PoaDocumentSubmissionViewModeluploadPoaDocument6.`$stable` or (dirty and 0xe) or (PoaHostFragment.`$stable` shl 3)
                    or (dirty and 0x70) or (dirty and 0x380))
            // The ends close the inner column, then the row, then the outer column, each in
            // reverse order of opening: content group, node, key group, layout group. Adding or
            // removing a start without its matching end corrupts the slot table.
            current.endReplaceableGroup()
            current.endNode()
            current.endReplaceableGroup()
            current.endReplaceableGroup()
            current.endReplaceableGroup()
            current.endNode()
            current.endReplaceableGroup()
            current.endReplaceableGroup()
            current.endReplaceableGroup()
            current.endNode()
            current.endReplaceableGroup()
            current.endReplaceableGroup()
            if (isTraceInProgress()) {
                val step = slotCounter + 27
                invokeCounter = step % 128
                traceEventEnd()
            }
        }
        // A null scope means nothing in this body can trigger recomposition. Otherwise the scope
        // re-runs this function with the same arguments and the caller's original flags, not the
        // computed dirty value.
        val restartScope = current.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(`WorkflowFragmentCompanion$Recompose`(document,
                    fragment, enabled, changedFlags))
        }
        // The result is always null, and all output goes through the composer.
        return null
    }
}
