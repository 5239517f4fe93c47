/*
 * Receives binder transactions for the certificate-data interface and answers them from two
 * abstract accessors that subclasses supply. asInterface gives callers a CertData for a binder.
 * dispatchTransaction maps code 1 to the wrapper and code 2 to the integer id. Each reply gets the
 * no-exception header before its result.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import common.ParcelHelper;

public abstract class CertDataStub extends BaseBinderStub
        implements CertData {
    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    public static CertData asInterface(IBinder iBinder) {
        // A non-null local interface means the implementation lives in this process, so it is
        // returned directly without any parcel round trip.
        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
        if (iInterface instanceof CertData) {
            return (CertData) iInterface;
        }
        // With no local CertData, the binder is wrapped in a new setOptions instance, which is
        // returned as the CertData.
        return new setOptions(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1: {
                // The accessor runs before the reply header is written, so an exception it throws
                // propagates instead of being written into the reply.
                IObjectWrapper wrapper = this.dataWrapper();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, wrapper);
                return true;
            }
            case 2: {
                int id = this.dataId();
                reply.writeNoException();
                reply.writeInt(id);
                return true;
            }
            default: {
                // Other codes return false, so this switch leaves the transaction unhandled.
                return false;
            }
        }
    }
}
