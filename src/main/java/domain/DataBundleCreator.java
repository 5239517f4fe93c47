/*
 * Rebuilds a DataBundle from a SafeParcel-encoded Parcel. It validates the object header to learn
 * where the object ends, reads each field header in turn and dispatches on the field id to read an
 * int, four strings, two Bitmaps or a PendingIntent. It then checks the read position against that
 * end. Fields absent from the parcel keep their defaults, null or 0, and newArray supplies typed
 * DataBundle arrays for Parcelable array handling.
 */
package domain;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DataBundleCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new DataBundle[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the data position where this object's payload stops, and the loop below reads
        // only while the position is before it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Locals are named after the SafeParcel field ids they are read from.
        Bitmap bitmap3 = null;
        Bitmap bitmap6 = null;
        String text8 = null;
        String text5 = null;
        String text4 = null;
        String text2 = null;
        PendingIntent pendingIntent = null;
        int number1 = 0;
        // Fields are matched by id, not by position, so they may arrive in any order; if an id
        // appears twice, the later value overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    Object[] intArgs = {parcel, Integer.valueOf(header)};
                    number1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    text2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    Parcelable.Creator<Bitmap> bitmapCreator = Bitmap.CREATOR;
                    Object[] bitmapArgs = {parcel, Integer.valueOf(header), bitmapCreator};
                    bitmap3 = SafeParcelReader.createParcelable(parcel, header, bitmapCreator);
                    break;
                case 4:
                    text4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    text5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    Parcelable.Creator<Bitmap> secondBitmapCreator = Bitmap.CREATOR;
                    Object[] secondBitmapArgs = {parcel, Integer.valueOf(header), secondBitmapCreator};
                    bitmap6 = SafeParcelReader.createParcelable(parcel, header, secondBitmapCreator);
                    break;
                case 7:
                    Parcelable.Creator<PendingIntent> pendingIntentCreator = PendingIntent.CREATOR;
                    Object[] pendingIntentArgs = {parcel, Integer.valueOf(header), pendingIntentCreator};
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, pendingIntentCreator);
                    break;
                case 8:
                    text8 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so their bytes are consumed
                    // and decoding continues with the next field.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Values are passed in the constructor's own order, not by field id: text8 comes before
        // bitmap6, so keep this call in step with DataBundle whenever fields change.
        return new DataBundle(number1, text2, bitmap3, text4, text5, text8, bitmap6, pendingIntent);
    }
}
