/*
 * Binder proxy for IDynamiteLoaderV2 with two calls. Both send the same payload: context wrapper,
 * module name, version and loader wrapper. Each reads back one binder, wraps it as an
 * IObjectWrapper and recycles the reply. The only difference between them is the transaction code.
 */
package domain;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import common.ParcelHelper;
import o.isRecordingFinishedState;

public final class DynamiteLoaderV2Proxy extends isRecordingFinishedState implements IInterface {
    public DynamiteLoaderV2Proxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final IObjectWrapper createModule(IObjectWrapper context, String moduleName, int version, IObjectWrapper loader) throws RemoteException {
        Parcel data = obtainHeaderParcel();
        ParcelHelper.writeStrongInterface(data, context);
        data.writeString(moduleName);
        data.writeInt(version);
        ParcelHelper.writeStrongInterface(data, loader);
        // Code 2 selects the first remote method; the argument order must match what the remote
        // side reads.
        Parcel reply = transactForResult(2, data);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final IObjectWrapper createModuleVersioned(IObjectWrapper context, String moduleName, int version, IObjectWrapper loader) throws RemoteException {
        Parcel data = obtainHeaderParcel();
        ParcelHelper.writeStrongInterface(data, context);
        data.writeString(moduleName);
        data.writeInt(version);
        ParcelHelper.writeStrongInterface(data, loader);
        // The payload is identical to createModule; only code 3 routes it to the other remote
        // method.
        Parcel reply = transactForResult(3, data);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
