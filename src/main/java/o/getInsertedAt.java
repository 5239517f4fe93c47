package o;

/**
 * The protocol buffer message that AVCUploadResponse builds: a lite message over getInsertedAt.zzb, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class getInsertedAt extends LiteMessage {
    static final getInsertedAt zzb = new getInsertedAt();

    static {
        LiteMessage.registerDefaultInstance(getInsertedAt.class, zzb);
    }

    private getInsertedAt() {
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
                return new getInsertedAt();
            case 4:
                return new AVCUploadResponse(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
