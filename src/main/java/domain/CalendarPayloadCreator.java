/*
 * Rebuilds a SavedOffersPayloads.CalendarPayload from a safe-parcel encoded Parcel. It reads the
 * object header to get the end position, then reads field headers one by one until that position.
 * Each id from 1 to 7 is stored in its own local, and any other id is skipped. A field absent from
 * the parcel keeps its default of false or null. If the same id appears twice, the later value
 * wins.
 */
package domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class CalendarPayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        SavedOffersPayloads.CalendarPayload calendarPayload = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean booleanField1 = false;
        String stringField2 = null;
        String stringField3 = null;
        boolean booleanField4 = false;
        String stringField5 = null;
        ArrayList listField6 = null;
        boolean booleanField7 = false;
        while (parcel.dataPosition() < end)
        {
            int header = SafeParcelReader.readHeader(parcel);
            // The field id comes from the header, and the header is passed on so each reader knows
            // the field's length.
            switch (SafeParcelReader.getFieldId(header))
            {
                case 1:
                    booleanField1 = SafeParcelReader.readBoolean(parcel, header);
                    break;

                case 2:
                    stringField2 = SafeParcelReader.createString(parcel, header);
                    break;

                case 3:
                    stringField3 = SafeParcelReader.createString(parcel, header);
                    break;

                case 4:
                    booleanField4 = SafeParcelReader.readBoolean(parcel, header);
                    break;

                case 5:
                    stringField5 = SafeParcelReader.createString(parcel, header);
                    break;

                case 6:
                    // Field 6 is read through this call with the parcel and header, and its result
                    // is cast to ArrayList; a result of another type throws ClassCastException.
                    listField6 = (ArrayList) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header)},
                            -306811880, 306811883, header);
                    break;

                case 7:
                    booleanField7 = SafeParcelReader.readBoolean(parcel, header);
                    break;

                default:
                    // Skipping by the header's length keeps the position aligned for the next
                    // field.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow the field ids in order, from 1 to 7.
        calendarPayload = new SavedOffersPayloads.CalendarPayload(booleanField1, stringField2, stringField3,
                booleanField4, stringField5, listField6, booleanField7);
        return calendarPayload;
    }

    @Override
    public final Object[] newArray(int size) {
        SavedOffersPayloads.CalendarPayload calendarPayload[] = new SavedOffersPayloads.CalendarPayload[size];
        return calendarPayload;
    }
}
