/*
 * Holds one shared default instance, created once in the static initializer and registered with
 * VisaTransactionCallback under this class. It answers the superclass's numbered dispatch requests
 * with a fixed byte, null, built message info, a fresh instance, a new OnfidoAnalyticsEvent or the
 * shared default.
 */
package o;

public final class BootloaderMessage extends VisaTransactionCallback {
    static final BootloaderMessage DEFAULT_INSTANCE;
    private Bootloader bootloader_;
    private int bitField0_;
    private double lastUpdate_;

    static {
        BootloaderMessage bootloaderMessage = new BootloaderMessage();
        DEFAULT_INSTANCE = bootloaderMessage;
        // Registration comes after DEFAULT_INSTANCE is assigned, so the registered object and the
        // field are the same instance.
        VisaTransactionCallback.registerDefaultInstance(BootloaderMessage.class, bootloaderMessage);
    }

    /**
     * Private, so instances come only from this class: the static initializer and dispatch code 4.
     */
    private BootloaderMessage() {
    }

    @Override
    protected final Object dispatch(int method, Object input, Object extra) {
        Object result = null;
        // Request codes are one-based: subtracting one maps codes 1 to 6 onto cases 0 to 5, and
        // any other code falls through and returns null.
        switch (method - 1) {
            case 0:
                return ((byte) 1);
            case 1:
                return null;
            case 2:
                return buildMessageInfo(BootloaderMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new BootloaderMessage();
            case 4:
                return new OnfidoAnalyticsEvent(null);
            case 5:
                return BootloaderMessage.DEFAULT_INSTANCE;
        }

        return result;
    }
}
