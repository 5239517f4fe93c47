/*
 * Confirmation task whose execution disables the injected host through LivenessResult.launch.
 */
package o

internal class SignatureCheck @InjectConstructor
constructor(private val host: ViewModelHost) : ConfirmationScreenTask<Unit>() {

    override fun execute(): LivenessResult<Unit> =
        LivenessResult.launch { host.setEnabled(false) }
}
