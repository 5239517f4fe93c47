/*
 * Turns a Boolean callback into an Updated event with the item's current state, ignoring the
 * Boolean.
 */
package o

internal class ReadEventHandler(
    private val onEvent: (ForeignAddressContract.Event) -> Unit,
    private val event: AddressFormItem,
) : (Boolean) -> Unit {

    fun dispatch() {
        onEvent(ForeignAddressContract.Event.Updated(event.state()))
    }

    override fun invoke(p1: Boolean) {
        dispatch()
    }
}
