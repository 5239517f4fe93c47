/*
 * Declares the single hook that injects dependencies into a PaymentStatisticsActivity.
 */
package app;

import ro.fenbeto.enrollment.ui.activity.PaymentStatisticsActivity;

public interface PaymentStatisticsActivityInjector {
    void inject(PaymentStatisticsActivity paymentStatisticsActivity);
}
