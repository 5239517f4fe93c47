/*
 * Wraps one binder so it can cross a parcel; the parcel holds nothing but the binder reference.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** Carries a binder through a parcel as a strong binder. */
public final class BinderWrapper implements Parcelable {
    public static final Parcelable.Creator<BinderWrapper> CREATOR = new BinderWrapperCreator();

    private final IBinder binder;

    public BinderWrapper(IBinder binder) {
        this.binder = binder;
    }

    public IBinder getBinder() {
        return binder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the binder is written, so the reading side must take it back with readStrongBinder
        // and nothing else.
        dest.writeStrongBinder(binder);
    }
}
