package o;

/**
 * The protocol buffer message that ShapeRange builds: a lite message over ExpandablePillViewCompanion.zzb, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class ExpandablePillViewCompanion extends VisaTransactionCallback {
    static final ExpandablePillViewCompanion zzb = new ExpandablePillViewCompanion();

    static {
        registerDefaultInstance(ExpandablePillViewCompanion.class, zzb);
    }

    private ExpandablePillViewCompanion() {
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
                return new ExpandablePillViewCompanion();
            case 4:
                return new ShapeRange(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
