/*
 * Maps a ToolbarHostDto to a ToolbarHostItem by copying its id, title and icon.
 */
@file:JvmName("ToolbarHost")

package o

fun ToolbarHostDto.toToolbarHostItem(): ToolbarHostItem {
    return ToolbarHostItem(id, title, icon)
}
