package o

import androidx.compose.ui.Modifier

/** The padding modifiers of Compose foundation under the name of the compiled layout code: the same forms as Paddings. */
object create {
    fun RemoteActionCompatParcelizer(modifier: Modifier, all: Float): Modifier = Paddings.padding(modifier, all)

    fun IconCompatParcelizer(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        Paddings.padding(modifier, start, top, end, bottom, mask)

    fun IconCompatParcelizer(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        Paddings.padding(modifier, horizontal, vertical, mask)

    fun IconCompatParcelizer(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        Paddings.padding(modifier, horizontal, vertical)

    fun padding(modifier: Modifier, all: Float): Modifier = Paddings.padding(modifier, all)
}
