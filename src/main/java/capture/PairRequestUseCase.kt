/*
 * Turns PairParams into a PairRequest of its first and second values and submits it through the
 * injected spi; handleResult does nothing.
 */
package capture

import kotlinx.coroutines.flow.Flow

class PairRequestUseCase @InjectConstructor constructor(
  private val spi: BaseAlgorithmParameterGeneratorSpi
) : MRZData<PairParams, Void, Unit>() {
  override fun handleResult(params: Void) {
  }

  override fun buildFlow(params: PairParams): Flow<ResultState<Void>> {
    return spi.submit(PairRequest(params.first(), params.second()))
  }

  override fun emptyResult() = Unit
}
