/*
 * Sends an EncodedKeyPair to the repository as a KeyPairRequest and returns that flow, ignoring
 * the Void result.
 */
package o

import kotlinx.coroutines.flow.Flow

class MaxOrThrowFlow @InjectConstructor constructor(private val repository: ApiRepository) :
    FlowUseCase<EncodedKeyPair, Void, Any>() {

    override fun execute(params: EncodedKeyPair): Flow<Resource<Void>> {
        // Fields are passed by position, and alias() is null for pairs built by EncodedKeyPair's
        // constructor.
        return repository.submitKeyPair(
            KeyPairRequest(
                params.id(), params.alias(),
                params.content(), params.details()
            )
        )
    }

    override fun transform(result: Void) {
    }

    override fun defaultValue(): Any = Unit
}
