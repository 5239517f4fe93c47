/*
 * Draws one asset-document entry as a rounded, clickable card and reports a click by sending a
 * navigation event through the supplied callback. AssetDocumentRow first combines the caller's
 * changed flags with the composer's own comparisons to decide whether the whole body can be
 * skipped. Otherwise it emits an outer column holding one row with three children: an icon, a
 * weighted column with the transaction type, and a column with the amount and the optional date.
 * Every group or node it opens is closed in reverse order before the restart group ends. The
 * restart scope calls the same function again with the same arguments when recomposition is
 * requested.
 */
package o

import app.ImageComposables
import app.RowScopeApi
import java.util.Date

// Composable row for an asset management document: a clickable card with the
// document icon, the operation type, the amount with its currency and, when
// the document date can be parsed, the formatted date.
object AssetDocumentItems {
    private var slot = 0
    private var counter = 0
    private var chars: CharArray? = null
    private var charSeed = 0L

    /**
     * Takes the item id, the currency shown after the amount, the document, the event callback,
     * the composer and a packed changed mask. In that mask each parameter owns three bits above
     * bit 0: itemId uses 0xe, currency 0x70, document 0x380 and the callback 0x1c00.
     */
    fun AssetDocumentRow(itemId: Int, currency: String, document: AssetDocument, sendEmailToSupportListApi: (AssetDocumentsNavigation.Event) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Every later composer call goes through the returned composer. The group opened here is
        // closed by endRestartGroup at the end of the method, whether or not the body was skipped.
        val startRestartGroup = composer.startRestartGroup(398916179)
        var i2: Int
        // If the caller left the itemId bits empty, the composer is asked whether the value
        // differs from the last composition: 4 marks it changed and 2 unchanged. If the caller
        // already set these bits, they are kept as they are.
        if ((changed and 0xe) == 0) {
            val i3: Int
            if (startRestartGroup.changed(itemId)) {
                i3 = 4
            } else {
                i3 = 2
                val i4 = counter + 93
                slot = i4 % 128
                if (i4 % 2 != 0) {
                }
            }
            i2 = i3 or changed
        } else {
            i2 = changed
        }
        // Same rule for currency, shifted three bits: 32 means changed and 16 unchanged.
        if ((changed and 0x70) == 0) {
            val i3 = counter + 69
            slot = i3 % 128
            val i4: Int
            if (i3 % 2 != 0) {
                val currencyChanged = startRestartGroup.changed(currency)
                try {
                    val i5 = 8
                } catch (th: Throwable) {
                    throw th
                }
                i4 = if (currencyChanged) 32 else 16
            } else if (startRestartGroup.changed(currency)) {
                i4 = 32
            } else {
                i4 = 16
            }
            i2 = i2 or i4
        }
        // Same rule for the document, shifted three more bits: 256 means changed and 128
        // unchanged.
        if ((changed and 0x380) == 0) {
            val i3 = counter + 11
            slot = i3 % 128
            if (i3 % 2 != 0) {
            }
            i2 = i2 or (if (startRestartGroup.changed(document)) 256 else 128)
        }
        // The callback is compared with changedInstance, so a new lambda instance counts as a
        // change even if it behaves the same. 2048 marks changed and 1024 unchanged.
        if ((changed and 0x1c00) == 0) {
            i2 = (if (startRestartGroup.changedInstance(sendEmailToSupportListApi)) {
                val i3 = counter + 3
                slot = i3 % 128
                2048
            } else {
                1024
            }) or i2
        }
        // Mask 0x16db keeps bit 0 and the low two bits of each parameter group, and 1170 is 2 | 16
        // | 128 | 1024, the all-unchanged pattern. Example: if every comparison reports unchanged
        // and bit 0 is clear, the masked value is 1170, so the previous output is reused when the
        // composer allows skipping. A changed currency turns 16 into 32 and forces the body to
        // run, and a set bit 0 also prevents the skip.
        if ((i2 and 0x16db) == 1170 && startRestartGroup.skipping) {
            val i3 = slot + 115
            counter = i3 % 128
            if (i3 % 2 == 0) {
            }
            startRestartGroup.skipToGroupEnd()
        } else {
            // Tracing starts only when a trace is active, using the same key as the restart group.
            // The same check guards traceEventEnd at the end of the body, so the start and end
            // calls stay paired.
            if (androidx.compose.runtime.isTraceInProgress()) {
                val i3 = counter + 111
                slot = i3 % 128
                if (i3 % 2 != 0) {
                }
                val os = arrayOfNulls<Any>(1)
                decodeChars(103, '\u5c88', 587, os)
                androidx.compose.runtime.traceEventStart(
                    398916179,
                    i2,
                    -1,
                    (os[0] as String).intern()
                )
            }
            // Used only as a presence test: the date line is shown when parseDate returns
            // non-null, but the shown text is formatted from the raw dateText, not from this Date.
            val date: Date? = parseDate(document.dateText())
            val operationTitle: String
            // Operation type R selects the sell label and any other type selects the buy label.
            // Each branch has its own replaceable group with a distinct key, so a change of type
            // between compositions replaces the group instead of reusing mismatched slots. This
            // label goes only into the click event; the visible text uses a separate string chosen
            // further down.
            if (document.operationType() == AssetOperationType.R) {
                val i3 = counter + 15
                slot = i3 % 128
                if (i3 % 2 != 0) {
                }
                startRestartGroup.startReplaceableGroup(1391092613)
                val s2 = ResourceStrings.string(
                    ro.fenbeto.pay.R.string.assetmanagement_documents_sell_operation_type,
                    startRestartGroup,
                    0
                )
                startRestartGroup.endReplaceableGroup()
                operationTitle = s2
            } else {
                startRestartGroup.startReplaceableGroup(1391092716)
                val s2 = ResourceStrings.string(
                    ro.fenbeto.pay.R.string.assetmanagement_documents_buy_operation_type,
                    startRestartGroup,
                    0
                )
                startRestartGroup.endReplaceableGroup()
                operationTitle = s2
            }
            // Opens the operation confirmation for this document when the card is clicked.
            val r10: () -> Unit = {
                sendEmailToSupportListApi(
                    AssetDocumentsNavigation.Event.Open(
                        AssetDocumentsNavigation.Target.Operation(
                            itemId,
                            operationTitle,
                            AppScreen.OPERATION_CONFIRMATION.route(),
                            document.operationType().name,
                            NfcHostViewModelFactory.LAST_OPERATION,
                            0
                        )
                    )
                )
            }
            // The modifier is built innermost first: full width, then CardModifiers.decorate, then
            // a clip to 10dp rounded corners, then the theme surface colour as background, and
            // last the click handling that runs r10.
            val a = ClickModifiers.clickable(
                ColorModifiers.background(
                    ShapeModifiers.clipTo(
                        CardModifiers.decorate(
                            SizeModifiers.fillWidth(UiModifier.EMPTY as UiModifier),
                            0L,
                            0.0f,
                            0.0f,
                            0.0f,
                            0.0f,
                            0.0f,
                            0.0f,
                            127
                        ),
                        CornerShapes.of(Dimensions.dp(10.0f)) as UiShape
                    ),
                    ThemeColors.current(
                        ThemeLocals.COLORS,
                        startRestartGroup,
                        ThemeLocals.FLAGS
                    ).surfaceColor()
                ),
                0L,
                0L,
                r10,
                startRestartGroup,
                0,
                3
            )
            // Opens the outer column. Group -483455358 wraps its measure policy, group -1323940314
            // wraps the layout node and group 2058660585 wraps its content. The same three groups
            // repeat for the row and for both inner columns.
            startRestartGroup.startReplaceableGroup(-483455358)
            val names = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(),
                startRestartGroup,
                0
            )
            startRestartGroup.startReplaceableGroup(-1323940314)
            // The key hash and the composition-local map are captured before the node starts, so
            // both can be written onto the node below.
            val i3 = CompositionKeys.currentKeyHash(startRestartGroup)
            val currentCompositionLocalMap = startRestartGroup.currentCompositionLocalMap
            val function1 = UiNode.SETTERS.nodeFactory()
            val function2 = ModifierMaterializer.materialize(a)
            // Emitting a node requires an Applier; invalidApplier is called when the composer's
            // applier is not one.
            if (startRestartGroup.applier !is androidx.compose.runtime.Applier<*>) {
                CompositionKeys.invalidApplier()
            }
            startRestartGroup.startReusableNode()
            // On first composition the node is created from the factory. On later compositions the
            // existing node at this position is reused and only its properties are updated.
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(function1)
            } else {
                startRestartGroup.useNode()
            }
            val composer2 = NodeUpdater.of(startRestartGroup)
            NodeUpdater.set(composer2, names, UiNode.SETTERS.setPolicy())
            NodeUpdater.set(composer2, currentCompositionLocalMap, UiNode.SETTERS.setLocals())
            val function3 = UiNode.SETTERS.setKeyHash()
            // The key hash is written only when the node is new or the stored value differs, so an
            // unchanged hash is not reapplied on every recomposition.
            if (composer2.inserting || composer2.rememberedValue() != i3) {
                composer2.updateRememberedValue(i3)
                composer2.apply(i3, function3)
            }
            // The card modifier is materialized against this node after the node exists and its
            // policy and locals are set, and before the content group opens.
            function2(SkippableUpdate.box(SkippableUpdate.of(startRestartGroup)), startRestartGroup, 0)
            startRestartGroup.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopes.INSTANCE as SnapshotContextElementKt
            // The inner row fills the card width with 20dp padding on every side.
            val a1 = Paddings.all(
                SizeModifiers.fillWidth(UiModifier.EMPTY as UiModifier),
                Dimensions.dp(20.0f)
            )
            val parcelizer = CredentialProviderCreatePasswordController.read.invoke()
            // Row policy for the icon, text and amount children; it is set on the row node the
            // same way as the column policy.
            startRestartGroup.startReplaceableGroup(693286680)
            val names1 = RowPolicies.rowPolicy(
                SnapshotApplyConflictException.read.invoke(),
                parcelizer,
                startRestartGroup,
                48
            )
            startRestartGroup.startReplaceableGroup(-1323940314)
            val i4 = CompositionKeys.currentKeyHash(startRestartGroup)
            val currentCompositionLocalMap1 = startRestartGroup.currentCompositionLocalMap
            val function4 = UiNode.SETTERS.nodeFactory()
            val function5 = ModifierMaterializer.materialize(a1)
            if (startRestartGroup.applier !is androidx.compose.runtime.Applier<*>) {
                CompositionKeys.invalidApplier()
            }
            startRestartGroup.startReusableNode()
            if (startRestartGroup.inserting) {
                val i5 = slot + 61
                counter = i5 % 128
                if (i5 % 2 == 0) {
                }
                startRestartGroup.createNode(function4)
            } else {
                startRestartGroup.useNode()
            }
            val composer3 = NodeUpdater.of(startRestartGroup)
            NodeUpdater.set(composer3, names1, UiNode.SETTERS.setPolicy())
            NodeUpdater.set(composer3, currentCompositionLocalMap1, UiNode.SETTERS.setLocals())
            val function6 = UiNode.SETTERS.setKeyHash()
            if (composer3.inserting || composer3.rememberedValue() != i4) {
                composer3.updateRememberedValue(i4)
                composer3.apply(i4, function6)
            }
            // The row modifier is materialized in the same order as the outer column's: after the
            // node and its properties, before its content group.
            function5(SkippableUpdate.box(SkippableUpdate.of(startRestartGroup)), startRestartGroup, 0)
            startRestartGroup.startReplaceableGroup(2058660585)
            val lambdap = RowScopes.INSTANCE as RowScopeApi
            // The icon is fixed at 32dp and given an empty content description.
            val a2 = SizeModifiers.sized(UiModifier.EMPTY as UiModifier, Dimensions.dp(32.0f))
            ImageComposables.image(
                Painters.painter(ro.fenbeto.pay.R.drawable.ic_investment_document, startRestartGroup, 0),
                "",
                a2,
                null,
                null,
                0.0f,
                null,
                startRestartGroup,
                440,
                120
            )
            // Weight 1 lets this column take the row width left over after the icon and the amount
            // column, padded by 10dp and 5dp.
            val a3 = Paddings.sides(
                with(lambdap) { (UiModifier.EMPTY as UiModifier).weight(1.0f) },
                Dimensions.dp(10.0f),
                0.0f,
                Dimensions.dp(5.0f),
                0.0f,
                10
            )
            startRestartGroup.startReplaceableGroup(-483455358)
            val names2 = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(),
                startRestartGroup,
                0
            )
            startRestartGroup.startReplaceableGroup(-1323940314)
            val i5 = CompositionKeys.currentKeyHash(startRestartGroup)
            val currentCompositionLocalMap2 = startRestartGroup.currentCompositionLocalMap
            val function7 = UiNode.SETTERS.nodeFactory()
            val function8 = ModifierMaterializer.materialize(a3)
            if (startRestartGroup.applier !is androidx.compose.runtime.Applier<*>) {
                CompositionKeys.invalidApplier()
            }
            startRestartGroup.startReusableNode()
            if (startRestartGroup.inserting) {
                val i6 = slot + 103
                counter = i6 % 128
                if (i6 % 2 == 0) {
                }
                startRestartGroup.createNode(function7)
            } else {
                startRestartGroup.useNode()
            }
            val composer4 = NodeUpdater.of(startRestartGroup)
            NodeUpdater.set(composer4, names2, UiNode.SETTERS.setPolicy())
            NodeUpdater.set(composer4, currentCompositionLocalMap2, UiNode.SETTERS.setLocals())
            val function9 = UiNode.SETTERS.setKeyHash()
            if (composer4.inserting || composer4.rememberedValue() != i5) {
                composer4.updateRememberedValue(i5)
                composer4.apply(i5, function9)
            }
            function8(SkippableUpdate.box(SkippableUpdate.of(startRestartGroup)), startRestartGroup, 0)
            startRestartGroup.startReplaceableGroup(2058660585)
            val columnScope1 = ColumnScopes.INSTANCE as SnapshotContextElementKt
            val s2: String
            // Visible label: type R shows the sell transaction string and any other type the buy
            // string. These strings differ from the operation-type strings sent with the click
            // event.
            if (document.operationType() == AssetOperationType.R) {
                startRestartGroup.startReplaceableGroup(1249751794)
                s2 = ResourceStrings.string(
                    ro.fenbeto.pay.R.string.assetmanagement_documents_sell_transaction_type,
                    startRestartGroup,
                    0
                )
                startRestartGroup.endReplaceableGroup()
            } else {
                startRestartGroup.startReplaceableGroup(1249751947)
                s2 = ResourceStrings.string(
                    ro.fenbeto.pay.R.string.assetmanagement_documents_buy_transaction_type,
                    startRestartGroup,
                    0
                )
                startRestartGroup.endReplaceableGroup()
            }
            val companion = TextStyles.titleStyle()
            val i6 = TextOverflowMode.MODES.forLabel()
            val module = ThemeColors.current(ThemeLocals.COLORS, startRestartGroup, ThemeLocals.FLAGS)
            Texts.text(
                s2, null,
                ColorPalette.dispatch(arrayOf<Any?>(module), -262854451, 262854453, System.identityHashCode(module)) as Long,
                0L, null, null, null, 0L, null, null, 0L, i6, false, 1, 0, null, companion,
                startRestartGroup, 0, 3120, 55290
            )
            // Closes the weighted column as content group, node, node group and policy group, in
            // that order. The row stays open, so the amount column becomes its third child.
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endNode()
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endReplaceableGroup()
            // The amount column has no modifier of its own, so its content sets its size at the
            // end of the row.
            startRestartGroup.startReplaceableGroup(-483455358)
            val a4 = UiModifier.EMPTY as UiModifier
            val names3 = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(),
                startRestartGroup,
                0
            )
            startRestartGroup.startReplaceableGroup(-1323940314)
            val i7 = CompositionKeys.currentKeyHash(startRestartGroup)
            val currentCompositionLocalMap3 = startRestartGroup.currentCompositionLocalMap
            val function10 = UiNode.SETTERS.nodeFactory()
            val function11 = ModifierMaterializer.materialize(a4)
            if (startRestartGroup.applier !is androidx.compose.runtime.Applier<*>) {
                CompositionKeys.invalidApplier()
            }
            startRestartGroup.startReusableNode()
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(function10)
            } else {
                startRestartGroup.useNode()
            }
            val composer5 = NodeUpdater.of(startRestartGroup)
            NodeUpdater.set(composer5, names3, UiNode.SETTERS.setPolicy())
            NodeUpdater.set(composer5, currentCompositionLocalMap3, UiNode.SETTERS.setLocals())
            val function12 = UiNode.SETTERS.setKeyHash()
            // Same rule as the other nodes, written as two branches: the key hash is stored and
            // applied on insert, and later only when it differs.
            if (composer5.inserting) {
                composer5.updateRememberedValue(i7)
                composer5.apply(i7, function12)
            } else if (composer5.rememberedValue() != i7) {
                composer5.updateRememberedValue(i7)
                composer5.apply(i7, function12)
            }
            function11(SkippableUpdate.box(SkippableUpdate.of(startRestartGroup)), startRestartGroup, 0)
            startRestartGroup.startReplaceableGroup(2058660585)
            val columnScope2 = ColumnScopes.INSTANCE as SnapshotContextElementKt
            val s3 = BackendDocumentValidationsManager.Companion.formatAmount(document.amount().toDouble())
            val builder = StringBuilder().append(s3)
            val os = arrayOfNulls<Any>(1)
            decodeChars(1, '\ud5f2', 690, os)
            // The interned string that decodeChars writes into os[0] sits between the formatted
            // amount and the currency. An empty currency therefore leaves only the amount and that
            // string.
            val s4 = builder.append((os[0] as String).intern()).append(currency).toString()
            val companion1 = TextStyles.amountStyle()
            val write1 = TextAlignment.Companion.forAmount()
            val i8 = TextOverflowMode.MODES.forAmount()
            val module1 = ThemeColors.current(ThemeLocals.COLORS, startRestartGroup, ThemeLocals.FLAGS)
            Texts.text(
                s4, null,
                ColorPalette.dispatch(arrayOf<Any?>(module1), -262854451, 262854453, System.identityHashCode(module1)) as Long,
                0L, null, null, null, 0L, null, TextAlignment.box(write1), 0L, i8, false, 1, 0, null,
                companion1, startRestartGroup, 0, 3120, 54778
            )
            // The date group is opened whether or not a date exists, so the group structure stays
            // the same across compositions and only its content appears or disappears.
            startRestartGroup.startReplaceableGroup(1807512228)
            if (date != null) {
                val a5 = columnScope2.RemoteActionCompatParcelizer(
                    UiModifier.EMPTY as UiModifier,
                    CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels2()
                )
                val s5 = DateTexts.format(DateTexts.INSTANCE, document.dateText())
                val companion2 = TextStyles.dateStyle()
                val i9 = TextOverflowMode.MODES.forLabel()
                val module2 = ThemeColors.current(ThemeLocals.COLORS, startRestartGroup, ThemeLocals.FLAGS)
                Texts.text(
                    s5, a5,
                    ColorPalette.dispatch(arrayOf<Any?>(module2), 333131969, -333131966, System.identityHashCode(module2)) as Long,
                    0L, null, null, null, 0L, null, null, 0L, i9, false, 1, 0, null, companion2,
                    startRestartGroup, 0, 3120, 55288
                )
            }
            // Closes the date group first. Then the amount column, the row and the outer column
            // are each closed as content group, node, node group and policy group.
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endNode()
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endNode()
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endNode()
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endReplaceableGroup()
            // Ends the trace event begun at the top of the body, again only while tracing is
            // active.
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        }
        // endRestartGroup returns null when nothing in the body can invalidate this scope; in that
        // case no restart lambda is registered.
        val endRestartGroup = startRestartGroup.endRestartGroup()
        if (endRestartGroup != null) {
            // On a requested recomposition the row is called again with the captured arguments.
            // The changed mask is changed with bit 0 set, passed through read, and bit 0 is one of
            // the bits the skip test above checks.
            endRestartGroup.updateScope { composer6, _ ->
                AssetDocumentRow(
                    itemId,
                    currency,
                    document,
                    sendEmailToSupportListApi,
                    composer6,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
                )
            }
        }
    }
}
