package common

/** The error screen that a view model asks its screen to show: an illustration by name, texts and two buttons. */
data class ErrorScreenModel(
    val imageName: String,
    val title: String,
    val description: String,
    val primaryButtonTitle: String,
    val secondaryButtonTitle: String,
)
