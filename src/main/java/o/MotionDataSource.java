/*
 * Message-style class with one shared default instance, which is registered with its superclass
 * when the class loads. dynamicMethod is the only source of new instances, returning a builder,
 * the field description or the default instance depending on the operation number.
 */
package o;

public final class MotionDataSource extends VisaTransactionCallback {
    static final MotionDataSource DEFAULT_INSTANCE = new MotionDataSource();
    // Accessed by name through the message info, not directly.
    private int zzd;
    private PermissionsManagementPresenterView zze;
    private int zzf;

    static {
        // DEFAULT_INSTANCE is assigned earlier in textual order, so it is already non-null when
        // this block registers it.
        VisaTransactionCallback.registerDefaultInstance(MotionDataSource.class, DEFAULT_INSTANCE);
    }

    private MotionDataSource() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The cases are zero-based: i = 1 returns byte 1, i = 4 returns a fresh instance and i = 6
        // returns DEFAULT_INSTANCE, while i = 2 and any unlisted value return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", "", SharedEnum.VERIFIER};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new MotionDataSource();
            case 4:
                return new MotionDataSourceBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
