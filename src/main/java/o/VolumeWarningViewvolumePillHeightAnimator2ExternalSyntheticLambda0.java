package o;

/**
 * The protocol buffer message that VolumeHeightRange builds: a lite message over VolumeWarningViewvolumePillHeightAnimator2ExternalSyntheticLambda0.zzb, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class VolumeWarningViewvolumePillHeightAnimator2ExternalSyntheticLambda0 extends VisaTransactionCallback {
    static final VolumeWarningViewvolumePillHeightAnimator2ExternalSyntheticLambda0 zzb = new VolumeWarningViewvolumePillHeightAnimator2ExternalSyntheticLambda0();

    static {
        registerDefaultInstance(VolumeWarningViewvolumePillHeightAnimator2ExternalSyntheticLambda0.class, zzb);
    }

    private VolumeWarningViewvolumePillHeightAnimator2ExternalSyntheticLambda0() {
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
                return new VolumeWarningViewvolumePillHeightAnimator2ExternalSyntheticLambda0();
            case 4:
                return new VolumeHeightRange(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
