/*
 * Forwards every open-info-screen flag from the view model to InfoScreenCollector in emission
 * order.
 */
package o

class InfoScreenObserver(private val screen: PaymentTermsActivity) {
    suspend fun observe() {
        screen.viewModel.openInfoScreen.collect(
            InfoScreenCollector(screen)
        )
    }

}
