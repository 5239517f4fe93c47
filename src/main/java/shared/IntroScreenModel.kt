package shared

/** The intro screen model as the screens and requests carry it. */
data class IntroScreenModel(val mediaUri: String, val title: String, val description: String, val buttonText: String, val actionButtonOnClick: () -> Unit)
