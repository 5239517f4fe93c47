/*
 * Adapts ConsentService to SimpleMappedSource: fetch supplies the flow of DataState responses, map
 * converts each response into InternetBankingConsentModel, and defaultValue provides a fixed
 * fallback model.
 */
package app

import kotlinx.coroutines.flow.Flow
import ro.fenbeto.businessmodel.onboardingforeigncountry.model.InternetBankingConsentModel

class ConsentLoader @InjectConstructor constructor(private val network: ConsentService) : SimpleMappedSource<ConsentResponse, InternetBankingConsentModel>() {
    override fun defaultValue(): InternetBankingConsentModel {
        return InternetBankingConsentModel(false, "")
    }

    override fun map(param: ConsentResponse): InternetBankingConsentModel {
        // Conversion is left entirely to ConsentMapper.
        return ConsentMapper.toModel(param)
    }
    override fun fetch(): Flow<DataState<ConsentResponse>> {
        return network.loadConsent()
    }
}
