/*
 * Holds a screen, a Long and an Int, and when called with a composer forwards all of them to
 * ActionScreen.invokeContent.
 */
package domain

import androidx.compose.runtime.Composer

internal class ActionScreenComposeLambda(
    private val screen: ActionScreen,
    private val l: Long,
    private val i: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, number: Int) {
        // Recomposes the content with updated changed flags
        val changed = ChangedFlags.update(i or 1)
        // The same changed value goes in twice: inside the argument array and as the final
        // argument.
        ActionScreen.invokeContent(
            arrayOf<Any>(screen, l, composer, changed),
            48966825,
            -48966825,
            changed
        )
    }
}
