/*
 * Gives the payment card interface from the HCE library an implementation that holds no fields and
 * ignores every argument. Each method returns at once. Every synchronous network operation returns
 * null instead of request data, and every boolean setter reports false. Counters, limits and
 * timestamps report 0, and most enum getters report UNKNOWN. The asynchronous overloads that take
 * a MatrixHCENetworkOperationCallback never invoke it. Callers therefore have to null-check object
 * results and must not rely on a callback to learn that an operation ended.
 */
package app;

import com.insidesecure.hce.CardDigitizingInfo;
import com.insidesecure.hce.GetTaskStatusResponseInfo.TaskStatus;
import com.insidesecure.hce.MatrixHCEBiometricsChallenge;
import com.insidesecure.hce.MatrixHCECard;
import com.insidesecure.hce.MatrixHCECardActivationType;
import com.insidesecure.hce.MatrixHCECardCompatibility;
import com.insidesecure.hce.MatrixHCECardState;
import com.insidesecure.hce.MatrixHCECardSuspendedState;
import com.insidesecure.hce.MatrixHCEError;
import com.insidesecure.hce.MatrixHCENetworkData;
import com.insidesecure.hce.MatrixHCENetworkOperationCallback;
import com.insidesecure.hce.MatrixHCEPaymentMode;
import com.insidesecure.hce.MatrixHCEPaymentScheme;
import com.insidesecure.hce.MatrixHCETransactionDetails;
import com.insidesecure.hce.MatrixHCETransactionState;

import java.util.List;

// Card whose operations do nothing and return fixed default values.
public final class NoOpCard implements MatrixHCECard {

    /**
     * Reports false while getState reports ACTIVE, so a caller's view of the card depends on which
     * of the two it checks.
     */
    @Override
    public boolean isActive() {
        return false;
    }

    /**
     * Returns null rather than an error constant, so comparing the result against any
     * MatrixHCEError value matches none of them.
     */
    @Override
    public MatrixHCEError startManualPayment() {
        return null;
    }

    @Override
    public void cancelManualPayment() {

    }

    /**
     * Returns UP_TO_DATE whatever info is passed, null included, and stores nothing.
     */
    @Override
    public MatrixHCEError setDigitizingInfo(CardDigitizingInfo cardDigitizingInfo) {
        return MatrixHCEError.UP_TO_DATE;
    }

    /**
     * Text getters return an empty string rather than null, so the result can be used without a
     * null check, unlike the object-returning methods further down.
     */
    @Override
    public String getAccountName() {
        return "";
    }

    @Override
    public String getCardName() {
        return "";
    }

    @Override
    public void setCardName(String s) {

    }

    @Override
    public String getServerType() {
        return "";
    }

    @Override
    public boolean setCompatibility(MatrixHCECardCompatibility matrixHCECardCompatibility) {
        return false;
    }

    @Override
    public MatrixHCECardCompatibility getCompatibility() {
        return MatrixHCECardCompatibility.UNKNOWN;
    }

    @Override
    public MatrixHCEPaymentScheme getPaymentScheme() {
        return MatrixHCEPaymentScheme.UNKNOWN;
    }

    /**
     * Fixed at ACTIVE; no call on this object changes it, remove included.
     */
    @Override
    public MatrixHCECardState getState() {
        return MatrixHCECardState.ACTIVE;
    }

    @Override
    public void remove() {

    }


    @Override
    public String getTokenReferenceId() {
        return "";
    }

    @Override
    public String getTokenLastFour() {
        return "";
    }

    @Override
    public String getFourDigitPan() {
        return "";
    }

    /**
     * The counter and the limit both read 0, so a check such as counter < limit is false (0 < 0);
     * the expiry timestamp is also 0.
     */
    @Override
    public int getPaymentCounter() {
        return 0;
    }

    @Override
    public int getPaymentCounterLimit() {
        return 0;
    }

    @Override
    public long getExpirationTimestamp() {
        return 0L;
    }

    /**
     * Both PIN overloads return 0 without reading any input, and newPin is not stored.
     */
    @Override
    public int setPIN() {
        return 0;
    }

    @Override
    public int setPIN(byte[] newPin) {
        return 0;
    }

    @Override
    public int getPinRetriesRemaining() {
        return 0;
    }

    /**
     * Returns null instead of a MatrixHCEError for any PIN bytes, null included.
     */
    @Override
    public MatrixHCEError validatePIN(byte[] bytes) {
        return null;
    }

    @Override
    public boolean setSuppressedAid(byte[] bytes) {
        return false;
    }

    @Override
    public boolean setPaymentMode(MatrixHCEPaymentMode matrixHCEPaymentMode) {
        return false;
    }

    @Override
    public MatrixHCEPaymentMode getPaymentMode() {
        return MatrixHCEPaymentMode.UNKNOWN;
    }

    @Override
    public boolean setRefillThreshold(int i) {
        return false;
    }

    @Override
    public boolean setExtra(String s, String s1) {
        return false;
    }

    /**
     * Returns an empty string for every key, even after setExtra, which stores nothing and returns
     * false.
     */
    @Override
    public String getExtra(String s) {
        return "";
    }

    /**
     * Returns null whatever command bytes arrive, so callers must handle a null response array.
     */
    @Override
    public byte[] processRemoteTransaction(byte[] bytes) {
        return null;
    }

    @Override
    public MatrixHCENetworkData handleNetworkResponse(MatrixHCENetworkData matrixHCENetworkData, boolean b, byte[] bytes) {
        return null;
    }

    /**
     * The callback is not called, so callers get no completion or failure signal from this or any
     * other callback overload here.
     */
    @Override
    public void digitize(MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback) {

    }

    /**
     * The synchronous twin returns null instead of request data, and every paired operation below
     * follows the same pattern.
     */
    @Override
    public MatrixHCENetworkData digitize() {
        return null;
    }

    @Override
    public void provision(MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback, byte[] bytes) {

    }

    @Override
    public MatrixHCENetworkData provision(byte[] bytes) {
        return null;
    }

    @Override
    public void redigitize(MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback) {

    }

    @Override
    public MatrixHCENetworkData redigitize() {
        return null;
    }

    @Override
    public void refill(MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback) {

    }

    @Override
    public MatrixHCENetworkData refill() {
        return null;
    }

    @Override
    public void genericNetworkOperation(MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback) {

    }

    @Override
    public void requestActivationCode(MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback, String s) {

    }

    @Override
    public MatrixHCENetworkData requestActivationCode(String s) {
        return null;
    }

    @Override
    public void reperso(MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback) {

    }

    @Override
    public MatrixHCENetworkData reperso() {
        return null;
    }

    @Override
    public void activate(MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback, MatrixHCECardActivationType matrixHCECardActivationType, String s) {

    }

    @Override
    public MatrixHCENetworkData activate(MatrixHCECardActivationType matrixHCECardActivationType, String s) {
        return null;
    }

    @Override
    public void triggerMobileCheck(MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback) {

    }

    @Override
    public MatrixHCENetworkData triggerMobileCheck() {
        return null;
    }

    /**
     * Both callback overloads of changeMobilePin ignore the old and new PINs and do not call the
     * callback.
     */
    @Override
    public void changeMobilePin(String s, String s1, MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback) {

    }

    @Override
    public void changeMobilePin(byte[] bytes, byte[] bytes1, MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback) {

    }

    @Override
    public MatrixHCENetworkData changeMobilePin(String s, String s1) {
        return null;
    }

    /**
     * storePIN and clearStoredPIN both report false, so neither storing nor clearing reports
     * success.
     */
    @Override
    public boolean storePIN(byte[] bytes) {
        return false;
    }

    @Override
    public boolean clearStoredPIN() {
        return false;
    }

    @Override
    public void delete(MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback, String s, String s1) {

    }

    @Override
    public MatrixHCENetworkData delete(String s, String s1) {
        return null;
    }

    @Override
    public void resume(MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback, String s, String s1) {

    }

    @Override
    public MatrixHCENetworkData resume(String s, String s1) {
        return null;
    }

    @Override
    public void suspend(MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback, String s, String s1) {

    }

    @Override
    public MatrixHCENetworkData suspend(String s, String s1) {
        return null;
    }

    @Override
    public boolean setCardSuspendedState(MatrixHCECardSuspendedState matrixHCECardSuspendedState) {
        return false;
    }

    @Override
    public boolean setConfiguration(String s) {
        return false;
    }

    /**
     * Returns 0, autoboxed to an Integer, for every key, so casting the result to another type
     * such as String throws ClassCastException.
     */
    @Override
    public Object getValue(String s) {
        return 0;
    }

    @Override
    public void requestTransactionHistory(MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback) {

    }

    @Override
    public MatrixHCENetworkData requestTransactionHistory() {
        return null;
    }

    /**
     * History comes back as null rather than an empty list, while getTransactionHistorySize
     * reports 0; iterating over the result without a null check throws NullPointerException.
     */
    @Override
    public List<MatrixHCETransactionDetails> getTransactionHistory(boolean b) {
        return null;
    }

    @Override
    public List<MatrixHCETransactionDetails> getTransactionHistory(boolean b, int i, int i1) {
        return null;
    }

    @Override
    public int getTransactionHistorySize(boolean b) {
        return 0;
    }

    @Override
    public int setEmulatedBiometricsResponse(byte[] bytes) {
        return 0;
    }

    @Override
    public boolean isEmulatedBiometricsEnabled() {
        return false;
    }

    @Override
    public MatrixHCEBiometricsChallenge getEmulatedBiometricsChallenge() {
        return null;
    }

    /**
     * Enabling and disabling emulated biometrics both return GENERAL_ERROR,
     * isEmulatedBiometricsEnabled stays false, and the challenge getter returns null.
     */
    @Override
    public MatrixHCEError enableEmulatedBiometrics(byte[] bytes, byte[] bytes1) {
        return MatrixHCEError.GENERAL_ERROR;
    }

    @Override
    public MatrixHCEError disableEmulatedBiometrics() {
        return MatrixHCEError.GENERAL_ERROR;
    }

    /**
     * Returns null, and isActive still reports false afterwards because nothing is recorded.
     */
    @Override
    public MatrixHCEError setActive() {
        return null;
    }

    /**
     * Transaction state is null, unlike the other enum getters here, which each return a constant.
     */
    @Override
    public MatrixHCETransactionState getTransactionState() {
        return null;
    }

    @Override
    public MatrixHCENetworkData changeMobilePin(byte[] oldPin, byte[] newPin) {
        return null;
    }

    @Override
    public boolean clearFirstTapContext() {
        return false;
    }

    @Override
    public void getTdsRegistrationCode(MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback) {

    }

    @Override
    public MatrixHCENetworkData getTdsRegistrationCode() {
        return null;
    }

    @Override
    public void registerToTds(MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback) {

    }

    @Override
    public MatrixHCENetworkData registerToTds() {
        return null;
    }

    /**
     * Answers UNKNOWN for any string, while the getTaskStatus overloads return null or leave their
     * callback uncalled.
     */
    @Override
    public TaskStatus taskStatus(String s) {
        return TaskStatus.UNKNOWN;
    }

    @Override
    public void getTaskStatus(MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback, String s) {

    }

    @Override
    public MatrixHCENetworkData getTaskStatus(String s) {
        return null;
    }

    @Override
    public void getMetadata(MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback) {

    }

    @Override
    public MatrixHCENetworkData getMetadata() {
        return null;
    }

    /**
     * Both getContent overloads ignore their string argument, in the same way as getMetadata
     * above.
     */
    @Override
    public void getContent(MatrixHCENetworkOperationCallback matrixHCENetworkOperationCallback, String s) {

    }

    @Override
    public MatrixHCENetworkData getContent(String s) {
        return null;
    }
}
