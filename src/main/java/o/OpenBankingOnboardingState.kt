package o

/** The data model of the open banking onboarding screen: whether the terms and conditions were accepted. */
class OpenBankingOnboardingState {

    private var termsAccepted: Boolean = false

    fun isTermsAccepted(): Boolean = termsAccepted

    fun setTermsAccepted(termsAccepted: Boolean) {
        this.termsAccepted = termsAccepted
    }
}
