/*
 * Forwards each entered string to the builder's event handler as a Text input.
 */
package app

internal class SSHBuilderSendLambda(private val builder: SSHBuilder) : (String) -> Unit {
    override operator fun invoke(log: String) = write(log)

    fun write(log: String) {
        builder.eventHandler().invoke(PBKDF1KeyWithParameters.Input.Text(log))
    }
}
