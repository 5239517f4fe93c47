/*
 * Defines a single-method callback that receives the instant payment details entry activity.
 */
package o;

import ro.fenbeto.instantpayment.ui.EnterInstantPaymentDetailsActivity;

public interface PaymentDetailsCallback {
    void onActivity(EnterInstantPaymentDetailsActivity enterInstantPaymentDetailsActivity);
}
