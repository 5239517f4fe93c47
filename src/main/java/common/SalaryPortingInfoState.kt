package common

import shared.ViewState

/** State of the salary porting information screen: a static page with no data of its own. */
class SalaryPortingInfoState : ViewState {
    companion object {
        @JvmField
        val DEFAULT = SalaryPortingInfoState()
    }
}
