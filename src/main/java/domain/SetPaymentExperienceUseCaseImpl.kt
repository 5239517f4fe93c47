/*
 * Keeps whether above-biometric paying is on in the fast preferences under one key. run writes the
 * flag from its params when there are any and then reads the key back, so null params just report
 * the stored value; execute writes the same key and reads nothing.
 */
package domain

import androidx.lifecycle.ViewModel
import o.PaymentExperience
import javax.inject.Inject

/** Stores whether paying above the biometric step (unlock and pay) is on, where [o.GetPaymentExperienceUseCaseImpl] reads it. */
class SetPaymentExperienceUseCaseImpl @Inject constructor(
    private val preferences: FastPrefsDataSource
) : SetPaymentExperienceUseCase {

    override suspend fun run(params: PaymentExperience?): Boolean {
        params?.let { preferences.writeBoolean(KEY_ABOVE_BIOMETRIC_ENABLED, it.isAboveBiometricEnabled) }
        return preferences.readBoolean(KEY_ABOVE_BIOMETRIC_ENABLED)
    }

    override fun execute(viewModel: ViewModel, params: Any?) {
        (params as? PaymentExperience)?.let { preferences.writeBoolean(KEY_ABOVE_BIOMETRIC_ENABLED, it.isAboveBiometricEnabled) }
    }

    companion object {
        const val KEY_ABOVE_BIOMETRIC_ENABLED = "payment_experience_above_biometric_enabled"
    }
}
