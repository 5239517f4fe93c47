package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableValues extends BaseSafeParcelable {
    public static final Parcelable.Creator<ParcelableValues> CREATOR = new ParcelableValuesCreator();
    private final int firstValue;
    private final int fourthValue;
    private final long longValue;
    private final int secondValue;
    private final int thirdValue;

    public ParcelableValues(int i, int i2, int i3, int i4, long j) {
        this.firstValue = i;
        this.secondValue = i2;
        this.thirdValue = i3;
        this.fourthValue = i4;
        this.longValue = j;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int i2 = this.firstValue;
        int headerStart = SafeParcelWriterUtil.beginObjectHeader(parcel);
        SafeParcelWriterUtil.writeInt(parcel, 1, i2);
        SafeParcelWriterUtil.writeInt(parcel, 2, this.secondValue);
        SafeParcelWriterUtil.writeInt(parcel, 3, this.thirdValue);
        SafeParcelWriterUtil.writeInt(parcel, 4, this.fourthValue);
        SafeParcelWriterUtil.writeLong(parcel, 5, this.longValue);
        SafeParcelWriterUtil.finishObjectHeader(parcel, headerStart);
    }
}
