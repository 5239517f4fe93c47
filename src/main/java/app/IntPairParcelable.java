/*
 * Holds two ints and writes them as safe-parcel fields 2 and 3 inside one object header, which its
 * creator reads back by those same ids.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import core.ParcelableBase;
import o.ParcelWriter;

/** A pair of ints written as safe-parcel fields 2 and 3, read back by {@link IntPairParcelableCreator}. */
public final class IntPairParcelable extends ParcelableBase {
    /**
     * Parcelable classes expose this static creator so that parcels can rebuild instances.
     */
    public static final Parcelable.Creator CREATOR = new IntPairParcelableCreator();

    private final int first;
    private final int second;

    public IntPairParcelable(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The start position is kept for finishHeader, so every field write must fall between
        // these two calls.
        int start = ParcelWriter.beginHeader(out);
        ParcelWriter.writeInt(out, 2, first);
        ParcelWriter.writeInt(out, 3, second);
        ParcelWriter.finishHeader(out, start);
    }
}
