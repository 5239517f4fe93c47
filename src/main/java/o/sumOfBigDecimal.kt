/*
 * Lays out a savings deposit's details as a Compose column of five label/value rows: amount, name,
 * interest rate, automatic renewal and capitalization. DepositDetails compares its two parameters
 * with the values the composer stored last time and skips the whole body when both are unchanged.
 * Otherwise it opens a layout node, fills it with the rows, and closes its groups in the reverse
 * of the order it opened them. A restart lambda registered at the end lets the composer re-run the
 * method on its own. The companion fills a character table once when the class is first
 * initialized.
 */
package o

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import java.nio.ByteBuffer
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.businessmodel.savings.model.DepositItem

class sumOfBigDecimal : BiometricTokenEncryptionResponse() {
    companion object {
        private var writeState = 0
        private var accessFlag = 1
        private val fixedCode = 99
        private val emptyBytes = byteArrayOf()
        private var counter = 0
        /**
         * Stays null until the init block has copied all 1369 chars, and is assigned only after
         * that copy succeeds.
         */
        private var charTable: CharArray? = null
        private var altCounter = 1
        private var seedValue = 1647018840060429257L
        init {
            try {
                // Character table unpacked from the embedded string data
                val chars = CharArray(1369)
                ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer()[chars, 0, 1369]
                charTable = chars
            } catch (error: Throwable) {
                // A failure while filling the table is passed to rethrow and an exception is
                // thrown, so class initialization stops instead of leaving charTable null.
                throw rethrow<RuntimeException>(error)
            }
        }

        // Counters that are only advanced along some branches.
        private var opaqueCounter = 0

        private var opaqueSeed = 0
    
    }
    private var primaryLauncher: ActivityResultLauncher<Intent>? = null
    private var secondaryLauncher: ActivityResultLauncher<Intent>? = null

    // Lays out the details of a savings deposit in a column: amount, name, interest rate,
    // automatic renewal and capitalization, each as a label/value row.
    fun DepositDetails(depositItem: DepositItem, depositAmount: Double, composer: Composer, changed: Int) {
        // Every group opened from here on must be closed before endRestartGroup at the end,
        // whether the body runs or is skipped.
        val restartComposer = composer.startRestartGroup(1859039799)
        var dirty = changed
        // Bits 0xe of changed hold the state of depositItem. When the caller left them unset, the
        // composer is asked, and 4 (changed) or 2 (same) is merged into dirty.
        if ((changed and 0xe) == 0) {
            val itemFlag: Int
            if (restartComposer.changed(depositItem)) {
                val next = opaqueSeed + 27
                opaqueCounter = next % 128
                itemFlag = 4
            } else {
                itemFlag = 2
            }
            dirty = changed or itemFlag
        }
        // Bits 0x70 do the same for depositAmount, using 32 for changed and 16 for same.
        if ((changed and 0x70) == 0) {
            dirty = (if (restartComposer.changed(depositAmount)) 32 else 16) or dirty
        }
        // For example, changed = 0 with both values unchanged gives dirty = 2 | 16 = 18, and 18
        // and 0x5b = 18, so the body is skipped. If depositItem changed, dirty = 20 and 20 and
        // 0x5b = 16, so the body runs. If the amount changed, dirty = 34, which masks to 2, so the
        // body runs.
        if ((dirty and 0x5b) == 18 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                // The trace name is written into a one-slot array and interned. It is then traced
                // under the same key as the restart group, together with the dirty bits.
                buildLookupString(114, '\u5d87', 884, traceName)
                traceEventStart(1859039799, dirty, -1, (traceName[0] as String).intern())
            }
            val modifier = create.RemoteActionCompatParcelizer(
                removeScope.read(
                    CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                        create.IconCompatParcelizer(
                            _ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(
                                accessmergedWriteObserver.write(UiModifier.emptyModifier as UiModifier),
                                0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                            ),
                            getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                            0.0f,
                            2
                        ),
                        getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver
                    ),
                    _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                        doStopCurrentWork.ActivityViewModelLazyKt, restartComposer, doStopCurrentWork.IconCompatParcelizer
                    ).invoke()
                ),
                getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
            )
            restartComposer.startReplaceableGroup(-483455358)
            val measurePolicy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(),
                restartComposer, 0
            )
            restartComposer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
            val localMap = restartComposer.currentCompositionLocalMap
            val nodeConstructor = performOptionsItemSelected.nodeFactory.IconCompatParcelizer()
            val materializedContent = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
            if (restartComposer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
                val next = opaqueSeed + 13
                opaqueCounter = next % 128
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                val next = opaqueCounter + 21
                opaqueSeed = next % 128
                restartComposer.createNode(nodeConstructor)
                if (next % 2 == 0) {
                    // Throws ArithmeticException on this path.
                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                    val failure = 19 / 0
                }
            } else {
                restartComposer.useNode()
            }
            // The measure policy and the composition local map are written onto the current node
            // through the updater, each with its own setter from nodeFactory.
            val updater = NodeUpdater.write(restartComposer)
            NodeUpdater.IconCompatParcelizer(updater, measurePolicy, performOptionsItemSelected.nodeFactory.read())
            NodeUpdater.IconCompatParcelizer(updater, localMap, performOptionsItemSelected.nodeFactory.ActivityViewModelLazyKtviewModels2())
            val setCompositeKeyHash = performOptionsItemSelected.nodeFactory.RemoteActionCompatParcelizer()
            // The key hash is stored and applied only when the node is new or the stored hash
            // differs, so an unchanged hash costs only a comparison.
            if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setCompositeKeyHash)
            }
            // Runs the content derived from the modifier against the current node before the rows
            // are emitted.
            materializedContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer)
                ),
                restartComposer, 0
            )
            restartComposer.startReplaceableGroup(2058660585)
            restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt

            val amountLabel = observeForever.ActivityViewModelLazyKt(
                ro.fenbeto.pay.R.string.savings_deposit_confirmation_amount, restartComposer, 0
            )
            // The amount row formats its string resource with two arguments: depositAmount passed
            // through the same formatter later used for the interest rate, and the item's
            // currency.
            val amountValue = observeForever.RemoteActionCompatParcelizer(
                ro.fenbeto.pay.R.string.savings_deposit_confirmation_amount_value,
                arrayOf<Any?>(
                    BackendDocumentValidationsManager.Companion.read(depositAmount),
                    depositItem.currency
                ),
                restartComposer, 64
            )
            val amountLabelStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.access100()
            val amountValueStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ComponentActivity()
            val amountPalette = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt, restartComposer, doStopCurrentWork.IconCompatParcelizer
            )
            // Each row call receives a label, a value, the two styles from the KeyModule helpers,
            // and a Long. That Long is computed from that row's own palette and its identity hash
            // code.
            _ro_fenbeto_deposits_viewmodel_NegotiatedDepositsCancellationViewModel_HiltModules_BindsModule.read(
                amountLabel, amountValue, amountLabelStyle, amountValueStyle, 0L,
                _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                    arrayOf<Any?>(amountPalette), -262854451, 262854453, System.identityHashCode(amountPalette)
                ) as Long,
                null, null, false, restartComposer, 0, 464
            )

            val nameLabel = observeForever.ActivityViewModelLazyKt(
                ro.fenbeto.pay.R.string.savings_deposit_confirmation_name, restartComposer, 0
            )
            // The name value is the item's description used as is, with no resource lookup.
            val nameValue = depositItem.description
            val nameLabelStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.access100()
            val nameValueStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ComponentActivity()
            val namePalette = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt, restartComposer, doStopCurrentWork.IconCompatParcelizer
            )
            _ro_fenbeto_deposits_viewmodel_NegotiatedDepositsCancellationViewModel_HiltModules_BindsModule.read(
                nameLabel, nameValue, nameLabelStyle, nameValueStyle, 0L,
                _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                    arrayOf<Any?>(namePalette), -262854451, 262854453, System.identityHashCode(namePalette)
                ) as Long,
                null, null, false, restartComposer, 0, 464
            )

            val interestLabel = observeForever.ActivityViewModelLazyKt(
                ro.fenbeto.pay.R.string.savings_deposit_confirmation_interest_rate, restartComposer, 0
            )
            // The interest value is the formatted rate followed by a suffix string looked up into
            // a one-slot array and interned.
            val interestRate = BackendDocumentValidationsManager.Companion.read(depositItem.interestRate)
            val interestSuffix = arrayOfNulls<Any>(1)
            buildLookupString(1, '\u0000', 998, interestSuffix)
            val interestValue = "$interestRate${(interestSuffix[0] as String).intern()}"
            val interestLabelStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.access100()
            val interestValueStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ComponentActivity()
            val interestPalette = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt, restartComposer, doStopCurrentWork.IconCompatParcelizer
            )
            _ro_fenbeto_deposits_viewmodel_NegotiatedDepositsCancellationViewModel_HiltModules_BindsModule.read(
                interestLabel, interestValue, interestLabelStyle, interestValueStyle, 0L,
                _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                    arrayOf<Any?>(interestPalette), -262854451, 262854453, System.identityHashCode(interestPalette)
                ) as Long,
                null, null, false, restartComposer, 0, 464
            )

            val renewalLabel = observeForever.ActivityViewModelLazyKt(
                ro.fenbeto.pay.R.string.savings_deposit_confirmation_automatic_renewal, restartComposer, 0
            )
            val renewalTextId: Int
            if (depositItem.automaticRollover) {
                restartComposer.startReplaceableGroup(-1717773696)
                renewalTextId = ro.fenbeto.pay.R.string.yes
            } else {
                restartComposer.startReplaceableGroup(-1717773662)
                renewalTextId = ro.fenbeto.pay.R.string.no
            }
            // Both branches resolve their chosen string resource at this one call, inside the
            // group that was just opened.
            val renewalValue = observeForever.ActivityViewModelLazyKt(renewalTextId, restartComposer, 0)
            restartComposer.endReplaceableGroup()
            val renewalLabelStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.access100()
            val renewalValueStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ComponentActivity()
            val renewalPalette = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt, restartComposer, doStopCurrentWork.IconCompatParcelizer
            )
            _ro_fenbeto_deposits_viewmodel_NegotiatedDepositsCancellationViewModel_HiltModules_BindsModule.read(
                renewalLabel, renewalValue, renewalLabelStyle, renewalValueStyle, 0L,
                _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                    arrayOf<Any?>(renewalPalette), -262854451, 262854453, System.identityHashCode(renewalPalette)
                ) as Long,
                null, null, false, restartComposer, 0, 464
            )

            val capitalLabel = observeForever.ActivityViewModelLazyKt(
                ro.fenbeto.pay.R.string.savings_deposit_confirmation_capitalization, restartComposer, 0
            )
            val capitalTextId: Int
            if (depositItem.capitalizable) {
                restartComposer.startReplaceableGroup(-1717773239)
                capitalTextId = ro.fenbeto.pay.R.string.yes
            } else {
                restartComposer.startReplaceableGroup(-1717773205)
                capitalTextId = ro.fenbeto.pay.R.string.no
            }
            val capitalValue = observeForever.ActivityViewModelLazyKt(capitalTextId, restartComposer, 0)
            restartComposer.endReplaceableGroup()
            val capitalLabelStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.access100()
            val capitalValueStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ComponentActivity()
            val capitalPalette = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt, restartComposer, doStopCurrentWork.IconCompatParcelizer
            )
            _ro_fenbeto_deposits_viewmodel_NegotiatedDepositsCancellationViewModel_HiltModules_BindsModule.read(
                capitalLabel, capitalValue, capitalLabelStyle, capitalValueStyle, 0L,
                _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                    arrayOf<Any?>(capitalPalette), -262854451, 262854453, System.identityHashCode(capitalPalette)
                ) as Long,
                null, null, false, restartComposer, 0, 464
            )

            // The closes mirror the opens in reverse: content group, node, layout group, then
            // outer group. Changing this order unbalances the composer's slot table.
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when nothing read in this scope can invalidate it.
        // Otherwise the lambda re-runs DepositDetails with the same item and amount, passing
        // changed with bit 0 set through the helper.
        restartComposer.endRestartGroup()?.updateScope { nextComposer: Any?, _: Any? ->
            DepositDetails(
                depositItem, depositAmount, nextComposer as Composer,
                CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
            )
        }
    }
}
