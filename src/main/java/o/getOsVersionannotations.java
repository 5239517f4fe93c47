/*
 * Holds one message type whose fields are marked present by bits in bitField, while value and size
 * together hold one case chosen out of several. Static setters assign a field and set its bit; the
 * stage-five and stage-six getters read value as a Boolean only when size names that case. The
 * static block registers DEFAULT_INSTANCE with VisaTransactionCallback, and
 * RemoteActionCompatParcelizer answers operation codes with the tag byte, read data, new instances
 * or the default; defaultModel() obtains a getModelannotations from the default instance.
 */
package o;

public final class getOsVersionannotations extends VisaTransactionCallback {
    static final getOsVersionannotations DEFAULT_INSTANCE = new getOsVersionannotations();
    /**
     * Starts at 2 and is replaced with 0 or 1 by the default branch of
     * RemoteActionCompatParcelizer; code 1 returns it.
     */
    private byte tag = 2;
    private int size = 0;

    int bitField;
    private Object value;
    CaptureEventsSydeVioFlowCompleted flowCompleted;

    CaptureEventsSydeVioUploadStarted uploadStarted;
    private boolean ready;

    getHasEnvironmentIntegrity environmentIntegrity;
    private int code;

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(getOsVersionannotations.class, DEFAULT_INSTANCE);
    }

    private getOsVersionannotations() {}

    public final boolean getFlagStageSix() {
        // Value is cast only when size is 6, since another case may store a different type there;
        // any other size gives false.
        return this.size == 6 ? ((Boolean) this.value).booleanValue() : false;
    }

    public final boolean getFlagStageFive() {
        return this.size == 5 ? ((Boolean) this.value).booleanValue() : false;
    }

    public final boolean hasBit32() {
        return (this.bitField & 0x20) != 0;
    }

    public final int getCode() {
        return this.code;
    }

    toUiAlertsOrNull uiAlerts;

    static void setUploadStarted(getOsVersionannotations message, CaptureEventsSydeVioUploadStarted uploadStarted) {
        message.uploadStarted = uploadStarted;
        message.bitField |= 0x10;
    }

    static void setUiAlerts(getOsVersionannotations message, toUiAlertsOrNull uiAlerts) {
        message.uiAlerts = uiAlerts;
        message.bitField |= 8;
    }

    static void setFlowCompleted(getOsVersionannotations message, CaptureEventsSydeVioFlowCompleted flowCompleted) {
        message.flowCompleted = flowCompleted;
        message.bitField |= 4;
    }

    static void setEnvironmentIntegrity(getOsVersionannotations message, getHasEnvironmentIntegrity environmentIntegrity) {
        message.environmentIntegrity = environmentIntegrity;
        message.bitField |= 1;
    }

    // Dispatches on the operation code passed by the message base class
    @Override // o.VisaTransactionCallback
    public final Object RemoteActionCompatParcelizer(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.tag);
            case 2:
                return read(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", ""});
            case 3:
                return new getOsVersionannotations();
            case 4:
                return new getModelannotations((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Reached for code 2 and any code outside 1 to 6: a null obj stores 0, a non-null
                // obj stores 1.
                byte b = obj == null ? (byte) 0 : (byte) 1;
                this.tag = b;
                return null;
        }
    }

    public static getModelannotations defaultModel() {
        return (getModelannotations) DEFAULT_INSTANCE.ActivityViewModelLazyKtviewModelsfactoryPromise1();
    }
}
