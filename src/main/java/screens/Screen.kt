package screens

import shared.ComposeScreen

/** A Compose screen of this package: its content and the [features] that the navigation host applies. */
abstract class Screen : ComposeScreen() {

    /** The features of the screen that the host applies. */
    abstract fun features(): List<ScreenFeature>

    final override val features: List<ScreenFeature>
        get() = features()
}
