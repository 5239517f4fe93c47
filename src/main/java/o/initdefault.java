package o;

/**
 * The protocol buffer message that isUnderTestonfido_capture_sdk_core_release builds: a lite message over initdefault.zzb, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class initdefault extends LiteMessage {
    static final initdefault zzb = new initdefault();

    static {
        LiteMessage.registerDefaultInstance(initdefault.class, zzb);
    }

    private initdefault() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(zzb, "", new Object[0]);
            case 3:
                return new initdefault();
            case 4:
                return new isUnderTestonfido_capture_sdk_core_release(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
