/*
 * Client-side binder proxy for the IDynamiteLoader interface. Each method starts from
 * obtainHeaderParcel and writes its arguments in a fixed order. It then sends them under a fixed
 * transaction code, reads a single int or binder from the reply, and recycles the reply. The
 * remote side reads arguments in the same order, so changing the order or a code would break the
 * call.
 */
package domain;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import common.ParcelHelper;
import o.isRecordingFinishedState;

public final class DynamiteLoaderProxy extends isRecordingFinishedState implements IInterface {
    public DynamiteLoaderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    public final int getVersion() throws RemoteException {
        // Transaction 6 sends nothing beyond the header and reads back one int.
        Parcel outParcel = transactForResult(6, obtainHeaderParcel());
        int version = outParcel.readInt();
        outParcel.recycle();
        return version;
    }

    public final IObjectWrapper loadModule(IObjectWrapper context, String moduleName, int version) throws RemoteException {
        Parcel parcel = obtainHeaderParcel();
        // Payload order is the context wrapper, then the module name, then the version int, sent
        // under code 2.
        ParcelHelper.writeStrongInterface(parcel, context);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        Parcel outParcel = transactForResult(2, parcel);
        // The reply binder is wrapped as an IObjectWrapper; a null binder yields a null result.
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(outParcel.readStrongBinder());
        // The reply is recycled once its single value has been read, so nothing may be read from
        // it afterwards.
        outParcel.recycle();
        return result;
    }

    public final int checkModule(IObjectWrapper context, String moduleName, boolean anchorId) throws RemoteException {
        Parcel parcel = obtainHeaderParcel();
        ParcelHelper.writeStrongInterface(parcel, context);
        parcel.writeString(moduleName);
        // The boolean is sent as an int, 1 for true and 0 for false, under code 5.
        parcel.writeInt(anchorId ? 1 : 0);
        Parcel outParcel = transactForResult(5, parcel);
        int value = outParcel.readInt();
        outParcel.recycle();
        return value;
    }

    public final IObjectWrapper loadModuleWithLoader(IObjectWrapper context, String moduleName, int version, IObjectWrapper loader) throws RemoteException {
        Parcel parcel = obtainHeaderParcel();
        ParcelHelper.writeStrongInterface(parcel, context);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        // Code 8 uses the loadModule layout plus a second wrapper, the loader, written after the
        // version.
        ParcelHelper.writeStrongInterface(parcel, loader);
        Parcel outParcel = transactForResult(8, parcel);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(outParcel.readStrongBinder());
        outParcel.recycle();
        return result;
    }

    public final IObjectWrapper loadModuleWithTimestamp(IObjectWrapper context, String moduleName, boolean anchorId, long timestamp) throws RemoteException {
        Parcel parcel = obtainHeaderParcel();
        ParcelHelper.writeStrongInterface(parcel, context);
        parcel.writeString(moduleName);
        parcel.writeInt(anchorId ? 1 : 0);
        // Code 7 sends the flag as 1 or 0, followed by a 64-bit timestamp.
        parcel.writeLong(timestamp);
        Parcel outParcel = transactForResult(7, parcel);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(outParcel.readStrongBinder());
        outParcel.recycle();
        return result;
    }

    public final int queryVersion(IObjectWrapper context, String moduleName, boolean anchorId) throws RemoteException {
        Parcel parcel = obtainHeaderParcel();
        ParcelHelper.writeStrongInterface(parcel, context);
        parcel.writeString(moduleName);
        parcel.writeInt(anchorId ? 1 : 0);
        // Same argument layout as checkModule, but sent under code 3 instead of 5.
        Parcel outParcel = transactForResult(3, parcel);
        int version = outParcel.readInt();
        outParcel.recycle();
        return version;
    }

    public final IObjectWrapper loadModuleFallback(IObjectWrapper context, String moduleName, int version) throws RemoteException {
        Parcel parcel = obtainHeaderParcel();
        ParcelHelper.writeStrongInterface(parcel, context);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        // Same layout as loadModule, sent under code 4.
        Parcel outParcel = transactForResult(4, parcel);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(outParcel.readStrongBinder());
        outParcel.recycle();
        return result;
    }
}
