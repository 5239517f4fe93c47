package o

import android.app.Activity
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.system.exitProcess

class NamingAuthority : BiometricTokenEncryptionResponse<LocalityState, SignerLocation.State, SignerLocation.Event, SignerLocation.Event.Type>() {

    // Column with a centred text and an always-shown dialog whose dismissal closes the app.
    private fun Content(composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(1289337151)
        val dirty: Int
        if ((changed and 0xe) == 0) {
            val changedFlag: Int
            if (!restartComposer.changed(this)) {
                changedFlag = 2
            } else {
                val next = branchSeed + 93
                branchCounter = next % 128
                changedFlag = if (next % 2 != 0) 4 else 4
            }
            dirty = changedFlag or changed
        } else {
            dirty = changed
        }
        var skipped = false
        if ((dirty and 0xb) == 2) {
            val next = branchCounter + 111
            branchSeed = next % 128
            if (next % 2 == 0) {
                val skipping = restartComposer.skipping
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 37 / 0
                if (skipping) {
                    restartComposer.skipToGroupEnd()
                    skipped = true
                }
            } else if (restartComposer.skipping) {
                restartComposer.skipToGroupEnd()
                skipped = true
            }
        }
        if (!skipped) {
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodePairs(charArrayOf(), 120, out)
                traceEventStart(1289337151, dirty, -1, (out[0] as java.lang.String).intern())
                val next = branchSeed + 99
                branchCounter = next % 128
            }
            val modifier = accessmergedWriteObserver.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
            restartComposer.startReplaceableGroup(-483455358)
            val columnMeasurePolicy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(),
                    CredentialProviderCreatePasswordController.read.BackEventCompat(), restartComposer, 0)
            restartComposer.startReplaceableGroup(-1323940314)
            val compoundKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
            val currentCompositionLocalMap = restartComposer.currentCompositionLocalMap
            val factory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val modifierMaterialized = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
            if (restartComposer.applier !is Applier<*>) {
                val next = branchSeed + 123
                branchCounter = next % 128
                pageScroll.RemoteActionCompatParcelizer()
                val after = branchSeed + 123
                branchCounter = after % 128
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(factory)
            } else {
                restartComposer.useNode()
            }
            val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, columnMeasurePolicy,
                    performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, currentCompositionLocalMap,
                    performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val setCompositeKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (updater.inserting || updater.rememberedValue() != compoundKeyHash) {
                updater.updateRememberedValue(compoundKeyHash)
                updater.apply(compoundKeyHash, setCompositeKeyHash)
                val next = branchSeed + 91
                branchCounter = next % 128
            }
            modifierMaterialized.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer)),
                    restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            @Suppress("UNUSED_VARIABLE")
            val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            val textModifier = create.RemoteActionCompatParcelizer(accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                    getTransactionExecutor.ActivityViewModelLazyKt(20.0f))
            val textStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.IconCompatParcelizer()
            val colors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt,
                    restartComposer, doStopCurrentWork.IconCompatParcelizer)
            getBridge.IconCompatParcelizer("", textModifier,
                    _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(arrayOf<Any?>(colors),
                            -262854451, 262854453, System.identityHashCode(colors)) as Long, 0L, null, null, null, 0L,
                    null,
                    doesTransientStatePreventRecycling.write(doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer()),
                    0L, 0, false, 0, 0, null, textStyle, restartComposer, 54, 0, 65016)
            restartComposer.startReplaceableGroup(-379909860)
            val invalid: Boolean
            if ((dirty and 0xe) == 4) {
                val next = branchSeed + 75
                branchCounter = next % 128
                invalid = next % 2 == 0
            } else {
                invalid = false
            }
            var remembered = restartComposer.rememberedValue()
            if (invalid || remembered === Composer.Empty) {
                val onDismiss: () -> Unit = { finishApp() }
                restartComposer.updateRememberedValue(onDismiss)
                remembered = onDismiss
            }
            @Suppress("UNCHECKED_CAST")
            val onDismiss = remembered as () -> Unit
            restartComposer.endReplaceableGroup()
            _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsInfoNoteViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(true,
                    onDismiss, observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.oops, restartComposer, 0),
                    observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.unknown_error_redesign, restartComposer, 0),
                    observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.understand, restartComposer, 0), null, 0L,
                    null, null, restartComposer, 6, 480)
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        val endRestartGroup = restartComposer.endRestartGroup()
        endRestartGroup?.updateScope { updatedComposer: Composer, _: Int ->
            Content(updatedComposer, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
        }
    }

    private fun finishApp() {
        val context = hostContext()
        (context as Activity).finishAndRemoveTask()
        val context1 = hostContext()
        (context1 as Activity).finishAffinity()
        exitProcess(0)
    }

    companion object {
        // Source bytes for decodeBytes.
        private var decoderBytes: ByteArray? = null

        // Counters stepped along several branches; some branches depend on their parity.
        private var branchCounter = 0
        private var branchSeed = 0

        // Decodes a byte sequence taken from decoderBytes and stores the resulting string in out[0].
        private fun decodeBytes(index: Int, offset: Byte, length: Short, out: Array<Any?>) {
            val start = 4 - offset * 2
            val bytes = decoderBytes
            var value = index * 4 + 72
            val size = 1 - length * 4
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            var source: Int
            if (bytes == null) {
                position = 0
                source = start
                source++
                value += -start
            } else {
                position = 0
                source = start
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val current = bytes!![source]
                position++
                source++
                value += -current
            }
        }
    }
}
