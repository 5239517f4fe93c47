/*
 * Returns the same POLICY_DETAILS tracking event as the onCreate supplier, on every call.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Tracking

private data object InfoCreditViewModelOnResume1 : () -> Tracking.Event {
    override fun invoke() = Tracking.Event.POLICY_DETAILS
}
