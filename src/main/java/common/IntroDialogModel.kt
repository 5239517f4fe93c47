package common

/** The intro dialog model that the code builds. */
data class IntroDialogModel(
    val imageName: String,
    val title: String,
    val description: CharSequence,
    val positiveButtonText: String,
    val positiveButtonStyle: Any?,
    val negativeButtonText: String,
    val cancelable: Boolean,
)
