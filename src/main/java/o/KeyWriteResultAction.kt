/*
 * Sends a UiEvent.Fund.ItemSelected event for the fund list item at index e.write(). The event is
 * built from that item's name, label and details.
 */
package o


class KeyWriteResultAction(private val key: RecipientEncryptedKey,
                           private val e: CreateRestoreCredentialDomException
): (Number) -> Unit
{
    override fun invoke(value: Number) {
        write()
    }

    // The dispatched state and its list are fetched anew for each field, and all three reads use
    // the same index e.write(). An index outside the list throws IndexOutOfBoundsException.
    fun write() {
        val handler = key.eventHandler()
        val item = ((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any>(key),
            -1157186570, 1157186579, System.identityHashCode(key)) as ScreenState as PKMACValue)
            .read().write() as List<*>)[e.write()] as FundListItem
        // The name is not a plain getter; it comes from FundListItem.read, called with the item
        // and its identity hash.
        val name = FundListItem.read(arrayOf<Any>(item),
            653413193, -653413189, System.identityHashCode(item)) as String
        val label = (((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any>(key),
            -1157186570, 1157186579, System.identityHashCode(key)) as ScreenState as PKMACValue)
            .read().write() as List<*>)[e.write()] as FundListItem).label()
        val details = (((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any>(key),
            -1157186570, 1157186579, System.identityHashCode(key)) as ScreenState as PKMACValue)
            .read().write() as List<*>)[e.write()] as FundListItem).details()
        handler.invoke(UiEvent.Fund.ItemSelected(name, label, details))
    }
}
