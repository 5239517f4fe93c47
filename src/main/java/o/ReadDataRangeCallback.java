/*
 * Defines a Binder interface with two one-way calls, onResponse and onRequest, each carrying one
 * nullable parcelable. Proxy runs on the calling side: it writes the interface token, a presence
 * marker and the object into a parcel and sends it without waiting for a reply. Stub runs on the
 * receiving side: onTransact checks the token, reads the argument back through ParcelHelper and
 * calls the matching abstract method. Both sides rely on the same transaction codes and on
 * ParcelHelper's matching write and read order.
 */
package o;

import android.os.Parcelable;
import android.os.RemoteException;

import androidx.health.platform.client.request.ReadDataRangeRequest;
import androidx.health.platform.client.response.ReadDataRangeResponse;

public interface ReadDataRangeCallback extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements ReadDataRangeCallback
  {
    private static final java.lang.String DESCRIPTOR = "androidx.health.platform.client.service.IReadDataRangeCallback";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an androidx.health.platform.client.service.IReadDataRangeCallback interface,
     * generating a proxy if needed.
     */
    public static ReadDataRangeCallback asInterface(android.os.IBinder obj) {
      if ((obj==null)) {
        return null;
      }
      // Within the same process the Binder hands back the local Stub itself, so calls go straight
      // to it; otherwise a Proxy wraps the remote Binder.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof ReadDataRangeCallback))) {
        return ((ReadDataRangeCallback) iin);
      }
      return new Proxy(obj);
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
      java.lang.String descriptor = DESCRIPTOR;
      if ((code>=android.os.IBinder.FIRST_CALL_TRANSACTION && code<=android.os.IBinder.LAST_CALL_TRANSACTION)) {
        // enforceInterface rejects a parcel whose leading token differs from DESCRIPTOR, which
        // Proxy writes first in each call.
        data.enforceInterface(descriptor);
      }
      if (code == INTERFACE_TRANSACTION) {
        reply.writeString(descriptor);
        return true;
      }
      switch (code)
      {
        case TRANSACTION_onResponse:
        {
          ReadDataRangeResponse _arg0;
          _arg0 = ((ReadDataRangeResponse) ParcelHelper.readNullable(data, ReadDataRangeResponse.CREATOR));
          this.onResponse(_arg0);
          return true;
        }
        case TRANSACTION_onRequest:
        {
          ReadDataRangeRequest _arg0;
          _arg0 = (ParcelHelper.readNullable(data, ReadDataRangeRequest.CREATOR));
          this.onRequest(_arg0);
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    static final class Proxy implements ReadDataRangeCallback
    {
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote) {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder() {
        return mRemote;
      }
      @Override public void onResponse(ReadDataRangeResponse records) throws RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          ParcelHelper.writeNullable(_data, records, 0);
          // FLAG_ONEWAY with a null reply parcel makes transact return without waiting for the
          // receiver to run onResponse; the finally block recycles the parcel even if transact
          // throws.
          mRemote.transact(Stub.TRANSACTION_onResponse, _data, null, android.os.IBinder.FLAG_ONEWAY);
        }
        finally {
          _data.recycle();
        }
      }
      @Override public void onRequest(ReadDataRangeRequest request) throws RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          ParcelHelper.writeNullable(_data, request, 0);
          mRemote.transact(Stub.TRANSACTION_onRequest, _data, null, android.os.IBinder.FLAG_ONEWAY);
        }
        finally {
          _data.recycle();
        }
      }
    }
    /**
     * The codes count up from FIRST_CALL_TRANSACTION; Proxy and onTransact must agree on them, so
     * changing one side alone breaks dispatch.
     */
    static final int TRANSACTION_onResponse = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_onRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
  }
  final class ParcelHelper
  {
    private static <T> T readNullable(android.os.Parcel parcel, Parcelable.Creator<T> creator) {
      // A nonzero marker int means the object follows; 0 yields null without reading further,
      // mirroring writeNullable.
      return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }
    /** Writes a presence marker, then the parcelable; the flags argument is not used. */
    private static <T extends Parcelable> void writeNullable(android.os.Parcel parcel, T parcelable, int flags) {
      if (parcelable != null) {
        parcel.writeInt(1);
        parcelable.writeToParcel(parcel, 0);
      } else {
        parcel.writeInt(0);
      }
    }
  }
  public void onResponse(ReadDataRangeResponse records) throws RemoteException;
  public void onRequest(ReadDataRangeRequest request) throws RemoteException;
}
