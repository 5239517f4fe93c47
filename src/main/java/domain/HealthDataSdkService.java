/*
 * Declares a Binder interface for writing and reading data with string arguments and callbacks,
 * plus its Stub, which turns incoming transactions into calls on the implementing subclass. Codes
 * 1, 2 and 3 map to writeData and the two readData overloads. Each reads its strings and then a
 * callback binder from the parcel in that order, so a caller must write them in the same order.
 */
package domain;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface HealthDataSdkService extends IInterface
{
	void readData(String str, o.readWorkGenerationalId dataCallback) throws RemoteException;

	void readData(String str, o.PermissionTokenCallback operationCallback) throws RemoteException;

	void writeData(String str, String str2, PermissionTokenCallback writeCallback) throws RemoteException;

	abstract class Stub extends Binder implements HealthDataSdkService
	{
		public Stub()
		{
			attachInterface(this, "androidx.health.platform.client.impl.sdkservice.IHealthDataSdkService");
		}

		@Override
		public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
		{
			boolean handled = true;
			// Codes 1 through 0xffffff are the user call range; their parcels must start with this
			// interface token or enforceInterface throws SecurityException.
			if (code > 0 && code <= 0xffffff)
			{
				data.enforceInterface("androidx.health.platform.client.impl.sdkservice.IHealthDataSdkService");
			}
			if (code == IBinder.INTERFACE_TRANSACTION)
			{
				reply.writeString("androidx.health.platform.client.impl.sdkservice.IHealthDataSdkService");
				return true;
			}
			switch (code)
			{
				case 1:
					writeData(data.readString(), data.readString(), PermissionTokenCallback.Stub.asInterface(data.readStrongBinder()));
					break;
				case 2:
					readData(data.readString(), o.PermissionTokenCallback.Stub.asInterface(data.readStrongBinder()));
					break;
				case 3:
					readData(data.readString(), o.readWorkGenerationalId.Stub.asInterface(data.readStrongBinder()));
					break;
				default:
					// Unknown codes fall back to Binder's own handling.
					handled = super.onTransact(code, data, reply, flags);
					break;
			}
			return handled;
		}

		@Override
		public final IBinder asBinder()
		{
			return this;
		}
	}
}
