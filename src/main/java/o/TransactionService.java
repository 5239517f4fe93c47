/*
 * Declares transaction operations as void methods, so none hands a result back to its caller. As a
 * ViewDataProvider, its view data comes from getCurrentViewState. By default that method builds a
 * new ViewState on each call, so nothing is kept between calls unless an implementation overrides
 * it.
 */
package o;

import common.DeviceData;
import common.TxmData;
import domain.ViewDataProvider;

public interface TransactionService extends ViewDataProvider {

    void registerCountDownExpirationTimer(long registerTime, long expiresInMins);

    void getCardDetails(String cardNumber);

    void confirmTransaction(boolean accepted, String transactionId, TxmData amountFromOcrResult, DeviceData walletDetailsModel);

    void confirmTransaction(boolean accepted, String transactionId);

    @Override
    default Object getViewData() {
        // Delegating here means that overriding getCurrentViewState alone also changes what
        // getViewData returns.
        return getCurrentViewState();
    }

    /** Returns a newly created view state. */
    default ViewState getCurrentViewState() {
        // In this default, each call yields a separate instance built with a zero byte.
        return new ViewState((byte) 0);
    }

    void getTransactionStatus(String transactionAuthorizationId);

    void getTransactionDetails(String transactionAuthorizationId);

    void rejectIfWalletIsNotInactive();

    void checkIfTransactionAlreadyExpired(long time, long expirationMins);

    void getTransactionConfirmationHtml(String transactionTypeCode);

    void clearThreeDsPendingTransaction(String transactionId);

    void markNotificationAsRead(String notificationId);

    void dismissPushNotification(String transactionId);

    void get3DsTransactionDetails(String serverReference);

    void checkIfCardIsNonBt(String cardNumberWithoutSpaces);

    void resetDisplayedTransactionAuthorizationId();

    void resetServerTime();

    void confirmIfWalletIsNotInactive();
}
