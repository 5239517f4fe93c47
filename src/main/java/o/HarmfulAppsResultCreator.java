/*
 * Rebuilds a HarmfulAppsResult from a SafeParcel-format parcel by reading fields by id up to the
 * object's end position, then passes them to the constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.safetynet.HarmfulAppsData;

/**
 * Reads a HarmfulAppsResult back: the fields of its writeToParcel, ids 2 to 5.
 */
public final class HarmfulAppsResultCreator implements Parcelable.Creator<HarmfulAppsResult> {

	@Override
	public final HarmfulAppsResult createFromParcel(Parcel parcel) {
		// Fields absent from the parcel keep these defaults: 0, a null array, 0 and false.
		long timestamp = 0L;
		HarmfulAppsData[] harmfulApps = null;
		int scanResultId = 0;
		boolean scanned = false;
		int end = SafeParcelReader.validateObjectHeader(parcel);
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 2:
					timestamp = SafeParcelReader.readLong(parcel, header);
					break;
				case 3:
					harmfulApps = (HarmfulAppsData[]) SafeParcelReader.createTypedArray(parcel, header, HarmfulAppsData.CREATOR);
					break;
				case 4:
					scanResultId = SafeParcelReader.readInt(parcel, header);
					break;
				case 5:
					scanned = SafeParcelReader.readBoolean(parcel, header);
					break;
				default:
					// Unknown ids are skipped using the size in their header, so a parcel with
					// extra fields still reads.
					SafeParcelReader.skipUnknownField(parcel, header);
					break;
			}
		}
		// Throws if reading did not stop exactly at the object's end.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new HarmfulAppsResult(timestamp, harmfulApps, scanResultId, scanned);
	}

	@Override
	public final HarmfulAppsResult[] newArray(int size) {
		return new HarmfulAppsResult[size];
	}
}
