package domain

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/** Notes that the overlay of the new payment experience was shown, so that it is not shown again. */
class MarkNewPaymentExperienceShownUseCase @Inject constructor(
    private val preferences: FastPrefsDataSource
) : BindableUseCase<Unit, Unit>() {

    override suspend fun execute(params: Unit?) {
        preferences.writeBoolean(KEY_NEW_PAYMENT_EXPERIENCE_SHOWN, true)
    }

    /** Runs the use case for [viewModel]; [onResult] follows once the mark is stored. */
    fun launch(viewModel: ViewModel, onResult: (Unit) -> Unit) = bind(viewModel, onResult)

    companion object {
        const val KEY_NEW_PAYMENT_EXPERIENCE_SHOWN = "new_payment_experience_overlay_shown"
    }
}
