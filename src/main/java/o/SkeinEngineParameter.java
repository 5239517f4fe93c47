/*
 * Injection entry point that fills a ConfirmInstantPaymentActivity's dependencies.
 */
package o;

import ro.fenbeto.instantpayment.ui.ConfirmInstantPaymentActivity;

public interface SkeinEngineParameter {
    void inject(ConfirmInstantPaymentActivity confirmInstantPaymentActivity);
}
