/*
 * Decides whether phone verification can go ahead: it reports true when the session is pending but
 * unverified, and otherwise submits each phone number from the submit source and reports the
 * result.
 */
package o

import domain.SubmitSource

class PhoneSubmitProcessor @CapturePresenterstartLivenessProcessing2 constructor(
    private val phoneAuth: PhoneAuthApi,
    private val sessionConfig: SessionConfig,
    private val deviceInfo: DeviceInfo2,
    private val submitSource: SubmitSource
) :
    VideoAvailabilityCheck<Boolean>() {
    override fun checkVideoAvailable() =
        LiveValue.fromCallable { sessionConfig.isPending() }.
        switchMap { pending ->
            if (pending && !sessionConfig.isVerified())
                LiveValue.fromCallable(TrueSupplier)
            else {
                Analytics.tracker().track(TrackingEvent(EventName.ASSOCIATE_CREDENTIALS))
                // A null phone number is sent as an empty string before encoding.
                submitSource.submits().switchMap { submit ->
                    phoneAuth.submitPhone(
                        apiKey = sessionConfig.apiKey(),
                        sessionToken = sessionConfig.sessionToken(),
                        userPhone = deviceInfo.encode(submit.phoneNumber ?: "")
                    ).map {
                        // The flags change only after a successful submit, so on failure they stay
                        // as they were and the error mapper yields false.
                        sessionConfig.setPendingFlag(false)
                        sessionConfig.setVerifiedFlag(true)
                        true
                    }.switchError(FalseErrorMapper).map(BooleanBoxer)
                }
            }
        }
}
