/*
 * Content emits one screen state as a Compose layout node holding an image followed by a text
 * message read from AppStrings. Each call opens a restart group and returns early when the
 * composer allows skipping. Otherwise it opens nested replaceable groups and creates or reuses the
 * node, then writes the measure policy, composition locals and key hash into it. It then adds the
 * two children and closes everything in reverse order. Before the group closes, a restart lambda
 * is registered so the runtime can call Content again, and the companion counters are advanced
 * modulo 128 throughout.
 */
package app

import shared.AppStrings
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import o.CredentialProviderCreatePasswordController
import o.CredentialProviderPlayServicesImplExternalSyntheticLambda1
import o.SnapshotApplyConflictException
import o.SnapshotContextElementImpl
import o.SnapshotContextElementKt
import o.ViewModelProviderNewInstanceFactoryCompanion
import o.accessmergedWriteObserver
import o.advanceruntime_release
import o.cancellationReviewerWithCallbackcredentials_play_services_auth_release
import o.create
import o.doStopCurrentWork
import o.doesTransientStatePreventRecycling
import o.getBridge
import o.getPopEnterAnim
import o.getSharedElementTargetNames
import o.getTransactionExecutor
import o.hasObservers
import o.pageScroll
import o.performOptionsItemSelected
import o.r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ
import o.r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
import o.restoreThreadContext
import o.setNestedScrollingEnabled
import ro.fenbeto.pay.R

class ExpensesScreen : BaseScreen<ExpensesModel, ExpensesContract.State, ExpensesContract.State.Event, ExpensesContract.State.Event.Effect>() {

    // Shows a picture and the no-expenses message in a column.
    fun Content(composer: Composer, changed: Int) {
        // The counters move by fixed steps and stay within 0..127 through % 128, and the parity
        // test has an empty body, so the update is the only effect; for example createCounter 110
        // gives 133, so accessCounter becomes 5.
        val i1 = createCounter + 23
        accessCounter = i1 % 128
        if (i1 % 2 != 0) {
        }
        // Key 537328589 names this call site; the group must be closed by endRestartGroup after
        // the labelled block, which early returns from l1 still reach.
        val restartComposer = composer.startRestartGroup(537328589)
        run l1@{
            // A clear bit 0 in changed lets the group be skipped when the composer reports
            // skipping; the restart lambda below ORs 1 into changed before passing it through
            // CredentialProviderPlayServicesImplExternalSyntheticLambda1.read.
            if ((changed and 1) == 0) {
                val i2 = accessCounter + 67
                createCounter = i2 % 128
                if (i2 % 2 != 0) {
                    // skipToGroupEnd keeps the nodes from the previous composition, so nothing
                    // below runs and the screen stays as it was.
                    if (restartComposer.skipping) {
                        restartComposer.skipToGroupEnd()
                        return@l1
                    }
                } else {
                    val skipping = restartComposer.skipping
                    try {
                        val missing: Array<Any?>? = null
                        val length = missing!!.size
                    } catch (e: Throwable) {
                        throw e
                    }
                    if (skipping) {
                        restartComposer.skipToGroupEnd()
                        return@l1
                    }
                }
            }
            // traceEventStart runs only while a trace is active, and traceEventEnd at the end of
            // the block is guarded by the same check, so starts and ends stay paired.
            if (isTraceInProgress()) {
                val i2 = createCounter + 51
                accessCounter = i2 % 128
                if (i2 % 2 != 0) {
                }
                // The trace label is decoded at runtime.
                val bs = byteArrayOf(-100, -87, -87, -96, -103, -123, -104, -125, -120, -121, -121, -127, -115, -108,
                    -116, -121, -116, -120, -121, -109, -110, -111, -112, -127, -113, -114, -105, -106,
                    -116, -121, -116, -120, -121, -109, -110, -111, -126, -74, -125, -120, -121, -121, -127,
                    -115, -108, -116, -121, -116, -120, -121, -109, -110, -111, -112, -127, -113, -114,
                    -125, -120, -121, -121, -127, -115, -116, -125, -117, -118, -125, -123, -120, -121,
                    -119, -122, -122, -126, -127, -120, -121, -125, -122, -127, -123, -124, -125, -126,
                    -127)
                // decode writes its result into os[0], which is cast to String and interned before
                // it becomes the trace label.
                val os = arrayOfNulls<Any>(1)
                decode(null, null, 127, bs, os)
                traceEventStart(537328589, changed, -1, (os[0] as String).intern())
            }
            // The outer layout modifier gets a single nonzero float, 120.0f passed through
            // getTransactionExecutor.ActivityViewModelLazyKt, in its second slot, with 13 as the
            // final argument.
            val modifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA = create.IconCompatParcelizer(
                accessmergedWriteObserver.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA),
                0.0f, getTransactionExecutor.ActivityViewModelLazyKt(120.0f), 0.0f, 0.0f, 13
            )
            val horizontalAlignment: CredentialProviderCreatePasswordController.read = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
            val verticalArrangement: SnapshotApplyConflictException.viewModels = SnapshotApplyConflictException.read.read()
            // This is the first of three replaceable groups opened here; together with the
            // reusable node they are closed in reverse order at the end of the block.
            restartComposer.startReplaceableGroup(-483455358)
            val measurePolicy: getSharedElementTargetNames = SnapshotContextElementImpl.write(
                verticalArrangement as SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3,
                horizontalAlignment, restartComposer, 54
            )
            restartComposer.startReplaceableGroup(-1323940314)
            // The key hash is read before the node is started and is written into the node further
            // down only when it changes.
            val keyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
            val currentCompositionLocalMap: setNestedScrollingEnabled = restartComposer.currentCompositionLocalMap
            val nodeFactory: Function0<performOptionsItemSelected> = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val materializer: Function3<cancellationReviewerWithCallbackcredentials_play_services_auth_release<performOptionsItemSelected>, Composer, Int, Unit> =
                getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
            // When the applier is not an Applier, pageScroll.RemoteActionCompatParcelizer is
            // called before the node starts, and both parity branches make that call.
            if (restartComposer.applier !is Applier<*>) {
                val i3 = createCounter + 109
                accessCounter = i3 % 128
                if (i3 % 2 != 0) {
                    pageScroll.RemoteActionCompatParcelizer()
                    try {
                        val missing: Array<Any?>? = null
                        val length = missing!!.size
                    } catch (e: Throwable) {
                        throw e
                    }
                } else {
                    pageScroll.RemoteActionCompatParcelizer()
                }
            }
            // On first composition the composer is inserting, so a node is built from nodeFactory;
            // on later passes the existing node is reused through useNode.
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                val i3 = createCounter + 63
                accessCounter = i3 % 128
                if (i3 % 2 != 0) {
                }
                restartComposer.createNode(nodeFactory)
                val i4 = createCounter + 91
                accessCounter = i4 % 128
                if (i4 % 2 != 0) {
                }
            } else {
                restartComposer.useNode()
            }
            // The measure policy and composition local map are written to the node through the
            // setters exposed by performOptionsItemSelected.IconCompatParcelizer_4.
            val updater: Composer = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, measurePolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, currentCompositionLocalMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val setCompositeKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // The hash is applied when inserting, or when it differs from the remembered value, so
            // an unchanged hash leaves the node untouched on recomposition.
            if (updater.inserting) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setCompositeKeyHash)
            } else {
                if (updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setCompositeKeyHash)
                }
            }
            // The materializer built from the outer modifier runs against the node just set up,
            // before any child content is emitted.
            materializer.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer)
                ),
                restartComposer, 0
            )
            restartComposer.startReplaceableGroup(2058660585)
            // Both children take their modifiers from this columnScope, and both use the same
            // alignment value that the column uses.
            val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            // The image modifier's only nonzero value is 10.0f in its fourth float slot, with 7 as
            // the final argument.
            val imageModifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA = create.IconCompatParcelizer(
                columnScope.RemoteActionCompatParcelizer(
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                    CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
                ),
                0.0f, 0.0f, 0.0f, getTransactionExecutor.ActivityViewModelLazyKt(10.0f), 7
            )
            // The painter is loaded from R.drawable.ic_try_instant_transfer, and the trailing 56
            // and 120 are passed through unchanged.
            advanceruntime_release.write(
                hasObservers.IconCompatParcelizer(R.drawable.ic_try_instant_transfer, restartComposer, 0),
                null, imageModifier, null, null, 0.0f, null, restartComposer, 56, 120
            )
            // Two modifiers are nested: the inner one uses 20.0f with flag 2, and the outer one
            // puts 30.0f in its fourth slot with flag 7.
            val textModifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA = create.IconCompatParcelizer(
                create.IconCompatParcelizer(
                    columnScope.RemoteActionCompatParcelizer(
                        r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                        CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
                    ),
                    getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2
                ),
                0.0f, 0.0f, 0.0f, getTransactionExecutor.ActivityViewModelLazyKt(30.0f), 7
            )
            val textAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
            // The message is looked up again on every pass that is not skipped, so a changed
            // string shows on the next recomposition.
            val message: String = AppStrings.get(R.string.expenses_no_expenses_message)
            val textStyle: ViewModelProviderNewInstanceFactoryCompanion = AppTypography.messageStyle()
            val colors: CustomColors = ThemeExtensions.customColors(
                doStopCurrentWork.ActivityViewModelLazyKt,
                restartComposer, doStopCurrentWork.IconCompatParcelizer
            )
            // The text color comes from CustomColors.dispatch, given colors and its identity hash,
            // with the result cast to Long.
            getBridge.IconCompatParcelizer(
                message, textModifier,
                CustomColors.dispatch(arrayOf<Any?>(colors), 333131969, -333131966, System.identityHashCode(colors)) as Long,
                0L, null, null, null, 0L, null, doesTransientStatePreventRecycling.write(textAlign), 0L, 0, false, 0, 0,
                null, textStyle, restartComposer, 0, 0, 65016
            )
            // Closing runs innermost first: the 2058660585 group, then the node, then the two
            // outer groups; changing this order would unbalance the composer.
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // When endRestartGroup returns a scope, the lambda stored in it reruns Content with the
        // adjusted changed value on recomposition.
        val scopeUpdate = restartComposer.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateScope { composer3: Composer, _: Int ->
                Content(composer3, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
            }
        }
        // The counters are advanced one last time after the restart scope has been registered.
        val i2 = createCounter + 15
        accessCounter = i2 % 128
        if (i2 % 2 != 0) {
            try {
                val missing: Any? = null
                missing!!.hashCode()
            } catch (e: Throwable) {
                throw e
            }
        }
    }

    /**
     * These counters are shared by every ExpensesScreen instance, and accessCounter and
     * createCounter are rewritten on each call to Content.
     */
    companion object {
        private var accessCounter = 0
        private var createCounter = 0
        private var lazyCounter = 0
        private var remoteCounter = 0
    }
}
