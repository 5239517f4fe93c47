package o;

import ro.fenbeto.enrollment.ui.activity.PaymentStatisticsDetailsActivity;

/**
 * Injection entry point that fills the dependencies of PaymentStatisticsDetailsActivity.
 */
public interface PaymentStatisticsDetailsInjector {
    void inject(PaymentStatisticsDetailsActivity paymentStatisticsDetailsActivity);
}
