/*
 * Stores a presenter in the activity's mPresenter field through a static method, overwriting any
 * earlier value.
 */
package o;

import shared.Injector;

import ro.fenbeto.enrollment.ui.activity.PickOtpOptionActivity;

public final class PickOtpOptionActivityMembersInjector implements Injector<PickOtpOptionActivity> {
    public static void injectMPresenter(PickOtpOptionActivity pickOtpOptionActivity, PickOtpOptionContract.Presenter presenter) {
        pickOtpOptionActivity.mPresenter = presenter;
    }

}
