/*
 * Reports a chatbot session as available only when chatbotSession.invoke() and the
 * ResultState.dispatch call on it both return false; because && short-circuits, dispatch runs only
 * after invoke() is false.
 */
package ro.fenbeto.commons.components

import common.ChatbotSession
import common.ResultState

internal object GetChatbotSessionAvailableLambda : Function1<ResultState<ChatbotSession>, Boolean> {
    public override fun invoke(chatbotSession: ResultState<ChatbotSession>): Boolean =
            !chatbotSession.invoke() &&
                !(ResultState.dispatch(arrayOf<Any?>(chatbotSession), 324526967, -324526966,
                    System.identityHashCode(chatbotSession)) as Boolean)
}
