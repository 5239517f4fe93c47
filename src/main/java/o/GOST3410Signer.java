/*
 * Declares a single callback, write, that receives a TransferMoneyDetailsActivity.
 */
package o;

import ro.fenbeto.p2p.activity.TransferMoneyDetailsActivity;

public interface GOST3410Signer {
    void write(TransferMoneyDetailsActivity transferMoneyDetailsActivity);
}
