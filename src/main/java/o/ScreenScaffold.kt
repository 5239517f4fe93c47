/*
 * Lays out the screens' common frame in invoke and adapts callers that pass composable arguments
 * in compiled form. Each render overload builds a composable body and runs it at once with the
 * caller's composer and 0 flags. Inside the body, a set bit in the default mask discards that
 * argument in favour of its default. Content carries no such bit in any overload and is skipped
 * only when null. The overload with ScreenScaffold's own parameters rebuilds them and calls
 * invoke, while the other two forward to the Material 3 and Material Scaffolds. Compiled-form
 * slots arrive as Any and are cast and called with the composer current in the body, and call
 * fails on every use.
 */
@file:Suppress("UNCHECKED_CAST")

package o

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.FabPosition
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.material.Scaffold as MaterialScaffold
import androidx.compose.material3.FabPosition as Material3FabPosition
import androidx.compose.material3.Scaffold as Material3Scaffold

/**
 * The screens' scaffold: a top bar, the content and a bottom bar in a column, with a progress overlay while
 * [isLoading]. `ScreenScaffold(...)` is the source form; `render(...)` takes the same values in their compiled form
 * (explicit composer, change and default masks) and, with 13 or 22 values, hands on to the Material 3 or Material
 * Scaffold.
 */
object ScreenScaffold {
    /** Color.Unspecified in its packed form: the screens give colours packed, as the theme's getters return them. */
    private val UNSPECIFIED: Long = Color.Unspecified.value.toLong()


    /**
     * The slots that run inside the columns below get ColumnScope receivers. Colors are packed
     * longs, with UNSPECIFIED meaning no background.
     */
    @Composable
    operator fun invoke(
        modifier: Modifier = Modifier,
        topBar: @Composable ColumnScope.() -> Unit = {},
        snackbarHost: @Composable () -> Unit = {},
        content: @Composable ColumnScope.() -> Unit,
        bottomBar: @Composable ColumnScope.(Boolean) -> Unit = {},
        messageHostState: SnackbarHostState? = null,
        isLoading: Boolean = false,
        bottomBarVisible: Boolean = true,
        verticalArrangement: Arrangement.Vertical = Arrangement.Top,
        horizontalAlignment: Alignment.Horizontal = Alignment.Start,
        backgroundColor: Long = UNSPECIFIED,
        scrollState: ScrollState? = null,
        scaffoldState: ScaffoldState? = null,
    ) {
        // A background is added only for a color other than UNSPECIFIED, turned back into a Color
        // from the long's bits. It follows the caller's modifier, so padding set there lies
        // outside the background.
        val background = if (backgroundColor == UNSPECIFIED) Modifier else Modifier.background(Color(backgroundColor.toULong()))
        // The Box draws its children in order, so the snackbar hosts, the custom snackbarHost and
        // the progress indicator, all added after the column, lie over the content, with the
        // indicator on top.
        Box(modifier.then(background).fillMaxSize()) {
            Column(Modifier.fillMaxSize()) {
                topBar()
                // Scrolling is added only for a given ScrollState and after weight(1f). So only
                // the middle column scrolls, within the height the top and bottom bars leave.
                val scroll = if (scrollState == null) Modifier else Modifier.verticalScroll(scrollState)
                Column(
                    Modifier.weight(1f).fillMaxWidth().then(scroll),
                    verticalArrangement,
                    horizontalAlignment,
                ) {
                    content()
                }
                // A hidden bottom bar is not composed at all; a shown one is passed isLoading.
                if (bottomBarVisible) {
                    bottomBar(isLoading)
                }
            }
            // A Material 3 host serves messageHostState and a Material host serves the
            // ScaffoldState. Both sit at bottom centre, so when both are given they overlap.
            if (messageHostState != null) {
                SnackbarHost(messageHostState, Modifier.align(Alignment.BottomCenter))
            }
            if (scaffoldState != null) {
                androidx.compose.material.SnackbarHost(scaffoldState.snackbarHostState, Modifier.align(Alignment.BottomCenter))
            }
            snackbarHost()
            if (isLoading) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }

    /** The compiled form of [invoke]: 13 values, the composer, two change masks and the default mask. */
    @JvmStatic
    fun render(
        modifier: Modifier?,
        topBar: Any?,
        snackbarHost: Any?,
        content: Any?,
        bottomBar: Any?,
        messageHostState: SnackbarHostState?,
        isLoading: Boolean,
        bottomBarVisible: Boolean,
        verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?,
        backgroundColor: Long,
        scrollState: ScrollState?,
        scaffoldState: ScaffoldState?,
        composer: Composer?,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        // given(bit) holds when the default mask leaves the bit clear. For example, defaults 64
        // sets only bit 6, so isLoading becomes false whatever was passed. bottomBarVisible, bit
        // 7, falls back to true only when its bit is set.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // Null modifiers, arrangements and alignments fall back to the source defaults even when
        // their bit is clear. The slot lambdas pass on their ColumnScope receiver and, for the
        // bottom bar, the loading flag.
        val body: @Composable () -> Unit = {
            val slotComposer = currentComposer
            invoke(
                modifier = if (given(0) && modifier != null) modifier else Modifier,
                topBar = { if (given(1) && topBar != null) (topBar as (ColumnScope, Composer, Int) -> Unit)(this, slotComposer, 0) },
                snackbarHost = { if (given(2) && snackbarHost != null) (snackbarHost as (Composer, Int) -> Unit)(slotComposer, 0) },
                content = { if (content != null) (content as (ColumnScope, Composer, Int) -> Unit)(this, slotComposer, 0) },
                bottomBar = { loading ->
                    if (given(4) && bottomBar != null) (bottomBar as (ColumnScope, Boolean, Composer, Int) -> Unit)(this, loading, slotComposer, 0)
                },
                messageHostState = if (given(5)) messageHostState else null,
                isLoading = given(6) && isLoading,
                bottomBarVisible = !given(7) || bottomBarVisible,
                verticalArrangement = if (given(8) && verticalArrangement != null) verticalArrangement else Arrangement.Top,
                horizontalAlignment = if (given(9) && horizontalAlignment != null) horizontalAlignment else Alignment.Start,
                backgroundColor = if (given(10)) backgroundColor else UNSPECIFIED,
                scrollState = if (given(11)) scrollState else null,
                scaffoldState = if (given(12)) scaffoldState else null,
            )
        }
        (body as Any as (Composer, Int) -> Unit)(composer!!, 0)
    }

    /** Material 3's Scaffold in its compiled form (10 values, the composer, the change and default masks). */
    @JvmStatic
    fun render(
        modifier: Modifier?,
        topBar: Any?,
        bottomBar: Any?,
        snackbarHost: Any?,
        floatingActionButton: Any?,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: WindowInsets?,
        content: Any?,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // containerColor falls back to the color scheme's background, and contentColor falls back
        // to contentColorFor the resolved container. So a given container also changes the default
        // content color.
        val body: @Composable () -> Unit = {
            val slotComposer = currentComposer
            val container = if (given(6)) Color(containerColor.toULong()) else androidx.compose.material3.MaterialTheme.colorScheme.background
            Material3Scaffold(
                modifier = if (given(0) && modifier != null) modifier else Modifier,
                topBar = slot(given(1), topBar, slotComposer),
                bottomBar = slot(given(2), bottomBar, slotComposer),
                snackbarHost = slot(given(3), snackbarHost, slotComposer),
                floatingActionButton = slot(given(4), floatingActionButton, slotComposer),
                floatingActionButtonPosition = when (if (given(5)) floatingActionButtonPosition else 2) {
                    // A given position of 0, 1 or 3 picks Start, Center or EndOverlay; the default
                    // 2 and any other number give End.
                    0 -> Material3FabPosition.Start
                    1 -> Material3FabPosition.Center
                    3 -> Material3FabPosition.EndOverlay
                    else -> Material3FabPosition.End
                },
                containerColor = container,
                contentColor = if (given(7)) Color(contentColor.toULong()) else androidx.compose.material3.contentColorFor(container),
                contentWindowInsets = if (given(8) && contentWindowInsets != null) contentWindowInsets else ScaffoldDefaults.contentWindowInsets,
                content = { padding -> if (content != null) (content as (PaddingValues, Composer, Int) -> Unit)(padding, slotComposer, 0) },
            )
        }
        (body as Any as (Composer, Int) -> Unit)(composer!!, 0)
    }

    /** Material's Scaffold in its compiled form (18 values, the composer, two change masks and the default mask). */
    @JvmStatic
    fun render(
        modifier: Modifier?,
        scaffoldState: Any?,
        topBar: Any?,
        bottomBar: Any?,
        snackbarHost: Any?,
        floatingActionButton: Any?,
        floatingActionButtonPosition: Int,
        isFloatingActionButtonDocked: Boolean,
        drawerContent: Any?,
        drawerGesturesEnabled: Boolean,
        drawerShape: Shape?,
        drawerElevation: Float,
        drawerBackgroundColor: Long,
        drawerContentColor: Long,
        drawerScrimColor: Long,
        backgroundColor: Long,
        contentColor: Long,
        content: Any?,
        composer: Composer?,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        // The same bit rule covers 17 values here. For the floating button, only a given 0 gives
        // FabPosition.Center and every other case gives End, and a given drawerElevation is read
        // as dp.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // A given value is used as the state only when it is a ScaffoldState; otherwise
        // rememberScaffoldState makes one that is kept across recompositions. The two background
        // colors are settled first because the matching content colors default to contentColorFor
        // them.
        val body: @Composable () -> Unit = {
            val slotComposer = currentComposer
            val state = if (given(1) && scaffoldState is ScaffoldState) scaffoldState else rememberScaffoldState()
            val colors = androidx.compose.material.MaterialTheme.colors
            val drawerBackground = if (given(12)) Color(drawerBackgroundColor.toULong()) else colors.surface
            val background = if (given(15)) Color(backgroundColor.toULong()) else colors.background
            MaterialScaffold(
                modifier = if (given(0) && modifier != null) modifier else Modifier,
                scaffoldState = state,
                topBar = slot(given(2), topBar, slotComposer),
                bottomBar = slot(given(3), bottomBar, slotComposer),
                snackbarHost = { host ->
                    if (given(4) && snackbarHost != null) {
                        (snackbarHost as (androidx.compose.material.SnackbarHostState, Composer, Int) -> Unit)(host, slotComposer, 0)
                    } else {
                        // The other slots fall back to empty content, but an absent snackbarHost
                        // falls back to the Material SnackbarHost showing the state's snackbars.
                        androidx.compose.material.SnackbarHost(host)
                    }
                },
                floatingActionButton = slot(given(5), floatingActionButton, slotComposer),
                floatingActionButtonPosition = if (given(6) && floatingActionButtonPosition == 0) FabPosition.Center else FabPosition.End,
                isFloatingActionButtonDocked = given(7) && isFloatingActionButtonDocked,
                drawerContent = if (given(8) && drawerContent != null) {
                    { (drawerContent as (ColumnScope, Composer, Int) -> Unit)(this, slotComposer, 0) }
                } else {
                    // With no drawer content the drawer slot is null, so the Scaffold gets no
                    // drawer.
                    null
                },
                drawerGesturesEnabled = !given(9) || drawerGesturesEnabled,
                drawerShape = if (given(10) && drawerShape != null) drawerShape else RectangleShape,
                drawerElevation = if (given(11)) Dp(drawerElevation) else androidx.compose.material.DrawerDefaults.Elevation,
                drawerBackgroundColor = drawerBackground,
                drawerContentColor = if (given(13)) Color(drawerContentColor.toULong()) else androidx.compose.material.contentColorFor(drawerBackground),
                drawerScrimColor = if (given(14)) Color(drawerScrimColor.toULong()) else androidx.compose.material.DrawerDefaults.scrimColor,
                backgroundColor = background,
                contentColor = if (given(16)) Color(contentColor.toULong()) else androidx.compose.material.contentColorFor(background),
                content = { padding -> if (content != null) (content as (PaddingValues, Composer, Int) -> Unit)(padding, slotComposer, 0) },
            )
        }
        (body as Any as (Composer, Int) -> Unit)(composer!!, 0)
    }

    /** The hidden call route of the screens: it needs data that is not here, so it fails plainly. */
    @JvmStatic
    fun call(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
        throw UnsupportedOperationException("no call route for key " + key + "/" + offset)

    /** A slot given in compiled form, `(Composer, Int) -> Unit`, as a composable lambda. */
    private fun slot(given: Boolean, block: Any?, composer: Composer): @Composable () -> Unit = {
        if (given && block != null) (block as (Composer, Int) -> Unit)(composer, 0)
    }
}
