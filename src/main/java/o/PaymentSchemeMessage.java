/*
 * Holds state for a payment scheme: a scheme value, a token string, several flags and counters.
 * Numbered operations return the shared instance, new instances, builders or a field table. The
 * shared instance is created and registered once, when the class loads.
 */
package o;

import com.insidesecure.hce.MatrixHCEPaymentScheme;

public final class PaymentSchemeMessage extends VisaTransactionCallback {

    static final PaymentSchemeMessage INSTANCE = new PaymentSchemeMessage();

    static {
        // Registers this class and its shared instance with the base class at class load.
        VisaTransactionCallback.ActivityViewModelLazyKt(PaymentSchemeMessage.class, INSTANCE);
    }

    private PaymentSchemeMessage() {
    }

    /**
     * The state starts at -1, not 0, so a new instance differs from a zeroed one here.
     */
    private int state = -1;
    /**
     * The scheme starts at a fixed MatrixHCEPaymentScheme constant rather than null.
     */
    private MatrixHCEPaymentScheme scheme = MatrixHCEPaymentScheme.RemoteActionCompatParcelizer;
    private String token = "";
    /**
     * enabled and ready both start true; the other flags start false.
     */
    private boolean enabled = true;
    private boolean approved;
    private boolean ready = true;
    private boolean online;
    private int retryCount;
    private int timeout;
    private boolean active;
    private int pinLength;
    private int maxLength;

    // Answers the message operation selected by the operation code.
    @Override protected final Object RemoteActionCompatParcelizer(int operation, Object argument, Object extra) {
        Object result;
        // Operation 1 maps to case 0 and returns byte 1; codes 2 and 7 or above return null.
        switch(operation - 1) {
            case 0: {
                result = Byte.valueOf(((byte)1));
                break;
            }
            case 2: {
                // Fifteen entries for twelve fields; the three non-string entries are the
                // SchemeStateVerifier object and the SchemeOptionVerifier object, which appears
                // twice.
                result = read(PaymentSchemeMessage.INSTANCE, "", new Object[]{"", "", "", "", SchemeStateVerifier.IconCompatParcelizer, "", "", "", "", "", "", SchemeOptionVerifier.IconCompatParcelizer, "", SchemeOptionVerifier.IconCompatParcelizer, ""});
                break;
            }
            case 3: {
                result = new PaymentSchemeMessage();
                break;
            }
            case 4: {
                result = new PaymentSchemeMessageBuilder(null);
                break;
            }
            case 5: {
                result = PaymentSchemeMessage.INSTANCE;
                break;
            }
            default: {
                result = null;
                break;
            }
        }

        return result;
    }
}
