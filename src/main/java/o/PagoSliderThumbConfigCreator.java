/*
 * Rebuilds a PagoSliderThumbConfig from a Parcel in the SafeParcel layout, serving as the
 * Parcelable.Creator for that type. createFromParcel reads the object header to learn where the
 * object ends, then loops over field headers, switching on each field id to read a nested
 * parcelable, list, string, byte array, Double or Integer into a local. Once the end is reached,
 * it checks the position and passes all thirteen locals to the constructor. newArray supplies
 * typed arrays for the Parcelable machinery.
 */
package o;

import app.pago.ui.config.models.PagoSliderConfig;
import app.pago.ui.config.models.PagoStatusLabelStyle;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.TokenBinding;

import java.util.ArrayList;

final public  class PagoSliderThumbConfigCreator implements Parcelable.Creator {
	@Override
	public  Object createFromParcel(Parcel parcel) {
		// end is an absolute parcel position; the loop below keeps reading until dataPosition()
		// reaches it.
		int end = SafeParcelReader.validateObjectHeader(parcel);
		// All locals start null, so any field id missing from the parcel reaches the constructor
		// as null; a repeated id overwrites the earlier value.
		PagoStatusLabelStyle statusLabelStyle = null;
		ResultReceiver resultReceiver = null;
		String secondText = null;
		ThumbConfigExtensions extensions = null;
		String firstText = null;
		TokenBinding tokenBinding = null;
		Integer integerValue = null;
		PagoSliderConfig sliderConfig = null;
		ArrayList descriptors = null;
		Double doubleValue = null;
		ArrayList parameters = null;
		byte[] bytes = null;
		ThumbConfigEntity entity = null;
		// Read each field by its id until the end of the object is reached.
		while(parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			switch(SafeParcelReader.getFieldId(header)) {
				case 2:
					// The result is cast to the local's type, so a value of another type raises
					// ClassCastException here.
					statusLabelStyle = (PagoStatusLabelStyle) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), PagoStatusLabelStyle.CREATOR}, -1887150443, 1887150445, header);
					break;
				case 3:
					entity = (ThumbConfigEntity) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), ThumbConfigEntity.CREATOR}, -1887150443, 1887150445, header);
					break;
				case 4:
					bytes = (byte[]) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header)}, 870698299, -870698298, header);
					break;
				case 5:
					parameters = SafeParcelReader.createTypedList(parcel, header, ThumbConfigParameter.CREATOR);
					break;
				case 6:
					doubleValue = SafeParcelReader.readDoubleObject(parcel, header);
					break;
				case 7:
					descriptors = SafeParcelReader.createTypedList(parcel, header, PublicKeyCredentialDescriptor.CREATOR);
					break;
				case 8:
					sliderConfig = (PagoSliderConfig) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), PagoSliderConfig.CREATOR}, -1887150443, 1887150445, header);
					break;
				case 9:
					integerValue = (Integer) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header)}, -1582459444, 1582459444, header);
					break;
				case 10:
					tokenBinding = (TokenBinding) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), TokenBinding.CREATOR}, -1887150443, 1887150445, header);
					break;
				case 11:
					firstText = SafeParcelReader.createString(parcel, header);
					break;
				case 12:
					extensions = (ThumbConfigExtensions) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), ThumbConfigExtensions.CREATOR}, -1887150443, 1887150445, header);
					break;
				case 13:
					secondText = SafeParcelReader.createString(parcel, header);
					break;
				case 14:
					resultReceiver = (ResultReceiver) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), ResultReceiver.CREATOR}, -1887150443, 1887150445, header);
					break;
				default:
					// Ids not handled above, such as 1 or anything above 14, go to
					// skipUnknownField instead of ending the loop.
					SafeParcelReader.skipUnknownField(parcel, header);
			}
		}
		SafeParcelReader.ensureAtEnd(parcel, end);
		// Arguments are passed in field-id order, 2 through 14.
		return new PagoSliderThumbConfig(statusLabelStyle, entity, bytes, parameters, doubleValue, descriptors, sliderConfig, integerValue, tokenBinding, firstText, extensions, secondText, resultReceiver);
	}

	@Override
	public  Object[] newArray(int size) {
		// Only allocates the array; every slot starts null.
		return new PagoSliderThumbConfig[size];
	}
}
