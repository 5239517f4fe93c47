/*
 * A parcelable value of four ints and one long, written in the Play services safe-parcel format,
 * which the creator userAcceptsUpdate reads back into an instance.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class offset extends AbstractSafeParcelable {
    /**
     * Android looks up this static field by name to rebuild offset objects from a parcel.
     */
    public static final Parcelable.Creator<offset> CREATOR = new userAcceptsUpdate();
    private final int first;
    private final int second;
    private final int third;
    private final int fourth;
    private final long longValue;

    public offset(int first, int second, int third, int fourth, long longValue) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.longValue = longValue;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Field ids as userAcceptsUpdate reads them.
        int headerStart = ParcelWriter.beginHeader(parcel);
        // Ids 1 to 5 follow field order, and each id keeps its type; changing an id or a type here
        // breaks reading unless the creator changes with it.
        ParcelWriter.writeInt(parcel, 1, this.first);
        ParcelWriter.writeInt(parcel, 2, this.second);
        ParcelWriter.writeInt(parcel, 3, this.third);
        ParcelWriter.writeInt(parcel, 4, this.fourth);
        ParcelWriter.writeLong(parcel, 5, this.longValue);
        // Closes the header opened at headerStart, so it has to come after the last field write.
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
