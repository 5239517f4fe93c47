package app

import ro.fenbeto.repository.error.api.PagoConsentErrorException

class GetPagoConsentUseCase @InjectConstructor constructor(
    private val encoded: PagoConsentRepository,
    private val digest: PagoConsentStore,
) : UseCase<PagoConsentParams, PagoConsentResult>() {


    override fun buildUseCase(): AsyncResult<PagoConsentResult> {
        // A null token becomes an empty string, so the fetch and the save still run with it rather
        // than stopping early.
        val token = params().token() ?: ""

        // Fetches the status for the token, marks the store as checked, saves the status back
        // under the same token, and returns the mapped status with the token.
        return encoded.fetchConsentStatus(token).switchMap { localStatus ->

            // A missing status is treated as consent still being needed
            val consentStatus = localStatus.consentStatus() ?: ConsentStatus.CONSENT_NEEDED

            // This runs before the save starts, so the store stays marked as checked even if the
            // save then fails.
            digest.setConsentChecked(true)

            encoded.saveConsentStatus(token, consentStatus).map {
                PagoConsentResult(ConsentStatusMapper.map(consentStatus), token)
            }
        }.switchError {
            // This wraps the whole chain, so a failure in either the fetch or the save becomes the
            // same generic error with a consent exception.
            AsyncResults.error(
                ErrorState.create(ErrorState.GENERIC, PagoConsentErrorException())
            )
        }
    }


}
