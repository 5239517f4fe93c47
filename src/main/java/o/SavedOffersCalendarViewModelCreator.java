/*
 * SavedOffersCalendarViewModelCreator rebuilds an OptionsRequest from a SafeParcel-encoded parcel.
 * It reads the object header to find where the payload ends, then reads tagged fields in whatever
 * order they appear until it reaches that end. Finally it checks that it stopped exactly at the
 * end and builds the request.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SavedOffersCalendarViewModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the absolute end offset of this object's payload, and the
        // loop below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // If a field id never appears in the parcel, its value stays at the default here: null for
        // objects and strings, false for the flags, 0 for value.
        OptionsRequest.PrimaryOptions primaryOptions = null;
        OptionsRequest.ExtendedOptions extendedOptions = null;
        OptionsRequest.AdditionalOptions additionalOptions = null;
        String text = null;
        OptionsRequest.SecondaryOptions secondaryOptions = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int value = 0;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Each header carries a field id. If an id appears twice, the later read overwrites
            // the earlier one.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: {
                    primaryOptions = (OptionsRequest.PrimaryOptions)
                            SafeParcelReader.createParcelable(parcel, header, OptionsRequest.PrimaryOptions.CREATOR);
                    break;
                }
                case 2: {
                    secondaryOptions = (OptionsRequest.SecondaryOptions)
                            SafeParcelReader.createParcelable(parcel, header, OptionsRequest.SecondaryOptions.CREATOR);
                    break;
                }
                case 3: {
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 4: {
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 5: {
                    value = ((Integer)SafeParcelReader.readInt(parcel, header)).intValue();
                    break;
                }
                case 6: {
                    additionalOptions = (OptionsRequest.AdditionalOptions)
                            SafeParcelReader.createParcelable(parcel, header, OptionsRequest.AdditionalOptions.CREATOR);
                    break;
                }
                case 7: {
                    extendedOptions = (OptionsRequest.ExtendedOptions)
                            SafeParcelReader.createParcelable(parcel, header, OptionsRequest.ExtendedOptions.CREATOR);
                    break;
                }
                case 8: {
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                default: {
                    // Unknown ids are skipped by their encoded length, so a parcel carrying extra
                    // fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }

        // This fails if reading moved past the end offset that the header declared.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field id order 1 to 8, not the order in which the locals are
        // declared.
        return new OptionsRequest(primaryOptions, secondaryOptions, text, firstFlag, value, additionalOptions, extendedOptions, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array holds OptionsRequest elements, all null at first.
        return new OptionsRequest[size];
    }
}
