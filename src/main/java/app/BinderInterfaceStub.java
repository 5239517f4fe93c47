/*
 * Local Binder base: the constructor registers the object as its own interface under the given
 * descriptor, and onTransact vets each incoming call before handing it to the overridable
 * dispatchRequest.
 */
package app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderInterfaceStub extends Binder implements IInterface {

  public BinderInterfaceStub(String descriptor) {
    // attachInterface lets queryLocalInterface on this binder return the object itself to
    // in-process callers.
    this.attachInterface(this, descriptor);
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Codes above the last call transaction are handled by the system first
    if (code > IBinder.LAST_CALL_TRANSACTION) {
      if (super.onTransact(code, data, reply, flags)) {
        return true;
      }
    } else {
      // For ordinary call codes the data must begin with this descriptor's token, or
      // enforceInterface throws a SecurityException.
      data.enforceInterface(this.getInterfaceDescriptor());
    }

    // Reached for every call code, and for system codes that super did not consume.
    return this.dispatchRequest(code, data, reply, flags);
  }

  protected boolean dispatchRequest(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    throw null;
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }
}
