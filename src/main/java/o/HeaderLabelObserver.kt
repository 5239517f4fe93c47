/*
 * Hands every header-label visibility value to HeaderVisibilityCollector in order, without
 * dropping any.
 */
package o

class HeaderLabelObserver(private val screen: PaymentTermsActivity) {
    suspend fun observe() {
        screen.viewModel.showHeaderLabel.collect(
            HeaderVisibilityCollector(screen)
        )
    }
}
