/*
 * Each call passes e and a fixed false to SQLiteConnectionPoolConnectionWaiter.read.
 */
package o

internal class ReadFalseAction(
    private val e: CreatePublicKeyCredentialException<Boolean>,
) : () -> Unit {
    override fun invoke() {
        SQLiteConnectionPoolConnectionWaiter.read(e, false)
    }
}
