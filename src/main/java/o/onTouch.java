package o;

/**
 * The protocol buffer message that MaxLinesRange builds: a lite message over onTouch.zzb, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class onTouch extends VisaTransactionCallback {
    static final onTouch zzb = new onTouch();

    static {
        register(onTouch.class, zzb);
    }

    private onTouch() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dispatch(int operation, Object arg0, Object arg1) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return read(zzb, "", new Object[0]);
            case 3:
                return new onTouch();
            case 4:
                return new MaxLinesRange(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
