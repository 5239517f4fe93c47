/*
 * Defines a message type with one shared default instance, passed along with its class to
 * ActivityViewModelLazyKt when the class loads. Its twenty fields are filled through the schema
 * rather than by code here, and RemoteActionCompatParcelizer answers the runtime's numbered
 * requests.
 */
package o;

public final class addServer extends VisaTransactionCallback {
    static final addServer zzb;
    // Field names are bound through the message schema built below.
    private int zzd;
    private int zze;
    private int zzf;
    private float zzg;
    private float zzh;
    private int zzi;
    private int zzj;
    private int zzk;
    private int zzl;
    private int zzm;
    private float zzo;
    private float zzq;
    private String zzn = "";
    private String zzp = "";
    private api01e4f9cfe767a53829cca02c9c310a848212989533db6850b73d994e24e0ec92 zzr = VisaTransactionCallback.ActivityViewModelLazyKtviewModels4();
    private VisaTransactionInformation zzs = ActivityViewModelLazyKtviewModels1();
    private VisaTransactionInformation zzt = ActivityViewModelLazyKtviewModels1();
    private api01e4f9cfe767a53829cca02c9c310a848212989533db6850b73d994e24e0ec92 zzu = VisaTransactionCallback.ActivityViewModelLazyKtviewModels4();
    private VisaTransactionInformation zzv = ActivityViewModelLazyKtviewModels1();
    private VisaTransactionInformation zzw = ActivityViewModelLazyKtviewModels1();
    static {
        // zzb is assigned before the hand-off, so the static field is already set when the
        // instance is passed on.
        addServer instance = new addServer();
        zzb = instance;
        VisaTransactionCallback.ActivityViewModelLazyKt(addServer.class, instance);
    }
    /**
     * Being private, it leaves the static block and case 3 as the only places that create
     * instances.
     */
    private addServer() {
    }
    // Answers the message runtime's requests, selected by index.
    @Override
    protected final Object RemoteActionCompatParcelizer(
            int methodToInvoke, Object arg0, Object arg1) {
        // Requests are 1-based: 1 becomes case 0 and yields the byte 1, while 2 and anything
        // outside 1 to 6 return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
            {
                // Holds twenty entries, matching the instance fields in number.
                Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", ""};
                return read(
                        zzb, "", objects);
            }
            case 3:
                // Returns a fresh instance on each call, unlike case 5, which returns the shared
                // zzb.
                return new addServer();
            case 4:
                return new MatrixHCEConfiguration(null);
            case 5:
                return zzb;
        }
        return null;
    }
}
