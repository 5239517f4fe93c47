package com.onfido.android.sdk.capture.ui.camera.document

/** Where the document camera stands: capture is possible only when it is READY. */
internal enum class CameraState {
    OPENING,
    READY,
    CLOSED,
    FAILED,
}
