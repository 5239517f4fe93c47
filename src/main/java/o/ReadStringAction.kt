/*
 * Passes each received String, together with e, to
 * SQLiteConnectionPoolConnectionWaiter.updateText.
 */
package o

internal class ReadStringAction(
    private val e: CreatePublicKeyCredentialException<String>,
) : (String) -> Unit {
    override fun invoke(s: String) {
        SQLiteConnectionPoolConnectionWaiter.updateText(e, s)
    }
}
