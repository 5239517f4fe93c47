/*
 * Singleton message type with a byte state, flags, that starts at 2. Dispatch code 1 reads the
 * flags and an unlisted code overwrites them, so the value seen depends on earlier calls.
 */
package o;

public final class FlagMessage extends ProvisionNotificationIntentMode {
    static final FlagMessage INSTANCE = new FlagMessage();
    private int counter;
    private boolean enabled;
    private byte flags = 2;

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(FlagMessage.class, INSTANCE);
    }

    private FlagMessage() {
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            // Code 1 returns the current flags: 2 until the setter branch has run, then 0 or 1.
            return Byte.valueOf(this.flags);
        }
        if (i2 == 2) {
            return read(INSTANCE, "", new Object[]{"", ""});
        }
        if (i2 == 3) {
            return new FlagMessage();
        }
        if (i2 != 4) {
            if (i2 != 5) {
                // Reached for codes 2, 7 and the rest; e.g. code 2 with a non-null obj sets flags
                // to 1, a null obj sets 0.
                this.flags = (byte) (obj == null ? 0 : 1);
                return null;
            }
            return INSTANCE;
        }
        return new provideSdkUploadMetadataHelperonfido_capture_sdk_core_release(null);
    }
}
