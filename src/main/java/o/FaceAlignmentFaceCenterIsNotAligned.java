/*
 * Holds four ints and a long, none of which change after construction, and writes them into a
 * Parcel in the safe-parcel layout, each value tagged with its own field id. The reading side
 * matches values by these ids, so changing an id in writeToParcel alone breaks decoding.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A safe parcelable of four ints and a long, as fields 2 to 6 (the long is field 5); AudioFocusHelperExternalSyntheticLambda0
 * reads it back.
 */
public final class FaceAlignmentFaceCenterIsNotAligned extends setBtnSize {
    /**
     * Android finds the parcel reader through this static field by its name, so it must stay
     * public and named CREATOR.
     */
    public static final Parcelable.Creator<FaceAlignmentFaceCenterIsNotAligned> CREATOR = new AudioFocusHelperExternalSyntheticLambda0();
    private final int field2;
    private final int field3;
    private final int field4;
    private final long field5;
    private final int field6;

    public FaceAlignmentFaceCenterIsNotAligned(int field2, int field3, int field4, long field5, int field6) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
    }

    public final int getField2() {
        return this.field2;
    }

    public final int getField3() {
        return this.field3;
    }

    public final int getField4() {
        return this.field4;
    }

    public final long getField5() {
        return this.field5;
    }

    public final int getField6() {
        return this.field6;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position marks where the header starts; finishObjectHeader needs it to fill
        // in the object's total length after all fields are written.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.field2);
        SafeParcelWriter.writeInt(parcel, 3, this.field3);
        SafeParcelWriter.writeInt(parcel, 4, this.field4);
        SafeParcelWriter.writeLong(parcel, 5, this.field5);
        SafeParcelWriter.writeInt(parcel, 6, this.field6);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
