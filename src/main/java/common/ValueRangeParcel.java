/*
 * Parcels three ints and two optional Longs, writing them as field ids 1 to 5 inside a header. A
 * Range is derived from the two Longs in the constructor and is not itself part of the parcel
 * data.
 */
package common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;

import core.ParcelableBase;
import o.ParcelWriter;

public final class ValueRangeParcel extends ParcelableBase {
    public static final Parcelable.Creator<ValueRangeParcel> CREATOR =
            new ValueRangeParcelCreator();

    private final int firstValue;

    private final int secondValue;

    private final Long firstLong;

    private final Long secondLong;

    private final int thirdValue;

    private final Range range;

    public ValueRangeParcel(int firstValue, int secondValue, Long firstLong, Long secondLong, int thirdValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.thirdValue = thirdValue;
        // A Range exists only when both Longs are set and the second is nonzero, so unboxing
        // cannot throw and the Range check never fails from here; for (5, 0) or a null Long the
        // range is null.
        this.range = firstLong != null && secondLong != null && secondLong != 0 ? new Range(firstLong, secondLong) : null;
    }

        @Override
    public void writeToParcel(Parcel out, int flags) {
        final int outPos = ParcelWriter.beginHeader(out);
        ParcelWriter.writeInt(out, 1, getFirstValue());
        ParcelWriter.writeInt(out, 2, getSecondValue());
        ParcelWriter.writeLongObject(out, 3, firstLong, false);
        ParcelWriter.writeLongObject(out, 4, secondLong, false);
        ParcelWriter.writeInt(out, 5, getThirdValue());
        ParcelWriter.finishHeader(out, outPos);
    }

    public int getFirstValue() {
        return firstValue;
    }

    public int getSecondValue() {
        return secondValue;
    }

    public int getThirdValue() {
        return thirdValue;
    }

    public static final class Range {

        private final long start;

        private final long end;

        Range(long start, long end) {
            Preconditions.checkNotZero(end);
            this.start = start;
            this.end = end;
        }
    }
}
