/*
 * Interface whose default view data is a fresh DefaultViewData built from a zero byte, while
 * implementors supply card restrictions and close installments through a callback.
 */
package app;

import java.util.List;
import o.DefaultViewData;

public interface InstallmentActions extends ViewDataProvider {
    @Override
    default Object getViewData() {
        // Overriding createSenderKid is enough to change what getViewData returns.
        return createSenderKid();
    }

    default DefaultViewData createSenderKid() {
        return new DefaultViewData((byte) 0);
    }



    List<String> getCardDhRestrictions(String str);

    void sendCloseInstallment(String str, CloseInstallmentCallback callback);
}
