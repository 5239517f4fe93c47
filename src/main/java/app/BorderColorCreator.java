/*
 * Rebuilds a BorderColor from a parcel in the SafeParcelable layout, where a header gives the end
 * position and tagged fields follow in any order up to it. Each field header carries an id that
 * picks which local receives the value. Locals start at null, false, 0.0 or 0, so any field the
 * parcel omits reaches the BorderColor constructor with that default. The constructor arguments
 * follow field ids 2 through 18 in order, and newArray supplies the typed array that
 * Parcelable.Creator requires.
 */
package app;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BorderColorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute data position where this object's fields stop; both the loop and the
        // final check measure against it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstText = null;
        String secondText = null;
        Point[] points = null;
        ChangeInfo changeInfo = null;
        TextViewTransformerWatcher watcher = null;
        NamedThreadPoolFactory threadPoolFactory = null;
        MinZoom minZoom = null;
        AuthDialog authDialog = null;
        ScreenshotObserver screenshotObserver = null;
        LanguagesInfo languagesInfo = null;
        WsHash wsHash = null;
        XValue xValue = null;
        byte[] bytes = null;
        boolean flag = false;
        double number = 0.0d;
        int firstInt = 0;
        int secondInt = 0;
        // Reads one field per pass; if an id appears twice, the later value overwrites the earlier
        // one.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    // The parcel and header go into one call, and the returned object is cast to
                    // Integer and unboxed; field 5 is read the same way.
                    firstInt = ((Integer) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header)}, -1269887271, 1269887275, header)).intValue();
                    break;
                case 3:
                    firstText = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    secondText = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    secondInt = ((Integer) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header)}, -1269887271, 1269887275, header)).intValue();
                    break;
                case 6:
                    // Builds a Point array, using the platform Point.CREATOR for each element.
                    points = SafeParcelReader.createTypedArray(parcel, header, Point.CREATOR);
                    break;
                case 7:
                    Parcelable.Creator<ChangeInfo> creator = ChangeInfo.CREATOR;
                    // Nested objects for ids 7 to 15 all follow this pattern: the parcel, the
                    // header and that type's CREATOR go into the same call, and the result is cast
                    // to the field's type.
                    changeInfo = (ChangeInfo) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), creator}, -1887150443, 1887150445, header);
                    break;
                case 8:
                    Parcelable.Creator<TextViewTransformerWatcher> creator2 = TextViewTransformerWatcher.CREATOR;
                    watcher = (TextViewTransformerWatcher) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), creator2}, -1887150443, 1887150445, header);
                    break;
                case 9:
                    Parcelable.Creator<NamedThreadPoolFactory> creator3 = NamedThreadPoolFactory.CREATOR;
                    threadPoolFactory = (NamedThreadPoolFactory) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), creator3}, -1887150443, 1887150445, header);
                    break;
                case 10:
                    Parcelable.Creator<MinZoom> creator4 = MinZoom.CREATOR;
                    minZoom = (MinZoom) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), creator4}, -1887150443, 1887150445, header);
                    break;
                case 11:
                    Parcelable.Creator<AuthDialog> creator5 = AuthDialog.CREATOR;
                    authDialog = (AuthDialog) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), creator5}, -1887150443, 1887150445, header);
                    break;
                case 12:
                    Parcelable.Creator<ScreenshotObserver> creator6 = ScreenshotObserver.CREATOR;
                    screenshotObserver = (ScreenshotObserver) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), creator6}, -1887150443, 1887150445, header);
                    break;
                case 13:
                    Parcelable.Creator<LanguagesInfo> creator7 = LanguagesInfo.CREATOR;
                    languagesInfo = (LanguagesInfo) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), creator7}, -1887150443, 1887150445, header);
                    break;
                case 14:
                    Parcelable.Creator<WsHash> creator8 = WsHash.CREATOR;
                    wsHash = (WsHash) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), creator8}, -1887150443, 1887150445, header);
                    break;
                case 15:
                    Parcelable.Creator<XValue> creator9 = XValue.CREATOR;
                    xValue = (XValue) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), creator9}, -1887150443, 1887150445, header);
                    break;
                case 16:
                    // Field 16 uses a different tag pair from the nested objects, and its result
                    // is cast to a byte array.
                    bytes = (byte[]) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header)}, 870698299, -870698298, header);
                    break;
                case 17:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 18:
                    number = SafeParcelReader.readDouble(parcel, header);
                    break;
                default:
                    // Ids not listed, including 1, are skipped using the size in their header, so
                    // extra fields don't stop parsing.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the reads ended anywhere other than end, which catches a mismatch between the
        // declared size and the fields actually consumed.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BorderColor(firstInt, firstText, secondText, secondInt, points, changeInfo, watcher, threadPoolFactory, minZoom, authDialog, screenshotObserver, languagesInfo, wsHash, xValue, bytes, flag, number);
    }

    @Override
    public final Object[] newArray(int size) {
        // Elements start null; nothing is filled in here.
        return new BorderColor[size];
    }
}
