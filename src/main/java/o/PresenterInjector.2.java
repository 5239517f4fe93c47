package o;

import ro.fenbeto.instantpayment.ui.InstantPaymentDetailsActivity;

public final class PresenterInjector implements ZoomImageViewZoomVariables<InstantPaymentDetailsActivity> {
    public static void injectPresenter(InstantPaymentDetailsActivity target, roundBCA.write mPresenter) {
        target.mPresenter = mPresenter;
    }
}
