/*
 * Message type with a flag word, a timestamp, a nested ThemeDataSource and a list of
 * DaggerSdkComponentPoaComponentFactory items, with a shared default registered at class load.
 * dynamicMethod reads or records the state byte, builds schema info through read, or returns a new
 * instance, a new injectNfcHostFragment bound to DEFAULT_INSTANCE, or DEFAULT_INSTANCE itself.
 */
package o;

public final class injectNfcDeviceNotSupportedFragment extends ProvisionNotificationIntentMode {
    static final injectNfcDeviceNotSupportedFragment DEFAULT_INSTANCE = new injectNfcDeviceNotSupportedFragment();
    private int bitField;
    private long timestamp;
    private ThemeDataSource unknownFields;
    private DaggerSdkComponentPoaComponentFactoryIA sender;
    /**
     * 2 is never stored by dynamicMethod, so it means no 0 or 1 result has been recorded.
     */
    private byte state = 2;
    private apiList values = emptyApiList();

    static {
        VisaTransactionCallback.registerDefaultInstance(injectNfcDeviceNotSupportedFragment.class, DEFAULT_INSTANCE);
    }

    private injectNfcDeviceNotSupportedFragment() {
    }

    public final int size() {
        return this.values.size();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        int i2 = 0;
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.state);
            case 2:
                return read(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", DaggerSdkComponentPoaComponentFactory.class, ""});
            case 3:
                return new injectNfcDeviceNotSupportedFragment();
            case 4:
                return new injectNfcHostFragment(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any code without its own case records whether obj was non-null.
                if (obj != null) {
                    i2 = 1;
                }
                this.state = (byte) i2;
                return null;
        }
    }

    public final DaggerSdkComponentPoaComponentFactory get(int i) {
        return (DaggerSdkComponentPoaComponentFactory) this.values.get(i);
    }

    public final ThemeDataSource viewModels() {
        ThemeDataSource themeDataSource = this.unknownFields;
        // An unset field reads as ThemeDataSource.defaultInstance() rather than null.
        return themeDataSource == null ? ThemeDataSource.defaultInstance() : themeDataSource;
    }

    public final boolean addOnMultiWindowModeChangedListener() {
        // Tests only the lowest bit: bitField 3 gives true, 2 gives false.
        return (this.bitField & 1) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
