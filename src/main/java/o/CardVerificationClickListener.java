/*
 * Forwards a click on the card verification screen to
 * GooglePayInAppCardVerificationActivity.dispatch, passing the activity, the card and the clicked
 * view; the listener holds only those two references.
 */
package o;

import android.view.View;

import ro.fenbeto.feature_google_pay.ui.activity.GooglePayInAppCardVerificationActivity;

public final class CardVerificationClickListener implements View.OnClickListener {
    public final GooglePayInAppCardVerificationActivity activity;
    public final com.insidesecure.hce.MatrixHCECard card;

    @Override
    public final void onClick(View view) {
        GooglePayInAppCardVerificationActivity.dispatch(new Object[]{this.activity, this.card, view}, 539722754, -539722751, (int) System.currentTimeMillis());
    }

    public CardVerificationClickListener(GooglePayInAppCardVerificationActivity security, com.insidesecure.hce.MatrixHCECard legitimacyPoints) {
        this.activity = security;
        this.card = legitimacyPoints;
    }
}
