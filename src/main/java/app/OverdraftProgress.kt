/*
 * Renders a credit-line progress widget with Jetpack Compose: a label with the available amount
 * and a downward arrow, a two-layer bar, and, when usedAmount is non-zero, a lower label with an
 * upward arrow and the used amount. OverdraftCreditLineProgress derives one fraction, available
 * over total with NaN turned to 0 and values above 1 capped, and that value drives the available
 * label's modifier, the filled bar's width share and, through resolveProgressColor, the accent
 * colors. Trace names and the amount separator come from three private decoders that read the
 * file-level tables and keys and call helper methods found by reflection and cached in
 * DecoderRuntime.methodCache. Each composable section opens Composer groups and nodes that must be
 * closed in exactly the reverse order before endRestartGroup registers the restart lambda.
 */
@file:JvmName("OverdraftProgress")

package app

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import o.ComponentActivityExtraData
import o.CredentialProviderBeginSignInControllerhandleResponse1
import o.CredentialProviderCreatePasswordController
import o.CredentialProviderPlayServicesImplExternalSyntheticLambda1
import o.SnapshotApplyConflictException
import o.SnapshotContextElementDefaultImpls
import o.SnapshotContextElementImpl
import o.SnapshotContextElementKt
import o.ViewModelProviderNewInstanceFactoryCompanion
import o.accessmergedWriteObserver
import o.cancellationReviewerWithCallbackcredentials_play_services_auth_release
import o.check
import o.create
import o.doesTransientStatePreventRecycling
import o.fold
import o.getBridge
import o.getPopDirection
import o.getPopEnterAnim
import o.getTransactionExecutor
import o.getValue
import o.hasObservers
import o.minusKey
import o.observeForever
import o.onValidateSchema
import o.pageScroll
import o.performOptionsItemSelected
import o.plus
import o.r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ
import o.r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
import o.removeScope
import o.restoreThreadContext
import o.toIpcFriendlyResultReceiver

// Tables and keys read by decodeString.
private var shortTable: ShortArray? = null
/**
 * Read only by decodeMethodName, which receives this array's size as its base argument; both calls
 * that pass the size use the !! operator, so setting this field to null would throw there.
 */
private val methodNameBytes: ByteArray? = byteArrayOf()
/**
 * After xor with the 64-bit constant used throughout decodeString and truncation to Int, this is
 * added to the computed end index to give the first table index; it is passed unaltered to the
 * reflected index helper in the -1 length branch.
 */
private var offsetKey = 400490805
/**
 * Passed with seed to the reflected length helper; in the -1 branch it is also xored with the
 * shared constant and added to the stored table entry to form the final length.
 */
private var lengthKey = -178376866
/**
 * Handed, with key, the DecoderState and the StringBuilder, to the reflected helper that produces
 * the first character of the result.
 */
private var builderKey = 1607996419
/**
 * When non-null, decodeString reads characters from this array and never touches shortTable; when
 * null, the short path runs and shortTable must be set or its !! reads throw.
 */
private var byteTable: ByteArray? = byteArrayOf()

// Tables and keys read by decodeAvailableLabelString.
private var availableLabelShortTable: ShortArray? = null
/**
 * Counterpart of methodNameBytes for decodeAvailableLabelMethodName; its size is the base argument
 * in two calls, both using !!.
 */
private val availableLabelMethodNameBytes: ByteArray? = byteArrayOf()
/**
 * Plays the role of offsetKey for decodeAvailableLabelString: transformed with the shared constant
 * and added to the end index, or passed raw to the index helper.
 */
private var availableLabelOffsetKey = 162187654
/**
 * Plays the role of lengthKey for decodeAvailableLabelString, both as the second argument of the
 * length helper and as the addend for a table-stored length.
 */
private var availableLabelLengthKey = -178376932
/**
 * Plays the role of builderKey for decodeAvailableLabelString in the call that yields the first
 * character.
 */
private var availableLabelBuilderKey = -258051481
/**
 * Chooses the byte path in decodeAvailableLabelString when non-null, in the same way byteTable
 * does for decodeString.
 */
private var availableLabelByteTable: ByteArray? = byteArrayOf()

// Key read by decodeUsedLabelString.
private var usedLabelKey = 178972521698206765L

/**
 * Public entry to the same color choice the bar fill uses, so arrows and amount backgrounds get
 * the fill's color for a given fraction.
 */
fun progressColor(fraction: Float): Long {
    return resolveProgressColor(fraction)
}

/**
 * The result depends on args alone; it is forwarded whole to buildFractionModifier, which expects
 * exactly modifier, maxWidth and fraction in that order.
 */
fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
    return buildFractionModifier(args)
}

/**
 * Packs the three inputs in the order buildFractionModifier unpacks them; the returned Any? is
 * cast back, so a different return type from buildFractionModifier would surface here as
 * ClassCastException.
 */
fun fractionModifier(
    modifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
    maxWidth: Float,
    fraction: Float
): r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA {
    return dispatch(
        arrayOf(modifier, maxWidth, fraction), 779494825, -779494825,
        System.currentTimeMillis().toInt()
    ) as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
}

@Suppress("UNCHECKED_CAST")
fun OverdraftCreditLineProgress(
    currency: String,
    availableAmount: Double,
    totalAmount: Double,
    usedAmount: Double,
    composer: Composer,
    changed: Int
) {
    // Opens the restart group under this function's fixed key; endRestartGroup at the bottom
    // closes it and returns the scope used to run this function again on recomposition.
    val restartComposer = composer.startRestartGroup(-413468539)
    var dirty = changed
    // Each parameter owns three bits of changed, starting at bit 1: currency 0xe, availableAmount
    // 0x70, totalAmount 0x380, usedAmount 0x1c00. When the caller left a slot at zero the state is
    // unknown, so the composer compares the value itself and records 4 for different or 2 for same
    // in that slot.
    if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.changed(currency)) 4 else 2) or changed
    }
    if ((changed and 0x70) == 0) {
        // Second slot: 32 and 16 are the 4 and 2 of the first slot shifted left by three bits.
        dirty = dirty or if (restartComposer.changed(availableAmount)) 32 else 16
    }
    if ((changed and 0x380) == 0) {
        // Third slot: 256 and 128 are 4 and 2 shifted left by six bits.
        dirty = dirty or if (restartComposer.changed(totalAmount)) 256 else 128
    }
    if ((changed and 0x1c00) == 0) {
        // Fourth slot: 2048 and 1024 are 4 and 2 shifted left by nine bits.
        dirty = (if (restartComposer.changed(usedAmount)) 2048 else 1024) or dirty
    }
    // The mask keeps bit 0 and the low two bits of each slot. Skipping needs the masked value to
    // equal 1170 = 2 + 16 + 128 + 1024, that is every parameter reported unchanged and bit 0
    // clear, and the composer must allow skipping; if totalAmount changed, its slot holds 256
    // instead of 128 and the body runs.
    if ((dirty and 0x16db) == 1170 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        // Trace work happens only while a trace is recording; the decoded name is interned before
        // it is handed to traceEventStart with this group's key and the dirty flags.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(1434043669, 26, 494850453, 63, 83, traceName)
            traceEventStart(-413468539, dirty, -1, (traceName[0] as String).intern())
        }
        // Share of the total that is still available; NaN becomes 0 and values above 1 are capped.
        var fraction = availableAmount.toFloat() / totalAmount.toFloat()
        // Float division gives NaN for 0 over 0, which would fail every comparison in
        // resolveProgressColor and reach the width math; available 0 over total 0 ends here as 0.
        if (fraction.isNaN()) {
            fraction = 0.0f
        }
        // Example: 1500 over 1000 gives 1.5 and is drawn as a full bar; a positive amount over a
        // zero total gives +Infinity, also capped to 1. Negative results are left as they are and
        // resolveProgressColor treats them like an empty bar.
        if (fraction > 1.0f) {
            fraction = 1.0f
        }
        // Outer column: this group and those opened in the next steps are closed, in reverse, by
        // the last four end calls of the non-skipping branch.
        restartComposer.startReplaceableGroup(-483455358)
        val columnModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
        val columnMeasurePolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            CredentialProviderCreatePasswordController.read.BackEventCompat(), restartComposer, 0
        )
        restartComposer.startReplaceableGroup(-1323940314)
        val columnKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
        val columnLocalMap = restartComposer.currentCompositionLocalMap
        val columnNodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val columnContent = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
        if (restartComposer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        // On first composition (inserting) a new node is built from the factory; on recomposition
        // the node already in this slot is reused, so the number and order of nodes here must
        // match between passes.
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(columnNodeFactory)
        } else {
            restartComposer.useNode()
        }
        val columnUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)
        // The updater writes the measure policy and then the current CompositionLocal map into the
        // node, each paired with its own setter from
        // performOptionsItemSelected.IconCompatParcelizer_4.
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            columnUpdater, columnMeasurePolicy,
            performOptionsItemSelected.IconCompatParcelizer_4.read()
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            columnUpdater, columnLocalMap,
            performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        val columnSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // The key hash is written only when the node is new or the remembered hash differs, so an
        // unchanged hash costs no update on recomposition.
        if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
            columnUpdater.updateRememberedValue(columnKeyHash)
            columnUpdater.apply(columnKeyHash, columnSetKeyHash)
        }
        // Runs the content derived from the modifier for this node before the column's children
        // are emitted; the group opened next holds those children.
        columnContent.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer)
            ),
            restartComposer, 0
        )
        restartComposer.startReplaceableGroup(2058660585)
        val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt

        // Label above the bar: available amount title, amount and a downward arrow.
        val availableLabel: (fold, Composer, Int) -> Unit = availableLabel@{ scope, labelComposer, labelChanged ->
            var labelDirty = labelChanged
            // The lambda's only data parameter is the scope of type fold; its slot is bits 1 to 3
            // of labelChanged, set to 4 or 2 as in the outer function.
            if ((labelDirty and 0xe) == 0) {
                labelDirty = labelDirty or if (labelComposer.changed(scope)) 4 else 2
            }
            // 0x5b keeps bit 0, the scope's low two bits and two bits of the next slot; 18 = 2 +
            // 16, where 2 is the unchanged-scope flag written above, and only then, with skipping
            // allowed, is the label skipped with an early return.
            if ((labelDirty and 0x5b) == 18 && labelComposer.skipping) {
                labelComposer.skipToGroupEnd()
                return@availableLabel
            }
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                // Decoded with the available-label decoder; the name goes to traceEventStart under
                // the lambda's key -1616164039, which also keys the lambda at its host below.
                decodeAvailableLabelString(-96492743, 98, 51058984, 0, 41, traceName)
                traceEventStart(-1616164039, labelDirty, -1, (traceName[0] as String).intern())
            }
            // The label column's modifier comes from fractionModifier with
            // scope.RemoteActionCompatParcelizer() as maxWidth and the clamped fraction, so it
            // depends on the same fraction as the filled bar; the outer call then adds a 5.0f
            // value in its fourth position.
            val labelModifier = create.IconCompatParcelizer(
                fractionModifier(
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                    scope.RemoteActionCompatParcelizer(), fraction
                ), 0.0f,
                0.0f, 0.0f, getTransactionExecutor.ActivityViewModelLazyKt(5.0f), 7
            )
            // Passed with 48 to the measure-policy factory, while the outer column passes 0 and a
            // different alignment value.
            val horizontalAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
            // Groups and node for the label column; they close in reverse order at the four end
            // calls near the end of this lambda.
            labelComposer.startReplaceableGroup(-483455358)
            val labelMeasurePolicy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                horizontalAlignment, labelComposer, 48
            )
            labelComposer.startReplaceableGroup(-1323940314)
            val labelKeyHash = pageScroll.ActivityViewModelLazyKt(labelComposer)
            val labelLocalMap = labelComposer.currentCompositionLocalMap
            val labelNodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val labelContent = getPopEnterAnim.RemoteActionCompatParcelizer(labelModifier)
            if (labelComposer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            labelComposer.startReusableNode()
            if (labelComposer.inserting) {
                labelComposer.createNode(labelNodeFactory)
            } else {
                labelComposer.useNode()
            }
            // Same node setup as the outer column: measure policy, locals and key hash written
            // through the updater, new node on insert and reuse otherwise.
            val labelUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(labelComposer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                labelUpdater, labelMeasurePolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                labelUpdater, labelLocalMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val labelSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (labelUpdater.inserting || labelUpdater.rememberedValue() != labelKeyHash) {
                labelUpdater.updateRememberedValue(labelKeyHash)
                labelUpdater.apply(labelKeyHash, labelSetKeyHash)
            }
            labelContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(labelComposer)
                ),
                labelComposer, 0
            )
            labelComposer.startReplaceableGroup(2058660585)
            val labelColumnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            // The title is resolved from a string resource id through labelComposer.
            val availableTitle = observeForever.ActivityViewModelLazyKt(
                ro.fenbeto.pay.R.string.overdraft_credit_line_available_amount,
                labelComposer, 0
            )
            // Derives the title style from AppTypography.labelTextStyle() with every argument zero
            // or null except onValidateSchema.write(10) and the trailing int; the used-amount
            // title below builds the same style.
            val titleStyle = ViewModelProviderNewInstanceFactoryCompanion.ActivityViewModelLazyKt(
                AppTypography.labelTextStyle(),
                0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0,
                onValidateSchema.write(10), null, null, null, 0, 0, null, 16646143
            )
            // Emits the title with titleStyle; besides the style, the
            // doesTransientStatePreventRecycling value in the tenth position is the only argument
            // that is not zero, null or false.
            getBridge.IconCompatParcelizer(
                availableTitle, null, 0L, 0L, null, null, null, 0L, null,
                doesTransientStatePreventRecycling.write(doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()),
                0L, 0, false, 0, 0, null, titleStyle, labelComposer, 0, 0, 65022
            )
            // The amount's modifier combines progressColor(fraction), the value from
            // getValue.ActivityViewModelLazyKt(20) and a 2.0f value, the same trio used for the
            // used amount below, so both amounts look alike.
            val amountModifier = create.RemoteActionCompatParcelizer(
                removeScope.ActivityViewModelLazyKt(
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                    progressColor(fraction),
                    getValue.ActivityViewModelLazyKt(20) as toIpcFriendlyResultReceiver
                ),
                getTransactionExecutor.ActivityViewModelLazyKt(2.0f)
            )
            // Text is the formatted amount, then a decoded separator, then the currency passed in;
            // for an available 1500.0 that is the formatter's output for 1500.0, the separator and
            // the currency in that order.
            val formattedAmount = AmountFormatter.format(availableAmount)
            val amountText = StringBuilder().append(formattedAmount)
            val separator = arrayOfNulls<Any>(1)
            // decodeAvailableLabelString always ends by storing a String in separator[0], so the
            // cast below holds unless the decoder throws; it runs on every composition of the
            // label.
            decodeAvailableLabelString(-96492825, 40, 51059227, 0, -65, separator)
            getBridge.IconCompatParcelizer(
                amountText.append((separator[0] as String).intern()).append(currency).toString(), amountModifier,
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                AppTypography.amountTextStyle(),
                labelComposer, 0, 0, 65532
            )
            // The arrow icon gets progressColor(fraction), matching the amount background above
            // it.
            ComponentActivityExtraData.RemoteActionCompatParcelizer(
                hasObservers.IconCompatParcelizer(
                    ro.fenbeto.pay.R.drawable.ic_arrow_green_bottom,
                    labelComposer, 0
                ), null, null,
                progressColor(fraction), labelComposer, 56, 4
            )
            // Closes, in reverse order, the children group, the node, the -1323940314 group and
            // the -483455358 group opened for the label column.
            labelComposer.endReplaceableGroup()
            labelComposer.endNode()
            labelComposer.endReplaceableGroup()
            labelComposer.endReplaceableGroup()
            // Ends the trace started for this lambda; start and end use the same guard.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Hosts the label in a container whose modifier applies a 40.0f value through
        // getTransactionExecutor; the content lambda is registered under key -1616164039, the same
        // key its trace event uses.
        minusKey.IconCompatParcelizer(
            create.IconCompatParcelizer(
                accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA),
                getTransactionExecutor.ActivityViewModelLazyKt(40.0f), 0.0f, 2
            ), null, false,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                restartComposer,
                -1616164039, availableLabel
            ) as (fold, Composer, Int) -> Unit, restartComposer, 3078, 6
        )

        // Progress bar: full-width track with the filled part on top.
        val barModifier = create.IconCompatParcelizer(
            accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA),
            getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2
        )
        // Second column, holding the bar; its two groups, node and children group close at the
        // second four of the eight end calls after the fill.
        restartComposer.startReplaceableGroup(-483455358)
        val barMeasurePolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            CredentialProviderCreatePasswordController.read.BackEventCompat(), restartComposer, 0
        )
        restartComposer.startReplaceableGroup(-1323940314)
        val barKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
        val barLocalMap = restartComposer.currentCompositionLocalMap
        val barNodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val barContent = getPopEnterAnim.RemoteActionCompatParcelizer(barModifier)
        if (restartComposer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(barNodeFactory)
        } else {
            restartComposer.useNode()
        }
        val barUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            barUpdater, barMeasurePolicy,
            performOptionsItemSelected.IconCompatParcelizer_4.read()
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            barUpdater, barLocalMap,
            performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        val barSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        if (barUpdater.inserting || barUpdater.rememberedValue() != barKeyHash) {
            barUpdater.updateRememberedValue(barKeyHash)
            barUpdater.apply(barKeyHash, barSetKeyHash)
        }
        barContent.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer)
            ),
            restartComposer, 0
        )
        restartComposer.startReplaceableGroup(2058660585)
        val barColumnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
        // Group for the inner container that stacks track and fill; check.write builds its measure
        // policy from an alignment value and false.
        restartComposer.startReplaceableGroup(733328855)
        val trackModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
        val trackMeasurePolicy = check.write(
            CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(),
            false, restartComposer, 0
        )
        restartComposer.startReplaceableGroup(-1323940314)
        // Same node setup as the columns, now for the inner container.
        val trackKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
        val trackLocalMap = restartComposer.currentCompositionLocalMap
        val trackNodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val trackContent = getPopEnterAnim.RemoteActionCompatParcelizer(trackModifier)
        if (restartComposer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(trackNodeFactory)
        } else {
            restartComposer.useNode()
        }
        val trackUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            trackUpdater, trackMeasurePolicy,
            performOptionsItemSelected.IconCompatParcelizer_4.read()
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            trackUpdater, trackLocalMap,
            performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        val trackSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        if (trackUpdater.inserting || trackUpdater.rememberedValue() != trackKeyHash) {
            trackUpdater.updateRememberedValue(trackKeyHash)
            trackUpdater.apply(trackKeyHash, trackSetKeyHash)
        }
        trackContent.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer)
            ),
            restartComposer, 0
        )
        restartComposer.startReplaceableGroup(2058660585)
        val trackBoxScope = plus.RemoteActionCompatParcelizer as SnapshotContextElementDefaultImpls
        // Track layer: width share 1.0f, a 24.0f height value and the color from
        // resolveProgressColor(fraction) passed through ColorTransform.dispatch with 0.5f;
        // dispatch returns Any?, so the Long cast would throw if it returned another type.
        check.IconCompatParcelizer(
            removeScope.ActivityViewModelLazyKt(
                accessmergedWriteObserver.ActivityViewModelLazyKt(
                    accessmergedWriteObserver.read(
                        create.IconCompatParcelizer(
                            r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                            getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2
                        ), 1.0f
                    ),
                    getTransactionExecutor.ActivityViewModelLazyKt(24.0f)
                ),
                ColorTransform.dispatch(
                    arrayOf<Any?>(resolveProgressColor(fraction), 0.5f),
                    -2048651590, 2048651592, System.currentTimeMillis().toInt()
                ) as Long,
                getValue.ActivityViewModelLazyKt(20) as toIpcFriendlyResultReceiver
            ), restartComposer, 0
        )
        // Fill layer: built like the track but with fraction instead of 1.0f and the untransformed
        // color; fraction 0.25 passes 0.25 where the track passes 1.0. It is emitted after the
        // track, so it lies above it.
        check.IconCompatParcelizer(
            removeScope.ActivityViewModelLazyKt(
                accessmergedWriteObserver.ActivityViewModelLazyKt(
                    accessmergedWriteObserver.read(
                        create.IconCompatParcelizer(
                            r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                            getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2
                        ),
                        fraction
                    ),
                    getTransactionExecutor.ActivityViewModelLazyKt(24.0f)
                ),
                resolveProgressColor(fraction),
                getValue.ActivityViewModelLazyKt(20) as toIpcFriendlyResultReceiver
            ), restartComposer, 0
        )
        // Closes the inner container (children group, node, two groups), then the bar column
        // (children group, node, two groups); any other order breaks the composer's group nesting.
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        // This group wraps the optional used label so the slot layout stays consistent whether or
        // not the branch below runs.
        restartComposer.startReplaceableGroup(-1436713462)
        // Exact comparison: only a usedAmount of exactly 0.0 hides the lower label; any other
        // value, negative or tiny, shows it.
        if (usedAmount != 0.0) {
            // Label below the bar: upward arrow, used amount and its title.
            val usedLabel: (fold, Composer, Int) -> Unit = { scope, usedComposer, usedChanged ->
                var usedDirty = usedChanged
                if ((usedDirty and 0xe) == 0) {
                    // Same slot rule as the available label: 4 when the scope changed, 2 when not.
                    usedDirty = usedDirty or if (usedComposer.changed(scope)) 4 else 2
                }
                if ((usedDirty and 0x5b) == 18 && usedComposer.skipping) {
                    // Unlike the available label, skipping here falls through to the end of the
                    // lambda instead of returning early.
                    usedComposer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val traceName = arrayOfNulls<Any>(1)
                        // The used label has its own decoder, which takes an encoded char array
                        // and an offset instead of keys and seeds.
                        decodeUsedLabelString(charArrayOf(), 1, traceName)
                        traceEventStart(-841180802, usedDirty, -1, (traceName[0] as String).intern())
                    }
                    // Uses a fixed 0.5f share instead of fraction, so the lower label's modifier
                    // does not change with the fill.
                    val usedModifier = create.IconCompatParcelizer(
                        fractionModifier(
                            r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                            scope.RemoteActionCompatParcelizer(), 0.5f
                        ), 0.0f, 0.0f, 0.0f,
                        getTransactionExecutor.ActivityViewModelLazyKt(5.0f), 7
                    )
                    val horizontalAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
                    usedComposer.startReplaceableGroup(-483455358)
                    val usedMeasurePolicy = SnapshotContextElementImpl.write(
                        SnapshotApplyConflictException.read.viewModelsdefault(),
                        horizontalAlignment, usedComposer, 48
                    )
                    usedComposer.startReplaceableGroup(-1323940314)
                    val usedKeyHash = pageScroll.ActivityViewModelLazyKt(usedComposer)
                    val usedLocalMap = usedComposer.currentCompositionLocalMap
                    val usedNodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
                    val usedContent = getPopEnterAnim.RemoteActionCompatParcelizer(usedModifier)
                    if (usedComposer.applier !is Applier<*>) {
                        pageScroll.RemoteActionCompatParcelizer()
                    }
                    usedComposer.startReusableNode()
                    if (usedComposer.inserting) {
                        usedComposer.createNode(usedNodeFactory)
                    } else {
                        usedComposer.useNode()
                    }
                    val usedUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(usedComposer)
                    r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                        usedUpdater, usedMeasurePolicy,
                        performOptionsItemSelected.IconCompatParcelizer_4.read()
                    )
                    r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                        usedUpdater,
                        usedLocalMap,
                        performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
                    )
                    val usedSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
                    if (usedUpdater.inserting || usedUpdater.rememberedValue() != usedKeyHash) {
                        usedUpdater.updateRememberedValue(usedKeyHash)
                        usedUpdater.apply(usedKeyHash, usedSetKeyHash)
                    }
                    usedContent.invoke(
                        cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                            cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(usedComposer)
                        ),
                        usedComposer, 0
                    )
                    usedComposer.startReplaceableGroup(2058660585)
                    val usedColumnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
                    // Here the arrow comes first, then the amount, then the title, the reverse of
                    // the available label's order.
                    ComponentActivityExtraData.RemoteActionCompatParcelizer(
                        hasObservers.IconCompatParcelizer(
                            ro.fenbeto.pay.R.drawable.ic_arrow_green_top,
                            usedComposer, 0
                        ), null, null,
                        progressColor(fraction),
                        usedComposer, 56, 4
                    )
                    val amountModifier = create.RemoteActionCompatParcelizer(
                        removeScope.ActivityViewModelLazyKt(
                            r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                            progressColor(fraction),
                            getValue.ActivityViewModelLazyKt(20) as toIpcFriendlyResultReceiver
                        ),
                        getTransactionExecutor.ActivityViewModelLazyKt(2.0f)
                    )
                    // Same text layout as the available amount: formatted value, decoded
                    // separator, currency.
                    val formattedAmount = AmountFormatter.format(usedAmount)
                    val amountText = StringBuilder().append(formattedAmount)
                    val separator = arrayOfNulls<Any>(1)
                    decodeUsedLabelString(charArrayOf(), 1, separator)
                    getBridge.IconCompatParcelizer(
                        amountText.append((separator[0] as String).intern()).append(currency)
                            .toString(), amountModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null,
                        AppTypography.amountTextStyle(),
                        usedComposer, 0, 0, 65532
                    )
                    val usedTitle = observeForever.ActivityViewModelLazyKt(
                        ro.fenbeto.pay.R.string.overdraft_credit_line_used_amount,
                        usedComposer, 0
                    )
                    // Style derivation identical to the available title's.
                    val titleStyle = ViewModelProviderNewInstanceFactoryCompanion.ActivityViewModelLazyKt(
                        AppTypography.labelTextStyle(),
                        0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        null, 0, 0, onValidateSchema.write(10), null, null, null, 0, 0, null,
                        16646143
                    )
                    getBridge.IconCompatParcelizer(
                        usedTitle, null, 0L, 0L, null, null, null, 0L, null,
                        doesTransientStatePreventRecycling.write(doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()),
                        0L, 0, false, 0, 0, null, titleStyle, usedComposer, 0, 0, 65022
                    )
                    // Same reverse close order as the available label: children group, node, two
                    // groups.
                    usedComposer.endReplaceableGroup()
                    usedComposer.endNode()
                    usedComposer.endReplaceableGroup()
                    usedComposer.endReplaceableGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Same host as the available label, registered under key -841180802 to match this
            // lambda's trace key.
            minusKey.IconCompatParcelizer(
                create.IconCompatParcelizer(
                    accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA),
                    getTransactionExecutor.ActivityViewModelLazyKt(40.0f), 0.0f, 2
                ), null, false,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                    restartComposer,
                    -841180802, usedLabel
                ) as (fold, Composer, Int) -> Unit, restartComposer, 3078, 6
            )
        }
        // Closes the conditional group, then the outer column's children group, node and two
        // groups.
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // endRestartGroup gives null when nothing read here can trigger recomposition; otherwise the
    // lambda runs this function again with the same four values and changed with bit 0 set, passed
    // through CredentialProviderPlayServicesImplExternalSyntheticLambda1.read.
    restartComposer.endRestartGroup()?.updateScope { updatedComposer: Composer, _: Int ->
        OverdraftCreditLineProgress(
            currency, availableAmount, totalAmount, usedAmount, updatedComposer,
            CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
        )
    }
}

/**
 * Unpacks the array built by fractionModifier or fractionModifierInternal; indices 1 and 2 accept
 * any Number, so a Double also works, but a wrong type at index 0 throws ClassCastException.
 * FractionModifierFactory takes fraction first and maxWidth second, the reverse of the array
 * order.
 */
private fun buildFractionModifier(args: Array<Any?>): Any? {
    val modifier = args[0] as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
    val maxWidth = (args[1] as Number).toFloat()
    val fraction = (args[2] as Number).toFloat()
    val factory = FractionModifierFactory(fraction, maxWidth)
    return getPopDirection.RemoteActionCompatParcelizer(modifier, factory)
}

/**
 * Three bands: 1.0 and above gives the full color, below 0.01 the empty color, anything between
 * the partial color; 0.005 gives empty, 0.4 partial, 1.0 full. The negated test also sends NaN to
 * the empty color, since every comparison with NaN is false.
 */
private fun resolveProgressColor(fraction: Float): Long {
    if (fraction >= 1.0f) {
        return AppColors.fullProgressColor()
    }
    if (!(fraction >= 0.01f)) {
        return AppColors.emptyProgressColor()
    }
    return AppColors.partialProgressColor()
}

// Decodes an obfuscated string into out[0].
private fun decodeString(key: Int, mask: Byte, offset: Int, shift: Short, seed: Int, out: Array<Any?>) {
    // The DecoderState carries the running index, current and previous characters and count across
    // the reflected calls and the loop below.
    val state = DecoderState()
    val builder = StringBuilder()
    val lengthKeyValue = lengthKey
    var length = try {
        // Each reflected helper is looked up once per key and stored in
        // DecoderRuntime.methodCache; later calls reuse the Method without another getMethod.
        var method = DecoderRuntime.methodCache.get(-2013912985)
        if (method == null) {
            val type = DecoderRuntime.loadClass('\u3a43', 1518, 41) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeMethodName(0, 0, methodNameBytes!!.size.toByte(), name)
            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            DecoderRuntime.methodCache.put(-2013912985, method)
        }
        (method as Method).invoke(null, seed, lengthKeyValue) as Int
    } catch (e: Throwable) {
        // Method.invoke wraps an exception thrown by the helper in InvocationTargetException;
        // rethrowing the cause surfaces the helper's own exception, falling back to the wrapper
        // when there is no cause.
        throw e.cause ?: e
    }
    // A length of -1 from the helper means the length is stored in the tables and is read below.
    val fromTable = length == -1
    if (fromTable) {
        var table = byteTable
        if (table != null) {
            val size = table.size
            val decodedTable = ByteArray(size)
            var i = 0
            // Each entry of byteTable is passed through another reflected helper into a fresh
            // array; byteTable itself is not modified.
            while (i < size) {
                val raw = table[i]
                val decodedByte = try {
                    var method = DecoderRuntime.methodCache.get(26780931)
                    if (method == null) {
                        val type = DecoderRuntime.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 3, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        DecoderRuntime.methodCache.put(26780931, method)
                    }
                    (method as Method).invoke(null, raw.toInt()) as Byte
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodedTable[i] = decodedByte
                i++
            }
            table = decodedTable
        }
        if (table != null) {
            val sourceTable = byteTable
            val offsetKeyValue = offsetKey
            val tableIndex = try {
                var method = DecoderRuntime.methodCache.get(-2013912985)
                if (method == null) {
                    val type = DecoderRuntime.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, methodNameBytes!!.size.toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    DecoderRuntime.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, offset, offsetKeyValue) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Length is the byteTable entry at the helper-computed index, xored with the shared
            // constant and narrowed to a byte, plus the transformed lengthKey, narrowed again, so
            // it lands in -128..127 and a non-positive result yields no characters.
            length = ((sourceTable!![tableIndex].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
        } else {
            // Short-table variant: the index is the transformed offsetKey plus offset, and the sum
            // is narrowed to a short, so the length lands in -32768..32767.
            length = ((shortTable!![(offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                    xor 0x264559edf55e2f5eL).toInt().toShort()
                    + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
        }
    }
    if (length > 0) {
        // The start index is offset + length - 2 plus the transformed offsetKey, plus 1 when the
        // length came from the tables; offset 10 with length 5 gives end 13. The loop then walks
        // downward from there.
        val end = offset + length - 2
        val start = (offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + end
        state.tableIndex = (if (fromTable) 1 else 0) + start
        val builderKeyValue = builderKey
        val result = try {
            var method = DecoderRuntime.methodCache.get(-225920088)
            if (method == null) {
                val type = DecoderRuntime.loadClass('\u0000', 2057, 20) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(0, 0, 0, name)
                method = type.getMethod(
                    name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Any::class.java
                )
                DecoderRuntime.methodCache.put(-225920088, method)
            }
            (method as Method).invoke(null, state, key, builderKeyValue, builder)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        (result as StringBuilder).append(state.current)
        // The helper sets state.current to the first character; it is appended to the returned
        // builder and becomes previous for the next step.
        state.previous = state.current
        val table = byteTable
        val decodedTable: ByteArray?
        if (table != null) {
            val size = table.size
            decodedTable = ByteArray(size)
            for (i in 0 until size) {
                decodedTable[i] = (table[i].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
            }
        } else {
            decodedTable = table
        }
        // useBytes is true whenever byteTable is non-null; the loop then reads byteTable directly
        // and applies the xor to each entry itself.
        val useBytes = decodedTable != null
        state.count = 1
        // Produces length - 1 further characters. Each is the table entry xored with the shared
        // constant, plus shift, narrowed, xored with mask, plus the previous character's code, so
        // every character depends on all earlier ones and one wrong entry shifts the rest.
        while (state.count < length) {
            if (useBytes) {
                // The post-decrement reads the current index and then moves one step toward lower
                // indices.
                state.current = ((((byteTable!![state.tableIndex--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        + shift).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
            } else {
                state.current = ((((shortTable!![state.tableIndex--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                        + shift).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
            }
            builder.append(state.current)
            state.previous = state.current
            state.count++
        }
    }
    // The result goes back through out[0], which callers create with one element and read right
    // after the call.
    out[0] = builder.toString()
}

/**
 * Builds the same modifier as fractionModifier through the same dispatch arguments; it is private
 * to this file.
 */
private fun fractionModifierInternal(
    modifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
    maxWidth: Float,
    fraction: Float
): r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA {
    return dispatch(
        arrayOf(modifier, maxWidth, fraction), 779494825,
        -779494825, System.currentTimeMillis().toInt()
    ) as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
}

// Builds the name of a reflectively called decoder method into out[0].
private fun decodeMethodName(count: Byte, start: Int, base: Byte, out: Array<Any?>) {
    // The name is built byte by byte from a running value: the first byte is 110 - 2 * base, and
    // each later byte subtracts the next entry of source. Length is count * 3 + 1, and every call
    // here passes count 0, so one byte is written and the function returns before source is read.
    val source = methodNameBytes
    var value = 110 - base * 2
    var index = 3 - start * 4
    val length = count * 3 + 1
    val result = ByteArray(length)
    val last = length - 1
    var position = 0
    // Without a source array the running index is folded into the starting value.
    if (source == null) {
        value += -index
    }
    while (true) {
        index++
        result[position] = value.toByte()
        if (position == last) {
            // The String(byte[], hibyte) constructor turns each byte into one char whose low 8
            // bits are the byte's unsigned value and whose high byte is the given 0.
            out[0] = java.lang.String(result, 0).toString()
            return
        }
        val step = source!![index]
        position++
        value += -step
    }
}

// Decodes an obfuscated string of the available-amount label into out[0].
private fun decodeAvailableLabelString(key: Int, mask: Byte, offset: Int, shift: Short, seed: Int, out: Array<Any?>) {
    // Same algorithm as decodeString, but every table and key comes from the availableLabel fields
    // and method names from decodeAvailableLabelMethodName; the cache keys are shared with
    // decodeString, so whichever decoder first looks up a helper stores the Method both then use.
    val state = DecoderState()
    val builder = StringBuilder()
    val lengthKeyValue = availableLabelLengthKey
    var length = try {
        var method = DecoderRuntime.methodCache.get(-2013912985)
        if (method == null) {
            val type = DecoderRuntime.loadClass('\u3a43', 1518, 41) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeAvailableLabelMethodName(0, 0, availableLabelMethodNameBytes!!.size.toByte(), name)
            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            DecoderRuntime.methodCache.put(-2013912985, method)
        }
        (method as Method).invoke(null, seed, lengthKeyValue) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    val fromTable = length == -1
    if (fromTable) {
        var table = availableLabelByteTable
        if (table != null) {
            val size = table.size
            val decodedTable = ByteArray(size)
            var i = 0
            while (i < size) {
                val raw = table[i]
                val decodedByte = try {
                    var method = DecoderRuntime.methodCache.get(26780931)
                    if (method == null) {
                        val type = DecoderRuntime.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeAvailableLabelMethodName(0, 0, 3, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        DecoderRuntime.methodCache.put(26780931, method)
                    }
                    (method as Method).invoke(null, raw.toInt()) as Byte
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodedTable[i] = decodedByte
                i++
            }
            table = decodedTable
        }
        if (table != null) {
            val sourceTable = availableLabelByteTable
            val offsetKeyValue = availableLabelOffsetKey
            val tableIndex = try {
                var method = DecoderRuntime.methodCache.get(-2013912985)
                if (method == null) {
                    val type = DecoderRuntime.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeAvailableLabelMethodName(0, 0, availableLabelMethodNameBytes!!.size.toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    DecoderRuntime.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, offset, offsetKeyValue) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Same length rule as decodeString: table byte xored, narrowed, plus the transformed
            // availableLabelLengthKey, narrowed to -128..127.
            length = ((sourceTable!![tableIndex].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    + (availableLabelLengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
        } else {
            length = ((availableLabelShortTable!![(availableLabelOffsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + offset]
                    .toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                    + (availableLabelLengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
        }
    }
    if (length > 0) {
        val end = offset + length - 2
        val start = (availableLabelOffsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + end
        state.tableIndex = (if (fromTable) 1 else 0) + start
        val builderKeyValue = availableLabelBuilderKey
        val result = try {
            var method = DecoderRuntime.methodCache.get(-225920088)
            if (method == null) {
                val type = DecoderRuntime.loadClass('\u0000', 2057, 20) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeAvailableLabelMethodName(0, 0, 0, name)
                method = type.getMethod(
                    name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Any::class.java
                )
                DecoderRuntime.methodCache.put(-225920088, method)
            }
            (method as Method).invoke(null, state, key, builderKeyValue, builder)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        (result as StringBuilder).append(state.current)
        state.previous = state.current
        val table = availableLabelByteTable
        val decodedTable: ByteArray?
        if (table != null) {
            val size = table.size
            decodedTable = ByteArray(size)
            var i = 0
            while (i < size) {
                decodedTable[i] = (table[i].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                i++
            }
        } else {
            decodedTable = table
        }
        val useBytes = decodedTable != null
        state.count = 1
        // Same per-character rule as decodeString, reading availableLabelByteTable or
        // availableLabelShortTable from the start index downward.
        while (state.count < length) {
            if (useBytes) {
                state.current = ((((availableLabelByteTable!![state.tableIndex--].toLong() xor 0x264559edf55e2f5eL)
                        .toInt().toByte() + shift).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
            } else {
                state.current = ((((availableLabelShortTable!![state.tableIndex--].toLong() xor 0x264559edf55e2f5eL)
                        .toInt().toShort() + shift).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
            }
            builder.append(state.current)
            state.previous = state.current
            state.count++
        }
    }
    out[0] = builder.toString()
}

// Builds the name of a reflectively called decoder method into out[0].
private fun decodeAvailableLabelMethodName(start: Int, offset: Int, base: Byte, out: Array<Any?>) {
    // Differs from decodeMethodName in direction: each later byte adds the next source entry
    // instead of subtracting it. Length is 1 - 2 * start, and every call here passes start 0, so
    // one byte is written and source is not read.
    var value = 110 - base * 2
    val length = 1 - start * 2
    var index = 4 - offset * 2
    val source = availableLabelMethodNameBytes
    val result = ByteArray(length)
    var position = 0
    // Without a source, the starting value becomes index + length and the index moves one step.
    if (source == null) {
        value = index + length
        index++
    }
    while (true) {
        val next = position + 1
        result[position] = value.toByte()
        if (next == length) {
            out[0] = java.lang.String(result, 0).toString()
            return
        }
        val step = source!![index]
        position = next
        value += step
        index++
    }
}

// Decodes an obfuscated string of the used-amount label into out[0].
private fun decodeUsedLabelString(encoded: CharArray, offset: Int, out: Array<Any?>) {
    // KeyedDecoderState.prepare builds the working char array from the transformed key, the
    // encoded input and offset; the first four chars act as a repeating key for the rest.
    val state = KeyedDecoderState()
    val chars = KeyedDecoderState.prepare(usedLabelKey xor 0xc2633718d77256e4UL.toLong(), encoded, offset)
    state.position = 4
    // Nothing in this loop changes state.position directly, so the loop ends only if the second
    // reflected call below advances it.
    while (state.position < chars.size) {
        state.index = state.position - 4
        val target = state.position
        // Each character from position 4 on is xored with one of the first four, chosen by
        // position % 4; position 9 uses chars[1] and passes index 5.
        val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
        val index = state.index.toLong()
        val key = usedLabelKey
        val decoded = try {
            // Keys -1783642377 and -551961777 differ from those of the other two decoders, though
            // all three use the same cache.
            var method = DecoderRuntime.methodCache.get(-1783642377)
            if (method == null) {
                method = (DecoderRuntime.loadClass('\u0000', 109, 14) as Class<*>)
                    .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                DecoderRuntime.methodCache.put(-1783642377, method)
            }
            (method as Method).invoke(null, mixed, index, key) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The decoded char overwrites the input in place; the xor reads only positions 0 to 3,
        // which are never written, so the key characters stay intact.
        chars[target] = decoded
        try {
            var method = DecoderRuntime.methodCache.get(-551961777)
            if (method == null) {
                method = (DecoderRuntime.loadClass('\u0000', 109, 14) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                DecoderRuntime.methodCache.put(-551961777, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // The four key characters are dropped; the result is every character from index 4 to the end.
    out[0] = String(chars, 4, chars.size - 4)
}
