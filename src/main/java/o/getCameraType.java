package o;

/**
 * The protocol buffer message that AvcAnalyticsEventMotionCamera builds: a lite message over getCameraType.zzb, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class getCameraType extends LiteMessage {
    static final getCameraType zzb = new getCameraType();

    static {
        LiteMessage.registerDefaultInstance(getCameraType.class, zzb);
    }

    private getCameraType() {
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
                return new getCameraType();
            case 4:
                return new AvcAnalyticsEventMotionCamera(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
