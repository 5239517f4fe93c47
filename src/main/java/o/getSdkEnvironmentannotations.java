package o;

/**
 * The protocol buffer message that SdkConfigserializer builds: a lite message over getSdkEnvironmentannotations.zzb, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class getSdkEnvironmentannotations extends VisaTransactionCallback {
    static final getSdkEnvironmentannotations zzb = new getSdkEnvironmentannotations();

    static {
        registerDefaultInstance(getSdkEnvironmentannotations.class, zzb);
    }

    private getSdkEnvironmentannotations() {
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
                return new getSdkEnvironmentannotations();
            case 4:
                return new SdkConfigserializer((byte) 0);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
