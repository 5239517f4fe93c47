/*
 * Turns an AuthorizationError into an NfcFailedScreenErrorState and returns the step flow from
 * spi.read. process and write do nothing.
 */
package o

import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

class InternalServerError @InjectConstructor constructor(
    private val spi: BaseAlgorithmParameterGeneratorSpi
) : MRZData<Void, AuthorizationError>() {

    override fun process(params: Void) {
    }

    override fun read(authorizationError: AuthorizationError): Flow<removeStep<Void>> {
        val decimal: BigDecimal = authorizationError.write().toBigDecimalValue()
        val number = authorizationError.read().toNumberOrNull()
        // A null result from toNumberOrNull is passed on as 0L.
        return spi.read(NfcFailedScreenErrorState(decimal, number?.toLong() ?: 0L))
    }

    override fun write() = Unit
}
