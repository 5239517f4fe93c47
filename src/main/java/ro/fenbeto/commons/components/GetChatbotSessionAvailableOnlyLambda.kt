/*
 * Reports a chatbot session as available exactly when chatbotSession.invoke() returns false, with
 * no second dispatch check.
 */
package ro.fenbeto.commons.components

import common.ChatbotSession
import shared.Resource as ResultState

internal object GetChatbotSessionAvailableOnlyLambda : Function1<ResultState<ChatbotSession>, Boolean> {
    public override fun invoke(chatbotSession: ResultState<ChatbotSession>): Boolean =
            !chatbotSession.invoke()
}
