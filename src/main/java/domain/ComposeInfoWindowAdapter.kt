/*
 * Turns a map marker into an Android View for its info window by asking contentProvider for that
 * marker's content, then wrapping the matching Compose lambda in a new ComposeView. Both methods
 * return null when the provider gives no content or the lambda they need is null.
 */
package domain

import android.view.View
import androidx.compose.ui.platform.ComposeView

/**
 * Renders a marker's Compose content for its info window in a [ComposeView].
 */
class ComposeInfoWindowAdapter(
    private val host: MapHost,
    private val contentProvider: (MarkerData) -> MarkerContent?
) : InfoWindowAdapter {

    override fun getInfoContents(marker: MarkerData): View? {
        val content = contentProvider(marker) ?: return null
        return content.contents?.let { render ->
            ComposeView(host.context).apply {
                setContent {
                    render(marker)
                }
                // Each call builds a fresh ComposeView, and the view already holds its content
                // before it and content.compositionContext are handed to MarkerViewAttacher.
                MarkerViewAttacher.attach(host, this, content.compositionContext)
            }
        }
    }

    override fun getInfoWindow(marker: MarkerData): View? {
        val content = contentProvider(marker) ?: return null
        return content.window?.let { render ->
            ComposeView(host.context).apply {
                setContent { render(marker) }
                MarkerViewAttacher.attach(host, this, content.compositionContext)
            }
        }
    }
}
