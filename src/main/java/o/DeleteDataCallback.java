/*
 * Defines a Binder callback through which a delete-data request reports back. Stub is the
 * receiving side: it decodes incoming transactions and dispatches code 1 to onComplete and code 2
 * to onDataDeleted. Proxy is the sending side: it encodes the same two calls and sends them
 * one-way. Both sides share the descriptor string and the Parcelables flag-then-payload encoding
 * of a nullable ErrorStatus, so any change must be made on both sides together.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import androidx.health.platform.client.error.ErrorStatus;

public interface DeleteDataCallback extends IInterface {
	void onComplete() throws RemoteException;

	void onDataDeleted(ErrorStatus status) throws RemoteException;

	abstract class Stub extends Binder implements DeleteDataCallback {
		public Stub() {
			this.attachInterface(this, "androidx.health.platform.client.service.IDeleteDataCallback");
		}

		/**
		 * Returns null for a null binder. A binder in the same process yields its local object, so
		 * calls skip parcelling; any other binder is wrapped in a Proxy.
		 */
		public static DeleteDataCallback asInterface(IBinder iBinder) {
			IInterface iInterface;
			if(iBinder == null) {
				iInterface = null;
			} else {
				iInterface = iBinder.queryLocalInterface("androidx.health.platform.client.service.IDeleteDataCallback");
				if(iInterface != null && iInterface instanceof DeleteDataCallback) {
					iInterface = (DeleteDataCallback) iInterface;
				} else {
					iInterface = new DeleteDataCallback.Stub.Proxy(iBinder);
				}
			}

			return (DeleteDataCallback)iInterface;
		}

		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			boolean handled = true;
			// Only user-range codes carry the token that Proxy writes first; enforceInterface
			// checks it before any argument is read.
			if(code > 0 && code <= IBinder.LAST_CALL_TRANSACTION) {
				data.enforceInterface("androidx.health.platform.client.service.IDeleteDataCallback");
			}

			// INTERFACE_TRANSACTION is a system code and lies outside the range checked above, so
			// it gets the descriptor without a token check.
			if(code == IBinder.INTERFACE_TRANSACTION) {
				reply.writeString("androidx.health.platform.client.service.IDeleteDataCallback");
			} else {
				if(code == 1) {
					this.onComplete();
				} else {
					// Unknown codes fall through to Binder's default handling, and that result is
					// returned unchanged.
					if(code != 2) {
						handled = super.onTransact(code, data, reply, flags);
						return handled;
					}

					// Reads the presence int first, then an ErrorStatus only when the int is
					// nonzero, so status may arrive as null.
					this.onDataDeleted(Parcelables.readNullableParcelable(data, ErrorStatus.CREATOR));
				}
			}

			return handled;
		}

		static final class Proxy implements DeleteDataCallback {
			private IBinder mRemote;

			Proxy(IBinder iBinder) {
				this.mRemote = iBinder;
			}

			public IBinder asBinder() {
				return this.mRemote;
			}

			public void onComplete() throws RemoteException {
				Parcel data = Parcel.obtain();

				try {
					data.writeInterfaceToken("androidx.health.platform.client.service.IDeleteDataCallback");
					// FLAG_ONEWAY with a null reply makes the call one-way: transact returns without
					// waiting for the other side.
					this.mRemote.transact(1, data, (Parcel)null, IBinder.FLAG_ONEWAY);
				} finally {
					data.recycle();
				}

			}

			public void onDataDeleted(ErrorStatus status) throws RemoteException {
				Parcel data = Parcel.obtain();

				try {
					data.writeInterfaceToken("androidx.health.platform.client.service.IDeleteDataCallback");
					// The presence int comes before the payload, matching the read order in
					// readNullableParcelable on the Stub side.
					Parcelables.writeNullableParcelable(data, status, 0);
					this.mRemote.transact(2, data, (Parcel)null, IBinder.FLAG_ONEWAY);
				} finally {
					data.recycle();
				}

			}
		}
	}

	final class Parcelables {
		/**
		 * For example, a parcel holding 0 yields null and nothing more is read; a parcel holding 1
		 * followed by a payload yields creator.createFromParcel.
		 */
		private static <T> T readNullableParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
			Object value;
			if(parcel.readInt() != 0) {
				value = creator.createFromParcel(parcel);
			} else {
				value = null;
			}

			return (T)value;
		}

		/**
		 * A non-null value is written as 1 plus its payload; null is written as 0 alone.
		 */
		private static <T extends Parcelable> void writeNullableParcelable(Parcel parcel, T parcelable, int flags) {
			if(parcelable != null) {
				parcel.writeInt(1);
				parcelable.writeToParcel(parcel, 0);
			} else {
				parcel.writeInt(0);
			}

		}
	}
}
