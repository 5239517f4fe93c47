/*
 * Sets AcceptSendMoneyActivity's mPresenter field to the presenter passed in.
 */
package o;

import ro.fenbeto.p2p.activity.AcceptSendMoneyActivity;

public final class DHIESPublicKeyParser implements ZoomImageViewZoomVariables<AcceptSendMoneyActivity> {
    public static void injectPresenter(AcceptSendMoneyActivity activity, BasicEntropySourceProvider.Presenter mPresenter) {
        activity.mPresenter = mPresenter;
    }
}
