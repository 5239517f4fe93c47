package shared

/** The overlay that a banner shows over the screen: whether it shows, its [message] and [title]. */
data class CaptureOverlayParams(val isVisible: Boolean, val message: String, val title: String)
