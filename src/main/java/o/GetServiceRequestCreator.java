/*
 * Turns a GetServiceRequest into a Parcel and back. Writing wraps numbered fields in an object
 * header whose size covers them. Reading starts from default values and walks the fields up to the
 * header's end, so it accepts them in any order. It also skips any field id it does not know.
 */
package o;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Writes and reads a GetServiceRequest under field ids 1 to 15 (9 is unused). */
public final class GetServiceRequestCreator implements Parcelable.Creator<GetServiceRequest> {
    /**
     * Fields go out in ascending id order, each tagged with its id, between the header's start and
     * finish calls.
     */
    static void writeToParcel(GetServiceRequest request, Parcel parcel, int flags) {
        // The returned start position must be handed to finishObjectHeader at the end, so that the
        // header records the size of everything written in between.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, request.version);
        ParcelWriter.writeInt(parcel, 2, request.serviceId);
        ParcelWriter.writeInt(parcel, 3, request.serviceVersion);
        ParcelWriter.writeString(parcel, 4, request.packageName, false);
        ParcelWriter.writeBinder(parcel, 5, request.binder, false);
        ParcelWriter.writeTypedArray(parcel, 6, request.scopes, flags, false);
        ParcelWriter.writeBundle(parcel, 7, request.extras, false);
        ParcelWriter.writeParcelable(parcel, 8, request.account, flags, false);
        ParcelWriter.writeTypedArray(parcel, 10, request.featureIds, flags, false);
        ParcelWriter.writeTypedArray(parcel, 11, request.otherFeatureIds, flags, false);
        ParcelWriter.writeBoolean(parcel, 12, request.enabled);
        ParcelWriter.writeInt(parcel, 13, request.mode);
        ParcelWriter.writeBoolean(parcel, 14, request.active);
        // The attribution tag is the one value read through a getter; every other value comes
        // straight from a field.
        ParcelWriter.writeString(parcel, 15, request.getAttributionTag(), false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final GetServiceRequest createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends; the loop below must not read past
        // it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        int serviceId = 0;
        int serviceVersion = 0;
        String packageName = null;
        IBinder binder = null;
        // These defaults stay in place for any field absent from the parcel. A request read
        // without field 6 therefore gets EMPTY_SCOPES instead of null, and one without field 7
        // gets a new empty Bundle.
        Scope[] scopes = GetServiceRequest.EMPTY_SCOPES;
        Bundle extras = new Bundle();
        Account account = null;
        Feature[] featureIds = GetServiceRequest.EMPTY_FEATURES;
        Feature[] otherFeatureIds = GetServiceRequest.EMPTY_FEATURES;
        boolean enabled = false;
        int mode = 0;
        boolean active = false;
        String attributionTag = null;
        // Each pass reads one field header, and its id picks the branch. If an id appears twice,
        // the later value overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    serviceId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    serviceVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    packageName = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                case 10:
                    featureIds = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 11:
                    otherFeatureIds = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 12:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    mode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    active = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 15:
                    attributionTag = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // An id with no case here, such as 9, is jumped over using the size in its
                    // header, so the fields that follow are still read correctly.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments must follow the constructor's parameter order, which differs from the id
        // numbering because id 9 is absent.
        return new GetServiceRequest(version, serviceId, serviceVersion, packageName, binder, scopes, extras, account, featureIds, otherFeatureIds, enabled, mode, active, attributionTag);
    }

    @Override
    public final GetServiceRequest[] newArray(int size) {
        // Returns an array of the given size whose slots are all null.
        return new GetServiceRequest[size];
    }
}
