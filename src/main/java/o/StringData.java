/*
 * Parcelable holder of six ints, a boolean and a string, written with SafeParcelWriter and
 * recreated through the StringDataCreator in CREATOR.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringData extends SafeParcelableBase {
    public static final Parcelable.Creator<StringData> CREATOR = new StringDataCreator();
    public String text;
    public int first;
    public int sixth;
    public boolean flag;
    public int second;
    public int third;
    public int fourth;
    public int fifth;

    public StringData() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields go out under ids 2 to 9 in the constructor's parameter order, not declaration
        // order, between an object header begin and finish that records the total length.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, first);
        SafeParcelWriter.writeInt(parcel, 3, second);
        SafeParcelWriter.writeInt(parcel, 4, third);
        SafeParcelWriter.writeInt(parcel, 5, fourth);
        SafeParcelWriter.writeInt(parcel, 6, fifth);
        SafeParcelWriter.writeInt(parcel, 7, sixth);
        SafeParcelWriter.writeBoolean(parcel, 8, flag);
        // Passing false means a null text is left out instead of being written as a null marker.
        SafeParcelWriter.writeString(parcel, 9, text, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public StringData(int i, int i2, int i3, int i4, int i5, int i6, boolean z, String str) {
        first = i;
        second = i2;
        third = i3;
        fourth = i4;
        fifth = i5;
        sixth = i6;
        flag = z;
        text = str;
    }
}
