/*
 * Supplies the POLICY_DETAILS tracking event on every call and takes no input.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Tracking

private data object InfoCreditViewModelOnCreate21 : () -> Tracking.Event {
    override fun invoke() = Tracking.Event.POLICY_DETAILS
}
