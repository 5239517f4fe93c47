/*
 * Holds a window's bounds and insets as one value that is compared and hashed on both fields. The
 * secondary constructors wrap a Rect in WindowBounds and, when no insets are given, use a
 * WindowInsetsCompat built with no values set.
 */
package app

import android.graphics.Rect
import androidx.core.view.WindowInsetsCompat

class WindowMetricsData {
    constructor(windowBounds: WindowBounds, windowInsets: WindowInsetsCompat) {
        this.windowBounds = windowBounds
        this.windowInsets = windowInsets
    }

    constructor(bounds: Rect) : this(bounds, WindowInsetsCompat.Builder().build()) {}
    constructor(bounds: Rect, windowInsetsCompat: WindowInsetsCompat) : this(WindowBounds(bounds), windowInsetsCompat) {}

    private val windowBounds: WindowBounds

    private val windowInsets: WindowInsetsCompat

    fun getBounds(): Rect = this.windowBounds.rect

    override fun toString(): String = "WindowMetrics( bounds=" + this.windowBounds + ", windowInsetsCompat=" + this.windowInsets + ')'

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            else -> {
                other as WindowMetricsData
                when {
                    this.windowBounds != other.windowBounds -> false
                    else -> this.windowInsets == other.windowInsets
                }
            }
        }
    }

    /**
     * Combines the two field hashes with 31 so objects equal under equals() share a hash code.
     */
    override fun hashCode(): Int {
        return 31 * this.windowBounds.hashCode() + this.windowInsets.hashCode()
    }
}
