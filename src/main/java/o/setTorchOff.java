package o;

/**
 * The protocol buffer message that PreviewScalingStrategy builds: a lite message over setTorchOff.zzd, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class setTorchOff extends VisaTransactionCallback {
    static final setTorchOff zzd = new setTorchOff();

    static {
        registerDefaultInstance(setTorchOff.class, zzd);
    }

    private setTorchOff() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(zzd, "", new Object[0]);
            case 3:
                return new setTorchOff();
            case 4:
                return new PreviewScalingStrategy(null);
            case 5:
                return zzd;
            default:
                return null;
        }
    }
}
