package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SdkTokenParser implements Parcelable.Creator {
	@Override
	public final Object[] newArray(int i) {
		return new IxsafenAnalyticsMappergetSdkConfigexpectedFlowSteps1[i];
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int readVar = SafeParcelReader.validateObjectHeader(parcel);
		IxsafenAnalyticsImpltrack2 atone = null;
		while (parcel.dataPosition() < readVar) {
			int header = SafeParcelReader.readHeader(parcel);
			if (SafeParcelReader.getFieldId(header) != 1) {
				SafeParcelReader.skipUnknownField(parcel, header);
			} else {
				// Reads the nested parcelable through the indirect reader entry.
				atone = (IxsafenAnalyticsImpltrack2) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), IxsafenAnalyticsImpltrack2.CREATOR}, -1887150443, 1887150445, header);
			}
		}

		SafeParcelReader.ensureAtEnd(parcel, readVar);
		return new IxsafenAnalyticsMappergetSdkConfigexpectedFlowSteps1(atone);
	}
}
