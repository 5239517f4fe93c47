/*
 * Reads a safe-parcel object into a DrawingDataSetNotCreatedException and hands nested values to
 * the creators of their own types. Field 1 is a nested seven-string
 * GooglePlayServicesAvailabilityException, fields 2 and 3 are strings, fields 4, 5 and 7 are typed
 * arrays, and field 6 is a string array. Any other id is skipped, and a field that is absent stays
 * null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GooglePlayServicesRepairableException implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        GooglePlayServicesAvailabilityException googlePlayServicesAvailabilityException = null;
        getIsAdIdFakeForDebugLogging[] adIdEntries = null;
        String[] textArray = null;
        GoogleAuthException[] authEntries = null;
        setShouldSkipGmsCoreVersionCheck[] versionChecks = null;
        String thirdText = null;
        String secondText = null;
        // The loop runs until the position reaches the end offset from the object header, reading
        // one header per pass.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    Parcelable.Creator<GooglePlayServicesAvailabilityException> creator = GooglePlayServicesAvailabilityException.CREATOR;
                    // the nested parcelable is read through the reader's dispatcher
                    googlePlayServicesAvailabilityException = SafeParcelReader.createParcelable(parcel, header, creator);
                    break;
                case 2:
                    secondText = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    thirdText = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    // Each typed array is decoded element by element through the CREATOR passed
                    // in, so this field depends on that type's own parcel layout.
                    versionChecks = SafeParcelReader.createTypedArray(parcel, header, setShouldSkipGmsCoreVersionCheck.CREATOR);
                    break;
                case 5:
                    // Each element is an int plus three strings, laid out as
                    // GoogleAuthException.writeToParcel writes them.
                    authEntries = SafeParcelReader.createTypedArray(parcel, header, GoogleAuthException.CREATOR);
                    break;
                case 6:
                    textArray = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 7:
                    adIdEntries = SafeParcelReader.createTypedArray(parcel, header, getIsAdIdFakeForDebugLogging.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor arguments follow field ids 1 through 7 in order.
        return new DrawingDataSetNotCreatedException(googlePlayServicesAvailabilityException, secondText, thirdText, versionChecks, authEntries, textArray, adIdEntries);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DrawingDataSetNotCreatedException[size];
    }
}
