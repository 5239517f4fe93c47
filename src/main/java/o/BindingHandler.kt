/*
 * Turns a click into a Selected event carrying the stored item, which is sent to the screen's
 * event handler.
 */
package o

internal class BindingHandler(private val delegate: BranchSelectionScreen, private val onDialogCancelClick: SelectableItem) : Function1<ClickTarget, Boolean> {

    override operator fun invoke(error: ClickTarget): Boolean {
        delegate.eventHandler().invoke(BranchSelectionEvent.Item.Selected(onDialogCancelClick))
        return false
    }
}
