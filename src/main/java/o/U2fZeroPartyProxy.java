/*
 * Binder proxy that hands the remote IBinder and the IU2fZeroPartyService interface descriptor to
 * its base.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public final class U2fZeroPartyProxy extends BinderInterfaceBase implements IInterface {

    U2fZeroPartyProxy(IBinder binder) {
        super(binder, "com.google.android.gms.fido.u2f.internal.zeroparty.IU2fZeroPartyService");
    }
}
