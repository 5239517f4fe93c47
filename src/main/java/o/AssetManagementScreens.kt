/*
 * Builds Jetpack Compose screens around an asset-management list, using the raw Composer API with
 * explicit group keys and changed-flag bitmasks. NfcPermissionsList opens a restart group, emits
 * one layout node, and picks a header from the impl value. It then emits one clickable row per
 * creator, and each row reports its click through function1. The other entry points pack their
 * arguments into an Object array and pass it with two integer keys to dispatch. All methods share
 * the companion's two modulo-128 counters, which several branches step as they run.
 */
package o

import android.content.Context
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

public final class AssetManagementScreens {
    companion object {
        /**
         * Source of the per-byte deltas that decodeBytes adds to its running value.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * Step counter kept in 0..127 by the modulo updates; its parity, after an offset is added,
         * chooses branches in NfcPermissionsList.
         */
        private var tempCounter: Int = 0
        /**
         * Counterpart to tempCounter; each update stores one counter's value plus an offset,
         * reduced mod 128, into the other.
         */
        private var tempCounterAlt: Int = 0
        private var seed: Long = 0L

        /**
         * Every start call below has a matching end in reverse order, and the end calls near the
         * bottom unwind that nesting, so a new group must be closed at the same depth.
         */
        private fun NfcPermissionsList(
            list: List<NfcPermissionsScreenCreator>,
            impl: NfcHostViewModel_Factory_Impl,
            flow: NfcHostViewModelUIMessageExitOnfidoFlow,
            function: (GenericHybridParameters.ActivityViewModelLazyKt.read) -> Unit,
            function1: (GenericHybridParameters.RemoteActionCompatParcelizer) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            // Starting from tempCounter 0, entryStep is 45, which is odd, so the even-only branch
            // just below is skipped.
            val entryStep = tempCounter + 45
            tempCounterAlt = entryStep % 128
            val composer1 = composer.startRestartGroup(-632468045)
            val traceInProgress = isTraceInProgress()
            if (entryStep % 2 == 0) {
                // Integer division by zero: this branch always throws ArithmeticException
                val trap = 26 / 0
            }
            if (traceInProgress) {
                tempCounterAlt = (tempCounter + 79) % 128
                val out = arrayOfNulls<Any>(1)
                // Fills out[0], which is cast to String and interned to give the label for the
                // trace section.
                decodeString(78, '\u975f', 1020, out)
                // Uses the same key as the restart group so trace events line up with this
                // composable.
                traceEventStart(-632468045, changed, -1, (out[0] as String).intern())
                tempCounter = (tempCounterAlt + 35) % 128
            }
            val modifier = accessmergedWriteObserver.write(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            )
            composer1.startReplaceableGroup(-483455358)
            val namePrimitive = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(), composer1, 0
            )
            composer1.startReplaceableGroup(-1323940314)
            val groupKey = pageScroll.ActivityViewModelLazyKt(composer1)
            val currentCompositionLocalMap = composer1.currentCompositionLocalMap
            val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val materialized = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
            // This runs only when the composer's applier is not an Applier; the counter is stepped
            // afterwards.
            if (composer1.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
                tempCounter = (tempCounterAlt + 91) % 128
            }
            // A new node is created only while inserting into fresh composition; on recomposition
            // the existing node is reused in place.
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(nodeFactory)
            } else {
                composer1.useNode()
            }
            val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
            // Writes the measure policy and the composition locals onto the node through the
            // updater, using two different setter functions.
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                updater, namePrimitive,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                updater, currentCompositionLocalMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val applyKey = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // On insert the key is stored and applied at once. Later it is applied again only if
            // the stored value differs, so an unchanged key causes no extra work.
            if (updater.inserting) {
                updater.updateRememberedValue(groupKey)
                updater.apply(groupKey, applyKey)
            } else {
                tempCounterAlt = (tempCounter + 85) % 128
                if (updater.rememberedValue() != groupKey) {
                    updater.updateRememberedValue(groupKey)
                    updater.apply(groupKey, applyKey)
                }
            }
            // Runs the content derived from the modifier with a value built from composer1, before
            // any child content is emitted.
            materialized.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)
                ),
                composer1, 0
            )
            composer1.startReplaceableGroup(2058660585)
            val scope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt

            // The header has three outcomes. ACTIVE_V1 shows a padded title, ACTIVE_V2 shows a
            // title with a see-all action, and any other value leaves an empty group.
            when (impl) {
                NfcHostViewModel_Factory_Impl.ACTIVE_V1 -> {
                    composer1.startReplaceableGroup(2016504198)
                    val paddedModifier = create.IconCompatParcelizer(
                        r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                        getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2
                    )
                    val title = observeForever.ActivityViewModelLazyKt(
                        ro.fenbeto.pay.R.string.assetmanagement_promo_funds, composer1, 0
                    )
                    val companion = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.IconCompatParcelizer()
                    val module = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule
                        .RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt, composer1, doStopCurrentWork.IconCompatParcelizer)
                    // The third argument is the result of the write call cast to Long; a different
                    // return type throws ClassCastException here.
                    getBridge.IconCompatParcelizer(
                        title, paddedModifier,
                        (_ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                            arrayOf<Any>(module), -262854451, 262854453, System.identityHashCode(module)
                        ) as Long),
                        0L, null, null, null, 0L, null,
                        doesTransientStatePreventRecycling.write(doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.viewModelsdefault()),
                        0L, 0, false, 0, 0, null, companion, composer1, 48, 0, 65016
                    )
                    _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.viewModels(composer1, 0)
                    composer1.endReplaceableGroup()
                }
                else -> {
                    // With tempCounter 0, branchStep is 75, which is odd, so an INACTIVE impl
                    // takes the empty 2016504670 group. With an even step it reaches the inner
                    // else and uses key 2016505381 instead.
                    val branchStep = tempCounter + 75
                    tempCounterAlt = branchStep % 128
                    // The INACTIVE group is only taken when the step is odd; otherwise INACTIVE falls through below
                    if (branchStep % 2 != 0 && impl == NfcHostViewModel_Factory_Impl.INACTIVE) {
                        composer1.startReplaceableGroup(2016504670)
                        composer1.endReplaceableGroup()
                    } else when (impl) {
                        NfcHostViewModel_Factory_Impl.ACTIVE_V2 -> {
                            composer1.startReplaceableGroup(2016504765)
                            val title = observeForever.ActivityViewModelLazyKt(
                                ro.fenbeto.pay.R.string.assetmanagement_promo_funds, composer1, 0
                            )
                            val seeAllLabel = observeForever.ActivityViewModelLazyKt(
                                ro.fenbeto.pay.R.string.assetmanagement_see_all, composer1, 0
                            )
                            // This group holds only the remembered see-all lambda, so the slot
                            // table keeps it separate from the header content.
                            composer1.startReplaceableGroup(2016505037)
                            // Changed-flag checks for function, flow and impl, in this order
                            val functionChanged = (((changed and 0x1c00) xor 0xc00) > 2048 && run {
                                tempCounter = (tempCounterAlt + 91) % 128
                                composer1.changedInstance(function)
                            }) || (changed and 0xc00) == 2048
                            val flowChanged = (((changed and 0x380) xor 0x180) > 256 && composer1.changed(flow)) ||
                                (changed and 0x180) == 256
                            val implChanged = (((changed and 0x70) xor 0x30) > 32 && composer1.changed(impl)) ||
                                (changed and 0x30) == 32
                            // The lambda is rebuilt only when one of its three captured inputs
                            // changed or nothing is stored yet (Composer.Empty). Otherwise the
                            // stored instance is reused, so the child receives the same object
                            // across recompositions.
                            var remembered = composer1.rememberedValue()
                            if (functionChanged || flowChanged || implChanged || remembered === Composer.Empty) {
                                // Sends a BUY_FLOW message that carries the current flow and impl
                                // to function.
                                val onSeeAll: () -> Unit = {
                                    function(
                                        GenericHybridParameters.ActivityViewModelLazyKt.read.IconCompatParcelizer(
                                            NfcHostViewModelUIMessageNfcScanSkipped.BUY_FLOW, flow, impl
                                        )
                                    )
                                }
                                composer1.updateRememberedValue(onSeeAll)
                                remembered = onSeeAll
                            }
                            val onSeeAllClick = remembered as () -> Unit
                            composer1.endReplaceableGroup()
                            _ro_fenbeto_deposits_viewmodel_SelectSavingAccountViewModel_HiltModules_BindsModule.IconCompatParcelizer(
                                title, seeAllLabel, onSeeAllClick, composer1, 0, 0
                            )
                            composer1.endReplaceableGroup()
                            tempCounterAlt = (tempCounter + 115) % 128
                        }
                        else -> {
                            tempCounter = (tempCounterAlt + 13) % 128
                            composer1.startReplaceableGroup(2016505381)
                            composer1.endReplaceableGroup()
                        }
                    }
                }
            }

            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.viewModels(composer1, 0)
            composer1.startReplaceableGroup(1509263923)
            // Each creator gets its own onClick closure that captures that creator. The rows share
            // the single 1509263923 group, which closes right after the loop.
            for (creator in list) {
                val onClick: () -> Unit = {
                    val id = creator.IconCompatParcelizer()
                    val name = creator.RemoteActionCompatParcelizer()
                    val skipped = if (impl == NfcHostViewModel_Factory_Impl.ACTIVE_V1)
                        NfcHostViewModelUIMessageNfcScanSkipped.MARKET_FLOW
                    else
                        NfcHostViewModelUIMessageNfcScanSkipped.BUY_FLOW
                    function1(
                        GenericHybridParameters.RemoteActionCompatParcelizer.read(
                            id, name, skipped, flow, impl
                        )
                    )
                }
                // The row receives the creator's name-like value, two further creator fields, and
                // the localized last-three-years label.
                getWorkflowViewModel.IconCompatParcelizer(
                    creator.RemoteActionCompatParcelizer(),
                    creator.ActivityViewModelLazyKt(),
                    creator.read(),
                    observeForever.ActivityViewModelLazyKt(
                        ro.fenbeto.pay.R.string.assetmanagement_last_three_years, composer1, 0
                    ),
                    onClick, composer1, 0
                )
                _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(composer1, 0)
            }
            // Closes, in order, the row group, the 2058660585 group, the node, and the two layout
            // groups opened before the node.
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // A non-null scope means this composable can be restarted. The scope re-invokes it
            // with the same arguments and sets bit 0 of changed.
            val restartScope = composer1.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { nextComposer, _ ->
                    NfcPermissionsList(list, impl, flow, function, function1, nextComposer, changed or 1)
                }
            }
        }

        /**
         * The return value is cast to String, so dispatch must return one or a ClassCastException
         * is thrown. The last key is the current time in milliseconds truncated to Int.
         */
        @JvmStatic
        fun resolveString(text: String, composer: Composer): String {
            return dispatch(arrayOf<Any?>(text, composer), -1670086046, 1670086046, System.currentTimeMillis().toInt()) as String
        }

        /**
         * Public JvmStatic entry point that forwards all fourteen arguments, in declaration order,
         * to dispatch with changed as the final key.
         */
        @JvmStatic
        fun NfcIntroScreen(
            intro: onNfcIntro,
            attempt: nfcScanAttempt,
            firstFlag: Boolean,
            scroll: dispatchNestedScroll,
            context: Context,
            function: Function1<*, *>,
            function1: Function1<*, *>,
            available: isOnlyOneDocAvailable<*>,
            secondFlag: Boolean,
            available1: isOnlyOneDocAvailable<*>,
            error: readError,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            dispatch(
                arrayOf<Any?>(intro, attempt, firstFlag, scroll, context, function, function1, available, secondFlag,
                    available1, error, composer, changed, defaults),
                350389060, -350389058, changed
            )
        }

        /**
         * Takes the same arguments as NfcIntroScreen but with typed lambdas and typed
         * isOnlyOneDocAvailable values, and forwards them under a different key pair.
         */
        private fun NfcIntroScreenImpl(
            intro: onNfcIntro,
            attempt: nfcScanAttempt,
            firstFlag: Boolean,
            scroll: dispatchNestedScroll,
            context: Context,
            function: (GenericHybridParameters.RemoteActionCompatParcelizer) -> Unit,
            function1: (GenericHybridParameters.ActivityViewModelLazyKt.read) -> Unit,
            available: isOnlyOneDocAvailable<getErrorTitleRes>,
            secondFlag: Boolean,
            available1: isOnlyOneDocAvailable<Boolean>,
            error: readError,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            dispatch(
                arrayOf<Any?>(intro, attempt, firstFlag, scroll, context, function, function1, available, secondFlag,
                    available1, error, composer, changed, defaults),
                -1706210862, 1706210863, changed
            )
        }

        /**
         * Packs the callback, labels, impl, flow and composer state into an array for dispatch,
         * passing changed as the last key.
         */
        private fun NfcOptionsSection(
            function: (GenericHybridParameters.ActivityViewModelLazyKt.read) -> Unit,
            list: List<String>,
            impl: NfcHostViewModel_Factory_Impl,
            flow: NfcHostViewModelUIMessageExitOnfidoFlow,
            composer: Composer,
            changed: Int
        ) {
            dispatch(arrayOf<Any?>(function, list, impl, flow, composer, changed), -369662091, 369662094, changed)
        }

        /**
         * Produces a string of length 1 - lengthSeed*3 that starts from the starting value and
         * then adds one delta from source per further byte. For example, lengthSeed -1 gives
         * length 4 and reads three deltas starting at index 4 - offsetSeed*2. lengthSeed 0 gives
         * one byte and reads nothing, and lengthSeed 1 gives length -2, so the ByteArray
         * allocation throws NegativeArraySizeException.
         */
        private fun decodeBytes(lengthSeed: Short, valueSeed: Int, offsetSeed: Byte, out: Array<Any?>) {
            val source = encodedBytes
            var index = 4 - offsetSeed * 2
            val length = 1 - lengthSeed * 3
            var value = 116 - valueSeed * 4
            val result = ByteArray(length)
            val last = length - 1
            var pos = 0
            if (source == null) {
                value += last
                index++
            }
            while (true) {
                // Only the low 8 bits are kept, so a running value of 300 is stored as 44.
                result[pos] = value.toByte()
                if (pos == last) {
                    // Each byte becomes one char in the range 0..255
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each delta is read after the current byte is written, so a string of length n
                // consumes n - 1 source bytes.
                val delta = source[index]
                pos++
                value += delta
                index++
            }
        }

        /**
         * Always throws the given throwable. The declared RuntimeException return type is never
         * actually produced.
         */
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown
        }
    }
}
