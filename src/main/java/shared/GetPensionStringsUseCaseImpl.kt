package shared

import api.awaitResponseBody
import javax.inject.Inject
import javax.inject.Provider
import o.getInternalCertificate

/**
 * Get pension strings: the texts of the pension screen that the params name (GET v1/pension/getPensionStrings/{screenType},
 * the screen's name). No route takes a fund's identifier, so the form of the benefits screen
 * ([GetPensionStringsParams]) fails.
 */
class GetPensionStringsUseCaseImpl @Inject constructor(
    private val service: Provider<getInternalCertificate>,
) : GetPensionStringsUseCase {

    override suspend fun run(params: Any?): PensionStrings {
        val screen = (params as? PensionStringsParams)?.value as? StringsScreen
            ?: throw IllegalArgumentException("no pension screen: $params")
        return service.get().removeOnNewIntentListener(screen.name).awaitResponseBody()
            ?: throw IllegalStateException("no texts for ${screen.name}")
    }
}
