/*
 * Nine immutable ints, longs and strings sent through a Parcel in the safe-parcel form. The
 * constructor fills the fields, and writeToParcel writes them under ids 1 to 9 in the same order,
 * inside one header. DataCreator reads them back by those ids.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import core.ParcelableBase;

/**
 * The parcelable that {@link DataCreator} reads: ints in fields 1 to 3, longs in 4 and 5, strings
 * in 6 and 7, ints in 8 and 9.
 */
public final class ParcelableData extends ParcelableBase {
    /**
     * The Creator is declared with a raw type, so createFromParcel hands callers a plain Object
     * that they must cast to ParcelableData.
     */
    public static final Parcelable.Creator CREATOR = new DataCreator();
    public final int firstInt;
    public final int secondInt;
    public final int thirdInt;
    public final long firstLong;
    public final long secondLong;
    public final String firstString;
    public final String secondString;
    public final int fourthInt;
    public final int fifthInt;

    /**
     * Parameters are positional and many share a type. Swapping two ints or two longs compiles
     * without error and silently changes which field id each value travels under.
     */
    public ParcelableData(int firstInt, int secondInt, int thirdInt, long firstLong, long secondLong, String firstString, String secondString, int fourthInt, int fifthInt) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.firstString = firstString;
        this.secondString = secondString;
        this.fourthInt = fourthInt;
        this.fifthInt = fifthInt;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here lets finishObjectHeader write the object's total size at the
        // end, and the reader uses that size as its stop point.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.firstInt);
        SafeParcelWriter.writeInt(parcel, 2, this.secondInt);
        SafeParcelWriter.writeInt(parcel, 3, this.thirdInt);
        SafeParcelWriter.writeLong(parcel, 4, this.firstLong);
        SafeParcelWriter.writeLong(parcel, 5, this.secondLong);
        // A null string is left out rather than written, so the reader's starting value stands in
        // for it.
        SafeParcelWriter.writeString(parcel, 6, this.firstString, false);
        SafeParcelWriter.writeString(parcel, 7, this.secondString, false);
        // Ids 8 and 9 carry ints after the strings, so a reader must map them by id, not by type
        // or position.
        SafeParcelWriter.writeInt(parcel, 8, this.fourthInt);
        SafeParcelWriter.writeInt(parcel, 9, this.fifthInt);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
