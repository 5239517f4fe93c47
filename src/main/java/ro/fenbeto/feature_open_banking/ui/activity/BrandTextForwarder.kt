/*
 * Turns any UiEvent into a call of the stored callback and ignores the event's contents.
 */
package ro.fenbeto.feature_open_banking.ui.activity

import domain.UiEvent

internal class BrandTextForwarder(
    private val callback: () -> Unit,
) : (UiEvent) -> Unit {
    override fun invoke(event: UiEvent) {
        callback()
    }
}
