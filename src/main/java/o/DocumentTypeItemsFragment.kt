package o

import app.SelectItemAction

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class DocumentTypeItemsFragment : BiometricTokenEncryptionResponse() {

    companion object {
        /**
         * Both counters are only ever assigned a value mod 128, so after any update they stay in
         * 0..127.
         */
        private var iconCounter: Int = 0
        private var activityCounter: Int = 0
    }

    private fun renderItems(
        items: List<onCountrySelectionClicked>,
        other: List<onCountrySelectionClicked>,
        composer: Composer,
        changed: Int,
    ) {
        val entryCounter = activityCounter + 49
        iconCounter = entryCounter % 128
        if (entryCounter % 2 != 0) {
        }
        val composer1 = composer.startRestartGroup(383070875)
        // The trace label is built only while a trace is running, so normal composition skips that
        // string work.
        if (isTraceInProgress()) {
            val os = arrayOfNulls<Any>(1)
            decodeString(100, '\udba8', 0, os)
            traceEventStart(383070875, changed, -1, (os[0] as String).intern())
        }
        val modifier = removeScope.withBackground(
            UiModifier.EMPTY,
            ThemeColorAccess.colors(doStopCurrentWork.THEME, composer1, doStopCurrentWork.STABILITY).backgroundColor()
        )
        composer1.startReplaceableGroup(-483455358)
        val measurePolicy = SnapshotContextElementImpl.measurePolicy(
            SnapshotApplyConflictException.DEFAULT.arrangement(),
            CredentialProviderCreatePasswordController.DEFAULT.alignment(),
            composer1,
            0
        )
        composer1.startReplaceableGroup(-1323940314)
        val keyHash = pageScroll.currentKeyHash(composer1)
        val localMap = composer1.currentCompositionLocalMap
        val factory = performOptionsItemSelected.OPERATIONS.nodeFactory()
        val content = getPopEnterAnim.contentFor(modifier)
        if (composer1.applier !is Applier<*>) {
            pageScroll.invalidApplier()
        }
        composer1.startReusableNode()
        // On first insertion a new node is built from the factory. On recomposition the existing
        // node is reused instead.
        if (composer1.inserting) {
            val insertCounter = iconCounter + 43
            activityCounter = insertCounter % 128
            if (insertCounter % 2 == 0) {
                composer1.createNode(factory)
                try {
                    (null as Any?)!!.hashCode()
                } catch (e: Throwable) {
                    throw e
                }
            } else {
                composer1.createNode(factory)
            }
        } else {
            composer1.useNode()
            val reuseCounter = iconCounter + 45
            activityCounter = reuseCounter % 128
            if (reuseCounter % 2 == 0) {
            }
        }
        val updater = NodeUpdater.wrap(composer1)
        // Measure policy and composition locals are set before content runs, so the children are
        // laid out under them.
        NodeUpdater.set(updater, measurePolicy, performOptionsItemSelected.OPERATIONS.setMeasurePolicy())
        NodeUpdater.set(updater, localMap, performOptionsItemSelected.OPERATIONS.setLocalMap())
        val setKeyHash = performOptionsItemSelected.OPERATIONS.setKeyHash()
        // On recomposition the key hash is pushed to the node only when it differs from the
        // remembered one. On insertion it is always stored and applied.
        if (!updater.inserting) {
            val hashCounter = activityCounter + 37
            iconCounter = hashCounter % 128
            if (hashCounter % 2 != 0) {
                val sameHash = updater.rememberedValue() == keyHash
                try {
                    (null as Any?)!!.hashCode()
                } catch (e: Throwable) {
                    throw e
                }
                if (!sameHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
            } else {
                if (updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
            }
        } else {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        content(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer1)), composer1, 0)
        composer1.startReplaceableGroup(2058660585)
        val columnScope: SnapshotContextElementKt = restoreThreadContext.INSTANCE
        // Each section is added only when its list warrants it. If neither condition holds, the
        // lazy list has no items.
        addRange.lazyList(
            create.paddingSymmetric(
                accessmergedWriteObserver.fillHeight(accessmergedWriteObserver.fillWidth(UiModifier.EMPTY)),
                getTransactionExecutor.dp(20.0f),
                0.0f,
                2
            ),
            null,
            null,
            false,
            null,
            null,
            null,
            false,
            { listScope: releasePinningLocked ->
                if (isSectionVisible(other.size)) {
                    releasePinningLocked.addItem(
                        listScope,
                        CredentialProviderBeginSignInControllerhandleResponse1.lambdaInstance(
                            -467003242,
                            true,
                            OtherItemsSection(this, other)
                        )
                    )
                }
                // An empty items list adds no main section.
                if (!items.isEmpty()) {
                    releasePinningLocked.addItem(
                        listScope,
                        CredentialProviderBeginSignInControllerhandleResponse1.lambdaInstance(
                            -511488193,
                            true,
                            MainItemsSection(this, items)
                        )
                    )
                }
            },
            composer1,
            6,
            254
        )
        // Groups close in the reverse order they were opened: the inner replaceable group, then
        // the node, then the two outer replaceable groups. A mismatch here would corrupt the
        // composer's slot table.
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        if (isTraceInProgress()) {
            val traceCounter = iconCounter + 17
            activityCounter = traceCounter % 128
            if (traceCounter % 2 == 0) {
            }
            traceEventEnd()
        }
        val next = composer1.endRestartGroup()
        if (next != null) {
            // Recompose with the same arguments when the scope is invalidated.
            next.updateScope { nextComposer: Composer, _: Int ->
                renderItems(items, other, nextComposer, ChangedFlags.update(changed or 1))
            }
        }
    }

    private fun renderItem(
        item: onCountrySelectionClicked,
        onSelect: (onCountrySelectionClicked) -> Unit,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        val composer1 = composer.startRestartGroup(-1082349930)
        var dirty: Int
        // Bits 0xe carry the item's state. When the caller already reports it, no comparison is
        // made here. Otherwise 4 marks a changed item and 2 an unchanged one.
        if ((changed and 0xe) == 0) {
            val itemFlag: Int
            if (composer1.changed(item)) {
                val itemCounter = activityCounter + 81
                iconCounter = itemCounter % 128
                if (itemCounter % 2 != 0) {
                }
                itemFlag = 4
            } else {
                itemFlag = 2
            }
            dirty = itemFlag or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            // Bits 0x70 carry onSelect: 32 if a different lambda instance arrived, 16 if it is the
            // same.
            dirty = dirty or (if (composer1.changedInstance(onSelect)) 32 else 16)
        }
        // Bits 0x380 carry index: 256 if changed, 128 if unchanged.
        if ((changed and 0x380) == 0) {
            val indexCounter = activityCounter + 97
            iconCounter = indexCounter % 128
            val indexFlag: Int
            if (indexCounter % 2 != 0) {
                val indexChanged = composer1.changed(index)
                try {
                    (null as Any?)!!.hashCode()
                } catch (e: Throwable) {
                    throw e
                }
                indexFlag = if (!indexChanged) 128 else 256
            } else {
                indexFlag = if (!composer1.changed(index)) 128 else 256
            }
            dirty = indexFlag or dirty
        }
        // 146 is 2 + 16 + 128, the "unchanged" flag for item, onSelect and index. The 0x2db mask
        // checks exactly those bits. If all three are unchanged and the composer allows skipping,
        // the previous output is kept and no content below runs.
        if ((dirty and 0x2db) == 146 && composer1.skipping) {
            val skipCounter = activityCounter + 123
            iconCounter = skipCounter % 128
            if (skipCounter % 2 != 0) {
            }
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val os = arrayOfNulls<Any>(1)
                decodeString(101, '\u0fd9', 240, os)
                traceEventStart(-1082349930, dirty, -1, (os[0] as String).intern())
            }
            val sized = create.paddingSides(
                accessmergedWriteObserver.withHeight(
                    accessmergedWriteObserver.withWidth(UiModifier.EMPTY, getTransactionExecutor.intDp(index)),
                    getTransactionExecutor.dp(54.0f)
                ),
                0.0f,
                0.0f,
                getTransactionExecutor.dp(15.0f),
                0.0f,
                11
            )
            composer1.startReplaceableGroup(-255418732)
            val onSelectChanged = if ((dirty and 0x70) == 32) 1 else 0
            val itemChanged = if ((dirty and 0xe) == 4) 1 else 0
            var remembered = composer1.rememberedValue()
            // The click action is rebuilt only when item or onSelect changed, or on first
            // composition when nothing is remembered yet (Composer.Empty). Otherwise the earlier
            // instance is reused, so the clickable sees a stable lambda.
            if ((itemChanged or onSelectChanged) != 0 || remembered === Composer.Empty) {
                remembered = SelectItemAction(onSelect, item)
                composer1.updateRememberedValue(remembered)
                val rememberCounter = activityCounter + 123
                iconCounter = rememberCounter % 128
                if (rememberCounter % 2 != 0) {
                }
            }
            val onClick = remembered as Function0<*>
            composer1.endReplaceableGroup()
            // onClick is the remembered SelectItemAction, so a tap hands this item to onSelect.
            val clickableModifier = takeNestedSnapshot.clickable(sized, false, onClick, 7)
            val shape = getValue.roundedShape(getTransactionExecutor.dp(10.0f))
            composer1.startReplaceableGroup(-255418586)
            val containerColor: Long
            // A selected item (dispatch returns true) gets a fixed ARGB fill. Any other item uses
            // the theme surface colour.
            if (!(onCountrySelectionClicked.dispatch(
                    arrayOf<Any?>(item), -812840987, 812840987, System.identityHashCode(item)
                ) as Boolean)
            ) {
                containerColor = ThemeColorAccess.colors(
                    doStopCurrentWork.THEME, composer1, doStopCurrentWork.STABILITY
                ).surfaceColor()
            } else {
                val colorCounter = activityCounter + 17
                iconCounter = colorCounter % 128
                if (colorCounter % 2 != 0) {
                    containerColor = ColorValues.fromArgb(4294962345L)
                    try {
                        val zero = 3 / 0
                    } catch (e: Throwable) {
                        throw e
                    }
                } else {
                    containerColor = ColorValues.fromArgb(4294962345L)
                }
            }
            composer1.endReplaceableGroup()
            // The same dispatch check adds a 1 dp stroke only for the selected item. Otherwise the
            // surface has no border.
            val border = if (onCountrySelectionClicked.dispatch(
                    arrayOf<Any?>(item), -812840987, 812840987, System.identityHashCode(item)
                ) as Boolean
            ) {
                val borderCounter = activityCounter + 17
                iconCounter = borderCounter % 128
                if (borderCounter % 2 != 0) {
                    GlobalSnapshot.stroke(getTransactionExecutor.dp(1.0f), ColorValues.fromArgb(4294689792L))
                } else {
                    GlobalSnapshot.stroke(getTransactionExecutor.dp(1.0f), ColorValues.fromArgb(4294689792L))
                }
            } else {
                null
            }
            setState.surface(
                clickableModifier,
                shape,
                containerColor,
                0L,
                border,
                getTransactionExecutor.dp(0.0f),
                CredentialProviderBeginSignInControllerhandleResponse1.rememberLambda(
                    composer1,
                    -603416941,
                    ItemCardContent(item)
                ),
                composer1,
                1769472,
                8
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when nothing read in this scope can invalidate it. In that
        // case no recompose callback is registered.
        val next = composer1.endRestartGroup()
        if (next != null) {
            // Recompose with the same arguments when the scope is invalidated.
            next.updateScope { nextComposer: Composer, _: Int ->
                renderItem(item, onSelect, index, nextComposer, ChangedFlags.update(changed or 1))
            }
        }
    }
}
