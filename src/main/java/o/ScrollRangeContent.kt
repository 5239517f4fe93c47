/*
 * Holds a composable lambda on a ScrollRange receiver that hands the receiver to
 * ScrollRangeRenderer.
 */
package o

import androidx.compose.runtime.Composable

/**
 * Scroll-range rendering entry point.
 */
object ScrollRangeContent {

    val content: @Composable ScrollRange.() -> Unit = {
        ScrollRangeRenderer.render(this)
    }
}
