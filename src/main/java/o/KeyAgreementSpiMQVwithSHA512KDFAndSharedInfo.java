/*
 * View-model contract for completing a payment and keeping a fromAuth flag. getViewData delegates
 * to createViewData, which returns a new view data object on every call, so no state is shared
 * between calls.
 */
package o;

import common.BaseViewModel;

public interface KeyAgreementSpiMQVwithSHA512KDFAndSharedInfo extends BaseViewModel<KeyAgreementSpiMQVwithSHA384KDFAndSharedInfo> {
    void completePayment();

    default KeyAgreementSpiMQVwithSHA384KDFAndSharedInfo createViewData() {
        return new KeyAgreementSpiMQVwithSHA384KDFAndSharedInfo((byte) 0);
    }

    @Override
    default KeyAgreementSpiMQVwithSHA384KDFAndSharedInfo getViewData() {
        return createViewData();
    }

    boolean isFromAuth();

    void setFromAuth(boolean fromAuth);
}
