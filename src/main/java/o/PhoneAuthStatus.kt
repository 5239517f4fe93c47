/*
 * Reports availability as true for every item the phone auth flow emits.
 */
package o

class PhoneAuthStatus @CapturePresenterstartLivenessProcessing2 constructor(private val phoneAuth: PhoneAuthApi) :
    VideoAvailabilityCheck<Boolean>() {

    override fun checkVideoAvailable() = phoneAuth.flow().map(AlwaysTrueMapper)
}
