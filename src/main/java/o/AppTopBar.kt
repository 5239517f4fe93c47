/*
 * Draws the screens' Material 3 top bar from colours passed as packed Long values, where
 * UNSPECIFIED means keep the fallback colour. invoke takes each colour from its argument, or else
 * from colors when that is a TopAppBarColors, or else from Material's defaults. render takes the
 * arguments in their compiled form plus a default mask, swaps in the default for each argument
 * whose mask bit is set, and runs a composable lambda that calls invoke with the composer it was
 * given.
 */
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(ExperimentalMaterial3Api::class)

package o

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.RowScope as ActionsScope

/**
 * The screens' top bar: Material 3's TopAppBar with the title (a string resource or a text), a navigation button
 * (the drawable given, else the back arrow) and the actions. `render(...)` takes it in its compiled form.
 */
object AppTopBar {
    /** Color.Unspecified in its packed form: the screens give colours packed, as the theme's getters return them. */
    private val UNSPECIFIED: Long = Color.Unspecified.value.toLong()


    /**
     * The title is title when that is not null, else the string of titleRes when that is not 0,
     * else the bar shows no text. For example, contentColor packed red with backgroundColor left
     * UNSPECIFIED gives the default container with a red title and red navigation and action
     * icons.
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
        backgroundColor: Long = UNSPECIFIED,
        colors: Any? = null,
        contentColor: Long = UNSPECIFIED,
    ) {
        // colors is untyped, so anything other than a TopAppBarColors, null included, falls back
        // to Material's defaults; these fill each slot whose packed colour is UNSPECIFIED.
        val defaults = colors as? TopAppBarColors ?: TopAppBarDefaults.topAppBarColors()
        // scrolledContainerColor is not passed to topAppBarColors, so it does not come from
        // colors.
        TopAppBar(
            title = {
                val text = title ?: if (titleRes != 0) stringResource(titleRes) else null
                if (text != null) Text(text)
            },
            modifier = Modifier,
            navigationIcon = {
                IconButton(onClick = onNavigationClick) {
                    // 0 stands for no drawable, so the bar then shows the auto-mirrored back
                    // arrow; neither icon gets a content description.
                    if (navigationIcon != 0) {
                        Icon(painterResource(navigationIcon), contentDescription = null)
                    } else {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            },
            actions = actions,
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = if (backgroundColor == UNSPECIFIED) defaults.containerColor else Color(backgroundColor.toULong()),
                titleContentColor = if (contentColor == UNSPECIFIED) defaults.titleContentColor else Color(contentColor.toULong()),
                navigationIconContentColor = if (contentColor == UNSPECIFIED) defaults.navigationIconContentColor else Color(contentColor.toULong()),
                actionIconContentColor = if (contentColor == UNSPECIFIED) defaults.actionIconContentColor else Color(contentColor.toULong()),
            ),
        )
    }

    /**
     * The compiled form: title resource, title, elevation, navigation click, actions, navigation icon, background colour,
     * colours, content colour, title colour and two values the screens leave at their defaults; the composer, two change
     * masks and the default mask.
     */
    @JvmStatic
    fun render(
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
    ) {
        // given(bit) is true when that bit of defaults is clear, that is when the caller supplied
        // the argument; bits follow the parameter order, from titleRes at 0 to titleColor at 9.
        // For example, defaults = 513 sets bits 0 and 9, so titleRes becomes 0 and titleColor is
        // ignored.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // With a title colour, the lambda builds TopAppBarColors itself, with the content colour
        // (or the base's) on both icon slots. It then passes contentColor UNSPECIFIED so invoke
        // does not overwrite the title colour. actions runs only when supplied and a
        // three-argument function, and gets the row scope, the current composer and change mask 0.
        // The lambda is cast to its compiled two-argument form and called with composer, which
        // must not be null.
        val body: @Composable () -> Unit = {
            val titled = given(9) && titleColor != UNSPECIFIED
            val content = if (given(8)) contentColor else UNSPECIFIED
            val base = (if (given(7)) colors as? TopAppBarColors else null) ?: TopAppBarDefaults.topAppBarColors()
            val iconColor = if (content == UNSPECIFIED) null else Color(content.toULong())
            invoke(
                titleRes = if (given(0)) titleRes else 0,
                title = if (given(1)) title else null,
                elevation = if (given(2)) Dp(elevation) else 0.dp,
                onNavigationClick = { onNavigationClick?.invoke() },
                actions = {
                    if (given(4) && actions is Function3<*, *, *, *>) {
                        (actions as (ActionsScope, Composer, Int) -> Unit)(this, androidx.compose.runtime.currentComposer, 0)
                    }
                },
                navigationIcon = if (given(5)) navigationIcon else 0,
                backgroundColor = if (given(6)) backgroundColor else UNSPECIFIED,
                colors = if (titled) TopAppBarColors(
                    base.containerColor,
                    base.scrolledContainerColor,
                    iconColor ?: base.navigationIconContentColor,
                    Color(titleColor.toULong()),
                    iconColor ?: base.actionIconContentColor,
                ) else if (given(7)) colors else null,
                contentColor = if (titled) UNSPECIFIED else content,
            )
        }
        (body as Any as (Composer, Int) -> Unit)(composer!!, 0)
    }
}
