/*
 * When invoked, hands a new AuthenticationAction for the screen and transfer form to the module's
 * execute, which decides when authentication runs.
 */
package o

import ro.fenbeto.businessmodel.p2p.request.TransactionBetweenCardsForm

internal class AuthenticationStarter(
    private val module: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule,
    private val prf: CardTransferScreen,
    private val form: TransactionBetweenCardsForm
) : Function0<Unit> {
    override fun invoke() {
        start()
    }

    fun start() {
        module.execute(AuthenticationAction(prf, form))
    }
}
