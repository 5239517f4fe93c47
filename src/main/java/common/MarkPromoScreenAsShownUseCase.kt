package common

import androidx.lifecycle.ViewModel
import domain.BindableUseCase
import domain.FastPrefsDataSource
import javax.inject.Inject

/** Remembers that the Pago promo screen was shown, so that it is not offered again. */
class MarkPromoScreenAsShownUseCase @Inject constructor(
    private val prefs: FastPrefsDataSource,
) : BindableUseCase<Unit, Unit>() {

    override suspend fun execute(params: Unit?) {
        prefs.writeBoolean(KEY_PAGO_PROMO_SHOWN, true)
    }

    /** Marks the promo as shown for [owner] and calls [onDone] when it is stored. */
    fun process(owner: ViewModel, onDone: (Unit) -> Unit) = bind(owner, onDone)

    companion object {
        const val KEY_PAGO_PROMO_SHOWN = "pago_promo_screen_shown"
    }
}
