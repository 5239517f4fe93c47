/*
 * Converts a ToolbarButtonDto into a ToolbarButton, copying id, title and icon unchanged.
 */
@file:JvmName("ToolbarExtensionsKt")

package o

fun ToolbarButtonDto.toToolbarButton(): ToolbarButton {
    return ToolbarButton(id, title, icon)
}
