/*
 * Each Unit signal received makes the summary screen show its PDF button.
 */
package o

import ui.RcaSummaryScreen

class ShowPdfButtonHandler(
    private val screen: RcaSummaryScreen,
) {
    suspend operator fun invoke(unit: Unit) {
        screen.showPdfButton()
    }
}
