package o;

import android.os.Parcel;
import android.os.Parcelable;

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
        int start = ParcelFieldWriter.beginObject(parcel);
        ParcelFieldWriter.writeInt(parcel, 2, first);
        ParcelFieldWriter.writeInt(parcel, 3, second);
        ParcelFieldWriter.writeInt(parcel, 4, third);
        ParcelFieldWriter.writeInt(parcel, 5, fourth);
        ParcelFieldWriter.writeInt(parcel, 6, fifth);
        ParcelFieldWriter.writeInt(parcel, 7, sixth);
        ParcelFieldWriter.writeBoolean(parcel, 8, flag);
        ParcelFieldWriter.writeString(parcel, 9, text, false);
        ParcelFieldWriter.finishObject(parcel, start);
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
