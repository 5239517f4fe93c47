/*
 * Immutable record of six ints, a flag and a label that Android can carry through a Parcel.
 * CREATOR is the static factory Android looks up to rebuild instances from a Parcel.
 */
package common;

import android.os.Parcel;
import android.os.Parcelable;

import core.ParcelableBase;
import o.ParcelWriter;

public final class ParcelableRecord extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelableRecordCreator();
    private final int first;
    private final int second;
    private final int third;
    private final int fourth;
    private final int fifth;
    private final int sixth;
    private final boolean enabled;
    private final String label;

    public ParcelableRecord(int first, int second, int third, int fourth, int fifth, int sixth, boolean enabled, String label) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.enabled = enabled;
        this.label = label;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned by beginObject is handed back to finishObject after all fields, so
        // the two calls bracket every field write.
        int start = ParcelWriter.beginObject(parcel);
        // Fields are tagged with ids 1 through 8 in declaration order. Changing an id or the order
        // changes the written layout for that field.
        ParcelWriter.writeInt(parcel, 1, this.first);
        ParcelWriter.writeInt(parcel, 2, this.second);
        ParcelWriter.writeInt(parcel, 3, this.third);
        ParcelWriter.writeInt(parcel, 4, this.fourth);
        ParcelWriter.writeInt(parcel, 5, this.fifth);
        ParcelWriter.writeInt(parcel, 6, this.sixth);
        ParcelWriter.writeBoolean(parcel, 7, this.enabled);
        ParcelWriter.writeString(parcel, 8, this.label, false);
        ParcelWriter.finishObject(parcel, start);
    }
}
