package o

import domain.FastPrefsDataSource
import domain.SetPaymentExperienceUseCaseImpl
import javax.inject.Inject

/** Reads whether paying above the biometric step (unlock and pay) is on, as [SetPaymentExperienceUseCaseImpl] stored it. */
class GetPaymentExperienceUseCaseImpl @Inject constructor(
    private val preferences: FastPrefsDataSource
) : GetPaymentExperienceUseCase {

    override suspend fun run(params: Unit?): Boolean =
        preferences.readBoolean(SetPaymentExperienceUseCaseImpl.KEY_ABOVE_BIOMETRIC_ENABLED)
}
