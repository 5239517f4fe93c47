package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LoggerRepositoryCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int firstValue = 0;
        long fourthValue = 0;
        int fifthValue = 0;
        int thirdValue = 0;
        int secondValue = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstValue = ((Integer) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header)}, -1269887271, 1269887275, header)).intValue();
                    break;
                case 2:
                    secondValue = ((Integer) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header)}, -1269887271, 1269887275, header)).intValue();
                    break;
                case 3:
                    thirdValue = ((Integer) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header)}, -1269887271, 1269887275, header)).intValue();
                    break;
                case 4:
                    fourthValue = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    fifthValue = ((Integer) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header)}, -1269887271, 1269887275, header)).intValue();
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LoggerRepository(firstValue, secondValue, thirdValue, fourthValue, fifthValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new LoggerRepository[size];
    }
}
