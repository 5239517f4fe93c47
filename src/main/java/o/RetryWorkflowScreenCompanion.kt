/*
 * Draws a row with a labelled source card, a tappable swap icon and a labelled destination card,
 * driving the Compose runtime's group and node calls directly. RetryWorkflowScreen packs a change
 * state for each parameter into the dirty bit field and skips its body when every slot reports
 * unchanged and the composer is skipping. Otherwise it resolves the icon default, emits the Row,
 * Column and Box nodes in strict start/end order, and registers itself for restart. Tapping the
 * source card calls onRetry, the icon calls onBack and the destination card calls onCheckStatus.
 * decodeString builds the trace label through reflected methods cached by integer id and keyed by
 * changedFlags.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import o.CredentialProviderCreatePasswordController
import o.CredentialProviderPlayServicesImplExternalSyntheticLambda1
import o.SnapshotApplyConflictException
import o.SnapshotContextElementDefaultImpls
import o.SnapshotContextElementImpl
import o.SnapshotContextElementKt
import o._ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule
import o._ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule
import o._ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule
import o.accessgetCurrentGlobalSnapshotp
import o.accessgetEmptyLambdap
import o.accessgetGlobalWriteObserversp
import o.accessmergedWriteObserver
import o.advanceruntime_release
import o.cancellationReviewerWithCallbackcredentials_play_services_auth_release
import o.cancellationReviewercredentials_play_services_auth_release
import o.check
import o.create
import o.doStopCurrentWork
import o.getBridge
import o.getPopEnterAnim
import o.getTransactionExecutor
import o.hasObservers
import o.observeForever
import o.pageScroll
import o.performOptionsItemSelected
import o.plus
import o.r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ
import o.r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
import o.restoreThreadContext
import o.takeNestedSnapshot
import o.withMutableSnapshot
import o.withoutReadObservation

/**
 * Holds the composable as a static method, together with the shared counters and decode state that
 * it and decodeString read and update.
 */
object RetryWorkflowScreenCompanion {

    /**
     * Parameters are used by position: viewModel feeds the source CardView and snackbarManager the
     * destination CardView. changed carries change bits already known to the caller, and default
     * has one bit per defaultable parameter: 0x1 viewModel, 0x2 snackbarManager, 0x4 onRetry, 0x8
     * onCheckStatus, 0x10 iconResId, 0x20 onBack.
     */
    @kotlin.jvm.JvmStatic
    fun RetryWorkflowScreen(
        viewModel: CardInfo,
        snackbarManager: CardInfo,
        onRetry: Function0<Unit>, onCheckStatus: Function0<Unit>,
        iconResId: Int, onBack: Function0<Unit>, composer: Composer,
        changed: Int, default: Int
    ) {
        // dirty starts from changed and gains a three-bit slot per parameter: viewModel 0xE,
        // snackbarManager 0x70, onRetry 0x380, onCheckStatus 0x1C00, iconResId 0xE000, onBack
        // 0x70000. In each slot the lowest bit marks the parameter as unchanged and the middle bit
        // marks it as changed.
        var dirty = changed
        var composer2 = composer
        // iconResId2 is the value actually drawn. It may be replaced by the default drawable
        // below, and it is the value the restart lambda captures.
        var iconResId2: Int = iconResId
        // This key must pair with endRestartGroup at the end. Everything between the two calls is
        // replayed when this scope is invalidated.
        composer2 = composer2.startRestartGroup(-1565413748)
        // A defaulted viewModel writes 0x6 into its slot without asking the composer. Otherwise
        // the composer is asked only when the caller left the slot at zero: a different value
        // gives 0x4 and an equal one gives 0x2.
        if (default and 0x00000001 != 0) dirty = dirty or 0x00000006 else if (changed and 0x0000000E == 0) dirty =
            dirty or if (composer2.changed(viewModel)) 0x00000004 else 0x00000002
        // For a defaulted snackbarManager the bits written depend on the parity of tick + 69: odd
        // gives 0xF and even gives 0x30. slot takes that sum modulo 128.
        if (default and 0x00000002 != 0) {
            val counter = tick + 69
            slot = counter % 128
            dirty = dirty or if (counter % 2 != 0) 0x0000000F else 0x00000030
        } else if (changed and 0x00000070 == 0) {
            val bits: Int
            if (composer2.changed(snackbarManager)) {
                val counter = slot + 17
                tick = counter % 128
                bits = 0x00000020
            } else {
                bits = 0x00000010
            }
            dirty = dirty or bits
        }
        // Function parameters go through changedInstance, which compares by identity. A lambda
        // that is recreated on every composition therefore reads as changed (0x100 here) unless
        // the caller already set the slot.
        if (default and 0x00000004 != 0) dirty = dirty or 0x00000180 else if (changed and 0x00000380 == 0) dirty =
            dirty or if (composer2.changedInstance(onRetry)) 0x00000100 else 0x00000080
        if (default and 0x00000008 != 0) dirty = dirty or 0x00000C00 else if (changed and 0x00001C00 == 0) dirty =
            dirty or if (composer2.changedInstance(onCheckStatus)) 0x00000800 else 0x00000400
        // iconResId is checked whenever its caller slot is empty, even if it is defaulted. It gets
        // 0x2000 (unchanged) when the chosen default test passes or the composer sees no change,
        // and 0x4000 otherwise. The parity of slot + 105 picks the test: even tests default
        // against 0x6F, odd tests 0x10.
        if (changed and 0x0000E000 == 0) {
            val counter = slot + 105
            tick = counter % 128
            dirty = dirty or if ((if (counter % 2 == 0) default and 0x0000006F != 0 else default and 0x00000010 != 0)
                || !composer2.changed(iconResId2)) 0x00002000 else 0x00004000
        }
        // A defaulted onBack writes 0x30000. Otherwise a new instance gives 0x20000 and the same
        // instance gives 0x10000.
        if (default and 0x00000020 != 0) {
            val counter = tick + 11
            slot = counter % 128
            dirty = dirty or 0x00030000
        } else if (changed and 0x00070000 == 0) dirty =
            dirty or if (composer2.changedInstance(onBack)) 0x00020000 else 0x00010000
        var skip = false
        // The mask keeps bit 0 plus the lowest and highest bit of each slot. A match needs every
        // slot's lowest bit set, its highest bit clear and bit 0 clear. Example: all six unchanged
        // gives 0x2|0x10|0x80|0x400|0x2000|0x10000 = 0x12492, a match. A changed viewModel (0x4 in
        // place of 0x2) breaks the match and forces the body to run.
        if (dirty and 0x0005B6DB == 0x00012492) {
            val counter = slot + 93
            tick = counter % 128
            if (counter % 2 == 0) {
                val skipping = composer2.skipping
                // Always throws a NullPointerException.
                val length = (null as Array<Any?>?)!!.size
                skip = skipping
            } else {
                skip = composer2.skipping
            }
        }
        // Defaults are resolved between startDefaults and endDefaults, so the composer can record
        // whether the default expressions must be evaluated again.
        if (!skip) {
            composer2.startDefaults()
            // Bit 0 of changed is set by the restart lambda. If the composer still trusts its
            // defaults, the defaults group is skipped and iconResId2 keeps the value passed in,
            // which on a restart is the icon already resolved. The icon's dirty slot is still
            // cleared when it is defaulted.
            if (changed and 0x00000001 != 0 && !composer2.defaultsInvalid) {
                composer2.skipToGroupEnd()
                if (default and 0x00000010 != 0) dirty = dirty and 0x0000E000.inv()
            } else if (default and 0x00000010 != 0) {
                val counter = tick + 55
                slot = counter % 128
                iconResId2 = ro.fenbeto.pay.R.drawable.ic_transfer_right
                dirty = dirty and 0x0000E000.inv()
            }
            composer2.endDefaults()
            // The trace label comes from decodeString through a one-element out array and is
            // interned. The trace uses the same key as the restart group.
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 0, traceName)
                traceEventStart(
                    -1565413748,
                    dirty,
                    -1,
                    (traceName[0] as String).intern()
                )
            }

            // Row holding the source card, the swap icon and the destination card.
            val fillModifier = accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
            val verticalPadding = getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
            // The row modifier is built from the base modifier plus the 20-unit value and the
            // 10-unit value taken above, in that order.
            val rowModifier = create.RemoteActionCompatParcelizer(fillModifier,
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f), verticalPadding)
            val rowAlignment = CredentialProviderCreatePasswordController.read.read()
            val rowArrangement = SnapshotApplyConflictException.read.write()
            // Each layout node below follows one pattern: a replaceable group, a measure policy,
            // the composite key hash and the local map, then a reusable node written through an
            // updater. Every group and node opened here must be closed in exact reverse order
            // further down.
            composer2.startReplaceableGroup(693286680)
            val rowPolicy = accessgetGlobalWriteObserversp.read(rowArrangement, rowAlignment, composer2, 54)
            composer2.startReplaceableGroup(-1323940314)
            // rowHash identifies this position in the composition and is stored on the node below.
            val rowHash = pageScroll.ActivityViewModelLazyKt(composer2)
            val rowLocalMap = composer2.currentCompositionLocalMap
            val rowFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val rowContent = getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
            // pageScroll.RemoteActionCompatParcelizer runs before any node is emitted when the
            // composer's applier is not an Applier.
            if (composer2.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer2.startReusableNode()
            // Inserting means this position is being composed for the first time, so a new node
            // comes from the factory. Otherwise the existing node is reused in place.
            if (composer2.inserting) {
                composer2.createNode(rowFactory)
            } else {
                composer2.useNode()
            }
            val rowUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer2)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(rowUpdater, rowPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(rowUpdater, rowLocalMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val rowSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // The key hash is written and applied only on insert or when the remembered hash
            // differs, so an unchanged node does not run the setter again.
            if (!rowUpdater.inserting) {
                val counter = slot + 29
                tick = counter % 128
                if (rowUpdater.rememberedValue() != rowHash) {
                    rowUpdater.updateRememberedValue(rowHash)
                    rowUpdater.apply(rowHash, rowSetHash)
                }
            } else {
                rowUpdater.updateRememberedValue(rowHash)
                rowUpdater.apply(rowHash, rowSetHash)
            }
            // The content lambda receives the updater wrapped by the helper and the composer. The
            // children are then emitted inside the scope group opened next.
            rowContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer2)), composer2, 0)
            composer2.startReplaceableGroup(2058660585)
            val rowScope: accessgetEmptyLambdap = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer

            // Source card column.
            val sourceAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
            composer2.startReplaceableGroup(-483455358)
            val sourceColumnModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
            val sourceColumnPolicy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(),
                sourceAlignment, composer2, 48)
            composer2.startReplaceableGroup(-1323940314)
            val sourceColumnHash = pageScroll.ActivityViewModelLazyKt(composer2)
            val sourceColumnLocalMap = composer2.currentCompositionLocalMap
            val sourceColumnFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val sourceColumnContent = getPopEnterAnim.RemoteActionCompatParcelizer(sourceColumnModifier)
            if (composer2.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(sourceColumnFactory)
            } else {
                composer2.useNode()
            }
            val sourceColumnUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer2)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(sourceColumnUpdater, sourceColumnPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(sourceColumnUpdater, sourceColumnLocalMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val sourceColumnSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (sourceColumnUpdater.inserting || sourceColumnUpdater.rememberedValue() != sourceColumnHash) {
                sourceColumnUpdater.updateRememberedValue(sourceColumnHash)
                sourceColumnUpdater.apply(sourceColumnHash, sourceColumnSetHash)
            }
            sourceColumnContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer2)), composer2, 0)
            composer2.startReplaceableGroup(2058660585)
            val sourceColumnScope: SnapshotContextElementKt = restoreThreadContext.IconCompatParcelizer
            // The label padding passes zeros for the first three values and 10 units as the
            // fourth.
            val sourceLabelModifier = create.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                0.0f, 0.0f, 0.0f, getTransactionExecutor.ActivityViewModelLazyKt(10.0f), 7)
            // The text comes from the source-card string resource, resolved through the composer.
            val sourceLabel = observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.transfer_between_cards_source_card,
                composer2, 0)
            val sourceLabelStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.IconCompatParcelizer()
            val sourceLabelColors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt, composer2, doStopCurrentWork.IconCompatParcelizer)
            // The text colour is produced from the colours object and its identity hash by a
            // helper, then cast to Long. The remaining text arguments are passed as zeros, nulls
            // and false alongside the label style.
            getBridge.IconCompatParcelizer(sourceLabel, sourceLabelModifier,
                (_ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(arrayOf<Any?>(sourceLabelColors),
                    -262854451, 262854453, System.identityHashCode(sourceLabelColors)) as Long), 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, sourceLabelStyle, composer2, 48, 0, 65528)
            val sourceBoxBase = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
            composer2.startReplaceableGroup(203806890)
            // The interaction source lives in its own keyed group. Composer.Empty means nothing
            // has been stored yet, so one is created once and the same instance is reused on every
            // recomposition.
            var sourceInteraction = composer2.rememberedValue()
            if (sourceInteraction === Composer.Empty) {
                sourceInteraction = withoutReadObservation.IconCompatParcelizer()
                composer2.updateRememberedValue(sourceInteraction)
            }
            val sourceInteractionSource = sourceInteraction as withMutableSnapshot
            composer2.endReplaceableGroup()
            // The source box is wired to onRetry using the remembered interaction source. The null
            // and false arguments go with the fixed flag word 28.
            val sourceBoxModifier = takeNestedSnapshot.read(sourceBoxBase,
                sourceInteractionSource, null, false, null, onRetry, 28)
            composer2.startReplaceableGroup(733328855)
            // The box measure policy takes the alignment from
            // CredentialProviderCreatePasswordController with false as its flag.
            val sourceBoxPolicy = check.write(CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(),
                false, composer2, 0)
            composer2.startReplaceableGroup(-1323940314)
            val sourceBoxHash = pageScroll.ActivityViewModelLazyKt(composer2)
            val sourceBoxLocalMap = composer2.currentCompositionLocalMap
            val sourceBoxFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val sourceBoxContent = getPopEnterAnim.RemoteActionCompatParcelizer(sourceBoxModifier)
            if (composer2.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(sourceBoxFactory)
            } else {
                composer2.useNode()
            }
            val sourceBoxUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer2)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(sourceBoxUpdater, sourceBoxPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(sourceBoxUpdater, sourceBoxLocalMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val sourceBoxSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (!sourceBoxUpdater.inserting) {
                val counter = tick + 117
                slot = counter % 128
                if (sourceBoxUpdater.rememberedValue() != sourceBoxHash) {
                    sourceBoxUpdater.updateRememberedValue(sourceBoxHash)
                    sourceBoxUpdater.apply(sourceBoxHash, sourceBoxSetHash)
                }
            } else {
                sourceBoxUpdater.updateRememberedValue(sourceBoxHash)
                sourceBoxUpdater.apply(sourceBoxHash, sourceBoxSetHash)
            }
            sourceBoxContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer2)), composer2, 0)
            composer2.startReplaceableGroup(2058660585)
            val sourceBoxScope: SnapshotContextElementDefaultImpls = plus.RemoteActionCompatParcelizer
            // CardView draws viewModel with the shared source content. dirty and 0xe passes
            // viewModel's own slot, so CardView receives that parameter's change state. 0x6000 is
            // a fixed flag for the content argument.
            val sourceCardContent = CardContentSingletons.INSTANCE.sourceContent()
            val sourceCardStable = CardInfo.stable
            CardViewKt.CardView(viewModel, null, null, null, sourceCardContent, composer2, dirty and 0xe or 0x6000, 14)
            // These calls close, in reverse order, the box scope group, the box node, its hash
            // group and its outer group, then the column scope group, the column node, its hash
            // group and its outer group. A missing or extra call here would misalign every group
            // that follows.
            composer2.endReplaceableGroup()
            composer2.endNode()
            composer2.endReplaceableGroup()
            composer2.endReplaceableGroup()
            composer2.endReplaceableGroup()
            composer2.endNode()
            composer2.endReplaceableGroup()
            composer2.endReplaceableGroup()

            // Swap icon between the two cards.
            val swapIconBase = accessmergedWriteObserver.invoke(create.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                0.0f, 0.0f, 0.0f, getTransactionExecutor.ActivityViewModelLazyKt(25.0f), 7),
                getTransactionExecutor.ActivityViewModelLazyKt(32.0f))
            // The swap icon keeps its own remembered interaction source under a distinct key, so
            // its press state is separate from both cards.
            composer2.startReplaceableGroup(855572976)
            var swapInteraction = composer2.rememberedValue()
            if (swapInteraction === Composer.Empty) {
                swapInteraction = withoutReadObservation.IconCompatParcelizer()
                composer2.updateRememberedValue(swapInteraction)
            }
            val swapInteractionSource = swapInteraction as withMutableSnapshot
            composer2.endReplaceableGroup()
            // Tapping the swap icon calls onBack.
            val swapIconModifier = takeNestedSnapshot.read(swapIconBase, swapInteractionSource, null, false, null,
                onBack, 28)
            // The painter is built from iconResId2. (dirty shr 12) and 0xe moves the iconResId
            // slot from 0xE000 down to the first slot position for the callee; for example, an
            // unchanged 0x2000 becomes 0x2.
            advanceruntime_release.write(hasObservers.IconCompatParcelizer(iconResId2, composer2, (dirty shr 12) and 0xe), null,
                swapIconModifier, null, null, 0.0f, null, composer2, 56, 120)

            // Destination card column.
            val destinationAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
            composer2.startReplaceableGroup(-483455358)
            val destinationColumnModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
            val destinationColumnPolicy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(),
                destinationAlignment, composer2, 48)
            composer2.startReplaceableGroup(-1323940314)
            val destinationColumnHash = pageScroll.ActivityViewModelLazyKt(composer2)
            val destinationColumnLocalMap = composer2.currentCompositionLocalMap
            val destinationColumnFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val destinationColumnContent = getPopEnterAnim.RemoteActionCompatParcelizer(destinationColumnModifier)
            if (composer2.applier !is Applier<*>) {
                val counter = tick + 103
                slot = counter % 128
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(destinationColumnFactory)
            } else {
                composer2.useNode()
            }
            val destinationColumnUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer2)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(destinationColumnUpdater, destinationColumnPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(destinationColumnUpdater, destinationColumnLocalMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val destinationColumnSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (destinationColumnUpdater.inserting || destinationColumnUpdater.rememberedValue() != destinationColumnHash) {
                destinationColumnUpdater.updateRememberedValue(destinationColumnHash)
                destinationColumnUpdater.apply(destinationColumnHash, destinationColumnSetHash)
            }
            destinationColumnContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer2)), composer2, 0)
            composer2.startReplaceableGroup(2058660585)
            val destinationColumnScope: SnapshotContextElementKt = restoreThreadContext.IconCompatParcelizer
            val destinationLabelModifier = create.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                0.0f, 0.0f, 0.0f, getTransactionExecutor.ActivityViewModelLazyKt(10.0f), 7)
            val destinationLabel = observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.transfer_between_cards_destination_card,
                composer2, 0)
            val destinationLabelStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.IconCompatParcelizer()
            val destinationLabelColors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt, composer2, doStopCurrentWork.IconCompatParcelizer)
            getBridge.IconCompatParcelizer(destinationLabel, destinationLabelModifier,
                (_ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(arrayOf<Any?>(destinationLabelColors),
                    -262854451, 262854453, System.identityHashCode(destinationLabelColors)) as Long), 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, destinationLabelStyle, composer2, 48, 0, 65528)
            val destinationBoxBase = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
            // The key differs from the source card's remember group, so each card keeps its own
            // interaction source.
            composer2.startReplaceableGroup(203808127)
            var destinationInteraction = composer2.rememberedValue()
            if (destinationInteraction === Composer.Empty) {
                val counter = slot + 39
                tick = counter % 128
                destinationInteraction = withoutReadObservation.IconCompatParcelizer()
                composer2.updateRememberedValue(destinationInteraction)
            }
            val destinationInteractionSource = destinationInteraction as withMutableSnapshot
            composer2.endReplaceableGroup()
            // Tapping the destination box calls onCheckStatus.
            val destinationBoxModifier = takeNestedSnapshot.read(destinationBoxBase,
                destinationInteractionSource, null, false, null, onCheckStatus, 28)
            composer2.startReplaceableGroup(733328855)
            val destinationBoxPolicy = check.write(CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(),
                false, composer2, 0)
            composer2.startReplaceableGroup(-1323940314)
            val destinationBoxHash = pageScroll.ActivityViewModelLazyKt(composer2)
            val destinationBoxLocalMap = composer2.currentCompositionLocalMap
            val destinationBoxFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val destinationBoxContent = getPopEnterAnim.RemoteActionCompatParcelizer(destinationBoxModifier)
            if (composer2.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(destinationBoxFactory)
            } else {
                composer2.useNode()
            }
            val destinationBoxUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer2)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(destinationBoxUpdater, destinationBoxPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(destinationBoxUpdater, destinationBoxLocalMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val destinationBoxSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (destinationBoxUpdater.inserting || destinationBoxUpdater.rememberedValue() != destinationBoxHash) {
                destinationBoxUpdater.updateRememberedValue(destinationBoxHash)
                destinationBoxUpdater.apply(destinationBoxHash, destinationBoxSetHash)
            }
            destinationBoxContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer2)), composer2, 0)
            composer2.startReplaceableGroup(2058660585)
            val destinationBoxScope: SnapshotContextElementDefaultImpls = plus.RemoteActionCompatParcelizer
            val destinationCardContent = CardContentSingletons.INSTANCE.destinationContent()
            val destinationCardStable = CardInfo.stable
            // (dirty shr 3) and 0xe moves snackbarManager's 0x70 slot to the first slot; for
            // example, an unchanged 0x10 becomes 0x2.
            CardViewKt.CardView(snackbarManager, null, null, null, destinationCardContent, composer2,
                (dirty shr 3) and 0xe or 0x6000, 14)
            composer2.endReplaceableGroup()
            composer2.endNode()
            composer2.endReplaceableGroup()
            composer2.endReplaceableGroup()
            composer2.endReplaceableGroup()
            composer2.endNode()
            composer2.endReplaceableGroup()
            composer2.endReplaceableGroup()
            // Once the destination column has closed, these four calls close the row's scope
            // group, node, hash group and the outer group opened at the top.
            composer2.endReplaceableGroup()
            composer2.endNode()
            composer2.endReplaceableGroup()
            composer2.endReplaceableGroup()
            // traceEventEnd pairs with traceEventStart above and runs only while tracing is in
            // progress.
            if (isTraceInProgress()) traceEventEnd()
        } else composer2.skipToGroupEnd()
        // A null return means no restart scope was created. Otherwise the lambda re-invokes this
        // function with the same arguments and the resolved iconResId2. changed gets bit 0 set and
        // is passed through the helper, which the defaults step above checks.
        val endRestartGroup: cancellationReviewercredentials_play_services_auth_release? = composer2.endRestartGroup()
        if (endRestartGroup != null) endRestartGroup.updateScope(
            { composer3, _ ->
                RetryWorkflowScreen(
                    viewModel,
                    snackbarManager,
                    onRetry,
                    onCheckStatus,
                    iconResId2,
                    onBack,
                    composer3,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 0x00000001),
                    default
                )
            })
    }

    /**
     * slot and tick are shared by every call. Each branch adds a constant to one counter and
     * stores the sum modulo 128 in the other, so both stay in 0..127 and the sum's parity chooses
     * between branches.
     */
    private var slot: Int = 0
    private var tick: Int = 1
    /**
     * changedFlags is the key decodeString passes to each reflected call; it is also xored with a
     * fixed constant before prepare.
     */
    private var changedFlags: Long = 155963568494826282L

    private var encoded: CharArray = charArrayOf()

    private var seedValue: Int = -1975575488
    /**
     * decodeCursor and decodeBase form a second counter pair, stepped modulo 128 inside
     * decodeString.
     */
    private var decodeCursor: Int = 0

    private var decodeBase: Int = 1

    private var initFlag: Boolean = true
    private var readyFlag: Boolean = true

    // Decodes an obfuscated string and stores it in decoded[0].
    private fun decodeString(input: CharArray, skipLen: Int, decoded: Array<Any?>) {
        // prepare receives changedFlags xored with a constant, the input and skipLen. It returns a
        // buffer whose first four chars are a prefix, not part of the output.
        val stringInstance = StringInstance()
        val result: CharArray
        try {
            result = StringInstance.prepare(changedFlags xor 0xC2633718D77256E4UL.toLong(), input, skipLen)
            // The index starts at 4, so the loop rewrites only the characters after the four-char
            // prefix.
            stringInstance.index = 4
        } catch (ex: Exception) {
            throw ex
        }
        var counter = decodeBase + 103
        decodeCursor = counter % 128
        // On each pass, offset is index minus 4. The char at index is xored with the prefix char
        // at index % 4 and sent, with offset and changedFlags, to a reflected static method whose
        // Char result replaces it. Example: at index 6 the char is mixed with result[2] and sent
        // with offset 2.
        while (stringInstance.index < result.size) {
            counter = decodeBase + 75
            decodeCursor = counter % 128
            stringInstance.offset = stringInstance.index - 4
            val position = stringInstance.index
            val mixed = (result[stringInstance.index].code xor result[stringInstance.index % 4].code).toLong()
            val offset = stringInstance.offset.toLong()
            val key = changedFlags
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = key
                args[1] = offset
                args[0] = mixed
                // Reflected methods are looked up once per integer id and cached in
                // MethodCache.methods, so later passes skip loadClass and getMethod.
                var method = MethodCache.methods.get(-1783642377)
                if (method == null) {
                    method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    MethodCache.methods.put(-1783642377, method)
                }
                // invoke is given null as the receiver, so the target method must be static.
                result[position] = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps a thrown error in InvocationTargetException. Rethrowing its
                // cause surfaces the original error, or the wrapper itself when it has no cause.
                throw e.cause ?: e
            }
            // This call gets stringInstance as both arguments. Nothing else in the loop body
            // changes stringInstance.index, so the loop's progress and termination depend entirely
            // on this call.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = stringInstance
                args[0] = stringInstance
                var method = MethodCache.methods.get(-551961777)
                if (method == null) {
                    method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodCache.methods.put(-551961777, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The output drops the four-char prefix. result must hold at least four chars, or the
        // String constructor throws for the negative length.
        decoded[0] = String(result, 4, result.size - 4)
    }
}
