package app

import ro.fenbeto.businessmodel.accounts.model.IbanBeneficiaryModel

internal class ModelDispatchAction(private val stats: BeneficiaryScreen) : () -> Unit {

    override fun invoke() {
        // the handler is resolved through the dispatcher, keyed by the screen instance
        @Suppress("UNCHECKED_CAST")
        val function = MethodDispatcher.dispatch(arrayOf<Any>(stats),
                1598841046, -1598841035, System.identityHashCode(stats)) as (Any?) -> Any?
        val model = IbanBeneficiaryModel.create()
        // The dispatched handler receives Beneficiary.Open wrapping the model from
        // IbanBeneficiaryModel.create(), which runs once per invocation.
        function.invoke(ScreenAction.Navigation.Beneficiary.Open(model))
    }

}
