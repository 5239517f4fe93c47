package o;

/**
 * A single shared instance is created in the static block and handed, together with the class, to
 * VisaTransactionCallback.ActivityViewModelLazyKt. The private constructor means new instances
 * come only from that block and from case 3 below.
 */
public final class DefaultSettings extends VisaTransactionCallback {
    static final DefaultSettings instance;

    private boolean enabled;
    private String label = "";
    private float ratio;
    private int versionCode;
    private boolean verified;
    private String tag = "";
    private int flags;

    private DefaultSettings() {
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(final int number, final Object obj, final Object obj2) {
        // Codes are shifted down by one before the switch. So number 1 reaches case 0 and returns
        // the byte 1, and number 7 reaches case 6 and returns null.
        final int n = number - 1;
        switch (n) {
            case 0: {
                return (byte) 1;
            }
            case 1:
            case 6: {
                return null;
            }
            case 5: {
                return DefaultSettings.instance;
            }
            case 4: {
                return new AssetPackStateUpdateListener(null);
            }
            case 3: {
                return new DefaultSettings();
            }
            case 2: {
                Object result;
                // The array holds seven empty strings, the same count as the fields declared
                // above, and is passed with the shared instance to the inherited read method.
                final Object[] array = {"", "", "", "", "", "", ""};
                result = read(DefaultSettings.instance, "", array);
                return result;
            }
            default: {
                return null;
            }
        }
    }

    static {
        instance = new DefaultSettings();
        VisaTransactionCallback.ActivityViewModelLazyKt(DefaultSettings.class, DefaultSettings.instance);
    }
}
