/*
 * Declares the handle to one card held by the HCE library, as MatrixHCE returns it from getCard,
 * getCards, getActiveCard and createEmptyCard. Local settings and queries answer at once with a
 * MatrixHCEError, a boolean, an int status or a value. Server operations report through a
 * MatrixHCENetworkOperationCallback or return MatrixHCENetworkData. None of the methods declares a
 * checked exception, so failures surface only through these results or the callback.
 */
package com.insidesecure.hce;

import com.insidesecure.hce.GetTaskStatusResponseInfo.TaskStatus;

import java.util.List;

/**
 * A card held by the HCE library: its data, payment settings and the network operations of its
 * life cycle. Each network operation comes in a callback form and in a form returning the request
 * to send.
 */
public interface MatrixHCECard {
    /**
     * Pairs with setActive further down, which reports its outcome as a MatrixHCEError rather than
     * a boolean.
     */
    boolean isActive();
    MatrixHCEError startManualPayment();
    void cancelManualPayment();
    MatrixHCEError setDigitizingInfo(CardDigitizingInfo cardDigitizingInfo);
    String getAccountName();
    String getCardName();
    void setCardName(String s);
    String getServerType();
    boolean setCompatibility(MatrixHCECardCompatibility matrixHCECardCompatibility);
    MatrixHCECardCompatibility getCompatibility();
    MatrixHCEPaymentScheme getPaymentScheme();
    MatrixHCECardState getState();
    void remove();
    String getTokenReferenceId();
    String getTokenLastFour();
    String getFourDigitPan();
    int getPaymentCounter();
    int getPaymentCounterLimit();
    long getExpirationTimestamp();
    /**
     * Both setPIN overloads, with no argument or with the new PIN as bytes, return an int, while
     * validatePIN returns a MatrixHCEError.
     */
    int setPIN();
    int setPIN(byte[] newPin);
    int getPinRetriesRemaining();
    MatrixHCEError validatePIN(byte[] bytes);
    boolean setSuppressedAid(byte[] bytes);
    boolean setPaymentMode(MatrixHCEPaymentMode matrixHCEPaymentMode);
    MatrixHCEPaymentMode getPaymentMode();
    boolean setRefillThreshold(int i);
    boolean setExtra(String s, String s1);
    String getExtra(String s);
    byte[] processRemoteTransaction(byte[] bytes);
    /**
     * The only method that takes a MatrixHCENetworkData as input. Besides it, the method takes a
     * boolean and a byte array, and it returns another MatrixHCENetworkData.
     */
    MatrixHCENetworkData handleNetworkResponse(MatrixHCENetworkData matrixHCENetworkData, boolean b, byte[] bytes);
    void digitize(MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback);
    MatrixHCENetworkData digitize();
    void provision(MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback, byte[] bytes);
    MatrixHCENetworkData provision(byte[] bytes);
    void redigitize(MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback);
    MatrixHCENetworkData redigitize();
    void refill(MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback);
    MatrixHCENetworkData refill();
    /**
     * genericNetworkOperation has only the callback form, with no overload that returns
     * MatrixHCENetworkData.
     */
    void genericNetworkOperation(MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback);
    void requestActivationCode(MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback, String s);
    MatrixHCENetworkData requestActivationCode(String s);
    void reperso(MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback);
    MatrixHCENetworkData reperso();
    void activate(MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback, MatrixHCECardActivationType matrixHCECardActivationType, String s);
    MatrixHCENetworkData activate(MatrixHCECardActivationType matrixHCECardActivationType, String s);
    void triggerMobileCheck(MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback);
    MatrixHCENetworkData triggerMobileCheck();
    /**
     * changeMobilePin has four overloads: callback forms taking two String or two byte-array PINs,
     * and returning forms taking Strings here or bytes further down, where they are named old then
     * new. Unlike delete, resume and suspend, the callback comes last here.
     */
    void changeMobilePin(String s, String s1, MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback);
    void changeMobilePin(byte[] bytes, byte[] bytes1, MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback);
    MatrixHCENetworkData changeMobilePin(String s, String s1);
    boolean storePIN(byte[] bytes);
    boolean clearStoredPIN();
    /**
     * delete, resume and suspend take the callback first and then two Strings, and their returning
     * forms take the same two Strings.
     */
    void delete(MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback, String s, String s1);
    MatrixHCENetworkData delete(String s, String s1);
    void resume(MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback, String s, String s1);
    MatrixHCENetworkData resume(String s, String s1);
    void suspend(MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback, String s, String s1);
    MatrixHCENetworkData suspend(String s, String s1);
    boolean setCardSuspendedState(MatrixHCECardSuspendedState matrixHCECardSuspendedState);
    boolean setConfiguration(String s);
    Object getValue(String s);
    void requestTransactionHistory(MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback);
    MatrixHCENetworkData requestTransactionHistory();
    /**
     * History reads come as a whole list, as a form taking two ints, and as a size query; each
     * takes the same leading boolean.
     */
    List<MatrixHCETransactionDetails> getTransactionHistory(boolean b);
    List<MatrixHCETransactionDetails> getTransactionHistory(boolean b, int i, int i1);
    int getTransactionHistorySize(boolean b);
    /**
     * The emulated biometrics methods mix result types: an int for setting a response, a boolean
     * for the enabled check, and MatrixHCEError for enabling and disabling.
     */
    int setEmulatedBiometricsResponse(byte[] bytes);
    boolean isEmulatedBiometricsEnabled();
    MatrixHCEBiometricsChallenge getEmulatedBiometricsChallenge();
    MatrixHCEError enableEmulatedBiometrics(byte[] bytes, byte[] bytes1);
    MatrixHCEError disableEmulatedBiometrics();
    MatrixHCEError setActive();
    MatrixHCETransactionState getTransactionState();
    MatrixHCENetworkData changeMobilePin(byte[] oldPin, byte[] newPin);
    boolean clearFirstTapContext();
    void getTdsRegistrationCode(MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback);
    MatrixHCENetworkData getTdsRegistrationCode();
    void registerToTds(MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback);
    MatrixHCENetworkData registerToTds();
    /**
     * taskStatus answers directly with a TaskStatus for its String argument, while getTaskStatus
     * comes as the usual callback and returning pair.
     */
    TaskStatus taskStatus(String s);
    void getTaskStatus(MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback, String s);
    MatrixHCENetworkData getTaskStatus(String s);
    void getMetadata(MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback);
    MatrixHCENetworkData getMetadata();
    void getContent(MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback, String s);
    MatrixHCENetworkData getContent(String s);
}
