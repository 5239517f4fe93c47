/*
 * Produces a stream that reports whether the credential stage and, when needed, the consent stage
 * succeeded. A stored credentials token skips the credential stage. Otherwise the gateway loads
 * options and checks credentials. On success, consent is then submitted. A gateway error in either
 * stage resets the matching stored value and yields false.
 */
package capture

class SelfieResultObserver @Injectable constructor(
    private val repository: Repository,
    private val gateway: ConsentGateway
) : Source<Boolean>() {

    override fun read(): Stream<Boolean> {
        return Stream.fromSupplier {
            !repository.credentialsToken().isEmpty()
        }.switchMap {
            logIsSuccessful ->
            // Credentials are only checked when no token is stored yet
            val video = if (logIsSuccessful) {
                Stream.fromSupplier { true }
            } else {
                AnalyticsTracker.getInstance().track(AnalyticsEvent(EventType.CHECK_CREDENTIALS))
                gateway.loadCredentialsOptions()
                    .switchMap { options ->
                        val result = gateway.checkCredentials(options)
                        result
                    }
                    .switchError {
                        // Any failure in loading options or checking credentials clears the stored
                        // token before false is emitted.
                        repository.setCredentialsToken("")
                        Stream.fromSupplier { false }
                    }
                    .map { consentResponse ->
                        consentResponse
                    }
            }
            // Each result is mapped to a new stream, and the trailing switchMap flattens it, so
            // consent runs only after the credential stage emits.
            video.map { capturePerformed ->
                if (capturePerformed) {
                    // Consent is only submitted when none is stored and it is enabled
                    val isAlreadyConsent = !repository.consentId().isEmpty()
                    if (!isAlreadyConsent && repository.isConsentEnabled()) {

                        gateway.loadConsentOptions()
                            .switchMap { options ->
                                val result = gateway.submitConsent(options)
                                result
                            }
                            .switchError {
                                // A consent failure clears the stored consent id and emits false.
                                repository.setConsentId("")
                                Stream.fromSupplier { false }
                            }
                            .map { consentResponse ->
                                consentResponse
                            }
                    } else {
                        Stream.fromSupplier { true }
                    }
                } else {
                    // A failed credential stage never attempts consent.
                    Stream.fromSupplier { false }
                }
            }.switchMap { it }
        }
    }

}
