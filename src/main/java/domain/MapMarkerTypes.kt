package domain

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.ComposeView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.Marker

/** The map view that hosts the markers: the Maps SDK's [MapView]. */
typealias MapHost = MapView

/** A marker on the map: the Maps SDK's [Marker]. */
typealias MarkerData = Marker

/** The map's info-window adapter: the Maps SDK's [GoogleMap.InfoWindowAdapter]. */
typealias InfoWindowAdapter = GoogleMap.InfoWindowAdapter

/**
 * The Compose content of one marker's info window: the composition it belongs to, and the
 * renderers of the window's contents and of the whole window; a null renderer means none.
 */
class MarkerContent(
    val compositionContext: CompositionContext,
    val contents: (@Composable (MarkerData) -> Unit)?,
    val window: (@Composable (MarkerData) -> Unit)?,
)

/** Lets a [ComposeView] built for an info window compose its content before the map draws it. */
object MarkerViewAttacher {
    /**
     * Makes [view] a child of the marker's composition and attaches it to [host] once, so the
     * content is composed, then detaches it again; the map draws the info window from the view.
     */
    fun attach(host: MapHost, view: ComposeView, parentContext: CompositionContext) {
        view.setParentCompositionContext(parentContext)
        host.addView(view)
        host.removeView(view)
    }
}
