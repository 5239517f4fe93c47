/*
 * Shows the chatbot button image only while the host's UI state reports it visible; a click sends
 * ChatbotClicked to the host's event sink.
 */
package o

import domain.ScreenHost

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class ScreenHostComposeContent(private val generator: ScreenHost) {

    @Composable
    fun invoke() {
        write()
    }

     @Composable
     fun write() {
        if (generator.uiState().chatbotVisible().get()) {
            val baseModifier = ViewModifier.BASE
            // Remembered with the host as key, so the click lambda is recreated only when a
            // different host is passed.
            val function: () -> Unit = remember(generator) {
                { generator.eventSink()(ScreenEvent.Action.ChatbotClicked) }
            }
            val clickModifier = ModifierRouter.route(
                arrayOf<Any>(
                    baseModifier,
                    function
                ), 
                -156989080, 156989080, System.currentTimeMillis().toInt()
            ) as ViewModifier
            ImageComponent.render(
                ResourcePainters.load(ro.fenbeto.pay.R.drawable.ic_button_chatbot),
                null, clickModifier
            )
        }
    }
}
