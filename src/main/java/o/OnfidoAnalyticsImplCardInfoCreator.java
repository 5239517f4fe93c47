/*
 * Rebuilds a tap-and-pay CardInfo from a SafeParcel object. validateObjectHeader gives the end
 * position. The loop then reads one field header at a time, stores the value in a local chosen by
 * its id and skips any id it does not know. After ensureAtEnd confirms the object was consumed
 * exactly, all 32 locals go to the CardInfo constructor in field-id order. Fields absent from the
 * parcel keep their defaults: null, 0, 0L or false.
 */
package o;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.tapandpay.firstparty.CardInfo;
import com.google.android.gms.tapandpay.firstparty.TokenStatus;

import java.util.ArrayList;

public final class OnfidoAnalyticsImplCardInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String string2 = null;
        byte[] bytes17 = null;
        String string4 = null;
        String string5 = null;
        int int6 = 0;
        TokenStatus tokenStatus = null;
        String string8 = null;
        Uri uri = null;
        int int10 = 0;
        int int11 = 0;
        AnalyticsMetadataProvider analyticsMetadataProvider = null;
        String string13 = null;
        CardInfoExtras extras = null;
        String string16 = null;
        byte[] bytes3 = null;
        int int18 = 0;
        int int20 = 0;
        int int21 = 0;
        getOs os = null;
        CardInfoAttributes attributes = null;
        String string24 = null;
        AnalyticsMetadataProvider_Factory[] factories = null;
        boolean flag26 = false;
        ArrayList entries = null;
        boolean flag28 = false;
        boolean flag29 = false;
        long long30 = 0;
        long long31 = 0;
        boolean flag32 = false;
        long long33 = 0;
        String string34 = null;
        String string35 = null;
        // The handled ids are 2 to 35, except 14 and 19. A parcel with ids 2, 14 and 26 sets
        // string2 and flag26, skips 14 and leaves every other value at its default. A repeated id
        // keeps only its last value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    string2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    // Ids 3 and 17 both get a byte array from SafeParcelReader.write, given the
                    // parcel and the header. A result of any other type would throw
                    // ClassCastException here.
                    Object[] args3 = {parcel, Integer.valueOf(header)};
                    bytes3 = (byte[]) SafeParcelReader.write(args3, 870698299, -870698298, header);
                    break;
                case 4:
                    string4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    string5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    // The six int fields (6, 10, 11, 18, 20 and 21) use this same call with the
                    // same two numbers. Its result is cast to Integer and unboxed, so a null
                    // result would throw NullPointerException.
                    int6 = ((Integer) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header)}, -1269887271, 1269887275, header)).intValue();
                    break;
                case 7:
                    // The parcelable fields (7, 9, 12, 15, 22 and 23) add their type's CREATOR to
                    // the arguments and cast the result to that type, such as Uri.CREATOR for id
                    // 9.
                    tokenStatus = (TokenStatus) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), TokenStatus.CREATOR}, -1887150443, 1887150445, header);
                    break;
                case 8:
                    string8 = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    uri = (Uri) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), Uri.CREATOR}, -1887150443, 1887150445, header);
                    break;
                case 10:
                    int10 = ((Integer) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header)}, -1269887271, 1269887275, header)).intValue();
                    break;
                case 11:
                    int11 = ((Integer) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header)}, -1269887271, 1269887275, header)).intValue();
                    break;
                case 12:
                    analyticsMetadataProvider = (AnalyticsMetadataProvider) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), AnalyticsMetadataProvider.CREATOR}, -1887150443, 1887150445, header);
                    break;
                case 13:
                    string13 = SafeParcelReader.createString(parcel, header);
                    break;
                case 15:
                    extras = (CardInfoExtras) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), CardInfoExtras.CREATOR}, -1887150443, 1887150445, header);
                    break;
                case 16:
                    string16 = SafeParcelReader.createString(parcel, header);
                    break;
                case 17:
                    Object[] args17 = {parcel, Integer.valueOf(header)};
                    bytes17 = (byte[]) SafeParcelReader.write(args17, 870698299, -870698298, header);
                    break;
                case 18:
                    int18 = ((Integer) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header)}, -1269887271, 1269887275, header)).intValue();
                    break;
                case 20:
                    int20 = ((Integer) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header)}, -1269887271, 1269887275, header)).intValue();
                    break;
                case 21:
                    int21 = ((Integer) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header)}, -1269887271, 1269887275, header)).intValue();
                    break;
                case 22:
                    os = (getOs) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), getOs.CREATOR}, -1887150443, 1887150445, header);
                    break;
                case 23:
                    attributes = (CardInfoAttributes) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), CardInfoAttributes.CREATOR}, -1887150443, 1887150445, header);
                    break;
                case 24:
                    string24 = SafeParcelReader.createString(parcel, header);
                    break;
                case 25:
                    // Reads an array of AnalyticsMetadataProvider_Factory through its CREATOR. If
                    // id 25 is absent, factories stays null rather than empty.
                    factories = SafeParcelReader.createTypedArray(parcel, header, AnalyticsMetadataProvider_Factory.CREATOR);
                    break;
                case 26:
                    // The booleans (26, 28, 29 and 32) and the longs (30, 31 and 33) use the
                    // standard typed readers directly.
                    flag26 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 27:
                    // Builds an ArrayList of CardInfoEntry values. If id 27 is absent, entries is
                    // null, not an empty list.
                    entries = SafeParcelReader.createTypedList(parcel, header, CardInfoEntry.CREATOR);
                    break;
                case 28:
                    flag28 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 29:
                    flag29 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 30:
                    long30 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 31:
                    long31 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 32:
                    flag32 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 33:
                    long33 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 34:
                    string34 = SafeParcelReader.createString(parcel, header);
                    break;
                case 35:
                    string35 = SafeParcelReader.createString(parcel, header);
                    break;
                // Unknown ids, including 1, 14, 19 and any id above 35, are skipped by the size in
                // their header, so the next header read lines up.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the loop's position does not equal end, as happens when a field runs past the
        // object's length.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order follows the ids, not the order the locals were declared in. bytes17
        // is declared early but goes in fifteenth, after string16.
        return new CardInfo(string2, bytes3, string4, string5, int6, tokenStatus, string8, uri, int10, int11, analyticsMetadataProvider, string13, extras, string16, bytes17, int18, int20, int21, os, attributes, string24, factories, flag26, entries, flag28, flag29, long30, long31, flag32, long33, string34, string35);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of i CardInfo slots, all null, for Parcel's array reading.
        return new CardInfo[i];
    }
}
