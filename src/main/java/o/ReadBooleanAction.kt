/*
 * Passes each received Boolean, together with e, to
 * SQLiteConnectionPoolConnectionWaiter.updateFlag.
 */
package o

internal class ReadBooleanAction(
    private val e: CreatePublicKeyCredentialException<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        SQLiteConnectionPoolConnectionWaiter.updateFlag(e, value)
    }
}
