/*
 * Parcelable that pairs an integer id with a PointF in a field-tagged format. writeToParcel writes
 * the id as field 1 and the point as field 2, between an object header it begins and then finishes
 * at the recorded start position. PointEntryCreator reads the same layout back.
 */
package app;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import core.ParcelableBase;
import o.ParcelWriter;

public final class PointEntry extends ParcelableBase {
    public static final Parcelable.Creator<PointEntry> CREATOR = new PointEntryCreator();
    private final PointF point;
    private final int id;

    public PointEntry(int i, PointF pointF) {
        this.id = i;
        this.point = pointF;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.id);
        ParcelWriter.writeParcelable(parcel, 2, this.point, i, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    public final PointF getPoint() {
        return this.point;
    }

    public final int getId() {
        return this.id;
    }
}
