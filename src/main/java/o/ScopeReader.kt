/*
 * A no-argument callback that fetches the host's info-screen configuration through CallDispatcher
 * and reads the ordinal of its scope without using it, so invoking it sends no event.
 */
package o

import domain.CallDispatcher
import kotlin.jvm.internal.Lambda
import ro.fenbeto.feature_chatbot.model.ChatbotInfoScreenWithActionsConfiguration

internal class ScopeReader(private val info: ChatbotInfoScreenHost) : Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {
        readScope()
    }

    fun readScope() {
        val scope =
            (CallDispatcher.dispatch(
                arrayOf<Any?>(info), -1157186570, 1157186579, System.identityHashCode(info)
            ) as Checksum as ConfigurationHolder).configuration().value() as ChatbotInfoScreenWithActionsConfiguration
        val pubLocation = scope.scope
        pubLocation.ordinal
    }
}
