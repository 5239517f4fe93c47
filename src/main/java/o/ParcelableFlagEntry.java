/*
 * An immutable int and boolean sent through a Parcel in the safe-parcel form, framed by one header
 * whose size is filled in after both fields.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A value (field 2) and a flag (field 3) as one safe parcelable, as ParcelableFlagEntryCreator reads them back. */
public final class ParcelableFlagEntry extends setBtnSize {
    public static final Parcelable.Creator<ParcelableFlagEntry> CREATOR = new ParcelableFlagEntryCreator();
    public final int value;
    public final boolean flag;

    public ParcelableFlagEntry(int value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The begin position is handed to finishObjectHeader after both fields, so the object's
        // size can be written into the header.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // Changing these ids changes the wire form that the creator reads back.
        SafeParcelWriter.writeInt(parcel, 2, this.value);
        SafeParcelWriter.writeBoolean(parcel, 3, this.flag);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
