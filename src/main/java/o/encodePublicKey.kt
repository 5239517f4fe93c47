/*
 * Builds a Jetpack Compose screen for the case where no card is available, using the low-level
 * Composer API directly instead of the Column and Box helpers. The outer node lays out its content
 * in a column. That content is a box holding a placeholder image and the "add a card" text,
 * followed by a line of text that includes the given name. Each layout node follows the same
 * steps: open groups, create or reuse a node, write its measure policy, composition locals and key
 * hash, emit its children, then close the groups in reverse order. The two companion counters are
 * shared across calls and are updated as rendering passes through certain branches. When
 * recomposition is requested, the restart scope calls the method again with the same policy and
 * name.
 */
package o

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import java.nio.ByteBuffer
import android.app.Activity
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class encodePublicKey : BiometricTokenEncryptionResponse() {
    private var launcher: ActivityResultLauncher<Intent>? = null

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        // 1260 UTF-16 chars unpacked from the ISO-8859-1 bytes of the packed string
        private val charTable: CharArray = CharArray(1260).also {
            ByteBuffer.wrap("".toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(it, 0, 1260)
        }
        private var longSeed: Long = -5122342423721210983L
        private var cursorA = 0
        private var cursorB = 1
        private var stepSize = 1
        private var startOffset = 0
        private const val KEY_SEED = 0xB4
        const val writeLimit = 8

        // Rolling counters that select between equivalent branches.
        private var counterA: Int = 0

        /**
         * Every write stores a value modulo 128, so it stays in 0..127. For example, counterA = 70
         * gives step 129 at the first trace branch, so counterB becomes 1 and the odd branch is
         * taken.
         */
        private var counterB: Int = 0
    
    }

    /**
     * Emits the whole no-card UI into the composer. It opens nine groups or nodes and must close
     * each of them before endRestartGroup, in reverse order. changed carries the caller's change
     * flags into traceEventStart and into the restart lambda.
     */
    @OptIn(InternalComposeApi::class)
    fun IconCompatParcelizer(
        policy: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule,
        name: String,
        composer: Composer,
        changed: Int,
    ) {
        // The restart group key matches the key passed to traceEventStart, so trace events line up
        // with this composable.
        val composer1 = composer.startRestartGroup(-805092772)
        if (isTraceInProgress()) {
            val step = counterA + 59
            counterB = step % 128
            if (step % 2 == 0) {
                val result = arrayOfNulls<Any>(1)
                // decodeString fills result[0], which is cast to String and interned for use as
                // the trace section name. The two branches differ only in the arguments they pass.
                decodeString(66, '\u0000', 4104, result)
                traceEventStart(-805092772, changed, -1, (result[0] as String).intern())
            } else {
                val result = arrayOfNulls<Any>(1)
                decodeString(90, '\u0000', 1015, result)
                traceEventStart(-805092772, changed, -1, (result[0] as String).intern())
            }
        }
        // The composition local's current value is kept only if it is an Activity. Otherwise
        // activity stays null and is passed on as null.
        val current = composer1.consume(onFragmentViewDestroyed.RemoteActionCompatParcelizer())
        val activity: Activity?
        if (current !is Activity) {
            activity = null
        } else {
            val step = counterA + 85
            counterB = step % 128
            activity = current
            if (step % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            val next = counterB + 49
            counterA = next % 128
        }
        val modifier = UiModifier.EMPTY
        val alignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
        composer1.startReplaceableGroup(-483455358)
        // Builds the measure policy for the outer column node from an arrangement and the
        // alignment above. The value 48 is a change-flag mask for the callee.
        val measurePolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            alignment,
            composer1,
            48,
        )
        composer1.startReplaceableGroup(-1323940314)
        // The composite key hash is captured before the node is emitted, so it can be stored on
        // the node by the updater below.
        val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer1)
        val localMap = composer1.currentCompositionLocalMap
        val nodeFactory = performOptionsItemSelected.nodeOperations.IconCompatParcelizer()
        val skippableContent = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
        if (composer1.applier !is Applier<*>) {
            val step = counterB + 31
            counterA = step % 128
            pageScroll.RemoteActionCompatParcelizer()
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }
        // A reusable node is created when the composer is inserting new content. On recomposition
        // the existing node is reused instead.
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(nodeFactory)
        } else {
            composer1.useNode()
        }
        // The updater writes the measure policy and the current composition local map onto the
        // node through the setters from nodeOperations.
        val updater = NodeUpdater.write(composer1)
        NodeUpdater.IconCompatParcelizer(
            updater,
            measurePolicy,
            performOptionsItemSelected.nodeOperations.read(),
        )
        NodeUpdater.IconCompatParcelizer(
            updater,
            localMap,
            performOptionsItemSelected.nodeOperations.ActivityViewModelLazyKtviewModels2(),
        )
        val setHash = performOptionsItemSelected.nodeOperations.RemoteActionCompatParcelizer()
        // The key hash is written only for a new node or when the stored value differs, which
        // avoids redundant updates on recomposition.
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setHash)
        }
        // Runs the skippable content derived from the modifier, which materializes the modifier
        // chain for this node.
        skippableContent(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1),
            ),
            composer1,
            0,
        )
        // Opens the group that holds the column's children. It is closed at the end of the method,
        // after the no-card text.
        composer1.startReplaceableGroup(2058660585)
        val columnScope = restoreThreadContext.IconCompatParcelizer
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(composer1, 0)
        // The box modifier is produced from an array holding a base modifier plus the object built
        // from policy, this and activity. The result is cast to UiModifier.
        val boxModifier = _ro_fenbeto_enrollment_viewmodel_ShowAllCardsViewModel_HiltModules_KeyModule.read(
            arrayOf<Any?>(
                accessmergedWriteObserver.write(UiModifier.EMPTY),
                `encodePublicKey$getDefaultViewModelCreationExtras`(policy, this, activity),
            ),
            -156989080,
            156989080,
            System.currentTimeMillis().toInt(),
        ) as UiModifier
        // Starts the inner box. Its node setup repeats the column sequence using box-specific
        // values.
        composer1.startReplaceableGroup(733328855)
        val boxMeasurePolicy = check.write(
            CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(),
            false,
            composer1,
            0,
        )
        composer1.startReplaceableGroup(-1323940314)
        val boxKeyHash = pageScroll.ActivityViewModelLazyKt(composer1)
        val boxLocalMap = composer1.currentCompositionLocalMap
        val boxNodeFactory = performOptionsItemSelected.nodeOperations.IconCompatParcelizer()
        val boxContent = getPopEnterAnim.RemoteActionCompatParcelizer(boxModifier)
        if (composer1.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            val step = counterB + 35
            counterA = step % 128
            composer1.createNode(boxNodeFactory)
        } else {
            composer1.useNode()
        }
        val boxUpdater = NodeUpdater.write(composer1)
        NodeUpdater.IconCompatParcelizer(
            boxUpdater,
            boxMeasurePolicy,
            performOptionsItemSelected.nodeOperations.read(),
        )
        NodeUpdater.IconCompatParcelizer(
            boxUpdater,
            boxLocalMap,
            performOptionsItemSelected.nodeOperations.ActivityViewModelLazyKtviewModels2(),
        )
        val boxSetHash = performOptionsItemSelected.nodeOperations.RemoteActionCompatParcelizer()
        if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
            boxUpdater.updateRememberedValue(boxKeyHash)
            boxUpdater.apply(boxKeyHash, boxSetHash)
        }
        boxContent(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1),
            ),
            composer1,
            0,
        )
        composer1.startReplaceableGroup(2058660585)
        // The box scope is used to align the image and the add-card text inside the box.
        val boxScope = plus.RemoteActionCompatParcelizer as SnapshotContextElementDefaultImpls
        val imageModifier = boxScope.ActivityViewModelLazyKt(
            UiModifier.EMPTY,
            CredentialProviderCreatePasswordController.read.RemoteActionCompatParcelizer(),
        )
        // Draws the placeholder drawable with imageModifier. The trailing 56 and 120 are flag
        // masks for the callee's defaults and changes.
        advanceruntime_release.write(
            hasObservers.IconCompatParcelizer(ro.fenbeto.pay.R.drawable.ic_p2p_no_card_placeholder, composer1, 0),
            null,
            imageModifier,
            null,
            null,
            0.0f,
            null,
            composer1,
            56,
            120,
        )
        // Resolves the add_a_card string resource in the current composition.
        val addCardText = observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.add_a_card, composer1, 0)
        val addCardModifier = boxScope.ActivityViewModelLazyKt(
            accessmergedWriteObserver.write(UiModifier.EMPTY),
            CredentialProviderCreatePasswordController.read.RemoteActionCompatParcelizer(),
        )
        val addCardAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
        val addCardColors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
            doStopCurrentWork.ActivityViewModelLazyKt,
            composer1,
            doStopCurrentWork.IconCompatParcelizer,
        )
        // The color comes back as Any and is cast to Long, so any other type would throw a
        // ClassCastException here.
        val addCardColor = (_ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
            arrayOf<Any?>(addCardColors),
            333131969,
            -333131966,
            System.identityHashCode(addCardColors),
        ) as Long).toLong()
        val addCardStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.IconCompatParcelizer()
        // The final 65016 is a defaults mask telling the callee which of the many null or zero
        // arguments to replace with its own defaults.
        getBridge.IconCompatParcelizer(
            addCardText,
            addCardModifier,
            addCardColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            doesTransientStatePreventRecycling.write(addCardAlign),
            0L,
            0,
            false,
            0,
            0,
            null,
            addCardStyle,
            composer1,
            0,
            0,
            65016,
        )
        // Closes the box in reverse order: its content group, its node, its node-setup group and
        // the outer box group.
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer1, 0)
        // Formats receive_money_no_card with name as its single argument. The 64 is the change
        // mask for the callee.
        val noCardText = observeForever.RemoteActionCompatParcelizer(
            ro.fenbeto.pay.R.string.receive_money_no_card,
            arrayOf<Any?>(name),
            composer1,
            64,
        )
        // Applies the 30.0f value through getTransactionExecutor on top of the base modifier. The
        // trailing 2 marks which argument takes its default.
        val noCardModifier = create.IconCompatParcelizer(
            accessmergedWriteObserver.write(UiModifier.EMPTY),
            getTransactionExecutor.ActivityViewModelLazyKt(30.0f),
            0.0f,
            2,
        )
        val noCardAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
        val noCardColors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
            doStopCurrentWork.ActivityViewModelLazyKt,
            composer1,
            doStopCurrentWork.IconCompatParcelizer,
        )
        val noCardColor = (_ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
            arrayOf<Any?>(noCardColors),
            333131969,
            -333131966,
            System.identityHashCode(noCardColors),
        ) as Long).toLong()
        val noCardStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.IconCompatParcelizer()
        getBridge.IconCompatParcelizer(
            noCardText,
            noCardModifier,
            noCardColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            doesTransientStatePreventRecycling.write(noCardAlign),
            0L,
            0,
            false,
            0,
            0,
            null,
            noCardStyle,
            composer1,
            48,
            0,
            65016,
        )
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer1, 0)
        // Closes the column in reverse order: its content group, its node, its node-setup group
        // and the group from startReplaceableGroup(-483455358).
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        // Ends the trace section opened at the start, but only while tracing is still active.
        if (isTraceInProgress()) {
            val step = counterB + 23
            counterA = step % 128
            traceEventEnd()
            if (step % 2 != 0) {
                (null as Array<Any?>?)!!.size
            }
        }
        // endRestartGroup returns null when the group needs no restart. Otherwise the lambda is
        // stored so Compose can run this method again, passing changed through RecomposeFlags.read
        // with its lowest bit set.
        val restartScope = composer1.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope { nextComposer, _ ->
                IconCompatParcelizer(policy, name, nextComposer, RecomposeFlags.read(changed or 1))
            }
            val step = counterA + 7
            counterB = step % 128
        }
    }
}
