
/*
 * Both overloads of invoke forward every argument unchanged to AppTopBar. The source form fills in
 * defaults and calls AppTopBar as a composable. The compiled form takes the composer, changed
 * masks and defaults mask as plain parameters and passes them to AppTopBar.render.
 */
package app

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import o.AppTopBar

/** The screens' top bar ([AppTopBar]) under the name the screens of this package use, in source and compiled form. */
object TopBar {
    /**
     * Both colour defaults are the raw bits of Color.Unspecified converted to a Long, so a call
     * that sets no colour passes the unspecified colour to AppTopBar. The elevation default is
     * 0.dp.
     */
    @Composable
    @JvmName("content")
    operator fun invoke(
        titleRes: Int = 0,
        title: String? = null,
        elevation: Dp = 0.dp,
        onNavigationClick: () -> Unit = {},
        actions: @Composable RowScope.() -> Unit = {},
        navigationIcon: Int = 0,
        backgroundColor: Long = Color.Unspecified.value.toLong(),
        colors: Any? = null,
        contentColor: Long = Color.Unspecified.value.toLong(),
    ) = AppTopBar(titleRes, title, elevation, onNavigationClick, actions, navigationIcon, backgroundColor, colors, contentColor)

    /**
     * Elevation arrives as a Float here, where the source form takes a Dp. titleColor, value10 and
     * value11 have no counterpart in the source form and go to render as given.
     */
    @JvmStatic
    operator fun invoke(
        titleRes: Int,
        title: String?,
        elevation: Float,
        onNavigationClick: Function0<Unit>?,
        actions: Any?,
        navigationIcon: Int,
        backgroundColor: Long,
        colors: Any?,
        contentColor: Long,
        titleColor: Long,
        value10: Int,
        value11: Int,
        composer: Composer?,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = AppTopBar.render(
        titleRes, title, elevation, onNavigationClick, actions, navigationIcon, backgroundColor, colors,
        contentColor, titleColor, value10, value11, composer, changed, changed1, defaults,
    )
}
