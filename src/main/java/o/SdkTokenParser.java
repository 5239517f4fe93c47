/*
 * Rebuilds an OnfidoAnalyticsMappergetSdkConfigexpectedFlowSteps1 from a SafeParcel-layout parcel.
 * The object header gives the end offset, the loop reads field headers up to it, and only field id
 * 1 is kept as a nested OnfidoAnalyticsImpltrack2.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SdkTokenParser implements Parcelable.Creator {
	@Override
	public final Object[] newArray(int i) {
		// Allocates an array of nulls of the requested length.
		return new OnfidoAnalyticsMappergetSdkConfigexpectedFlowSteps1[i];
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int readVar = SafeParcelReader.validateObjectHeader(parcel);
		// Stays null if field 1 never appears, and the result is then built with null.
		OnfidoAnalyticsImpltrack2 atone = null;
		while (parcel.dataPosition() < readVar) {
			int header = SafeParcelReader.readHeader(parcel);
			// Other ids are skipped by their encoded size, so extra fields do not stop parsing.
			if (SafeParcelReader.getFieldId(header) != 1) {
				SafeParcelReader.skipUnknownField(parcel, header);
			} else {
				// Reads the nested parcelable.
				atone = (OnfidoAnalyticsImpltrack2) SafeParcelReader.createParcelable(parcel, header, OnfidoAnalyticsImpltrack2.CREATOR);
			}
		}

		// Throws if reading did not end exactly at the object's end offset.
		SafeParcelReader.ensureAtEnd(parcel, readVar);
		return new OnfidoAnalyticsMappergetSdkConfigexpectedFlowSteps1(atone);
	}
}
