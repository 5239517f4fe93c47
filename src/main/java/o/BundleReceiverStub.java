/*
 * Receives Bundle results on the binder side: a transaction with code 1 is unpacked into a
 * possibly null Bundle, checked for leftover data, passed to onBundle and acknowledged with a
 * no-exception reply, while other codes are declined.
 */
package o;

import android.os.Bundle;
import common.ParcelHelper;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BundleReceiverStub extends InterfaceBinder implements BundleListener {

	public BundleReceiverStub() {
		super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
	}

	@Override
	protected final boolean handleTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
		if (code != 1) {
			return false;
		}
		final Bundle bundle = (Bundle)ParcelHelper.readNullableParcelable(parcel, Bundle.CREATOR);
		ParcelHelper.enforceNoDataAvail(parcel);
		this.onBundle(bundle);
		reply.writeNoException();
		return true;
	}

}
