/*
 * Each invocation passes true to the sink's read.
 */
package o

internal class ReadTrueAction(private val sink: CreatePublicKeyCredentialException<Boolean>) : () -> Unit {

    override fun invoke() {
        sink.read(true)
    }
}
