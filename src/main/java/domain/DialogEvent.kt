package domain

/** A dialog that the vignette car details screen shows for the typed [content]: whether to show it and which error it tells. */
data class DialogEvent(
    val content: String,
    val shouldShow: Boolean,
    val errorType: VignetteErrorType,
)
