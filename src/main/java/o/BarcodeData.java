/*
 * Holds the decoded content of one detected barcode and writes it to a Parcel in
 * SafeParcelWriter's framed format, where each value is tagged with a numeric field id from 2 to
 * 18. The typed payload fields (email, phone, Wi-Fi, driver license and others) sit alongside the
 * raw and display values. The two constructors either leave every field at its default or fill all
 * of them at once.
 */
package o;

import com.google.android.gms.vision.barcode.Barcode.CalendarEvent;
import com.google.android.gms.vision.barcode.Barcode.ContactInfo;
import com.google.android.gms.vision.barcode.Barcode.Email;
import com.google.android.gms.vision.barcode.Barcode.GeoPoint;
import com.google.android.gms.vision.barcode.Barcode.Phone;
import com.google.android.gms.vision.barcode.Barcode.Sms;
import com.google.android.gms.vision.barcode.Barcode.UrlBookmark;
import com.google.android.gms.vision.barcode.Barcode.WiFi;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.DriverLicense;

import core.ParcelableBase;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class BarcodeData extends ParcelableBase {

    /**
     * The Parcelable framework looks this static field up by name to recreate instances, so
     * whatever it reads must match the field ids written below.
     */
    public static final Parcelable.Creator<BarcodeData> CREATOR = new BarcodeDataCreator();
    public String displayValue;
    public byte[] rawBytes;
    public int format;
    public int valueFormat;
    public String rawValue;
    public Point[] cornerPoints;
    public Email email;
    public Phone phone;
    public Sms sms;
    public WiFi wifi;
    public UrlBookmark url;
    public GeoPoint geoPoint;
    public CalendarEvent calendarEvent;
    public ContactInfo contactInfo;
    public DriverLicense driverLicense;
    public boolean flag;
    public double confidence;

    /**
     * Leaves every field at its Java default: null references, zero numbers and false.
     */
    public BarcodeData() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position marks a reserved length slot that finishObjectHeader fills in, so
        // every field write must happen between these two calls.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.format);
        // Passing false means a null string is left out of the parcel entirely rather than written
        // as an empty marker; the same holds for the other writes using false.
        SafeParcelWriter.writeString(parcel, 3, this.displayValue, false);
        SafeParcelWriter.writeString(parcel, 4, this.rawValue, false);
        SafeParcelWriter.writeInt(parcel, 5, this.valueFormat);
        // The flags are passed on to each Point element as it writes itself.
        SafeParcelWriter.writeTypedArray(parcel, 6, this.cornerPoints, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 7, this.email, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.phone, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 9, this.sms, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 10, this.wifi, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 11, this.url, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 12, this.geoPoint, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 13, this.calendarEvent, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 14, this.contactInfo, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 15, this.driverLicense, flags, false);
        // rawBytes takes id 16 even though it is declared second among the fields.
        SafeParcelWriter.writeByteArray(parcel, 16, this.rawBytes, false);
        SafeParcelWriter.writeBoolean(parcel, 17, this.flag);
        SafeParcelWriter.writeDouble(parcel, 18, this.confidence);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    /**
     * Parameters follow field id order, from format (2) to confidence (18); arrays and objects are
     * stored as given, without copying.
     */
    public BarcodeData(int format, String displayValue, String rawValue, int valueFormat, Point[] cornerPoints, Email email, Phone phone, Sms sms, WiFi wifi, UrlBookmark url, GeoPoint geoPoint, CalendarEvent calendarEvent, ContactInfo contactInfo, DriverLicense driverLicense, byte[] rawBytes, boolean flag, double confidence) {
        this.format = format;
        this.displayValue = displayValue;
        this.rawBytes = rawBytes;
        this.rawValue = rawValue;
        this.valueFormat = valueFormat;
        this.cornerPoints = cornerPoints;
        this.flag = flag;
        this.confidence = confidence;
        this.email = email;
        this.phone = phone;
        this.sms = sms;
        this.wifi = wifi;
        this.url = url;
        this.geoPoint = geoPoint;
        this.calendarEvent = calendarEvent;
        this.contactInfo = contactInfo;
        this.driverLicense = driverLicense;
    }
}
