/*
 * Builds a rounded, elevated card and places a selectable list of the given options inside it,
 * forwarding the title, click handler and enabled flag unchanged.
 */
@file:JvmName("PoaScreen")

package o

import androidx.compose.runtime.Composable

/**
 * Card showing [title] and its [options] with vertical padding around the list.
 */
@Composable
fun PoaOptionsCard(
    title: String,
    options: List<String>,
    enabled: Boolean = false,
    onClick: () -> Unit,
) {
    val modifier = ModifierBase.DEFAULT.withDefaults()
    val shape = ShapeFactory.roundedCorners(Dimensions.of(10.0f))
    val elevation = Dimensions.of(2.0f)
    val backgroundColor = UiTheme.palette.cardBackground

    ElevatedContainer(
        modifier = modifier,
        shape = shape,
        backgroundColor = backgroundColor,
        elevation = elevation,
    ) {
        val contentPadding = PaddingFactory.symmetric(
            vertical = Dimensions.of(10.0f),
        )
        // Two vertical paddings go to the list: 10 as content padding and 4 as item padding.
        val itemPadding = PaddingFactory.symmetric(
            vertical = Dimensions.of(4.0f),
        )
        // Because enabled defaults to false, the list receives false unless the caller passes
        // true.
        SelectableOptionList(
            title = title,
            options = options,
            onClick = onClick,
            enabled = enabled,
            itemPadding = itemPadding,
            contentPadding = contentPadding,
        )
    }
}
