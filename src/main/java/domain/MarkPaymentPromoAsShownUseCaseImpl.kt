package domain

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/** Notes that the payment promo was shown, then runs the completion that the view model passes as [execute]'s params. */
class MarkPaymentPromoAsShownUseCaseImpl @Inject constructor(
    private val preferences: FastPrefsDataSource
) : MarkPaymentPromoAsShownUseCase {
    override fun execute(viewModel: ViewModel, params: Any?) {
        preferences.writeBoolean(KEY_PAYMENT_PROMO_SHOWN, true)
        (params as? Function0<*>)?.invoke()
    }

    private companion object {
        const val KEY_PAYMENT_PROMO_SHOWN = "payment_promo_shown"
    }
}
