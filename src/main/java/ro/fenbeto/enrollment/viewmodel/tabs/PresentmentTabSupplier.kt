package ro.fenbeto.enrollment.viewmodel.tabs

import o.Event
import o.PresentmentTab

/** Supplies the deferred presentment effect for the savings presentment tab and currency. */
internal class PresentmentTabSupplier(
    private val savingsPresentmentTab: PresentmentTab,
    private val currency: String,
) : () -> Event.Effect {
    /**
     * Builds a new effect per call from the tab and currency fixed at construction.
     */
    override fun invoke(): Event.Effect = Event.Effect.Presentment(model = savingsPresentmentTab, currency = currency)
}
