/*
 * Builds a deferred CountriesResponse from the capture repository and the liveness source. An
 * expired reading is dropped and cleared, and error info that was never shown is dropped and
 * cleared, so later calls won't see either again.
 */
package o

class CountriesResponseProvider @Injected constructor(
    private val captureRepository: CaptureRepository,
    private val livenessSource: LivenessSource
) : Provider<CountriesResponse>() {
    
    override fun provide(): Deferred<CountriesResponse> = Deferred.create {
        val readingRaw = captureRepository.readingOrNull()

        val reading = if (readingRaw != null && Expiry.isExpired(readingRaw.timestamp)) {
            // Clean up expired reading
            captureRepository.clearReading()
            null
        } else {
            readingRaw
        }

        val errorInfoRaw = captureRepository.errorInfo()

        // Unshown error info is wiped from the repository and treated as null; error info already
        // shown passes through as is.
        val errorInfo = if (errorInfoRaw != null && !captureRepository.hasErrorShown()) {
            captureRepository.setErrorInfo(null)
            null
        } else {
            errorInfoRaw
        }

        val representation = captureRepository.representation()

        CountriesResponse(
            reading,
            errorInfo,
            representation,
            livenessSource(),
            livenessSource.text().isNotEmpty(),
            2
        )
    }
}
