/*
 * Fetches a GetAliasDto flow from the injected source using the incoming request's payload, and
 * converts each DTO to an AliasResult through PayloadIntegrity; the overrides are hooks for the
 * MRZData base.
 */
package o

import common.AliasResult

import ro.fenbeto.businessmodel.aliaspay.response.GetAliasDto
import kotlinx.coroutines.flow.Flow

internal class launchSelfieFragmentAndObserveResult @InjectConstructor constructor(
    private val source: PKCS12BagAttributeCarrierImpl
) : MRZData<launchSelfieLegacyAndObserveResult, GetAliasDto, AliasResult>() {
    override fun defaultValue(): AliasResult {
        // The fallback value is three empty strings and a false flag, in constructor order.
        return AliasResult(
            "",
            "",
            false,
            ""
        )
    }

    override fun load(result: launchSelfieLegacyAndObserveResult): Flow<removeStep<GetAliasDto>> = source.ActivityViewModelLazyKtviewModels2(result.payload())

    override fun map(value: GetAliasDto): AliasResult = PayloadIntegrity.fromAliasDto(value)
}
