/*
 * Defines a message type with one shared default instance, six int fields and two list-like
 * fields. RemoteActionCompatParcelizer serves the base class's numbered requests: an
 * initialization byte, message info built by read, new instances, a builder, or the default
 * instance.
 */
package o;

public final class getDeniedPermissions extends VisaTransactionCallback {
    /**
     * Default instance, registered with the base class in the static block and returned by request
     * 6.
     */
    static final getDeniedPermissions INSTANCE = new getDeniedPermissions();
    private int zzd;
    private int zze;
    private int zzf;
    private int zzg;
    private int zzh;
    private int zzi;
    /**
     * Both fields start from the inherited ActivityViewModelLazyKtviewModels4() instead of null.
     */
    private api01e4f9cfe767a53829cca02c9c310a848212989533db6850b73d994e24e0ec92 zzj = ActivityViewModelLazyKtviewModels4();
    private api01e4f9cfe767a53829cca02c9c310a848212989533db6850b73d994e24e0ec92 zzk = ActivityViewModelLazyKtviewModels4();

    static {
        // Registers the class with its default instance as soon as the class loads.
        VisaTransactionCallback.ActivityViewModelLazyKt(getDeniedPermissions.class, INSTANCE);
    }

    private getDeniedPermissions() {
    }

    @Override // o.VisaTransactionCallback
    protected final Object RemoteActionCompatParcelizer(int i, Object obj, Object obj2) {
        // Requests are 1-based: i = 1 gives case 0 and the byte 1, i = 6 returns INSTANCE, and i =
        // 2 or any value outside 1 to 6 returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // Returns what read builds from INSTANCE and these arguments, which name
                // getImpossibleToGrantPermissions.class twice.
                return read(INSTANCE, "", new Object[]{"", "", "", "", "", "", "", getImpossibleToGrantPermissions.class, "", getImpossibleToGrantPermissions.class});
            case 3:
                // Creates a new instance on each call, distinct from INSTANCE.
                return new getDeniedPermissions();
            case 4:
                // Request 5 returns a new addGrantedPermission built with a null argument.
                return new addGrantedPermission(null);
            case 5:
                return INSTANCE;
        }
    }
}
