package common

/** The intro model that the code builds. */
data class IntroModel(
    val introStyle: Any?,
    val img: Any?,
    val title: String,
    val subtitle: String,
    val primaryCtaLabel: String,
    val primaryAction: Any?,
    val secondaryCtaLabel: String,
    val backNavigationBlocked: Boolean,
    val secondaryAction: Any?,
    val secondaryCtaHasVisibleBorder: Boolean,
)
