/*
 * Adapts a screen model, a callback and a changed mask into a function taking a Composer and
 * flags. That function hands all of them to ScreenContent.dispatch.
 */
package o

import app.Content
import androidx.compose.runtime.Composer

internal class ComposableWrapperLambda(
        private val model: ScreenModel,
        private val callback: () -> Unit,
        private val changed: Int
) : (Composer, Int) -> Unit {
    
    /**
     * The flags argument is not read. Only the changed value given to the constructor is used.
     */
    public override operator fun invoke(composer: Composer, flags: Int) {
        this.Content(composer)
    }
    
    fun Content(composer: Composer) {
        // The or sets the lowest bit of changed before the update, so 4 becomes 5.
        val updatedFlags = ChangedFlags.update(changed or 1)
        ScreenContent.dispatch(
            arrayOf<Any?>(model, callback, composer, updatedFlags),
            1705488854,
            -1705488854,
            updatedFlags
        )
    }
}
