/*
 * Starts a transfer by reading the current state from a view model resolved from the screen and
 * passing it to a resolved navigation callback as an OpenTransfer effect.
 */
package app

import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel

internal class OpenTransferCallback(private val screen: BeneficiariesScreen) :
    Function0<Unit> {

    public override fun invoke() {
        openTransfer()
    }

    fun openTransfer() {
        // The navigation callback and the view model are looked up through the member resolver.
        val navigate = MemberResolver.resolve(
            arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen)
        ) as Function1<Any?, Any?>
        // The state is read once at click time, so the effect carries the values current then, and
        // a wrong type at any cast throws ClassCastException.
        val model = (MemberResolver.resolve(
            arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
        ) as StateOwner as TransferViewModel).uiState().current() as AccountTransferMoneyCarrierModel
        navigate.invoke(BeneficiariesContract.Effect.Navigation.OpenTransfer(model))
    }

}
