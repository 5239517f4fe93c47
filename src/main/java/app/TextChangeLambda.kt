/*
 * Forwards each edited text value from the input field to the screen's event sink as a TextChanged
 * event.
 */
package app

import kotlin.jvm.internal.Lambda

internal class TextChangeLambda(
    private val screen: AdditionalUserDataScreen
) : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(text: String) {
        changeText(text)
    }

    fun changeText(text: String) {
        screen.eventSink().invoke(UserDataContract.Event.TextChanged(text))
    }
}
