/*
 * A click callback that sends the open-chatbot action to the screen's event handler.
 */
package o

import app.CardsScreen

internal class CardsWriteAction(val cipher: CardsScreen) : () -> Unit {
    
    override fun invoke() {
        this.cipher.onEvent().invoke(CardsEvent.Action.OpenChatbot.VALUE)
    }
    
}
