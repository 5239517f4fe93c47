package o

import androidx.compose.ui.text.style.TextAlign

/**
 * Compose's TextAlign under the name the compiled screens use: the presets are read from [Companion] (the
 * library's TextAlign.Companion) and handed to the text composables through [box].
 */
object TextAlignment {
    /** TextAlign's presets (TextAlign.Companion). */
    object Companion {
        fun center(): TextAlign = TextAlign.Center

        fun start(): TextAlign = TextAlign.Start

        fun end(): TextAlign = TextAlign.End
    }

    /** The alignment as the text composables take it (TextAlign.box-impl). */
    fun box(alignment: TextAlign): TextAlign = alignment
}
