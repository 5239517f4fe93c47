/*
 * Callback interface that receives an InterCardsTransferInputsActivity through onActivity.
 */
package o;

import ro.fenbeto.p2p.activity.InterCardsTransferInputsActivity;

public interface ActivityListener {
    void onActivity(InterCardsTransferInputsActivity interactivity);
}
