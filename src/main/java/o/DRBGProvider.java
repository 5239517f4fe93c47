/*
 * Declares one injection hook that receives a confirm-request-money activity.
 */
package o;

import ro.fenbeto.p2p.activity.ConfirmRequestMoneyActivity;

public interface DRBGProvider {
    void inject(ConfirmRequestMoneyActivity activity);
}
