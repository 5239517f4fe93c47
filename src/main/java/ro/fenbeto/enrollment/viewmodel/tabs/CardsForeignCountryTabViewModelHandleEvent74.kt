/*
 * After details load, signals the end of the widget flow through the view model when the captured
 * DetailsRequested event came from the P2P widget transactions source; the result itself is
 * ignored.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.AsyncResult
import common.DetailsData
import common.EntryPoints
import common.TabContract

internal class CardsForeignCountryTabViewModelHandleEvent74(
    private val event: TabContract.Event,
    private val viewModel: CardsForeignCountryTabViewModel
) : Function1<AsyncResult<DetailsData>, Unit> {
    override fun invoke(it: AsyncResult<DetailsData>) {
        val eventData = (event as TabContract.Event.DetailsRequested)
        if (eventData.source() == EntryPoints.Source.P2P_WIDGET_TRANSACTIONS) {
            viewModel.handleEvent(TabContract.Event.WidgetFlowFinished)
        }
    }
}
