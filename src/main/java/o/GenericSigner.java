/*
 * Stateless helper whose static method assigns the given presenter directly into the
 * transfer-details activity's mPresenter field.
 */
package o;

import ro.fenbeto.p2p.activity.TransferMoneyDetailsActivity;

public final class GenericSigner implements ZoomImageViewZoomVariables<TransferMoneyDetailsActivity> {
    public static void injectPresenter(TransferMoneyDetailsActivity transferMoneyDetailsActivity, Ed448SignerBuffer.Presenter presenter) {
        transferMoneyDetailsActivity.mPresenter = presenter;
    }
}
