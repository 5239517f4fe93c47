/*
 * Rebuilds an OnfidoAnalyticsImpl from a safe-parcel. It validates the object header to learn
 * where this object ends, then reads one field header at a time and sends each to a local by field
 * id. Unknown ids are skipped, and any field missing from the parcel keeps its zero default.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OnfidoAnalyticsImplCreator implements Parcelable.Creator {
	@Override
	public final Object[] newArray(int size) {
		return new OnfidoAnalyticsImpl[size];
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		// The returned end position bounds the loop, so reading stops before bytes that belong to
		// an enclosing parcel.
		int end = SafeParcelReader.validateObjectHeader(parcel);

		long firstLong = 0L;
		long secondLong = 0L;
		int firstInt = 0;
		int secondInt = 0;
		float firstFloat = 0F;
		float secondFloat = 0F;

		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 1: {
					firstLong = SafeParcelReader.readLong(parcel, header);
					break;
				}

				case 2: {
					secondLong = SafeParcelReader.readLong(parcel, header);
					break;
				}

				case 3: {
					firstInt = SafeParcelReader.readInt(parcel, header);
					break;
				}

				case 4: {
					firstFloat = SafeParcelReader.readFloat(parcel, header);
					break;
				}

				case 5: {
					secondFloat = SafeParcelReader.readFloat(parcel, header);
					break;
				}

				case 6: {
					secondInt = SafeParcelReader.readInt(parcel, header);
					break;
				}

				default: {
					SafeParcelReader.skipUnknownField(parcel, header);
				}
			}
		}

		SafeParcelReader.ensureAtEnd(parcel, end);
		// The constructor's argument order is not the field-id order: the second int (id 6) goes
		// last, after the two floats (ids 4 and 5).
		return new OnfidoAnalyticsImpl(firstLong, secondLong, firstInt, firstFloat, secondFloat, secondInt);
	}

}
