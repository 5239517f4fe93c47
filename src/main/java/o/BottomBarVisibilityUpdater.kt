/*
 * Applies a visibility value to the bottom bar, first refreshing the services-token text whenever
 * router parameters are present.
 */
package o

import ro.fenbeto.pay.R

class BottomBarVisibilityUpdater(private val screen: PaymentTermsActivity) {
    suspend fun update(it: Int) {
        val routerStateParams = RouterState.params()
        // With no params, the token text keeps whatever it showed before.
        if (routerStateParams != null) {
            screen.binding.servicesTokenText.text = screen.getString(
                R.string.pago_terms_and_conditions_services_token_1,
                routerStateParams
            )
        }

        screen.binding.bottomBarLayout.visibility = it
    }

}
