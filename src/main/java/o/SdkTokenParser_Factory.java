/*
 * Typed Parcelable.Creator that rebuilds a getApplicantUuidannotations from a SafeParcel-layout
 * parcel. The object header marks where the object ends. Fields are read until that point, with
 * field id 1 decoded as a nested getSdkVersion.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SdkTokenParser_Factory implements Parcelable.Creator<getApplicantUuidannotations> {
	@Override
	public final getApplicantUuidannotations[] newArray(int i) {
		return new getApplicantUuidannotations[i];
	}

	@Override
	public final getApplicantUuidannotations createFromParcel(Parcel parcel) {
		int readVar = SafeParcelReader.validateObjectHeader(parcel);
		// Left null when the parcel has no field 1, so the constructor may receive null.
		getSdkVersion atone = null;
		while (parcel.dataPosition() < readVar) {
			int header = SafeParcelReader.readHeader(parcel);
			// Unknown ids are stepped over by their encoded length, keeping the position aligned
			// for the next header.
			if (SafeParcelReader.getFieldId(header) != 1) {
				SafeParcelReader.skipUnknownField(parcel, header);
			} else {
				// Reads the nested parcelable.
				atone = (getSdkVersion) SafeParcelReader.createParcelable(parcel, header, getSdkVersion.CREATOR);
			}
		}

		// Fails when the position is not exactly at the recorded end.
		SafeParcelReader.ensureAtEnd(parcel, readVar);
		return new getApplicantUuidannotations(atone);
	}
}
