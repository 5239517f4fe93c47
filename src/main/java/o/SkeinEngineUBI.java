package o;

import ro.fenbeto.instantpayment.ui.EnterInstantPaymentDetailsActivity;

public final class SkeinEngineUBI implements ZoomImageViewZoomVariables<EnterInstantPaymentDetailsActivity> {
    /**
     * Writes the presenter straight into the activity's mPresenter field, so the field must be
     * reachable from this package.
     */
    public static void injectPresenter(EnterInstantPaymentDetailsActivity enterInstantPaymentDetailsActivity, TigerDigest.Presenter presenter) {
        enterInstantPaymentDetailsActivity.mPresenter = presenter;
    }
}
