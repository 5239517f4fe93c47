package o

import domain.InputFieldState

/**
 * Passes a boolean to the mac together with the input field state.
 */
internal class ReportFullyDrawnHandler(
    private val mac: KGMac,
    private val event: InputFieldState,
) : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        mac.read(event, b)
    }
}
