/*
 * Runs the stored callback once for each UiEvent it receives and discards the event itself.
 */
package ro.fenbeto.feature_open_banking.ui.activity

import domain.UiEvent

internal class BrandTextSink(
    private val callback: () -> Unit,
) : (UiEvent) -> Unit {
    override fun invoke(event: UiEvent) {
        callback()
    }
}
