package shared

/** The intro model as the screens and requests carry it. */
data class IntroModel(val iconName: String, val title: Any?, val okButtonTitle: Any?, val details: Any?)
