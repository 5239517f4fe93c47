/*
 * A generated-style message class with one shared default instance, registered with
 * VisaTransactionCallback when the class loads. A single dispatch method answers requests by
 * ordinal, such as creating a new instance, making a builder or returning the default.
 */
package o;

public final class getMetaData extends VisaTransactionCallback {
    static final getMetaData zzb = new getMetaData();
    private int zzd;
    private int zze;
    private float zzf;
    private int zzg;
    private int zzh;

    static {
        // Registration runs after zzb is assigned, so the registered default is never null.
        VisaTransactionCallback.ActivityViewModelLazyKt(getMetaData.class, zzb);
    }

    private getMetaData() {
    }

    // Dispatches on the generated-message method ordinal.
    @Override
    protected final Object RemoteActionCompatParcelizer(int i, Object obj, Object obj2) {
        // The ordinal is shifted down by one before matching: for example, 4 reaches case 3 and
        // returns a fresh instance, and 1 reaches case 0 and returns the byte 1. Ordinals with no
        // case, 2 among them, return null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = {"", "", MotionRemoteDataSource.RemoteActionCompatParcelizer, "", "", ""};
                return read(zzb, "", objects);
            case 3:
                return new getMetaData();
            case 4:
                return new MotionMetaDataHelper_Factory(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
