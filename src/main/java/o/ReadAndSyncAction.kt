/*
 * Passes the key's current string to read, then notifies onMismatch if it differs from value.
 */
package o

internal class ReadAndSyncAction(
    private val read: (String) -> Unit,
    private val key: KeyModule,
    private val value: String,
    private val onMismatch: (KeyModule) -> Unit,
) : () -> Unit {
    override fun invoke() {
        read(key())
        if (key() != value) {
            onMismatch(key)
        }
    }
}
