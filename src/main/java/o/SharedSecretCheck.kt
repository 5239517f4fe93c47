/*
 * Sends two values taken from its parameters through the gateway and maps any gateway result to
 * true.
 */
package o

class SharedSecretCheck @InjectConstructor constructor(
    private val gatewayInterface: SecretGateway
) : UseCase<KDFFeedbackParameters, Boolean>() {

    override fun buildOperation(): Operation<Boolean> {
        return gatewayInterface.send(params().RemoteActionCompatParcelizer(), params().read())
            .map { gatewayResult: GatewayResult -> true }
    }
}
