/*
 * Forwards measurement calls across a binder: each method takes a fresh request parcel from
 * obtainRequestParcel, writes its arguments in a fixed order and passes the parcel to
 * transactOneway under its own transaction code. The remote side reads fields by position, so for
 * each code the order and types of the writes form the contract, and changing either, or reusing a
 * code, breaks the call. No method returns data directly; calls that want a result pass a
 * BundleListener or ListenerCallback binder through which the service answers, such as a
 * BundleReceiverStub receiving a Bundle. The proxy declares no fields of its own.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.Map;

// Marshals each call into a parcel and sends it to the remote service under its transaction code.
public final class AppMeasurementDynamiteProxy extends RemoteBinderProxy implements RemoteEventService {

	AppMeasurementDynamiteProxy(IBinder binder) {
		// The base class keeps this interface descriptor alongside the binder that every
		// transactOneway call in this class targets.
		super(binder, "com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
	}

	@Override
	public final void logHealthData(int number, String label, IObjectWrapper objectWrapper, IObjectWrapper other, IObjectWrapper wrapper) throws RemoteException {
		// Layout under code 33 is one int, then the label, then the three wrappers in argument
		// order.
		final Parcel parcel = this.obtainRequestParcel();
		parcel.writeInt(5);
		parcel.writeString(label);
		ParcelHelper.writeInterface(parcel, objectWrapper);
		ParcelHelper.writeInterface(parcel, other);
		ParcelHelper.writeInterface(parcel, wrapper);
		this.transactOneway(33, parcel);
	}

	@Override
	public final void onActivitySaveInstanceState(IObjectWrapper wrapper, BundleListener bundleListener, long value) throws RemoteException {
		// The listener travels as a binder the service can call back; the long must come after
		// both interfaces, because code 31 is read in exactly this order.
		final Parcel parcel = this.obtainRequestParcel();
		ParcelHelper.writeInterface(parcel, wrapper);
		ParcelHelper.writeInterface(parcel, bundleListener);
		parcel.writeLong(value);
		this.transactOneway(31, parcel);
	}

	@Override
	public final void onActivityResumed(IObjectWrapper wrapper, long value) throws RemoteException {
		// Several lifecycle-style calls share this layout of a wrapper and then a long and differ
		// only in code: resumed 30, started 25, stopped 26, and the read and write overloads
		// taking a wrapper use 28 and 29.
		final Parcel parcel = this.obtainRequestParcel();
		ParcelHelper.writeInterface(parcel, wrapper);
		parcel.writeLong(value);
		this.transactOneway(30, parcel);
	}

	@Override
	public final void clearMeasurementEnabled(long value) throws RemoteException {
		final Parcel parcel = this.obtainRequestParcel();
		// A single long is the whole payload for code 43; resetAnalyticsData (12) and write(long)
		// (14) use the same one-long layout, so only the code tells them apart.
		parcel.writeLong(value);
		this.transactOneway(43, parcel);
	}

	@Override
	public final void setUserId(String text, long value) throws RemoteException {
		// The string goes before the long for code 7; endAdUnitExposure (24) and read(String,
		// long) (23) share this layout.
		final Parcel parcel = this.obtainRequestParcel();
		parcel.writeString(text);
		parcel.writeLong(value);
		this.transactOneway(7, parcel);
	}

	@Override
	public final void getAppInstanceId(BundleListener bundleListener) throws RemoteException {
		// Only the listener binder is sent, and the method returns void, so any answer has to
		// arrive through that listener; listener-only layouts also appear under 17, 19, 21, 16 and
		// 22, told apart solely by code.
		final Parcel parcel = this.obtainRequestParcel();
		ParcelHelper.writeInterface(parcel, bundleListener);
		this.transactOneway(20, parcel);
	}

	@Override
	public final void resetAnalyticsData(long value) throws RemoteException {
		final Parcel parcel = this.obtainRequestParcel();
		parcel.writeLong(value);
		this.transactOneway(12, parcel);
	}

	@Override
	public final void onActivityStarted(IObjectWrapper wrapper, long value) throws RemoteException {
		final Parcel parcel = this.obtainRequestParcel();
		ParcelHelper.writeInterface(parcel, wrapper);
		parcel.writeLong(value);
		this.transactOneway(25, parcel);
	}

	@Override
	public final void setRemoteInterface(RemoteBinderInterface remoteBinderInterface) throws RemoteException {
		throw null;
	}

	@Override
	public final void endAdUnitExposure(String text, long value) throws RemoteException {
		final Parcel parcel = this.obtainRequestParcel();
		parcel.writeString(text);
		parcel.writeLong(value);
		this.transactOneway(24, parcel);
	}

	@Override
	public final void setUserProperty(String first, String second, IObjectWrapper wrapper, boolean flag, long value) throws RemoteException {
		// Order for code 4 is first, second, the wrapper, the boolean through
		// ParcelHelper.writeBoolean and the long last; swapping the two strings would still parse
		// but put each value in the other's field.
		final Parcel parcel = this.obtainRequestParcel();
		parcel.writeString(first);
		parcel.writeString(second);
		ParcelHelper.writeInterface(parcel, wrapper);
		ParcelHelper.writeBoolean(parcel, flag);
		parcel.writeLong(value);
		this.transactOneway(4, parcel);
	}

	@Override
	public final void getUserProperties(String first, String second, boolean flag, BundleListener bundleListener) throws RemoteException {
		// Same two leading strings as code 4, but here the boolean comes before the listener and
		// there is no long, so the two layouts are not interchangeable despite overlapping
		// argument types.
		final Parcel parcel = this.obtainRequestParcel();
		parcel.writeString(first);
		parcel.writeString(second);
		ParcelHelper.writeBoolean(parcel, flag);
		ParcelHelper.writeInterface(parcel, bundleListener);
		this.transactOneway(5, parcel);
	}

	@Override
	public final void getCurrentScreenClass(BundleListener bundleListener) throws RemoteException {
		final Parcel parcel = this.obtainRequestParcel();
		ParcelHelper.writeInterface(parcel, bundleListener);
		this.transactOneway(17, parcel);
	}

	@Override
	public final void unregisterOnMeasurementEventListener(ListenerCallback listenerCallback) throws RemoteException {
		// Code 36 shares its one-binder layout with codes 34 and 35, so the code alone selects
		// which of the three actions the service performs.
		final Parcel parcel = this.obtainRequestParcel();
		ParcelHelper.writeInterface(parcel, listenerCallback);
		this.transactOneway(36, parcel);
	}

	@Override
	public final void onActivityStopped(IObjectWrapper wrapper, long value) throws RemoteException {
		final Parcel parcel = this.obtainRequestParcel();
		ParcelHelper.writeInterface(parcel, wrapper);
		parcel.writeLong(value);
		this.transactOneway(26, parcel);
	}

	@Override
	public final void initialize(IObjectWrapper wrapper, SessionState sessionState, long value) throws RemoteException {
		// SessionState is written with writeParcelable, so it is sent as flattened data between
		// the wrapper and the long rather than as a binder like the wrapper.
		final Parcel parcel = this.obtainRequestParcel();
		ParcelHelper.writeInterface(parcel, wrapper);
		ParcelHelper.writeParcelable(parcel, sessionState);
		parcel.writeLong(value);
		this.transactOneway(1, parcel);
	}

	@Override
	public final void initializeFromMap(Map map) throws RemoteException {
		throw null;
	}

	@Override
	public final void getGmpAppId(BundleListener bundleListener) throws RemoteException {
		final Parcel parcel = this.obtainRequestParcel();
		ParcelHelper.writeInterface(parcel, bundleListener);
		this.transactOneway(19, parcel);
	}

	@Override
	public final void clearConditionalUserProperty(String name, String expId, Bundle exps) throws RemoteException {
		// Two strings and then the Bundle as a parcelable form the payload for code 9.
		final Parcel parcel = this.obtainRequestParcel();
		parcel.writeString(name);
		parcel.writeString(expId);
		ParcelHelper.writeParcelable(parcel, exps);
		this.transactOneway(9, parcel);
	}

	@Override
	public final void logEvent(String first, String second, Bundle bundle, boolean firstFlag, boolean secondFlag, long value) throws RemoteException {
		// Code 2 carries the longest layout here: two strings, the Bundle, both booleans in
		// argument order and the long; swapping firstFlag and secondFlag would go unnoticed in the
		// parcel but reverse their meaning at the service.
		final Parcel parcel = this.obtainRequestParcel();
		parcel.writeString(first);
		parcel.writeString(second);
		ParcelHelper.writeParcelable(parcel, bundle);
		ParcelHelper.writeBoolean(parcel, firstFlag);
		ParcelHelper.writeBoolean(parcel, secondFlag);
		parcel.writeLong(value);
		this.transactOneway(2, parcel);
	}

	@Override
	public final void logEventAndBundle(String first, String second, Bundle bundle, BundleListener bundleListener, long value) throws RemoteException {
		throw null;
	}

	@Override
	public final void onActivityCreated(IObjectWrapper wrapper, Bundle bundle, long value) throws RemoteException {
		// Unlike the other wrapper-plus-long calls, code 27 inserts the Bundle between the wrapper
		// and the long.
		final Parcel parcel = this.obtainRequestParcel();
		ParcelHelper.writeInterface(parcel, wrapper);
		ParcelHelper.writeParcelable(parcel, bundle);
		parcel.writeLong(value);
		this.transactOneway(27, parcel);
	}

	@Override
	public final void performAction(Bundle bundle, BundleListener bundleListener, long value) throws RemoteException {
		// The payload for code 32 is the Bundle, then the listener binder, then the long.
		final Parcel parcel = this.obtainRequestParcel();
		ParcelHelper.writeParcelable(parcel, bundle);
		ParcelHelper.writeInterface(parcel, bundleListener);
		parcel.writeLong(value);
		this.transactOneway(32, parcel);
	}

	@Override
	public final void setConditionalUserProperty(Bundle bundle, long value) throws RemoteException {
		// Bundle then long: codes 8, 44 and 45 share this layout, while code 42 sends the Bundle
		// alone.
		final Parcel parcel = this.obtainRequestParcel();
		ParcelHelper.writeParcelable(parcel, bundle);
		parcel.writeLong(value);
		this.transactOneway(8, parcel);
	}

	@Override
	public final void setConsent(Bundle bundle, long value) throws RemoteException {
		final Parcel parcel = this.obtainRequestParcel();
		ParcelHelper.writeParcelable(parcel, bundle);
		parcel.writeLong(value);
		this.transactOneway(44, parcel);
	}

	@Override
	public final void setConsentThirdParty(Bundle bundle, long value) throws RemoteException {
		final Parcel parcel = this.obtainRequestParcel();
		ParcelHelper.writeParcelable(parcel, bundle);
		parcel.writeLong(value);
		this.transactOneway(45, parcel);
	}

	@Override
	public final void setDefaultEventParameters(Bundle bundle) throws RemoteException {
		final Parcel parcel = this.obtainRequestParcel();
		ParcelHelper.writeParcelable(parcel, bundle);
		this.transactOneway(42, parcel);
	}

	@Override
	public final void invoke(BundleListener bundleListener) throws RemoteException {
		throw null;
	}

	@Override
	public final void read(long value) throws RemoteException {
		throw null;
	}

	@Override
	public final void read(IObjectWrapper wrapper, long value) throws RemoteException {
		final Parcel parcel = this.obtainRequestParcel();
		ParcelHelper.writeInterface(parcel, wrapper);
		parcel.writeLong(value);
		this.transactOneway(28, parcel);
	}

	@Override
	public final void read(String text, long value) throws RemoteException {
		final Parcel parcel = this.obtainRequestParcel();
		parcel.writeString(text);
		parcel.writeLong(value);
		this.transactOneway(23, parcel);
	}

	@Override
	public final void read(BundleListener bundleListener) throws RemoteException {
		final Parcel parcel = this.obtainRequestParcel();
		ParcelHelper.writeInterface(parcel, bundleListener);
		this.transactOneway(16, parcel);
	}

	@Override
	public final void read(ListenerCallback listenerCallback) throws RemoteException {
		final Parcel parcel = this.obtainRequestParcel();
		ParcelHelper.writeInterface(parcel, listenerCallback);
		this.transactOneway(35, parcel);
	}

	@Override
	public final void read(boolean flag) throws RemoteException {
		final Parcel parcel = this.obtainRequestParcel();
		// A lone boolean goes under code 39, whereas read(boolean, long) adds a long and uses code
		// 11.
		ParcelHelper.writeBoolean(parcel, flag);
		this.transactOneway(39, parcel);
	}

	@Override
	public final void read(boolean flag, long value) throws RemoteException {
		final Parcel parcel = this.obtainRequestParcel();
		ParcelHelper.writeBoolean(parcel, flag);
		parcel.writeLong(value);
		this.transactOneway(11, parcel);
	}

	@Override
	public final void getCachedAppInstanceId(BundleListener bundleListener) throws RemoteException {
		final Parcel parcel = this.obtainRequestParcel();
		ParcelHelper.writeInterface(parcel, bundleListener);
		this.transactOneway(21, parcel);
	}

	@Override
	public final void write(long value) throws RemoteException {
		final Parcel parcel = this.obtainRequestParcel();
		parcel.writeLong(value);
		this.transactOneway(14, parcel);
	}

	@Override
	public final void write(IObjectWrapper wrapper, long value) throws RemoteException {
		final Parcel parcel = this.obtainRequestParcel();
		ParcelHelper.writeInterface(parcel, wrapper);
		parcel.writeLong(value);
		this.transactOneway(29, parcel);
	}

	@Override
	public final void write(IObjectWrapper wrapper, String string, String second, long value) throws RemoteException {
		// Code 15 writes the wrapper first, then both strings in argument order and the long last.
		final Parcel parcel = this.obtainRequestParcel();
		ParcelHelper.writeInterface(parcel, wrapper);
		parcel.writeString(string);
		parcel.writeString(second);
		parcel.writeLong(value);
		this.transactOneway(15, parcel);
	}

	@Override
	public final void write(BundleListener bundleListener) throws RemoteException {
		final Parcel parcel = this.obtainRequestParcel();
		ParcelHelper.writeInterface(parcel, bundleListener);
		this.transactOneway(22, parcel);
	}

	@Override
	public final void write(BundleListener bundleListener, int number) throws RemoteException {
		final Parcel parcel = this.obtainRequestParcel();
		ParcelHelper.writeInterface(parcel, bundleListener);
		// Listener followed by an int for code 38, the only call here that writes an int taken
		// from its caller.
		parcel.writeInt(number);
		this.transactOneway(38, parcel);
	}

	@Override
	public final void write(ListenerCallback listenerCallback) throws RemoteException {
		final Parcel parcel = this.obtainRequestParcel();
		ParcelHelper.writeInterface(parcel, listenerCallback);
		this.transactOneway(34, parcel);
	}

	@Override
	public final void write(String first, String second, BundleListener bundleListener) throws RemoteException {
		final Parcel parcel = this.obtainRequestParcel();
		// Two strings and a listener for code 10; write(String, BundleListener) drops one string
		// and uses code 6.
		parcel.writeString(first);
		parcel.writeString(second);
		ParcelHelper.writeInterface(parcel, bundleListener);
		this.transactOneway(10, parcel);
	}

	@Override
	public final void write(String str, BundleListener bundleListener) throws RemoteException {
		final Parcel parcel = this.obtainRequestParcel();
		parcel.writeString(str);
		ParcelHelper.writeInterface(parcel, bundleListener);
		this.transactOneway(6, parcel);
	}
}
