/*
 * Declares a single member-injection method for the send-money acceptance activity.
 */
package o;

import ro.fenbeto.p2p.activity.AcceptSendMoneyActivity;

public interface AcceptSendMoneyActivityInjector {

    public void inject(AcceptSendMoneyActivity activity);
}
