package o;

public final class bindsLoggerCachingSourceData extends VisaTransactionCallback {
    static final bindsLoggerCachingSourceData DEFAULT_INSTANCE;
    private Object zze;
    private int zzd;
    private api01e4f9cfe767a53829cca02c9c310a848212989533db6850b73d994e24e0ec92 zzf;

    static {
        bindsLoggerCachingSourceData instance = new bindsLoggerCachingSourceData();
        DEFAULT_INSTANCE = instance;
        VisaTransactionCallback.ActivityViewModelLazyKt(bindsLoggerCachingSourceData.class, instance);
    }

    private bindsLoggerCachingSourceData() {
        this.zzd = 0;
        this.zzf = ActivityViewModelLazyKtviewModels4();
    }

    // Dispatches the message operation selected by the method index.
    @Override
    protected final Object RemoteActionCompatParcelizer(int methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                break;
            case 2:
                return read(DEFAULT_INSTANCE, "", new Object[]{"", "", provideEnvironmentIntegrityChecker.class, "", bindsLoggerCachingSourceData.class});
            case 3:
                return new bindsLoggerCachingSourceData();
            case 4:
                return new NavigationModule_ProvideIxsafenNavigationFactory(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
        return null;
    }
}
