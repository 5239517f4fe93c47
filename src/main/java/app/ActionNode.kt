/*
 * Holds a primary action, an optional secondary action, a title and an optional kind, and writes
 * them onto an ActionReceiver each time applyTo runs; update swaps in all six values so the next
 * applyTo uses them.
 */
package app

internal class ActionNode(
    private var cancelable: Boolean,
    private var title: String?,
    private var viewModel: ElementKind?,
    private var onPrimary: () -> kotlin.Unit,
    private var secondaryText: String?,
    private var onSecondary: (() -> kotlin.Unit)?) : UiElement.Node(),
    ReceiverNode {
    override fun applyTo(receiver: ActionReceiver) {
        // The type is applied only when a kind is set; with a null viewModel the receiver's type
        // is left untouched.
        this.viewModel?.let { kind ->
            ReceiverActions.applyType(
                receiver,
                kind.value())
        }
        // Both handlers report true after running the stored callback.
        ReceiverActions.onPrimaryAction(receiver, this.title) {
            this.onPrimary()
            true
        }
        // The secondary action is registered only when a handler exists; its text may still be
        // null.
        if (this.onSecondary != null) {
            ReceiverActions.onSecondaryAction(
                receiver,
                this.secondaryText) {
                this.onSecondary?.invoke()
                true
            }
        }
        if (!this.cancelable) {
            ReceiverActions.markDisabled(receiver)
        }
    }

    /**
     * Always true, whatever the stored values.
     */
    override fun mergesChildren(): Boolean {
        return true
    }

    fun update(
        cancelable: Boolean,
        title: String?,
        viewModel: ElementKind?,
        onPrimary: () -> kotlin.Unit,
        secondaryText: String?,
        onSecondary: (() -> kotlin.Unit)?) {
        this.cancelable = cancelable
        this.title = title
        this.viewModel = viewModel
        this.onPrimary = onPrimary
        this.secondaryText = secondaryText
        this.onSecondary = onSecondary
    }
}
