/*
 * Supplies the TRIGGER_POLICY_DETAILS tracking event on every call and takes no input.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Tracking

private data object InfoCreditViewModelHandleEvent35 : () -> Tracking.Event {
    override fun invoke() = Tracking.Event.TRIGGER_POLICY_DETAILS
}
