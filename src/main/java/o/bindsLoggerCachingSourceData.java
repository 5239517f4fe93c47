/*
 * A message holding an Object field, an int and a repeated list, with a default instance
 * registered at class load. Its dispatch method returns, by index, an initialized flag, schema
 * data, a new instance, a builder or the default.
 */
package o;

import com.google.protobuf.Internal;

public final class bindsLoggerCachingSourceData extends VisaTransactionCallback {
    static final bindsLoggerCachingSourceData DEFAULT_INSTANCE;
    private Object zze;
    private int zzd;
    private Internal.ProtobufList zzf;

    static {
        bindsLoggerCachingSourceData instance = new bindsLoggerCachingSourceData();
        DEFAULT_INSTANCE = instance;
        VisaTransactionCallback.ActivityViewModelLazyKt(bindsLoggerCachingSourceData.class, instance);
    }

    private bindsLoggerCachingSourceData() {
        this.zzd = 0;
        // The list starts as an empty protobuf list, so it is never null on a fresh instance.
        this.zzf = emptyProtobufList();
    }

    // Dispatches the message operation selected by the method index.
    @Override
    protected final Object RemoteActionCompatParcelizer(int methodToInvoke, Object arg1, Object arg2) {
        // The index is shifted down by one; index 2 and any index outside 1 to 6 return null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                break;
            case 2:
                // The schema array references provideEnvironmentIntegrityChecker and this same
                // class.
                return read(DEFAULT_INSTANCE, "", new Object[]{"", "", provideEnvironmentIntegrityChecker.class, "", bindsLoggerCachingSourceData.class});
            case 3:
                return new bindsLoggerCachingSourceData();
            case 4:
                return new NavigationModule_ProvideOnfidoNavigationFactory(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
        return null;
    }
}
