package o

import android.graphics.Rect
import androidx.core.view.WindowInsetsCompat

/** The bounds of a window together with its insets. */
data class WindowBoundsAndInsets(
    val bounds: Rect,
    val insets: WindowInsetsCompat
)
