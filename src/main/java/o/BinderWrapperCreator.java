/*
 * Parcelable creator that rebuilds BinderWrapper objects, each from one strong binder read from
 * the parcel.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

final class BinderWrapperCreator implements Parcelable.Creator {
    BinderWrapperCreator() {
    }

    @Override
    public final Object[] newArray(int size) {
        return new BinderWrapper[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads exactly one binder, so the writing side must put one strong binder first.
        return new BinderWrapper(parcel.readStrongBinder());
    }
}
