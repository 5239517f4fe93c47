package common

/** The overlay settings that its callers hand on; they read the members below. */
class OverlaySettings(
    val drmClientInitialized: Any? = null,
    val watermarkVisible: Any? = null,
    val secureMode: Any? = null,
)
