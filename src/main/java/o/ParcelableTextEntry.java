/*
 * An immutable int and a string sent through a Parcel in the safe-parcel form, framed by one
 * header whose size is filled in after both fields.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A value (field 2) and a text (field 3) as one safe parcelable, as ParcelableTextEntryCreator reads them back. */
public final class ParcelableTextEntry extends setBtnSize {
    public static final Parcelable.Creator<ParcelableTextEntry> CREATOR = new ParcelableTextEntryCreator();
    public final int value;
    public final String text;

    public ParcelableTextEntry(int value, String text) {
        this.value = value;
        this.text = text;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The begin position goes back to finishObjectHeader once both fields are written, so the
        // header gets the object's size.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.value);
        // With writeNull false, a null text leaves field 3 out altogether instead of writing a
        // null marker.
        SafeParcelWriter.writeString(parcel, 3, this.text, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
