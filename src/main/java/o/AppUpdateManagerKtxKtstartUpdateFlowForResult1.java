package o;

/**
 * The protocol buffer message that getDisposeAction builds: a lite message over AppUpdateManagerKtxKtstartUpdateFlowForResult1.zzb, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class AppUpdateManagerKtxKtstartUpdateFlowForResult1 extends LiteMessage {
    static final AppUpdateManagerKtxKtstartUpdateFlowForResult1 zzb = new AppUpdateManagerKtxKtstartUpdateFlowForResult1();

    static {
        LiteMessage.registerDefaultInstance(AppUpdateManagerKtxKtstartUpdateFlowForResult1.class, zzb);
    }

    private AppUpdateManagerKtxKtstartUpdateFlowForResult1() {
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
                return new AppUpdateManagerKtxKtstartUpdateFlowForResult1();
            case 4:
                return new getDisposeAction(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
