/*
 * Defines a singleton message type whose INSTANCE is registered with VisaTransactionCallback at
 * class load, after which the base class calls RemoteActionCompatParcelizer with an operation code
 * to obtain a byte, read data, a new instance, an EventMetaDataCompanion or the shared INSTANCE.
 */
package o;

public final class getOsVersion extends VisaTransactionCallback {
    private api01e4f9cfe767a53829cca02c9c310a848212989533db6850b73d994e24e0ec92 viewModelHolder;

    private getOsVersion() {

        this.viewModelHolder = ActivityViewModelLazyKtviewModels4();
    }

    static final getOsVersion INSTANCE = new getOsVersion();

    static {
        // Static initializers run in source order, so INSTANCE is already built when it is
        // registered.
        VisaTransactionCallback.ActivityViewModelLazyKt(getOsVersion.class, INSTANCE);
    }

    // Dispatches on the operation code passed by the message base class
    @Override // o.VisaTransactionCallback
    public final Object RemoteActionCompatParcelizer(int i, Object obj, Object obj2) {
        // Codes are shifted by one: code 1 lands in case 0 and returns byte 1, while code 2 and
        // any code outside 1 to 6 return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return read(INSTANCE, "", new Object[]{"", EventMetaDataserializer.class});
            case 3:
                return new getOsVersion();
            case 4:
                return new EventMetaDataCompanion((byte) 0);
            case 5:
                return INSTANCE;
        }
    }
}
