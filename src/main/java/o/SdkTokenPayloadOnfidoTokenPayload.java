/*
 * Rebuilds a getApplicantUuid from a safe-parcel object by reading two booleans, field ids 2 and
 * 3, and skipping every other field.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SdkTokenPayloadOnfidoTokenPayload implements Parcelable.Creator<getApplicantUuid> {
	@Override
	public final getApplicantUuid[] newArray(int i) {
		return new getApplicantUuid[i];
	}

	@Override
	public final getApplicantUuid createFromParcel(Parcel parcel) {
		int readVar = SafeParcelReader.validateObjectHeader(parcel);
		// A field absent from the parcel leaves its flag false, and a repeated id keeps the last
		// value read.
		boolean flag = false;
		boolean flag2 = false;
		while (parcel.dataPosition() < readVar) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 2:
					flag = SafeParcelReader.readBoolean(parcel, header);
					break;

				case 3:
					flag2 = SafeParcelReader.readBoolean(parcel, header);
					break;

				default:
					SafeParcelReader.skipUnknownField(parcel, header);
					break;
			}
		}

		// ensureAtEnd fails when reading did not stop exactly at the object's end.
		SafeParcelReader.ensureAtEnd(parcel, readVar);
		return new getApplicantUuid(flag, flag2);
	}
}
