/*
 * Returns the size of the item list in the transfer state, read again on every call.
 */
package transfer

internal class TransferItemCountProvider(private val state: ValueSource<TransferState>) : () -> Int {

    override operator fun invoke(): Int = state.get().items().size
}
