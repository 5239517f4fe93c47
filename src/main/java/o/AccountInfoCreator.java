/*
 * Rebuilds an AccountInfo from a Parcel in the SafeParcel format. createFromParcel reads field
 * headers until the object's end offset, putting each known id (1 to 9) into a local and skipping
 * unknown ids. It then passes the locals to the constructor in id order, so any field missing from
 * the parcel reaches AccountInfo as null.
 */
package o;

import android.net.Uri;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AccountInfoCreator implements android.os.Parcelable.Creator {

	@Override
	public final Object createFromParcel(android.os.Parcel parcel) {
		String field1 = null;
		String field2 = null;
		Uri uri = null;
		String field3 = null;
		String field4 = null;
		String field6 = null;
		String field7 = null;
		TrackInfo track = null;
		String field8 = null;
		// validateObjectHeader returns the offset where this object's data ends, which bounds the
		// loop so nested or trailing data is not read as ours.
		int end = SafeParcelReader.validateObjectHeader(parcel);
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 1:
					field1 = SafeParcelReader.createString(parcel, header);
					break;
				case 2:
					field2 = SafeParcelReader.createString(parcel, header);
					break;
				case 3:
					field3 = SafeParcelReader.createString(parcel, header);
					break;
				case 4:
					field4 = SafeParcelReader.createString(parcel, header);
					break;
				case 5:
					Parcelable.Creator<Uri> creator = Uri.CREATOR;
					uri = (Uri) SafeParcelReader.createParcelable(parcel, header, creator);
					break;
				case 6:
					field6 = SafeParcelReader.createString(parcel, header);
					break;
				case 7:
					field7 = SafeParcelReader.createString(parcel, header);
					break;
				case 8:
					field8 = SafeParcelReader.createString(parcel, header);
					break;
				case 9:
					Parcelable.Creator<TrackInfo> creator2 = TrackInfo.CREATOR;
					track = (TrackInfo) SafeParcelReader.createParcelable(parcel, header, creator2);
					break;
				default:
					// Unknown ids are skipped instead of rejected, so parcels written with extra
					// fields still decode.
					SafeParcelReader.skipUnknownField(parcel, header);
					break;
			}
		}
		// Throws if reading stopped anywhere other than the declared end.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new AccountInfo(field1, field2, field3, field4, uri, field6, field7, field8, track);
	}

	@Override
	public final Object[] newArray(int i) {
		return new AccountInfo[i];
	}

}
