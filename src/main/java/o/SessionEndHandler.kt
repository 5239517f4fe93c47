/*
 * A no-argument callback that fetches the host's info-screen configuration through CallDispatcher
 * and maps its scope to one chatbot event. Authorization-canceled, session-closed,
 * agent-disconnected and NO_JS scopes send navigation exit events to the Function1 returned by a
 * second dispatch, while session-expired sends its event through info.access001(). Any scope not
 * listed sends nothing.
 */
package o

import domain.CallDispatcher
import kotlin.jvm.internal.Lambda
import ro.fenbeto.feature_chatbot.model.ChatbotInfoScreenWithActionsConfiguration

internal class SessionEndHandler(private val info: ChatbotInfoScreenHost) : Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {
        handleScope()
    }

    fun handleScope() {
        val scope =
            (CallDispatcher.dispatch(
                arrayOf<Any?>(info), -1157186570, 1157186579, System.identityHashCode(info)
            ) as Checksum as ConfigurationHolder).configuration().value() as ChatbotInfoScreenWithActionsConfiguration
        // Each branch fetches the event function on its own, so the second dispatch runs only when
        // an event is actually sent.
        when (scope.scope) {
            PubLocation.CHATBOT_AGENT_AUTHORIZATION_CANCELED -> {
                (CallDispatcher.dispatch(
                    arrayOf<Any?>(info), 1598841046, -1598841035, System.identityHashCode(info)
                ) as Function1<Any?, Any?>)
                    .invoke(ChatbotEvent.Navigation.Exit.AuthorizationCanceled.INSTANCE)
            }

            PubLocation.CHATBOT_SESSION_CLOSED -> {
                (CallDispatcher.dispatch(
                    arrayOf<Any?>(info), 1598841046, -1598841035, System.identityHashCode(info)
                ) as Function1<Any?, Any?>)
                    .invoke(ChatbotEvent.Navigation.Exit.SessionEnded.INSTANCE)
            }

            PubLocation.CHATBOT_SESSION_EXPIRED -> {
                info.access001().invoke(ChatbotEvent.Session.Expired.INSTANCE)
            }

            // Agent disconnection and NO_JS end with the same SessionEnded exit as a closed
            // session.
            PubLocation.CHATBOT_AGENT_DISCONNECTED, PubLocation.NO_JS -> {
                (CallDispatcher.dispatch(
                    arrayOf<Any?>(info), 1598841046, -1598841035, System.identityHashCode(info)
                ) as Function1<Any?, Any?>)
                    .invoke(ChatbotEvent.Navigation.Exit.SessionEnded.INSTANCE)
            }

            else -> {}
        }
    }
}
