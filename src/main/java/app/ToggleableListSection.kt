/*
 * A list section with a toggled flag. Setting the flag always calls refresh, even when the value
 * is unchanged.
 */
package app

import java.util.ArrayList

class ToggleableListSection(
    list: List<ListItem>,
    adapter: SectionAdapter
) : ListSection(
    list,
    ArrayList(),
    emptyList(),
    adapter
) {

    private var toggled: Boolean = false

    fun setToggled(value: Boolean) {
        this.toggled = value
        refresh()
    }

    fun isToggled(): Boolean {
        return toggled
    }
}
