package common

/** The overlay settings of the call-center video call: whether the DRM client is ready, the watermark shows and the secure mode is on. */
class OverlaySettings(
    val drmClientInitialized: Boolean = false,
    val watermarkVisible: Boolean = false,
    val secureMode: Boolean = false,
)
