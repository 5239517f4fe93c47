/*
 * Click handler that sends ChatbotClicked to the callback captured when it was built.
 */
package o

internal class ProvincesScreenChatbotClick(
    private val function: (ProvincesContract.Action) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        function(ProvincesContract.Action.ChatbotClicked.INSTANCE)
    }
}
