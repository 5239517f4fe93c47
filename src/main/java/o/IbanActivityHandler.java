/*
 * Callback that receives an OpenBankingEnterIbanActivity instance to act on.
 */
package o;

import ro.fenbeto.feature_open_banking.ui.activity.OpenBankingEnterIbanActivity;

public interface IbanActivityHandler {
    void onEnterIbanActivity( OpenBankingEnterIbanActivity activity);
}
