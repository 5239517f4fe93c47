/*
 * Declares one operation, write, that implementations perform on a DetailsSendMoneyActivity.
 */
package o;

import ro.fenbeto.p2p.activity.DetailsSendMoneyActivity;

public interface buildHMAC {
    void write(DetailsSendMoneyActivity detailsSendMoneyActivity);
}
