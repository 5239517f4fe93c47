/*
 * Builds a ToolbarItem from a ToolbarItemDto, taking the fourth argument from
 * ToolbarItemDto.dispatch called with this DTO.
 */
@file:JvmName("ToolbarItemMapper")

package o

fun ToolbarItemDto.toToolbarItem(): ToolbarItem {
    return ToolbarItem(
        id,
        title,
        subtitle,
        ToolbarItemDto.dispatch(arrayOf<Any?>(this), 738729757, -738729757, System.identityHashCode(this)) as String,
        action
    )
}
