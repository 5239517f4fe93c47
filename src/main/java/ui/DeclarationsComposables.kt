/*
 * Renders a Compose screen made of an outer layout node that holds a drawable, then a card-styled
 * inner node that holds a message text, then one more child. DeclarationsContent.composableImpl
 * does this work. The companion's single instance is wrapped into the content field, which
 * contentLambda hands out. Each node follows the same sequence: open replaceable groups, create or
 * reuse a node, push the measure policy, composition locals and key hash through an updater, run
 * the modifier content, emit children, then close the groups in reverse order. decodeString
 * supplies the trace section name, and only while a trace is running.
 */
package ui

import android.content.res.Configuration
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o.CredentialProviderBeginSignInControllerhandleResponse1
import o.CredentialProviderCreatePasswordController
import o.CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7
import o.SnapshotApplyConflictException
import o.SnapshotContextElementImpl
import o.SnapshotContextElementKt
import o._ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule
import o._ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule
import o._ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule
import o._ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule
import o._ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule
import o.accessmergedWriteObserver
import o.advanceruntime_release
import o.cancellationReviewerWithCallbackcredentials_play_services_auth_release
import o.create
import o.doStopCurrentWork
import o.doesTransientStatePreventRecycling
import o.getBridge
import o.getDg3
import o.getDg9
import o.getOriginalDocumentPresentannotations
import o.getPopEnterAnim
import o.getTransactionExecutor
import o.getValue
import o.hasObservers
import o.onFragmentViewDestroyed
import o.pageScroll
import o.performOptionsItemSelected
import o.r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ
import o.r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
import o.readError
import o.removeScope
import o.restoreThreadContext
import ro.fenbeto.pay.R

object DeclarationsComposables {
    /**
     * Wraps the single DeclarationsContent.composable under key 1786476765 with false as the
     * second argument. This is the same key that traceEventStart receives. The result is cast to
     * the three-argument form that callers invoke with a scope, the composer and change bits.
     */
    val content: Function3<readError, Composer, Int, Unit> = CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(1786476765, false, DeclarationsContent.composable) as Function3<readError, Composer, Int, Unit>

    /**
     * Returns the same stored content instance on every call instead of building a new wrapper.
     */
    fun contentLambda(): Function3<readError, Composer, Int, Unit> {
        return content
    }

    /**
     * Extends Lambda with arity 3 so the instance can stand wherever a Function3 of scope,
     * composer and change bits is expected. invoke only forwards to composableImpl.
     */
    internal class DeclarationsContent : Lambda<Unit>(3), Function3<readError, Composer, Int, Unit> {

        override fun invoke(scope: readError, composer: Composer, changed: Int) {
            composableImpl(scope, composer, changed)
        }

        fun composableImpl(scope: readError, composer: Composer, changed: Int) {
            // Nothing to recompose when the inputs are unchanged.
            if ((changed and 0x51) == 16 && composer.skipping) {
                // Worked mask: changed = 16 gives 16 and 0x51 = 16, so while the composer is
                // skipping the whole group is skipped. changed = 17 leaves 17, so the body runs
                // even while skipping.
                composer.skipToGroupEnd()
                return
            }
            // The trace label is built by decodeString only while a trace is being recorded, so
            // normal composition does no decoding. out is a one-slot array that decodeString
            // fills.
            if (isTraceInProgress()) {
                val chars = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeString(chars, 23557, out)
                traceEventStart(1786476765, changed, -1, (out[0] as String).intern())
            }
            // Reads the Configuration composition local and halves its screen height with integer
            // division; for example, 731 dp gives 365. Reading the local through consume ties this
            // composition to configuration changes.
            val halfScreenHeight = (composer.consume(onFragmentViewDestroyed.ActivityViewModelLazyKt()) as Configuration).screenHeightDp / 2
            val rootModifier = create.RemoteActionCompatParcelizer(accessmergedWriteObserver.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4), getTransactionExecutor.ActivityViewModelLazyKt(20.0f))
            val alignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
            // Every group and node opened from here must be closed in exact reverse order. The
            // outer node is closed by the final endReplaceableGroup, endNode, endReplaceableGroup,
            // endReplaceableGroup sequence, and a missing or reordered end leaves the composer's
            // group structure unbalanced.
            composer.startReplaceableGroup(-483455358)
            // Measure policy for the outer node, built from
            // SnapshotApplyConflictException.read.viewModelsdefault() and the alignment chosen
            // above, with 48 passed as the change bits.
            val measurePolicy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(), alignment, composer, 48)
            composer.startReplaceableGroup(-1323940314)
            // Hash for this position in the composition. It is written to the node below only when
            // the node is new or the hash has changed.
            val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val skippableContent = getPopEnterAnim.RemoteActionCompatParcelizer(rootModifier)
            // Node emission expects the composer's applier to be an Applier. Otherwise
            // pageScroll.RemoteActionCompatParcelizer() is called before any node is started.
            if (composer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            // On first composition a new node comes from nodeFactory. On recomposition the node
            // already at this slot is reused, so the updater calls below either set up a new node
            // or update an existing one.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
            // The measure policy and the composition locals reach the node through setters taken
            // from performOptionsItemSelected.IconCompatParcelizer_4.
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, measurePolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, localMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val setKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // Rewrites the key hash only when the node is new or the hash moved. For example, a
            // remembered 42 against a current 42 skips both calls.
            if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setKeyHash)
            }
            // Runs the content derived from the modifier with change bits 0 before any children
            // are emitted, so its output belongs to the outer node.
            skippableContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            val imageModifier = create.IconCompatParcelizer(accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4), 0.0f, 0.0f, 0.0f, getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 7)
            // Draws R.drawable.ic_loan_origination_declarations as the first child, using
            // imageModifier and the alignment value from
            // CredentialProviderCreatePasswordController.read.
            advanceruntime_release.write(hasObservers.IconCompatParcelizer(R.drawable.ic_loan_origination_declarations, composer, 0), null, imageModifier, CredentialProviderCreatePasswordController.read.RemoteActionCompatParcelizer(), null, 0.0f, null, composer, 3512, 112)
            // Built from the inside out: a base from accessmergedWriteObserver is combined with
            // getValue.write of 10f, then passed through removeScope.read together with the
            // invoked theme lookup from the composer, and finally wrapped with 20f by
            // create.RemoteActionCompatParcelizer.
            val cardModifier = create.RemoteActionCompatParcelizer(removeScope.read(CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(_ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4), 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127), getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f))), _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt, composer, doStopCurrentWork.IconCompatParcelizer).invoke()), getTransactionExecutor.ActivityViewModelLazyKt(20.0f))
            // The inner node repeats the outer node's sequence of groups, node and updater with
            // cardModifier, so it nests inside the outer node's open groups.
            composer.startReplaceableGroup(-483455358)
            // Uses change bits 0 here, against 48 for the outer policy. The alignment comes from
            // CredentialProviderCreatePasswordController.read.BackEventCompat().
            val innerMeasurePolicy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(), CredentialProviderCreatePasswordController.read.BackEventCompat(), composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val innerKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
            val innerLocalMap = composer.currentCompositionLocalMap
            val innerNodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val innerContent = getPopEnterAnim.RemoteActionCompatParcelizer(cardModifier)
            if (composer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(innerNodeFactory)
            } else {
                composer.useNode()
            }
            val innerUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(innerUpdater, innerMeasurePolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(innerUpdater, innerLocalMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val innerSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (innerUpdater.inserting || innerUpdater.rememberedValue() != innerKeyHash) {
                innerUpdater.updateRememberedValue(innerKeyHash)
                innerUpdater.apply(innerKeyHash, innerSetKeyHash)
            }
            innerContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val innerColumnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            val message = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(R.string.loan_origination_declarations_screen_message)
            val textAlignment = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.addOnConfigurationChangedListener()
            val themeColors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt, composer, doStopCurrentWork.IconCompatParcelizer)
            getBridge.IconCompatParcelizer(message, null, _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(arrayOf<Any?>(themeColors), -262854451, 262854453, System.identityHashCode(themeColors)) as Long, 0L, null, null, null, 0L, null, doesTransientStatePreventRecycling.write(doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.viewModelsdefault()), 0L, 0, false, 0, 0, null, textAlignment, composer, 0, 0, 65018)
            // These four ends close the inner node: its group, the node itself and the two groups
            // opened before it.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Emitted after the card has closed but while the outer node is still open, so it
            // becomes the outer node's last child.
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.write(composer, 0)
            // These four ends close the outer node, and they must stay after every child emission.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Closes the trace section that was opened at the top, if a trace is still running.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        /**
         * Holds the single DeclarationsContent instance and the key that decodeString uses.
         */
        companion object {
            /**
             * Starts at 0L and is set by initDecodeKey from the init block. Kotlin runs companion
             * initializers in source order, so the key is set before composable is constructed.
             */
            private var decodeKey: Long = 0L

            init {
                initDecodeKey()
            }

            @JvmField
            val composable = DeclarationsContent()

            internal fun initDecodeKey() {
                decodeKey = -797111480051274632L
            }

            // Decodes an obfuscated string; every step goes through reflectively resolved helpers.
            private fun decodeString(chars: CharArray, seed: Int, out: Array<Any?>) {
                // state holds the seed in read and serves as the loop index in write. Both loops
                // depend on the reflective advance call to move state.write, since they contain no
                // plain increment.
                val state = getDg3()
                state.read = seed
                val values = LongArray(chars.size)
                state.write = 0
                while (state.write < chars.size) {
                    val index = state.write
                    val c = chars[state.write]
                    val value: Long
                    try {
                        // Resolved Method objects are cached in
                        // getDg9.addOnMultiWindowModeChangedListener under fixed integer keys. The
                        // class lookup and getMethod therefore run only on the first miss.
                        var transform: Any? = getDg9.addOnMultiWindowModeChangedListener[1402162071]
                        if (transform == null) {
                            transform = (getDg9.ActivityViewModelLazyKt('\ue275', 3643, 40) as Class<*>)
                                .getMethod("", Integer.TYPE, Any::class.java, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener[1402162071] = transform
                        }
                        // Each char code is passed together with state to the transform, and its
                        // Long result is masked with decodeKey combined with a fixed constant.
                        value = (transform as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException. Rethrowing
                        // the cause surfaces the helper's own exception, and the wrapper itself is
                        // thrown when it has no cause.
                        throw e.cause ?: e
                    }
                    values[index] = value xor (decodeKey xor -0x11e10fedc38ae632L)
                    try {
                        var advance: Any? = getDg9.addOnMultiWindowModeChangedListener[-1754542114]
                        if (advance == null) {
                            advance = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener[-1754542114] = advance
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The second pass keeps only the low 16 bits of each value as a char. An empty
                // input array produces an empty string.
                val decoded = CharArray(values.size)
                state.write = 0
                while (state.write < chars.size) {
                    decoded[state.write] = values[state.write].toInt().toChar()
                    try {
                        var advance: Any? = getDg9.addOnMultiWindowModeChangedListener[-1754542114]
                        if (advance == null) {
                            advance = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener[-1754542114] = advance
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
            }
        }
    }
}
