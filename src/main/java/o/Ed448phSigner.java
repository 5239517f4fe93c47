/*
 * Adapts TransferMoneyDetailsActivity to TextView.OnEditorActionListener. It forwards each editor
 * action id to the activity's static handleEditorAction, whose boolean result tells the TextView
 * whether the action was consumed.
 */
package o;

import android.view.KeyEvent;
import android.widget.TextView;

import ro.fenbeto.p2p.activity.TransferMoneyDetailsActivity;

public final class Ed448phSigner implements TextView.OnEditorActionListener {
    public final TransferMoneyDetailsActivity activity;

    public Ed448phSigner(TransferMoneyDetailsActivity transferMoneyDetailsActivity) {
        this.activity = transferMoneyDetailsActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The TextView and KeyEvent arguments are not passed on; only the action id reaches the
        // activity.
        return TransferMoneyDetailsActivity.handleEditorAction(this.activity, actionId);
    }
}
