/*
 * Click handler that, when invoked, sends the ChatbotClicked event to the host's access handler.
 */
package o

import shared.ScreenContract
import domain.ScreenHost

internal class ChatbotIconCallback(private val engine: ScreenHost) : Function0<kotlin.Unit> {
    override fun invoke() {
        engine.accessHandler().invoke(ScreenContract.Event.ChatbotClicked)
    }
}
