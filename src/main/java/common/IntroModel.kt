package common

/**
 * The intro screen that the Pago activity view model asks its activity to show: style, image, texts
 * and the actions of its two buttons.
 */
data class IntroModel(
    val introStyle: IntroScreen.IntroStyle,
    val img: String,
    val title: String,
    val subtitle: String,
    val primaryCtaLabel: String?,
    var primaryAction: (() -> Unit)? = null,
    val secondaryCtaLabel: String? = null,
    val backNavigationBlocked: Boolean = false,
    var secondaryAction: (() -> Unit)? = null,
    val secondaryCtaHasVisibleBorder: Boolean = false,
)
