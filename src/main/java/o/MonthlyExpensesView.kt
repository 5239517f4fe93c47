/*
 * Renders a row whose text shows the expenses-for-month string filled with priority.month(),
 * followed by a box, nested in the same row, that holds a dropdown icon which calls onClick when
 * tapped. The single read override follows the Compose calling convention: it opens a restart
 * group and folds the parameter change checks into a dirty bit mask. When neither parameter
 * changed and the composer allows skipping, it skips the whole body. Otherwise it emits the row
 * node and then the box node, closes every group in reverse order, and registers itself through
 * updateScope so it can be re-run. Two companion counters are advanced on several paths, and their
 * parity picks between branches.
 */
package o

import app.RecipNonce

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.pay.R

/**
 * The class supplies the four type arguments of BiometricTokenEncryptionResponse and overrides
 * read with the composable body; it holds no per-instance state.
 */
class MonthlyExpensesView : BiometricTokenEncryptionResponse<SenderNonce, RecipNonce.Nonce, RecipNonce.Nonce.Payload, RecipNonce.Nonce.Payload.Token>() {
    /**
     * Because these counters live in the companion, all instances and all calls share them. Each
     * update adds a constant and reduces the sum modulo 128, so stored values stay in 0..127. The
     * parity of the unreduced sum chooses a branch.
     */
    private companion object {
        private var sequenceA = 0
        private var sequenceB = 0
        private var ActivityViewModelLazyKt = 0
        private var RemoteActionCompatParcelizer = 0
    }

    /**
     * The method draws the month header for priority and wires onClick to the icon. The composable
     * parameter must be non-null, because it is dereferenced with !! before anything else happens.
     * The synchronized parameter carries the caller's change flags for both parameters, and dirty
     * is built from it.
     */
    public override fun read(
        priority: LoadPriority,
        onClick: () -> Unit,
        composable: Composer?,
        synchronized: Int
    ) {
        // Example: if sequenceA is 0, then sequenceA1 is 123 and sequenceB becomes 123. Since 123
        // is odd, the else branch with mask 0xe runs.
        val sequenceA1 = sequenceA + 123
        sequenceB = sequenceA1 % 128
        val composer: Composer
        var dirty: Int
        if (sequenceA1 % 2 == 0) {
            // Both branches open the restart group under the same key. They differ only in the
            // mask used to decide whether priority still needs a change check.
            composer = composable!!.startRestartGroup(-810974999)
            // When the caller's bits for priority are unset, the composer compares priority
            // itself, giving 4 if it changed and 2 if it is the same, and ORs that into the
            // caller's flags. Example: with synchronized 0 and an unchanged priority, dirty
            // becomes 2.
            dirty = if ((synchronized and 0x69) == 0) {
                (if (composer.changed(priority)) 4 else 2) or synchronized
            } else {
                synchronized
            }
        } else {
            composer = composable!!.startRestartGroup(-810974999)
            dirty = if ((synchronized and 0xe) == 0) {
                (if (composer.changed(priority)) 4 else 2) or synchronized
            } else {
                synchronized
            }
        }
        // The flags for onClick sit in bits 0x70. If the caller left them empty, an instance
        // comparison sets 32 for a changed lambda and 16 for the same one. The value 32 is what
        // later forces the remembered click action to be rebuilt.
        if ((synchronized and 0x70) == 0) {
            val instanceFlag: Int
            if (composer.changedInstance(onClick)) {
                val iH2 = sequenceB + 79
                sequenceA = iH2 % 128
                if (iH2 % 2 != 0) {
                }
                instanceFlag = 32
            } else {
                instanceFlag = 16
            }
            dirty = instanceFlag or dirty
        }
        // Only an 18 passes this test: 2 for an unchanged priority, plus 16 for an unchanged
        // onClick, with bit 0 clear. Example: dirty 18 gives 18 and 0x5b = 18, so the body is
        // skipped. A changed priority makes dirty 20, which gives 16, so the body runs again.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            val iH3 = sequenceB + 71
            sequenceA = iH3 % 128
            if (iH3 % 2 != 0) {
                composer.skipToGroupEnd()
                val length = (null as Array<Any?>?)!!.size
            } else {
                composer.skipToGroupEnd()
            }
        } else {
            // Tracing starts only while a trace is being recorded, and it uses the restart group
            // key as the trace key. The label comes from decode, which writes into a one-slot
            // result array. That slot is cast to String, so any non-String result throws. The two
            // branches differ only in the int passed to decode.
            if (isTraceInProgress()) {
                val iH4 = sequenceB + 39
                sequenceA = iH4 % 128
                if (iH4 % 2 != 0) {
                    val bytes = byteArrayOf(
                        -100, -77, -87, -92, -103, -123, -104, -125, -120, -121, -121, -127, -115, -108, -116,
                        -121, -116, -120, -121, -109, -110, -111, -112, -127, -113, -114, -105, -106, -127, -126,
                        -123, -115, -121, -122, -121, -108, -80, -123, -120, -126, -81, -125, -120, -121, -121,
                        -127, -115, -108, -116, -121, -116, -120, -121, -109, -110, -111, -112, -127, -113, -114,
                        -125, -120, -121, -121, -127, -115, -116, -125, -117, -118, -125, -123, -120, -121, -119,
                        -122, -122, -126, -127, -120, -121, -125, -122, -127, -123, -124, -125, -126, -127
                    )
                    val result = arrayOfNulls<Any>(1)
                    decode(null, null, 42, bytes, result)
                    traceEventStart(-810974999, dirty, -1, (result[0] as String).intern())
                } else {
                    val bytes = byteArrayOf(
                        -100, -77, -87, -92, -103, -123, -104, -125, -120, -121, -121, -127, -115, -108, -116,
                        -121, -116, -120, -121, -109, -110, -111, -112, -127, -113, -114, -105, -106, -127, -126,
                        -123, -115, -121, -122, -121, -108, -80, -123, -120, -126, -81, -125, -120, -121, -121,
                        -127, -115, -108, -116, -121, -116, -120, -121, -109, -110, -111, -112, -127, -113, -114,
                        -125, -120, -121, -121, -127, -115, -116, -125, -117, -118, -125, -123, -120, -121, -119,
                        -122, -122, -126, -127, -120, -121, -125, -122, -127, -123, -124, -125, -126, -127
                    )
                    val result = arrayOfNulls<Any>(1)
                    decode(null, null, 127, bytes, result)
                    traceEventStart(-810974999, dirty, -1, (result[0] as String).intern())
                }
            }

            // Row holding the month label and the dropdown icon
            val rowModifier = create.IconCompatParcelizer(
                accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer),
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                0.0f,
                2
            )
            val horizontal = SnapshotApplyConflictException.read.read() as SnapshotApplyConflictException.read
            val vertical: CredentialProviderCreatePasswordController.IconCompatParcelizer =
                CredentialProviderCreatePasswordController.read.invoke()
            // This replaceable group frames the row's layout node. Its closing call is among the
            // final ends below, so every statement up to that point belongs to the row.
            composer.startReplaceableGroup(693286680)
            // The row's layout rule, rowPolicy, is built from the horizontal and vertical values
            // read just above. It is written into the node by the updater further down.
            val rowPolicy: getSharedElementTargetNames = accessgetGlobalWriteObserversp.read(horizontal, vertical, composer, 54)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
            val rowLocalMap: setNestedScrollingEnabled = composer.currentCompositionLocalMap
            val rowFactory: () -> performOptionsItemSelected = performOptionsItemSelected.IconCompatParcelizer.IconCompatParcelizer()
            val rowContent: (cancellationReviewerWithCallbackcredentials_play_services_auth_release<performOptionsItemSelected>, Composer, Int) -> Unit =
                getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
            if (composer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            // When composing for the first time, a new node is built from rowFactory. On later
            // passes the existing node is reused instead.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            val rowUpdater: Composer = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
            // Through the updater, the new or reused row node receives rowPolicy and then the
            // current composition-local map.
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                rowUpdater,
                rowPolicy,
                performOptionsItemSelected.IconCompatParcelizer.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                rowUpdater,
                rowLocalMap,
                performOptionsItemSelected.IconCompatParcelizer.ActivityViewModelLazyKtviewModels2()
            )
            val setRowKeyHash = performOptionsItemSelected.IconCompatParcelizer.RemoteActionCompatParcelizer()
            // The key hash is stored and applied only on first insertion or when it differs from
            // the remembered one. A recomposition with an unchanged hash therefore does no work
            // here.
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, setRowKeyHash)
            }
            // This call emits the content derived from rowModifier into the row node, passing 0 as
            // the change flags.
            rowContent(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
                ),
                composer,
                0
            )
            composer.startReplaceableGroup(2058660585)
            val rowScope: accessgetEmptyLambdap = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer
            val textStyle: ViewModelProviderNewInstanceFactoryCompanion = AppTypography.bodyStyle()
            val palette: AppColors = AppColors.colors(
                doStopCurrentWork.ActivityViewModelLazyKt,
                composer,
                doStopCurrentWork.IconCompatParcelizer
            )
            // The result of this call is cast to Long and used as the text color. Any other type
            // throws ClassCastException.
            val textColor = ColorPalette.write(
                arrayOf<Any?>(palette),
                -262854451,
                262854453,
                System.identityHashCode(palette)
            ) as Long
            // The label text is the string resource formatted with priority.month() and drawn with
            // textStyle. Because it comes before the box, it appears ahead of the icon in the row.
            getBridge.IconCompatParcelizer(
                getOriginalDocumentPresentannotations.IconCompatParcelizer(
                    R.string.expenses_card_expenses_for_month,
                    priority.month()
                ), null, textColor, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530
            )

            // Box holding the clickable dropdown icon
            val boxModifier = lowest.IconCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer,
                getTransactionExecutor.ActivityViewModelLazyKt(10.0f),
                0.0f,
                2
            )
            val boxAlignment: CredentialProviderCreatePasswordController =
                CredentialProviderCreatePasswordController.read.RemoteActionCompatParcelizer()
            composer.startReplaceableGroup(733328855)
            // The box's layout rule is built from boxAlignment. Like the row, the box then repeats
            // the sequence of group, node, updater and key hash, but inside the open row.
            val boxPolicy: getSharedElementTargetNames = check.write(boxAlignment, false, composer, 6)
            composer.startReplaceableGroup(-1323940314)
            val boxKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
            val boxLocalMap: setNestedScrollingEnabled = composer.currentCompositionLocalMap
            val boxFactory: () -> performOptionsItemSelected = performOptionsItemSelected.IconCompatParcelizer.IconCompatParcelizer()
            val boxContent: (cancellationReviewerWithCallbackcredentials_play_services_auth_release<performOptionsItemSelected>, Composer, Int) -> Unit =
                getPopEnterAnim.RemoteActionCompatParcelizer(boxModifier)
            if (composer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(boxFactory)
            } else {
                composer.useNode()
            }
            val boxUpdater: Composer = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                boxUpdater,
                boxPolicy,
                performOptionsItemSelected.IconCompatParcelizer.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                boxUpdater,
                boxLocalMap,
                performOptionsItemSelected.IconCompatParcelizer.ActivityViewModelLazyKtviewModels2()
            )
            val setBoxKeyHash = performOptionsItemSelected.IconCompatParcelizer.RemoteActionCompatParcelizer()
            if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
                boxUpdater.updateRememberedValue(boxKeyHash)
                boxUpdater.apply(boxKeyHash, setBoxKeyHash)
            }
            boxContent(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
                ),
                composer,
                0
            )
            composer.startReplaceableGroup(2058660585)
            val boxScope: SnapshotContextElementDefaultImpls = plus.RemoteActionCompatParcelizer
            val modifierCompanion = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer
            val accentColor = AppColors.colors(
                doStopCurrentWork.ActivityViewModelLazyKt,
                composer,
                doStopCurrentWork.IconCompatParcelizer
            ).accentColor()
            val rippleSize = getChallenge.ActivityViewModelLazyKt(100.0f)
            val iconBase: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA = modifierCompanion
            // Wrapping the click callback in its own group keeps its remembered slot at a fixed
            // position. That group is closed right after the slot is read.
            composer.startReplaceableGroup(-945441883)
            // The click callback is remembered and rebuilt only when onClick changes
            val clickChanged = (dirty and 0x70) == 32
            var remembered = composer.rememberedValue()
            // The callback is rebuilt when onClick was flagged as changed, or when the slot still
            // holds the value returned by Composer.Companion.ActivityViewModelLazyKt, which it is
            // compared against by identity. Otherwise the stored lambda is reused across
            // recompositions.
            if (clickChanged || remembered === Composer.Companion.ActivityViewModelLazyKt()) {
                val newAction: () -> Unit = { onClick() }
                composer.updateRememberedValue(newAction)
                remembered = newAction
            }
            val clickAction = remembered as () -> Unit
            composer.endReplaceableGroup()
            // The ripple-clickable base takes a size of 100, the accent color and the click
            // action. It is then wrapped with the 8f value first and the 12f value outside it, and
            // the order of those two wrappers matters.
            val iconModifier = accessmergedWriteObserver.invoke(
                create.RemoteActionCompatParcelizer(
                    ClickableModifiers.rippleClickable(iconBase, rippleSize, accentColor, clickAction, composer, 54, 0),
                    getTransactionExecutor.ActivityViewModelLazyKt(8.0f)
                ),
                getTransactionExecutor.ActivityViewModelLazyKt(12.0f)
            )
            val contentScale: generateActivityResultKey = generateActivityResultKey.RemoteActionCompatParcelizer.read()
            // This draws the R.drawable.ic_dropdown painter with iconModifier and contentScale.
            // The painter is the only visible child of the box.
            advanceruntime_release.write(
                hasObservers.IconCompatParcelizer(R.drawable.ic_dropdown, composer, 0),
                null, iconModifier, null, contentScale, 0.0f, null, composer, 24632, 104
            )
            // The ends mirror the starts in reverse order. In turn they close the box content
            // group, the box node, the box's two groups, the row content group, the row node, and
            // the row's two groups. An unbalanced or reordered call leaves the composer's groups
            // mismatched.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // This ends the trace opened above, under the same isTraceInProgress check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // The result is null when no restart scope needs to be kept. Otherwise the lambda
        // re-invokes read with the same priority and onClick in a fresh composer. It passes
        // synchronized or 1, routed through the helper, as the new flags.
        val endRestartGroup: cancellationReviewercredentials_play_services_auth_release? = composer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope { innerComposer: Composer, _: Int ->
                read(
                    priority,
                    onClick,
                    innerComposer,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(synchronized or 1)
                )
            }
        }
    }
}
