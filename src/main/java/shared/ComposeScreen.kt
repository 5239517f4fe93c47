package shared

import androidx.compose.runtime.Composable

/**
 * A screen of the app's Compose navigation: its [Content] and the options and features that the
 * navigation host reads from it.
 */
abstract class ComposeScreen {
    /** The features of the screen that the host applies. */
    open val features: List<ScreenFeature> = emptyList()

    /** The options of the screen that the host applies. */
    open fun getOptions(): List<ScreenOption> = emptyList()

    /** [getOptions] under the name that some screens override. */
    open fun options(): List<ScreenOption> = getOptions()

    @Composable
    abstract fun Content()
}
