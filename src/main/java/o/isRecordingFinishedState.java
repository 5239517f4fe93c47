/*
 * Wraps a remote binder for client-side calls. A subclass gets a request parcel that starts with
 * the interface token from obtainHeaderParcel, writes its arguments, then sends it with
 * transactForResult or transact. Both wait for the reply and rethrow any exception the remote side
 * wrote into it.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class isRecordingFinishedState implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected isRecordingFinishedState(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * The caller owns this parcel until it passes it to transact or transactForResult, which both
     * recycle it.
     */
    protected final Parcel obtainHeaderParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /**
     * The request parcel is recycled on every path; on success the caller owns the returned reply
     * and must recycle it after reading.
     */
    protected final Parcel transactForResult(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    protected final void transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
