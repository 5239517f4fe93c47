/*
 * Rebuilds a GooglePlayServicesAvailabilityException from a safe-parcel Parcel. It walks the
 * fields between the object header and its end, keeps the strings with ids 1 to 7 and skips the
 * rest, then passes them to the constructor in id order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a GooglePlayServicesAvailabilityException back: the seven strings of its writeToParcel, ids 1 to 7.
 */
public final class showErrorDialogFragment implements Parcelable.Creator<GooglePlayServicesAvailabilityException> {

	@Override
	public final GooglePlayServicesAvailabilityException createFromParcel(Parcel parcel) {
		// A string stays null when its field is absent, so a missing field reaches the constructor
		// as null.
		String firstText = null;
		String secondText = null;
		String thirdText = null;
		String fourthText = null;
		String fifthText = null;
		String sixthText = null;
		String seventhText = null;
		// Returns the position where this object's data ends, and the loop stops there.
		int end = SafeParcelReader.validateObjectHeader(parcel);
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			// A repeated id overwrites the earlier value, so the last one read wins.
			switch (SafeParcelReader.getFieldId(header)) {
				case 1:
					firstText = SafeParcelReader.createString(parcel, header);
					break;
				case 2:
					secondText = SafeParcelReader.createString(parcel, header);
					break;
				case 3:
					thirdText = SafeParcelReader.createString(parcel, header);
					break;
				case 4:
					fourthText = SafeParcelReader.createString(parcel, header);
					break;
				case 5:
					fifthText = SafeParcelReader.createString(parcel, header);
					break;
				case 6:
					sixthText = SafeParcelReader.createString(parcel, header);
					break;
				case 7:
					seventhText = SafeParcelReader.createString(parcel, header);
					break;
				default:
					// An unknown id is skipped by its stored length, so later fields still line
					// up.
					SafeParcelReader.skipUnknownField(parcel, header);
					break;
			}
		}
		// Throws if the read did not stop exactly at end, for example when a field ran past the
		// object's length.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new GooglePlayServicesAvailabilityException(firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText);
	}

	@Override
	public final GooglePlayServicesAvailabilityException[] newArray(int size) {
		return new GooglePlayServicesAvailabilityException[size];
	}
}
