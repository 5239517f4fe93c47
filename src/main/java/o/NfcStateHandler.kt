/*
 * Acts as a one-argument list-content lambda: each call reads the funds state from the holder and
 * adds the matching item to the given scope.
 */
package o

import android.content.Context
import kotlin.jvm.internal.Lambda

/**
 * Holds the dependencies both content lambdas need, though only the no-funds branch receives the
 * available-funds state holder.
 */
internal class NfcStateHandler(private val stateProvider: FundsStateHolder, private val context: Context, private val animation: ScreenAnimation, private val exit: ExitHandler, private val factory: FlowFactory, private val onRemoteAction: (FundsEvent.RemoteAction) -> Unit, private val onRead: (FundsEvent.Read.Event) -> Unit, private val available: StateHolder<FundsInfo>) : Lambda<Unit>(1), (ListContentScope) -> Unit {
    override fun invoke(scope: ListContentScope) {
        addContent(scope)
    }

    // Adds the list item that matches the current funds state.
    fun addContent(scope: ListContentScope) {
        // The state is read on every call, so each invocation reflects the current state; states
        // other than the three listed add nothing.
        when (stateProvider.currentState()) {
            FundsState.HAS_FUNDS_STATE -> ListContentScope.addItem(scope, Composables.lambdaInstance(-209828867, true, NfcHostContent(stateProvider, context, animation, exit, factory, onRemoteAction, onRead)))
            FundsState.NO_FUNDS_STATE -> ListContentScope.addItem(scope, Composables.lambdaInstance(1290681524, true, NoFundsContent(factory, stateProvider, available, context, onRead, onRemoteAction)))
            FundsState.INITIAL -> ListContentScope.addItem(scope, FundsComposables.Shared.initialContent())
            else -> {}
        }
    }
}
