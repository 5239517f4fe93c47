/*
 * Submits a provider model through the repository and reports the outcome as a Boolean.
 */
package app

import ro.fenbeto.feature_pago.model.ProviderModel

class SubmitProviderUseCase @InjectConstructor constructor(private val providerRepository: ProviderRepository) : ParamsUseCase<ProviderModel, Boolean>() {
   override fun buildOperation(): Operation<Boolean> {
      // A successful response is mapped to true, and its own content is discarded.
      return this.providerRepository.submitProvider(providerRequestOf(params)).map { true };
   }
}
