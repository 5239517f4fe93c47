package o;

/**
 * The protocol buffer message that AVCUploadResponseserializer builds: a lite message over deleteVideoFileslambda3lambda1.zzb, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class deleteVideoFileslambda3lambda1 extends LiteMessage {
    static final deleteVideoFileslambda3lambda1 zzb = new deleteVideoFileslambda3lambda1();

    static {
        LiteMessage.registerDefaultInstance(deleteVideoFileslambda3lambda1.class, zzb);
    }

    private deleteVideoFileslambda3lambda1() {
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
                return new deleteVideoFileslambda3lambda1();
            case 4:
                return new AVCUploadResponseserializer(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
