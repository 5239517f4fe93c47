/*
 * Turns a safe-parcel object back into an IntentParcel. It reads field 1 as an Intent through
 * Intent.CREATOR, skips every other field, and checks that reading ended at the object's end.
 */
package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads an IntentParcel back from the safe-parcel form that its writeToParcel writes (field 1: the intent). */
public final class IntentParcelCreator implements Parcelable.Creator<IntentParcel> {
    @Override
    public IntentParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when field 1 is absent, and IntentParcel is then built with null.
        Intent intent = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                // Field 1 is itself a parcelable, so Intent's own creator rebuilds it from the
                // bytes that the header spans.
                intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IntentParcel(intent);
    }

    @Override
    public IntentParcel[] newArray(int size) {
        return new IntentParcel[size];
    }
}
