package o

import kotlin.jvm.internal.Lambda

internal class ReadLambda(
    internal val onEvent: () -> Unit,
    internal val cancel: BillPaymentConfirmation
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        onEvent()
        (MethodDispatcher.dispatch(arrayOf<Any?>(cancel), 1598841046, -1598841035, System.identityHashCode(cancel)) as Function1<Any?, *>)
            .invoke(BillPaymentContract.Action.Navigation.Close)
    }
}
