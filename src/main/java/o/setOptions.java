/*
 * Acts as a client proxy for a remote binder object described as
 * "com.google.android.gms.common.internal.ICertData". Each method builds a header parcel, sends it
 * with its own transaction code, reads one value from the reply, and recycles the reply before
 * returning.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class setOptions extends isRecordingFinishedState implements CertData {
    @Override // o.CertData
    public final IObjectWrapper dataWrapper() throws RemoteException {
        // Transaction code 1 returns a strong binder, which is wrapped as an IObjectWrapper.
        Parcel reply = transactForResult(1, obtainHeaderParcel());
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override // o.CertData
    public final int dataId() throws RemoteException {
        // Transaction code 2 returns a single int; the reply is recycled only after the int is
        // read.
        Parcel reply = transactForResult(2, obtainHeaderParcel());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    setOptions(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ICertData");
    }
}
