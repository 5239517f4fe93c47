/*
 * Member injector for the payment statistics details activity. injectMPresenter writes the given
 * presenter straight into the activity's mPresenter field.
 */
package o;

import shared.Injector;

import ro.fenbeto.enrollment.ui.activity.PaymentStatisticsDetailsActivity;

public final class PaymentStatisticsDetailsActivityMembersInjector implements Injector<PaymentStatisticsDetailsActivity> {
    public static void injectMPresenter(PaymentStatisticsDetailsActivity paymentStatisticsDetailsActivity, PaymentStatisticsDetailsContract.Presenter mPresenter) {
        paymentStatisticsDetailsActivity.mPresenter = mPresenter;
    }
}
