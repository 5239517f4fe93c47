/*
 * Reacts to the session's login state. A logged-in session sends a Login read event with its token
 * to parser.navigator. Otherwise the navigator gets a Process event, and a Show write action goes
 * to the function that CallBridge.resolve returns for the parser. That action carries the token
 * and a SessionRequest built field by field from the session.
 */
package o

import domain.Session

import domain.Events

class ConfigurationChangedDetails internal constructor(
    private val session: Session,
    private val parser: Parser
) : () -> kotlin.Unit {
    override fun invoke() {
        if (session.isLoggedIn) {
            parser.navigator.invoke(Events.Read.Login(session.token))
        } else {
            // On the logged-out path the Process event always goes out before Show. In the
            // SessionRequest, accumulatedSize is computed by Breakdown.count(session) and is not
            // read from a stored field.
            parser.navigator.invoke(Events.Read.Process(RetryProcessor(TrackingScreen.TRXHISTB_TABCARDS)))
            (CallBridge.resolve(arrayOf<Any?>(parser), 1598841046, -1598841035, System.identityHashCode(parser)) as (Any?) -> Any?).invoke(
                Events.Write.Actions.Show(
                    session.token,
                    SessionRequest(
                        token = session.token,
                        sessionId = session.sessionId,
                        accountNumber = session.accountNumber,
                        cardNumber = session.cardNumber,
                        isCardFlow = session.isCardFlow,
                        flowSteps = session.flowSteps,
                        accumulatedSize = Breakdown.count(session),
                        isEnrolled = session.isEnrolled,
                        language = session.config.language,
                        productCode = session.product.productCode,
                        isPremium = session.isPremium
                    )
                )
            )
        }
    }
}
