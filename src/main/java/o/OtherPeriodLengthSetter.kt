/*
 * Adapts the page view model's other-period-length setter into an (Int?) -> Unit function, passing
 * a null length through unchanged.
 */
package o

import app.pago.rca.ui.rcaOffers.RcaOffersPageViewModel

@Suppress("ClassOrdering")
internal class OtherPeriodLengthSetter(private val viewModel: RcaOffersPageViewModel) : (Int?) -> Unit {
    override operator fun invoke(length: Int?) = setOtherPeriodLength(length)
    fun setOtherPeriodLength(length: Int?) {
        viewModel.setOtherPeriodLength(length)
    }
}
