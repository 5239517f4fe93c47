/*
 * A parcel creator for FlagExtension: createFromParcel scans fields up to the end the object
 * header gives and keeps field 1's boolean, and newArray makes typed arrays.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a FlagExtension back: the boolean of its writeToParcel, field 1.
 */
public final class FlagExtensionCreator implements Parcelable.Creator<FlagExtension> {

	@Override
	public final FlagExtension createFromParcel(Parcel parcel) {
		// Stays false when field 1 is absent; if the field repeats, the last value read wins.
		boolean value = false;
		int end = SafeParcelReader.validateObjectHeader(parcel);
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			if (SafeParcelReader.getFieldId(header) == 1) {
				value = SafeParcelReader.readBoolean(parcel, header);
			} else {
				SafeParcelReader.skipUnknownField(parcel, header);
			}
		}
		// Throws when reading stopped anywhere but the header's end.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new FlagExtension(value);
	}

	@Override
	public final FlagExtension[] newArray(int size) {
		return new FlagExtension[size];
	}
}
