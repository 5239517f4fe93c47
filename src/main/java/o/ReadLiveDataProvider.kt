/*
 * Builds a FlowSteps event stream by mapping the view model's scan state through a
 * SessionLiveDataMapper that is given the screen.
 */
package o

import androidx.lifecycle.LiveData

internal class ReadLiveDataProvider(private val screen: NfcScanScreen) : () -> LiveData<LiveEvent<FlowSteps>> {
    override fun invoke(): LiveData<LiveEvent<FlowSteps>> {
        return LiveDataTransforms.map(
            screen.getViewModelProvider().getViewModel().getScanState(),
            SessionLiveDataMapper(screen)
        )
    }
}
