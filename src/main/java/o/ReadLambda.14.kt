package o

import kotlin.jvm.internal.Lambda

internal class ReadLambda(
    private val screen: ContentScreen
) : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(text: String) {
        sendText(text)
    }

    fun sendText(text: String) {
        screen.getEventHandler().invoke(ScreenEvent.Action.TextInput(text))
    }
}
