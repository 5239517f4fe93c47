/*
 * Parcelable wrapper around a list of r8lambdaXlhahR0hSpZN3E43KXANolTe3MM, written to a parcel as
 * typed list field 1 between object-header calls.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class SdkTokenPayloadCompanion extends setBtnSize {
    public static final Parcelable.Creator<SdkTokenPayloadCompanion> CREATOR = new getClientUuidannotations();

    private List<r8lambdaXlhahR0hSpZN3E43KXANolTe3MM> tokens;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = setOnFocusForScrollListener.beginObjectHeader(parcel);
        // Field id 1 must match the id the creator reads.
        setOnFocusForScrollListener.writeTypedList(parcel, 1, tokens, false);
        setOnFocusForScrollListener.finishObjectHeader(parcel, start);
    }

    /**
     * Stores the given list reference itself, so later changes by the caller show up when it is
     * written.
     */
    public SdkTokenPayloadCompanion(List<r8lambdaXlhahR0hSpZN3E43KXANolTe3MM> list) {
        this.tokens = list;
    }
}
