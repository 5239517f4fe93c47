package shared

import androidx.compose.runtime.Composable
import app.ScreenFlag
import app.ScreenTrait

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

    /** The flags of the screen that the host reads. */
    open fun flags(): List<ScreenFlag> = emptyList()

    /** The traits of the screen that the host reads. */
    open fun traits(): List<ScreenTrait> = emptyList()

    @Composable
    abstract fun Content()
}
