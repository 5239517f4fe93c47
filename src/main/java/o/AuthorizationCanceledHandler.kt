/*
 * A no-argument callback that fetches the host's chatbot info-screen configuration through
 * CallDispatcher and, only when its scope is CHATBOT_AGENT_AUTHORIZATION_CANCELED, passes the
 * AuthorizationCanceledAction exit event to the Function1 returned by a second dispatch; invoking
 * it just runs rememberScope.
 */
package o

import domain.CallDispatcher
import kotlin.jvm.internal.Lambda
import ro.fenbeto.feature_chatbot.model.ChatbotInfoScreenWithActionsConfiguration

internal class AuthorizationCanceledHandler(private val info: ChatbotInfoScreenHost) : Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {
        rememberScope()
    }

    fun rememberScope() {
        val scope = (CallDispatcher.dispatch(
            arrayOf<Any?>(info), -1157186570, 1157186579, System.identityHashCode(info)
        ) as Checksum as ConfigurationHolder).configuration().value() as
                (ChatbotInfoScreenWithActionsConfiguration)
        // Any other scope leaves the call with no effect, and the event function is fetched only
        // inside this branch.
        if (scope.scope == PubLocation.CHATBOT_AGENT_AUTHORIZATION_CANCELED) {
            (CallDispatcher.dispatch(
                arrayOf<Any?>(info), 1598841046, -1598841035, System.identityHashCode(info)
            ) as Function1<Any?, Any?>)
                .invoke(ChatbotEvent.Navigation.Exit.AuthorizationCanceledAction.INSTANCE)
        }
    }
}
