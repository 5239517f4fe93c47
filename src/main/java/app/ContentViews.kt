package app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** Shows content that comes in its compiled form, a function of the composer and the changed flags. */
object ContentViews {
    /** Composes [content] at this point of the composition. */
    @Composable
    fun Content(content: (Composer, Int) -> Unit) {
        content(currentComposer, 0)
    }
}
