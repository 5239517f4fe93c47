package o

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object PreviewContent {
    /**
     * Composable lambda that only emits an empty Spacer of fixed 176 dp height.
     */
    val read: @Composable () -> Unit = { Spacer(modifier = Modifier.height(176.dp)) }
    /**
     * Each run builds a new screen and state, binds the state, then renders the screen.
     */
    private val generatedContent: @Composable () -> Unit = {
        val response: PreviewScreen = DefaultPreviewScreen()
        response.bind(DefaultPreviewState() as PreviewState)
        response.Content()
    }

    /**
     * Returns the read lambda itself, so callers get the 176 dp spacer.
     */
    fun write(): @Composable (() -> Unit) {
        return read
    }
}
