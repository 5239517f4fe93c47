package app

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/** Compose's view interop under the name that this package's composables use. */
object ViewInterop {
    /** Hosts the view that [factory] makes and runs [update] on it: Compose's [AndroidView]. */
    @Composable
    fun <T : View> HostView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
        AndroidView(factory, modifier, update)
    }
}
