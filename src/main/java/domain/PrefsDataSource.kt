package domain

import javax.inject.Inject
import shared.OnboardingStep

/** The preferences that the transaction confirmation screens change, kept by [FastPrefsDataSource]. */
class PrefsDataSource @Inject constructor(private val preferences: FastPrefsDataSource) {

    /** Keeps the authorization id of the transaction shown to the user; null forgets it. */
    fun setDisplayedTransactionAuthorizationId(transactionAuthorizationId: String?) =
        preferences.save(transactionAuthorizationId)

    /** Marks [step] of the onboarding as reached. */
    fun saveStep(step: OnboardingStep) = preferences.writeBoolean(step.name, true)
}
