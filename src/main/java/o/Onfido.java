/*
 * A message type with one shared default instance, zzb, which the static block registers with
 * VisaTransactionCallback. The constructor is private, so only dynamicMethod creates further
 * instances.
 */
package o;

import com.google.protobuf.Internal;

// Field names are looked up reflectively by the message schema.
public final class Onfido extends VisaTransactionCallback {
    static final Onfido zzb = new Onfido();
    private Object zze;
    private int zzf;
    private int zzg;
    private int zzh;
    private int zzd = 0;
    private Internal.ProtobufList zzi = emptyProtobufList();

    static {
        VisaTransactionCallback.registerDefault(Onfido.class, zzb);
    }

    private Onfido() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Shifts method to a zero-based index. Method 1 gives index 0 and returns byte 1, 3 builds
        // the message info, 4 makes a new instance, 5 a new OnfidoBuilder and 6 returns zzb.
        // Method 2 and all other values return null.
        int index = method - 1;
        Object result;
        if (index == 0) {
            result = (byte) 1;
        }
        else if (index == 2) {
            Object[] objects = new Object[]{
                    "", "", "", ExitCode.class, "", "", MatrixHCENetworkData.class, ""
            };
            result = read(zzb, "", objects);
        }
        else if (index == 3) {
            result = new Onfido();
        }
        else if (index == 4) {
            result = new OnfidoBuilder(null);
        }
        else if (index == 5) {
            result = zzb;
        }
        else {
            result = null;
        }
        return result;
    }
}
