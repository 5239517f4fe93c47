/*
 * A no-argument callback that only sends DismissDialog to the fragment's event handler.
 */
package o

class BlockCardDismissLambda(private val fragment: BlockCardFragment) : () -> Unit {
    override fun invoke() {
        dismiss()
    }

    fun dismiss() =
        fragment.onEvent().invoke(BlockCardContract.Event.DismissDialog)

}
