/*
 * Rebuilds a BarcodeData from a Parcel in SafeParcel form. createFromParcel reads the object
 * header to learn where the object ends, then loops over the field headers and sends each field id
 * to the reader for its type. The collected values go to the BarcodeData constructor in field-id
 * order from 2 to 18. A new field therefore needs a case here, a local variable and a constructor
 * argument in that same position.
 */
package o;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import app.DriverLicense;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.vision.barcode.Barcode.CalendarEvent;
import com.google.android.gms.vision.barcode.Barcode.ContactInfo;
import com.google.android.gms.vision.barcode.Barcode.Email;
import com.google.android.gms.vision.barcode.Barcode.GeoPoint;
import com.google.android.gms.vision.barcode.Barcode.Phone;
import com.google.android.gms.vision.barcode.Barcode.Sms;
import com.google.android.gms.vision.barcode.Barcode.UrlBookmark;
import com.google.android.gms.vision.barcode.Barcode.WiFi;

/** Reads the BarcodeData that its writeToParcel writes, by the field ids 2 to 18 used there. */
public final class BarcodeDataCreator implements Parcelable.Creator<BarcodeData> {
    @Override
    public final BarcodeData createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end position of this object, and reading stops there
        // even if the parcel holds more data after it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int format = 0;
        String displayValue = null;
        String rawValue = null;
        int valueFormat = 0;
        Point[] cornerPoints = null;
        Email email = null;
        Phone phone = null;
        Sms sms = null;
        WiFi wifi = null;
        UrlBookmark url = null;
        GeoPoint geoPoint = null;
        CalendarEvent calendarEvent = null;
        ContactInfo contactInfo = null;
        DriverLicense driverLicense = null;
        byte[] rawBytes = null;
        boolean flag = false;
        double confidence = 0.0d;
        // Unknown field ids are skipped; a missing field keeps its default.
        while (parcel.dataPosition() < end) {
            // Each header packs the field id together with the field's size, which the readers
            // below use to consume exactly that field.
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    format = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    displayValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    rawValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    valueFormat = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    // The point array and each nested object are built with their own CREATOR,
                    // each from the block of bytes that its header sizes.
                    cornerPoints = SafeParcelReader.createTypedArray(parcel, header, Point.CREATOR);
                    break;
                case 7:
                    email = SafeParcelReader.createParcelable(parcel, header, Email.CREATOR);
                    break;
                case 8:
                    phone = SafeParcelReader.createParcelable(parcel, header, Phone.CREATOR);
                    break;
                case 9:
                    sms = SafeParcelReader.createParcelable(parcel, header, Sms.CREATOR);
                    break;
                case 10:
                    wifi = SafeParcelReader.createParcelable(parcel, header, WiFi.CREATOR);
                    break;
                case 11:
                    url = SafeParcelReader.createParcelable(parcel, header, UrlBookmark.CREATOR);
                    break;
                case 12:
                    geoPoint = SafeParcelReader.createParcelable(parcel, header, GeoPoint.CREATOR);
                    break;
                case 13:
                    calendarEvent = SafeParcelReader.createParcelable(parcel, header, CalendarEvent.CREATOR);
                    break;
                case 14:
                    contactInfo = SafeParcelReader.createParcelable(parcel, header, ContactInfo.CREATOR);
                    break;
                case 15:
                    driverLicense = SafeParcelReader.createParcelable(parcel, header, DriverLicense.CREATOR);
                    break;
                case 16:
                    rawBytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 17:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 18:
                    confidence = SafeParcelReader.readDouble(parcel, header);
                    break;
                default:
                    // Advances past the number of bytes given in the header, so a parcel written
                    // with extra field ids still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws SafeParcelReader.ParseException if the position is not exactly at end, for
        // example when a field's size disagrees with what its reader consumed.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BarcodeData(format, displayValue, rawValue, valueFormat, cornerPoints, email, phone, sms, wifi, url, geoPoint, calendarEvent, contactInfo, driverLicense, rawBytes, flag, confidence);
    }

    @Override
    public final BarcodeData[] newArray(int size) {
        // Only allocates the array; its slots stay null until they are filled.
        return new BarcodeData[size];
    }
}
