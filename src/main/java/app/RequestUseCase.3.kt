package app

import kotlinx.coroutines.flow.Flow

public class RequestUseCase @InjectedConstructor constructor(private val repository: PKCS12BagAttributeCarrierImpl) :
    MRZData<ObjectStoreIntegrityCheck, Void>() {
    override fun createFlow(variables: ObjectStoreIntegrityCheck): Flow<ResultState<Void>> {
        return repository.fetch(variables.request)
    }

    override fun onResult(`object`: Void) {
    }

    override fun onStart() {
    }
}
