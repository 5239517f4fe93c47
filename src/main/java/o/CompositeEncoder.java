/*
 * Static helper that stores the given presenter in an EnterOtpActivity's mPresenter field and does
 * nothing else.
 */
package o;

import ro.fenbeto.enrollment.ui.activity.EnterOtpActivity;

public final class CompositeEncoder implements ZoomImageViewZoomVariables<EnterOtpActivity> {
    public static void injectMPresenter(EnterOtpActivity enterOtpActivity, SerialDescriptor.IconCompatParcelizer presenter) {
        enterOtpActivity.mPresenter = presenter;
    }
}
