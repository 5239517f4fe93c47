/*
 * Builds a share chooser for the controller's current content and passes it on: a ShareDialog is
 * made for the controller's context, the current value is parsed and combined with the menu
 * message, and the chooser goes to ActionDispatcher.
 */
package o

import domain.CallDispatcher

internal class ShareDialogAction(
    val controller: FlagController,
    val optionMenuMessage: String
) : () -> Unit {

    override fun invoke() {
        val factory = ShareDialog.Factory
        val shareDialog = ShareDialog.Factory.create(
            arrayOf<Any?>(factory, controller.context()), 457363630, -457363630, System.identityHashCode(factory)
        ) as ShareDialog
        // optionMenuMessage is passed twice, once inside the content data and once to
        // createShareChooser; the current value must be a String or the cast throws.
        val shareChooser = shareDialog.createShareChooser(
            makeContentData(
                ContentParser.parse(
                    (CallDispatcher.dispatch(
                        arrayOf<Any?>(controller), -1157186570, 1157186579, System.identityHashCode(controller)
                    ) as ContentHolder).current().value() as String
                ),
                optionMenuMessage
            ),
            optionMenuMessage
        )
        // Hands the chooser to the action dispatcher
        ActionDispatcher.dispatch(
            arrayOf<Any?>(shareChooser), -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }
}
