package common

/** Data model of the onboarding screen, which its view model fills and the screen reads. */
class OnboardingPresenter {
    private var statusResult: Any? = null

    fun getStatusResult(): Any? = statusResult

    fun provideStatusResult(newValue: Any?) {
        statusResult = newValue
    }
}
