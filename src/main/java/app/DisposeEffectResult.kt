/*
 * On dispose, sends ScreenDisposed to the screen's action handler with the session id read at
 * dispose time.
 */
package app

class DisposeEffectResult(
    private val screen: BeneficiariesScreen,
    private val session: TransferSession
) : EffectResult {

    override fun dispose() {
        screen.actionHandler().invoke(
            BeneficiariesContract.Action.ScreenDisposed(
                session.sessionId()
            )
        )
    }
}
