package app.pago.rca.ui.rcaOffers

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Shared by the offer lists of one offers page: the insurance period, in months, that the user picked as the
 * "other period"; null until one is picked. The lists of a custom period reload their offers for each new value.
 */
class RcaOffersSharedViewModel : ViewModel() {
    val otherPeriodValue = MutableStateFlow<Int?>(null)
}
