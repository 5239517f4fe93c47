/*
 * Thin wrappers that read each safe inset edge (left, top, right and bottom) from a DisplayCutout
 * through its own getters.
 */
package app

import android.view.DisplayCutout

object CutoutSafeInsets {
    fun getSafeInsetLeft(cutout: DisplayCutout): Int = cutout.getSafeInsetLeft()

    fun getSafeInsetTop(cutout: DisplayCutout): Int = cutout.getSafeInsetTop()

    fun getSafeInsetRight(cutout: DisplayCutout): Int = cutout.getSafeInsetRight()

    fun getSafeInsetBottom(cutout: DisplayCutout): Int = cutout.getSafeInsetBottom()
}
