package app

import shared.MethodDispatcher

internal class CloseRequest : Function0<Unit> {
    private val component: ChargeComponent

    constructor(component: ChargeComponent) {
        this.component = component
    }

    // Resolves a callback for the component through the dispatcher and sends the close request to it
    override fun invoke() {
        val component = this.component
        @Suppress("UNCHECKED_CAST")
        (MethodDispatcher.dispatch(
            arrayOf<Any>(component),
            1598841046,
            -1598841035,
            System.identityHashCode(component)
        ) as Function1<Any?, Any?>)
            .invoke(ChargeContract.Event.Navigation.Close.Requested)
    }
}
