/*
 * Reacts to an on/off flag by storing it on the view holder and, when off, clearing text, label,
 * subtitle and items; it then refreshes the holder from the current state.
 */
package app

internal class ActivationCallback(
    private val viewHolder: ViewModelHolder,
    private val owner: SelectionFragment,
) :
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        viewHolder.setEnabledFlag(p1)
        if (!p1) {
            SelectionFragment.viewHolder(owner).write("")
            SelectionFragment.setLabel(owner, "")
            SelectionFragment.setSubtitle(owner, "")
            // The reload gets the owner and an empty list.
            SelectionFragment.reloadItems(
                arrayOf<Any?>(owner, emptyList<String>()), -955069690, 955069691,
                System.currentTimeMillis().toInt()
            )
        }
        // This runs for both flag values, after any clearing.
        SelectionFragment.viewHolder(owner)
            .update(SelectionFragment.currentState(owner))
    }

}
