/*
 * Decodes a PagoSliderConfig from a safe parcel: strings in fields 2, 4 and 5 and a nullable
 * Boolean in field 3, with unknown ids skipped up to the object's end.
 */
package o;

import app.pago.ui.config.models.PagoSliderConfig;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PagoSliderConfigCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        // A Boolean object rather than a primitive lets a missing field 3 stay null, distinct from
        // false.
        Boolean state = null;
        String outside = null;
        String frame = null;
        while (parcel.dataPosition() < i) {
            int element = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(element);
            if (field != 2) {
                if (field != 3) {
                    if (field != 4) {
                        if (field != 5) {
                            SafeParcelReader.skipUnknownField(parcel, element);
                        } else {
                            outside = SafeParcelReader.createString(parcel, element);
                        }
                    } else {
                        frame = SafeParcelReader.createString(parcel, element);
                    }
                } else {
                    state = SafeParcelReader.readBooleanObject(parcel, element);
                }
            } else {
                name = SafeParcelReader.createString(parcel, element);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, i);
        // Arguments are in field order 2, 3, 4, 5, so name, state, frame, then outside, although
        // outside is declared before frame.
        return new PagoSliderConfig(name, state, frame, outside);
    }

    @Override
    public final Object[] newArray(int Size) {
        return new PagoSliderConfig[Size];
    }


}
