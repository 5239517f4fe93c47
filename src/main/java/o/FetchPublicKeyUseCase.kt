/*
 * Asks the repository for a public key using two values read from the use case's parameters, then
 * converts the asynchronous result into ECDHUPublicParameters.
 */
package o

import shared.AsyncResult

class FetchPublicKeyUseCase @InjectConstructor constructor(
    private val repository: PublicKeyRepository
) : SingleUseCase<Ed25519PrivateKeyParameters, ECDHUPublicParameters>() {

    override fun buildUseCase(): AsyncResult<ECDHUPublicParameters> =
        repository.fetchPublicKey(params().ActivityViewModelLazyKt(), params().write())
            .map { DSTU4145Parameters.ActivityViewModelLazyKt(it) }
}
