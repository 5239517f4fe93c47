/*
 * View model for the salary porting info screen; it starts from SalaryPortingInfoState.DEFAULT and
 * adds no event handling of its own.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting

import common.ContentTypeContract
import common.SalaryPortingInfoState
import ro.fenbeto.commons.components.ComposeViewModel

public class SalaryPortingInfoViewModel : ComposeViewModel<SalaryPortingInfoState, ContentTypeContract.Event, ContentTypeContract.Effect>() {
    public override fun setInitialState(): SalaryPortingInfoState {
        return SalaryPortingInfoState.DEFAULT
    }

    /**
     * Forwards every event to the base class unchanged.
     */
    override fun handleEvent(`event`: ContentTypeContract.Event) {
        super.handleEvent(`event`)
    }
}
