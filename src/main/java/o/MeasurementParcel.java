/*
 * Immutable Parcelable value made of two ints and two floats, rebuilt from a Parcel by its
 * installCompletes CREATOR.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class MeasurementParcel extends setBtnSize {
    public static final Parcelable.Creator<MeasurementParcel> CREATOR = new installCompletes();
    public final int count;
    public final float firstValue;
    public final float secondValue;
    public final int lastValue;

    public MeasurementParcel(int i, float f, float f2, int i2) {
        this.count = i;
        this.firstValue = f;
        this.secondValue = f2;
        this.lastValue = i2;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // finishHeader gets back the value beginHeader returned, bracketing entries 1 to 4, which
        // follow constructor argument order: count, firstValue, secondValue, lastValue.
        int header = setOnFocusForScrollListener.beginHeader(parcel);
        setOnFocusForScrollListener.writeInt(parcel, 1, this.count);
        setOnFocusForScrollListener.writeFloat(parcel, 2, this.firstValue);
        setOnFocusForScrollListener.writeFloat(parcel, 3, this.secondValue);
        setOnFocusForScrollListener.writeInt(parcel, 4, this.lastValue);
        setOnFocusForScrollListener.finishHeader(parcel, header);
    }
}
