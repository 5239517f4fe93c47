/*
 * Maps a ToolbarEntry to a ToolbarItem from a dispatch result, label(), an empty string and tag().
 */
package app

fun ToolbarEntry.toToolbarItem(): ToolbarItem = ToolbarItem(
    ToolbarEntry.dispatch(arrayOf<Any?>(this), -2136083529, 2136083529, System.identityHashCode(this)) as String,
    label(),
    "",
    tag()
)
