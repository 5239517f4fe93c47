/*
 * Message with label and hint strings, many boolean switches, counts, timeouts, scale factors,
 * three nested info objects and a flags word. A shared default instance is registered at class
 * load. dynamicMethod serves instances, a PaymentModeBuilder or message info by one-based request
 * number.
 */
package o;

public final class MatrixHCEPaymentMode extends VisaTransactionCallback
{
    static final MatrixHCEPaymentMode instance;
    private String labelText;
    private String hintText;
    private boolean visibleA;
    private boolean visibleB;
    private boolean flagA;
    private boolean flagB;
    private boolean flagC;
    private boolean flagD;
    private boolean flagE;
    private boolean flagF;
    private HceErrorInfo hceError;
    private boolean secureFlag;
    private boolean enabledA;
    private boolean enabledB;
    private PinOnServerInfo pinOnServer;
    private int flags;
    private boolean flagG;
    private int countA;
    private int timeoutA;
    private int timeoutB;
    private float scaleA;
    private float scaleB;
    private int retryCount;
    private float defaultScale;
    private FirstTapContextInfo firstTapContext;
    private boolean flagH;
    
    static {
        instance = new MatrixHCEPaymentMode();
        registerDefaultInstance(MatrixHCEPaymentMode.class, MatrixHCEPaymentMode.instance);
    }
    
    /**
     * Only these five fields get explicit starting values. Every other boolean starts false, every
     * number 0 and every nested object null.
     */
    private MatrixHCEPaymentMode() {
        this.labelText = "";
        this.hintText = "";
        this.visibleB = true;
        this.flagH = true;
        this.defaultScale = 0.75f;
    }
    
    // Dispatches on the requested operation code
    @Override
    protected final Object dynamicMethod(final int n, Object o, final Object o2) {
        // As in the sibling messages, n 5 returns a new PaymentModeBuilder and n 6 the shared
        // instance, while unlisted numbers such as 2 or 7 return null.
        switch (n - 1) {
            default: {
                o = null;
                return o;
            }
            case 4: {
                o = new PaymentModeBuilder(null);
                return o;
            }
            case 5: {
                o = MatrixHCEPaymentMode.instance;
                return o;
            }
            case 2: {
                o = this.newMessageInfo(MatrixHCEPaymentMode.instance, "", new Object[] { "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "" });
                return o;
            }
            case 3: {
                o = new MatrixHCEPaymentMode();
                return o;
            }
            case 0: {
                o = (byte) 1;
                return o;
            }
        }
    }
}
